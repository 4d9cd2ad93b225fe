/*
 * Lets a host activity attach its drawer to a fragment's toolbar.
 */
package com.calmefen.interfaces;

import androidx.appcompat.widget.Toolbar;

public interface DrawerLayoutInteractionListener {

    public void setUpDrawerLayoutWithToolBar(Toolbar toolbar);
}

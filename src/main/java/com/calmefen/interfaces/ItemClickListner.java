/*
 * Callback for a click on an item, with its view and position.
 */
package com.calmefen.interfaces;

import android.view.View;

public interface ItemClickListner<T> {

    void onItemClick(View v, int position, T item);

}

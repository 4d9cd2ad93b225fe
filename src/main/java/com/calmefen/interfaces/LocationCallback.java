/*
 * Callback that receives one Location result.
 */
package com.calmefen.interfaces;

import android.location.Location;

public interface LocationCallback {
    public void onResponse(Location result);
}

/** Stand-in for Baidu map SDK's BitmapDescriptor (not served): a marker icon, kept as the view it was made from. */
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final View mView;

    BitmapDescriptor(View view) {
        mView = view;
    }
}

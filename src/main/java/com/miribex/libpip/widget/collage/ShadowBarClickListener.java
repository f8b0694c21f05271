/*
 * Click handler that only writes a verbose log line under the shadow bar's tag; it changes no view
 * state and calls no listener.
 */
package com.miribex.libpip.widget.collage;

import android.util.Log;
import android.view.View;

class ShadowBarClickListener implements View.OnClickListener {
    final ViewShadowBar shadowBar;

    ShadowBarClickListener(ViewShadowBar viewShadowBar) {
        shadowBar = viewShadowBar;
    }

    @Override
    public void onClick(View view) {
        Log.v(ViewShadowBar.TAG, "resize_function_layout");
    }
}

/*
 * Click handler that only writes a verbose log line under the adjust panel's tag; it changes no
 * view state and calls no listener.
 */
package com.miribex.libpip.widget.collage;

import android.util.Log;
import android.view.View;

class AdjustLogClickListener implements View.OnClickListener {
    final ViewTemplateAdjust templateAdjust;

    AdjustLogClickListener(ViewTemplateAdjust viewTemplateAdjust) {
        templateAdjust = viewTemplateAdjust;
    }

    @Override
    public void onClick(View view) {
        Log.v(ViewTemplateAdjust.TAG, "resize_function_layout");
    }
}

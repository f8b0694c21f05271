/*
 * Moves the selected gradient's orientation one step around a fixed cycle of eight directions each
 * time the rotate button is tapped, then reports the changed resource. Eight taps bring a gradient
 * back to its starting direction.
 */
package com.miribex.libpip.widget.gradient;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.miribex.libpip.resource.background.GradientBackgroundResource;

import org.obvivex.lib.resource.WBRes;

class RotateClickListener implements View.OnClickListener {
    final GradientBarView barView;
    
    RotateClickListener(GradientBarView p) {
        barView = p;
    }

    public void onClick(View v) {
        // Builds a provider only if none exists; such a provider holds new resource objects,
        // separate from the adapter's.
        if (barView.resourceProvider == null) {
            barView.resourceProvider = new GradientResourceProvider(barView.context);
        }
        // selectedIndex comes from the bar's last item click, and is 0 by default.
        WBRes res = barView.resourceProvider.getRes(barView.selectedIndex);
        if (res == null) {
            return;
        }
        
        GradientBackgroundResource grp = (GradientBackgroundResource) res;
        GradientDrawable.Orientation o = grp.getOrientation();
        GradientDrawable.Orientation ot = o;
        // Cycle: TR_BL, TOP_BOTTOM, TL_BR, LEFT_RIGHT, BL_TR, BOTTOM_TOP, BR_TL, RIGHT_LEFT, then
        // back to TR_BL.
        if (o == GradientDrawable.Orientation.TR_BL) {
            ot = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        else if (o == GradientDrawable.Orientation.TOP_BOTTOM) {
            ot = GradientDrawable.Orientation.TL_BR;
        } 
        else if (o == GradientDrawable.Orientation.TL_BR) {
            ot = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        else if (o == GradientDrawable.Orientation.LEFT_RIGHT) {
            ot = GradientDrawable.Orientation.BL_TR;
        }
        else if (o == GradientDrawable.Orientation.BL_TR) {
            ot = GradientDrawable.Orientation.BOTTOM_TOP;
        }
        else if (o == GradientDrawable.Orientation.BOTTOM_TOP) {
            ot = GradientDrawable.Orientation.BR_TL;
        }
        else if (o == GradientDrawable.Orientation.BR_TL) {
            ot = GradientDrawable.Orientation.RIGHT_LEFT;
        }
        else if (o == GradientDrawable.Orientation.RIGHT_LEFT) {
            ot = GradientDrawable.Orientation.TR_BL;
        }
        // The new orientation is stored on the resource object; selecting the item again resets it
        // to the initial orientation.
        grp.setOrientation(ot);
        if (barView.listener != null) {
            barView.listener.onOrientationChanged(res);
        }
    }

}

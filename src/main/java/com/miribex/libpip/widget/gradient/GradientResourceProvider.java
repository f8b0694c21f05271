/*
 * Builds a fixed catalogue of thirty two-colour gradient backgrounds and serves them by position.
 * createGradient resolves each entry's two colour resources to int colours once, at construction,
 * so the context must be able to resolve those colours at that moment. getResourceList returns the
 * live internal list rather than a copy. The adapter therefore works on these same resource
 * objects, and an orientation change made on one of them is seen wherever that object is used.
 */
package com.miribex.libpip.widget.gradient;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

import app.res.drawable.ColorIds;
import com.miribex.libpip.resource.background.GradientBackgroundResource;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;

public class GradientResourceProvider implements ResManager {
    /**
     * Insertion order fixes each gradient's position, which the bar stores as selectedIndex and
     * later passes back to getRes.
     */
    private List<WBRes> resources=new ArrayList<WBRes>();
    private Context context;
    public GradientResourceProvider(Context context) {
        this.context=context;
        resources.clear();
        // Each call passes name, first colour, second colour, starting orientation and version.
        // Some entries pass their second colour resource first; gradient3, for example, starts
        // from its _3_2 colour.
        resources.add(createGradient("gradient1", ColorIds.collage_bg_gradient_1_1, ColorIds.collage_bg_gradient_1_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient2", ColorIds.collage_bg_gradient_2_1, ColorIds.collage_bg_gradient_2_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient3", ColorIds.collage_bg_gradient_3_2, ColorIds.collage_bg_gradient_3_1, Orientation.TR_BL, 0));
        resources.add(createGradient("gradient4", ColorIds.collage_bg_gradient_4_1, ColorIds.collage_bg_gradient_4_2, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient5", ColorIds.collage_bg_gradient_5_2, ColorIds.collage_bg_gradient_5_1, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient6", ColorIds.collage_bg_gradient_6_1, ColorIds.collage_bg_gradient_6_2, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient7", ColorIds.collage_bg_gradient_7_1, ColorIds.collage_bg_gradient_7_2, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient8", ColorIds.collage_bg_gradient_8_2, ColorIds.collage_bg_gradient_8_1, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient9", ColorIds.collage_bg_gradient_9_1, ColorIds.collage_bg_gradient_9_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient10", ColorIds.collage_bg_gradient_10_2, ColorIds.collage_bg_gradient_10_1, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient11", ColorIds.collage_bg_gradient_11_1, ColorIds.collage_bg_gradient_11_2, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient12", ColorIds.collage_bg_gradient_12_1, ColorIds.collage_bg_gradient_12_2, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient13", ColorIds.collage_bg_gradient_13_2, ColorIds.collage_bg_gradient_13_1, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient14", ColorIds.collage_bg_gradient_14_1, ColorIds.collage_bg_gradient_14_2, Orientation.TL_BR, 0));
        // gradient15 is the only entry built with version 1; every other entry uses 0.
        resources.add(createGradient("gradient15", ColorIds.collage_bg_gradient_15_2, ColorIds.collage_bg_gradient_15_1, Orientation.TR_BL, 1));
        resources.add(createGradient("gradient16", ColorIds.collage_bg_gradient_16_1, ColorIds.collage_bg_gradient_16_2, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient17", ColorIds.collage_bg_gradient_17_1, ColorIds.collage_bg_gradient_17_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient18", ColorIds.collage_bg_gradient_18_1, ColorIds.collage_bg_gradient_18_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient19", ColorIds.collage_bg_gradient_19_1, ColorIds.collage_bg_gradient_19_2, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient20", ColorIds.collage_bg_gradient_20_1, ColorIds.collage_bg_gradient_20_2, Orientation.TR_BL, 0));
        resources.add(createGradient("gradient21", ColorIds.collage_bg_gradient_21_1, ColorIds.collage_bg_gradient_21_2, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient22", ColorIds.collage_bg_gradient_22_1, ColorIds.collage_bg_gradient_22_2, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient23", ColorIds.collage_bg_gradient_23_1, ColorIds.collage_bg_gradient_23_2, Orientation.TR_BL, 0));
        resources.add(createGradient("gradient24", ColorIds.collage_bg_gradient_24_1, ColorIds.collage_bg_gradient_24_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient25", ColorIds.collage_bg_gradient_25_1, ColorIds.collage_bg_gradient_25_2, Orientation.TR_BL, 0));
        resources.add(createGradient("gradient26", ColorIds.collage_bg_gradient_26_1, ColorIds.collage_bg_gradient_26_2, Orientation.TR_BL, 0));
        resources.add(createGradient("gradient27", ColorIds.collage_bg_gradient_27_1, ColorIds.collage_bg_gradient_27_2, Orientation.TOP_BOTTOM, 0));
        resources.add(createGradient("gradient28", ColorIds.collage_bg_gradient_28_1, ColorIds.collage_bg_gradient_28_2, Orientation.TL_BR, 0));
        resources.add(createGradient("gradient29", ColorIds.collage_bg_gradient_29_1, ColorIds.collage_bg_gradient_29_2, Orientation.LEFT_RIGHT, 0));
        resources.add(createGradient("gradient30", ColorIds.collage_bg_gradient_30_1, ColorIds.collage_bg_gradient_30_2, Orientation.TOP_BOTTOM, 0));
    }
    
    /**
     * Returns the internal list itself, so any caller that changes it changes this provider's
     * contents.
     */
    public List<WBRes> getResourceList() {
        return resources;
    }
    
    /**
     * Zero when the list is null; otherwise the thirty entries added by the constructor, unless a
     * holder of the shared list has changed it.
     */
    public int getCount() {
        if(resources==null)
            return 0;
        return resources.size();
    }

    /**
     * Orientation and initial orientation are both set to o, so the bar can later restore the
     * starting direction after the rotate button has changed it. The colours array keeps the
     * argument order, with colorRes1 at index 0. getColor is the Resources overload without a
     * theme.
     */
    protected GradientBackgroundResource createGradient(String name, int colorRes1, int colorRes2, GradientDrawable.Orientation o, int version) {

        int colors[] = new int[] { context.getResources().getColor(colorRes1), context.getResources().getColor(colorRes2) };
        GradientBackgroundResource resource = new GradientBackgroundResource();
        resource.setContext(context);
        resource.setName(name);
        resource.setColors(colors);
        resource.setOrientation(o);
        resource.setInitialOrientation(o);
        resource.setVersion(version);
        return resource;
    }
    
    @Override
    public WBRes getRes(int position) {
        if(resources==null)
            return null;
        return resources.get(position);
    }

}

/*
 * Second picker layout that inflates view_selector_sticker and fills its container with two
 * Sticker2IconItemView cells. Both cells get identical layout parameters with weight 1.0, so they
 * split the container equally along its orientation. The container's minimum width is 100dp,
 * converted to pixels for the current density. No listeners or adapters are wired here.
 */
package com.obvivex.libsticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvivex.libsticker.sticker2.Sticker2IconItemView;

public class StickerLibChooseView2 extends FrameLayout {
    private LinearLayout stickerContainer;


    public StickerLibChooseView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StickerLibChooseView2(Context context) {

        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(StickerLayouts.view_selector_sticker, this, true);

        stickerContainer = (LinearLayout) findViewById(StickerIds.ly_container);

        Sticker2IconItemView sticker2IconItemView1 = new Sticker2IconItemView(getContext());
        // FILL_PARENT is the older name for MATCH_PARENT and has the same value. The 1.0 weight
        // lets the LinearLayout share the space between the two cells.
        LinearLayout.LayoutParams bottom_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
        stickerContainer.addView(sticker2IconItemView1, bottom_params);


        Sticker2IconItemView sticker2IconItemView2 = new Sticker2IconItemView(getContext());
        LinearLayout.LayoutParams bottom_params2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
        stickerContainer.addView(sticker2IconItemView2, bottom_params2);

        // dip2px turns the 100dp minimum into pixels, so the floor scales with screen density.
        stickerContainer.setMinimumWidth(lib.base.common.util.DensityUtil.dip2px(getContext(), 100.0F));
    }


}

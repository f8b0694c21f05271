/*
 * Inflates a bar of five items into this RelativeLayout. Each item gets a BarItemClickListener
 * that carries this view and a fixed index: 0 for item_reset, 1 for item_scale, 2 for item_blur, 3
 * for item_gradient and 4 for item_shadow. The public listener field holds the
 * OnCommonClickListener passed to setOnCommonClickedListener and is null until then.
 */
package com.miribex.libpip.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;

public class CommonBarView extends RelativeLayout {

    private View resetItem, scaleItem, blurItem, gradientItem, shadowItem;

    public OnCommonClickListener listener;

    public CommonBarView(Context context) {
        super(context);
        initView(context);
    }

    public CommonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    /**
     * Both constructors run this. The inflated layout must contain all five ids, because a missing
     * one gives a null view and bindClickListener then throws.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(ResLayout.pip_view_template_common, CommonBarView.this,
                true);
        resetItem = this.findViewById(ViewIds.item_reset);
        this.bindClickListener(resetItem, 0);
        scaleItem = this.findViewById(ViewIds.item_scale);
        this.bindClickListener(scaleItem, 1);
        blurItem = this.findViewById(ViewIds.item_blur);
        this.bindClickListener(blurItem, 2);
        gradientItem = this.findViewById(ViewIds.item_gradient);
        this.bindClickListener(gradientItem, 3);
        shadowItem = this.findViewById(ViewIds.item_shadow);
        this.bindClickListener(shadowItem, 4);
    }

    private void bindClickListener(View item, int position) {
        item.setOnClickListener(new BarItemClickListener(this, position));
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnCommonClickedListener(OnCommonClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonClickListener {
        void onCommonItemClicked(int position);
    }

}

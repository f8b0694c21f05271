/*
 * Shows a pager of label pages with three tab buttons that are kept in step with it. Clicking a
 * tab selects its button and moves the pager to page 0, 1 or 2, and swiping to a page selects the
 * matching button through PageChangeListener. Picks and back presses are forwarded to the
 * ListChangedListener, and visibility changes tell the LabelListAdapter to show or hide. Fields
 * are package-visible so the listener classes can change them.
 */
package org.obvivex.lib.label.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import base.common.lib.R;
import org.obvivex.lib.label.edit.adapter.LabelListAdapter;
import org.obvivex.lib.text.TextDrawer;

public class ListLabelView extends FrameLayout {

    /**
     * This field is public and is also read directly by ListBackClickListener; it may be null, and
     * each forwarder checks for that.
     */
    public ListChangedListener listChangedListener;
    ViewPager pager;
    View newYearButton;
    View loveButton;
    View labelButton;
    private LabelListAdapter adapter;

    public ListLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListLabelView(Context context) {
        super(context);
        initViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is reported as consumed, so touches do not reach the views beneath the list.
        super.onTouchEvent(event);
        return true;
    }

    public void setListChangedListener(ListChangedListener listChangedListener) {
        this.listChangedListener = listChangedListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Guards against visibility changes made before initViews has created the adapter.
        if (adapter == null) return;
        if (visibility == View.VISIBLE) {
            adapter.onShow();
        } else if (visibility == INVISIBLE) {
            adapter.onHide();
        }
    }

    public void notifyLabelPicked(TextDrawer textDrawer) {
        // Without a listener, the picked drawer is dropped.
        if (listChangedListener != null) {
            listChangedListener.onLabelPicked(textDrawer);
        }
    }

    final void clearSelection() {
        // Deselects all three tabs; each caller then selects the one for the chosen page.
        newYearButton.setSelected(false);
        loveButton.setSelected(false);
        labelButton.setSelected(false);
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_label_view, this, true);

        pager = (ViewPager) findViewById(R.id.label_view_pager);

        adapter = new LabelListAdapter(this);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new PageChangeListener(this));

        findViewById(R.id.button_back).setOnClickListener(new ListBackClickListener(this));

        newYearButton = findViewById(R.id.btn_label_new_year);
        newYearButton.setOnClickListener(new NewYearClickListener(this));

        loveButton = findViewById(R.id.btn_label_love);
        loveButton.setOnClickListener(new LoveClickListener(this));

        labelButton = findViewById(R.id.btn_label_label);
        labelButton.setOnClickListener(new LabelClickListener(this));

        // The first tab starts selected, matching the pager's initial page 0.
        newYearButton.setSelected(true);
    }

    public interface ListChangedListener {

        public void onLabelPicked(TextDrawer textDrawer);

        public void onBackClicked();

        public void onDismissed();
    }
}

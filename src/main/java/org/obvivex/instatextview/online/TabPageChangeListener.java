/*
 * Keeps the row of labels in step with the pager: when a page is selected, all labels are reset
 * and only the one for that page is marked selected.
 */
package org.obvivex.instatextview.online;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab页变化监听
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final OnlineListLabelView listLabelView;

    TabPageChangeListener(OnlineListLabelView listLabelView) {
        this.listLabelView = listLabelView;
    }

    @Override
    public void onPageSelected(int position) {
        // Clear every label first so exactly one stays selected; a page index other than 0, 1 or 2
        // selects no label.
        listLabelView.resetSelection();

        switch (position) {
            case 0:
                listLabelView.firstLabel.setSelected(true);
                break;
            case 1:
                listLabelView.secondLabel.setSelected(true);
                break;
            case 2:
                listLabelView.thirdLabel.setSelected(true);
                break;
        }
    }

    /**
     * Scroll progress and state changes need no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

/*
 * Keeps the tab buttons in step with the pager. On each page selection, all tabs are cleared and
 * the button for page 0, 1 or 2 is selected; scroll callbacks are ignored.
 */
package org.obvivex.lib.label.edit;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener
        implements ViewPager.OnPageChangeListener {
    final ListLabelView listView;

    PageChangeListener(ListLabelView listLabelView) {
        listView = listLabelView;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        // A position other than 0, 1 or 2 leaves every tab unselected.
        listView.clearSelection();
        switch (position) {
            case 0:
                listView.newYearButton.setSelected(true);
                return;

            case 1:
                listView.loveButton.setSelected(true);
                return;

            case 2:
                listView.labelButton.setSelected(true);
                break;
        }
    }
}

/*
 * Switches the edit view to its second panel: marks tab two selected and highlighted, hides the
 * first and third panels, and resets the other two tabs.
 */
package org.obvivex.instatextview.online;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 第二个选项卡被点击
 */
class SecondTabClickListener implements View.OnClickListener {
    final OnlineEditTextView editView;
    final LinearLayout tabOne;
    final LinearLayout tabTwo;
    final LinearLayout tabThree;

    SecondTabClickListener(OnlineEditTextView editView, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree) {
        this.editView = editView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    @Override
    public void onClick(View view) {
        // Every tab's selection and every panel's visibility is set here, so switching works from
        // any previously active tab.
        tabOne.setSelected(false);
        tabTwo.setSelected(true);
        tabThree.setSelected(false);
        editView.thirdPanel.setVisibility(View.INVISIBLE);
        editView.firstPanel.setVisibility(View.INVISIBLE);
        editView.secondPanel.setVisibility(View.VISIBLE);
        // The active tab gets the darker rgb(233,233,233) background while the other two return to
        // rgb(250,250,250).
        tabTwo.setBackgroundColor(Color.rgb(233, 233, 233));
        tabOne.setBackgroundColor(Color.rgb(250, 250, 250));
        tabThree.setBackgroundColor(Color.rgb(250, 250, 250));
    }
}

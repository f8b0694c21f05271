/*
 * Switches the edit view to its third panel: marks tab three selected and highlighted, hides the
 * first and second panels, and resets the other two tabs.
 */
package org.obvivex.instatextview.online;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 第三个选项卡点击事件
 */
class ThirdTabClickListener implements View.OnClickListener {
    final OnlineEditTextView editView;
    final LinearLayout tabOne;
    final LinearLayout tabTwo;
    final LinearLayout tabThree;

    ThirdTabClickListener(OnlineEditTextView editView, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree) {
        this.editView = editView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    @Override
    public void onClick(View view) {
        // All three tabs and panels are set explicitly, so the outcome is the same whichever tab
        // was shown before.
        tabOne.setSelected(false);
        tabTwo.setSelected(false);
        tabThree.setSelected(true);
        editView.thirdPanel.setVisibility(View.VISIBLE);
        editView.firstPanel.setVisibility(View.INVISIBLE);
        editView.secondPanel.setVisibility(View.INVISIBLE);
        // The active tab takes the darker rgb(233,233,233) background; the others get
        // rgb(250,250,250).
        tabThree.setBackgroundColor(Color.rgb(233, 233, 233));
        tabTwo.setBackgroundColor(Color.rgb(250, 250, 250));
        tabOne.setBackgroundColor(Color.rgb(250, 250, 250));
    }
}

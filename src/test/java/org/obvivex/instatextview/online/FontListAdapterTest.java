/*
 * Checks that clicking a row in the online font list sets the same font on both the text drawer
 * and the text view. Row 2 maps to font index 5, and both must hold that exact typeface instance
 * from OnlineInstaTextView's list.
 */
package org.obvivex.instatextview.online;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import common.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.instatextview.textview.TextViewInitializer;
import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.edit.TextFixedView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontListAdapterTest {
    @Test
    public void choosingAFontSetsItOnTheLabel() {
        Context context = RuntimeEnvironment.getApplication();
        // Initialisation comes first, since the adapter and the font list checked below are used
        // only after it.
        TextViewInitializer.init(context);
        FontListAdapter adapter = new FontListAdapter(context);
        TextFixedView textView = new TextFixedView(context);
        TextDrawer drawer = new TextDrawer(context, "abc");
        textView.setTextDrawer(drawer);
        adapter.setTextView(textView);

        // A null convertView makes the adapter inflate a new row, and the FrameLayout serves as
        // its parent.
        View row = adapter.getView(2, null, new FrameLayout(context));
        row.findViewById(R.id.view2).performClick();

        assertSame(OnlineInstaTextView.getTfList().get(5), drawer.getTypeface());
        // The text view must hold the same instance as the drawer, not a copy.
        assertSame(OnlineInstaTextView.getTfList().get(5), textView.getTypeface());
    }
}

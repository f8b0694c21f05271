/*
 * Holds the state a horizontal filter picker shares: the list view, its adapter and the change
 * listener, all protected so subclasses can set them up. Only the listener is assigned here.
 * Because the class is abstract, subclasses supply both setDataAdapter and the item-click method
 * from AdapterView.OnItemClickListener.
 */
package org.obvivex.instafilter.activity.part;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.miribex.libpip.widget.collage.CollageItemAdapter;

import org.obvivex.lib.resource.manager.ResManager;
import org.obvivex.lib.resource.view.WBOnResourceChangedListener;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

/**
 * A sideways list of filters to choose from. Subclasses fill listView with listAdapter from a
 * ResManager and report taps to resourceChangedListener.
 */
public abstract class FilterViewScrollSelectorBase extends FrameLayout implements AdapterView.OnItemClickListener {
    protected WBHorizontalListView listView;
    protected CollageItemAdapter listAdapter;
    protected WBOnResourceChangedListener resourceChangedListener;

    public FilterViewScrollSelectorBase(Context context, AttributeSet attrs) {
        // listView, listAdapter and resourceChangedListener stay null until a subclass or caller
        // fills them.
        super(context, attrs);
    }

    /**
     * Subclasses take their entries from the given ResManager.
     */
    public abstract void setDataAdapter(ResManager dataAdapter);

    public void setWBOnResourceChangedListener(WBOnResourceChangedListener listener) {
        resourceChangedListener = listener;
    }
}

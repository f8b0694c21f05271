/*
 * Shows chosen photos in a horizontally scrolling row. A horizontal LinearLayout, vertically
 * centered and filling the height, holds one child view per choice. The getters read each child's
 * tag as an ImageMediaItem in left-to-right order, so every child needs such a tag, and getCount
 * reports how many children the row has.
 */
package org.obvivex.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvivex.lib.service.ImageMediaItem;

public class CommonPhotoChooseScrollView extends HorizontalScrollView {

    private LinearLayout container;

    private ChooseCallback callback;
    private HashMap<View,Bitmap> viewBitmaps = new HashMap<>();
    private HashMap<View,Object> viewTags = new HashMap<>();

    public interface ChooseCallback{

    }

    public CommonPhotoChooseScrollView(Context context) {
        super(context);
        initView();
    }

    public CommonPhotoChooseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Both constructors call this, so container is never null afterwards. HorizontalScrollView
     * accepts a single direct child, and this row becomes that child.
     */
    private final void initView() {
        container = new LinearLayout(getContext());
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        llParams.gravity = Gravity.CENTER_VERTICAL;
        container.setLayoutParams(llParams);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    /**
     * Gives one entry per child, in order. An untagged child gives a null entry, and an empty row
     * gives an empty list.
     */
    public List<ImageMediaItem> getChoosedMeidiaItem(){
        List<ImageMediaItem> uriList=new ArrayList();
        ImageMediaItem uri;
        for (int i=0;i<container.getChildCount();i++){
             uri=(ImageMediaItem)container.getChildAt(i).getTag();
            uriList.add(uri);
        }
        return uriList;
    }

    /**
     * Calls getUri on every tag, so a null tag throws here rather than being skipped.
     */
    public List<Uri> getChoosedUris(){
        List<Uri> uriList=new ArrayList();
        ImageMediaItem uri;
        for (int i=0;i<container.getChildCount();i++){
            uri=(ImageMediaItem)container.getChildAt(i).getTag();
            uriList.add(uri.getUri());
        }
        return uriList;
    }

    public int getCount() {
        return container.getChildCount();
    }

    public void setCallback(ChooseCallback callback) {
        this.callback = callback;
    }
}

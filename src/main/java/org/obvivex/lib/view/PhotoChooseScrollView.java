/*
 * Holds chosen photos as a horizontal strip: a horizontal LinearLayout fills the scroll view's
 * height, and its children are the chosen entries. Both getters walk the children in display order
 * and read each child's tag as an ImageMediaItem, so every child must carry such a tag, and
 * getCount gives the number of children.
 */
package org.obvivex.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvivex.lib.service.ImageMediaItem;

public class PhotoChooseScrollView extends HorizontalScrollView {

    private LinearLayout container;

    private ChooseCallback callback;
    private HashMap<View,Bitmap> viewBitmaps = new HashMap<>();
    private HashMap<View,Object> viewTags = new HashMap<>();

    public interface ChooseCallback{

    }

    public PhotoChooseScrollView(Context context) {
        super(context);
        initView();
    }

    public PhotoChooseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Runs from both constructors, so the container exists before any getter is called. It is the
     * scroll view's only child, since HorizontalScrollView hosts just one.
     */
    private final void initView() {
        container = new LinearLayout(getContext());
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(llParams);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    /**
     * Returns the tags as they are, one per child, so a child without a tag contributes a null
     * entry. No children gives an empty list.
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
     * Builds one Uri per child in strip order, so three children yield three URIs. A child whose
     * tag is null would throw here.
     */
    public List<Uri> getChoosedUris(){
        List<Uri> uriList=new ArrayList();
        ImageMediaItem uri;
        for (int i=0;i<container.getChildCount();i++){
            uri=(ImageMediaItem)container.getChildAt(i).getTag();
            // items carrying a URI string are resolved from that string
            if(uri.hasUriString()){
                uriList.add(Uri.parse(uri.getUriString()));
            }
            else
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

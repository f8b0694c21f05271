/*
 * Hosts the gradient picker: a horizontal list of gradient swatches, a close button, a 0 to 360
 * rotation seek bar and an orientation button, all reporting to one OnGradientBgChangedListener.
 * The click and seek listeners are separate small classes that read this view's package-private
 * fields: listener, selectedIndex, resourceProvider and suppressNextProgress. Picking a swatch
 * records its index for the rotate button, restores the gradient's initial orientation and
 * re-centres the seek bar.
 */
package com.miribex.libpip.widget.gradient;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import com.miribex.libpip.resource.background.GradientBackgroundResource;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;

public class GradientBarView extends FrameLayout implements AdapterView.OnItemClickListener {
   private WBHorizontalListView horizontalListView;
   private GradientAdapter adapter;
   private View optionsLayout;
   View closeButton;
   private SeekBar seekBar;
   private ImageView rotateButton;
   GradientResourceProvider resourceProvider;
   /**
    * Position of the last clicked swatch; it stays 0 until one is clicked, so the rotate button
    * acts on the first gradient.
    */
   int selectedIndex = 0;
   /**
    * Set just before the seek bar is re-centred in code; SeekBarListener clears it and skips that
    * one change.
    */
   boolean suppressNextProgress = false;
   
   OnGradientBgChangedListener listener;
   Context context;
public GradientBarView(Context context, AttributeSet attrs) {
       super(context, attrs);
        this.context=context;
       LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       inflater.inflate(ResLayout.pip_view_selector_gradient , this, true);

        resourceProvider = new GradientResourceProvider(getContext());
        
        horizontalListView = (WBHorizontalListView) findViewById(ViewIds.horizontalGradientListView);
        // The adapter receives the provider's own list, so both work on the same resource objects.
        adapter=new GradientAdapter(context, resourceProvider.getResourceList());
        horizontalListView.setAdapter(adapter);
        horizontalListView.setOnItemClickListener(this);

        closeButton = findViewById(ViewIds.vScrollclose);
        closeButton.setOnClickListener(new CloseClickListener(this));

        seekBar = (SeekBar) findViewById(ViewIds.seekbar_gradient);
        // Progress 180 is the zero-rotation point, because SeekBarListener reports progress minus
        // 180.
        seekBar.setMax(360);
        seekBar.setProgress(180);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        rotateButton = (ImageView) findViewById(ViewIds.rotate_gradient);
        rotateButton.setOnClickListener(new RotateClickListener(this));

        optionsLayout=findViewById(ViewIds.ly_op);
    }
   
   public interface OnGradientBgChangedListener {
       public void onRotationChanged(float angle);
       public void onCloseClicked();
       public void onOrientationChanged(WBRes res);
       public void onItemSelected(WBRes res);
   }
   
   public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
       if (adapter == null) {
           return;
       }
       
       WBRes gres = adapter.getItem(i);
       // The index is stored even when the item turns out to be null.
       selectedIndex = i;
       if (gres == null) {
           return;
       }
       
       GradientBackgroundResource sp = (GradientBackgroundResource) gres;
       // Restores the direction the gradient was built with, which undoes any taps on the rotate
       // button.
       GradientDrawable.Orientation o = sp.getInitialOrientation();
       sp.setOrientation(o);
       
       optionsLayout.setVisibility(View.VISIBLE);
       if (listener != null) {
           // the seek bar reset below must not report a rotation change
           suppressNextProgress = true;
           seekBar.setProgress(180);
           listener.onItemSelected(gres);
       }
    }
   
   
   public void setOnGradientBgChangedListener( OnGradientBgChangedListener listener ) {
       this.listener = listener;
   }
   
   /**
    * After this, onItemClick returns at once because the adapter is null.
    */
   public void release() {
       if (adapter != null) {
           adapter.release();
       }
       adapter = null;
   }
}

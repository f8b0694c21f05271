/*
 * Backs a two-column font picker: each row shows the preview images of two fonts, with the
 * typeface and resource lists taken from OnlineInstaTextView at construction. Tapping a slot
 * applies that font to the attached TextFixedView or, for an online font not yet downloaded,
 * starts a download whose FontDownloadCallback later updates the row and the shared lists. Rows
 * are found again by index through viewHolders, and every bound preview bitmap is tracked so
 * recycleBitmaps can detach and free them all. setTextView must be called before a font is
 * applied.
 */
package org.obvivex.instatextview.online;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.base.R;
import lib.base.common.bitmap.BitmapHelper;
import common.base.util.key.PackageKeyUtil;
import org.obvivex.lib.text.edit.TextFixedView;
import org.obvivex.instatextview.online.font.FontResource;
import org.obvivex.lib.resource.WBRes;

public class FontListAdapter extends BaseAdapter {
    Context context;
    List<Typeface> typefaces;
    private int selectedPosition = 0;// 选中的位置
    /**
     * Holder last bound for each row index, looked up as flat font index / 2 by the click listener
     * and download callback; with view reuse one holder can sit under several row keys.
     */
    HashMap<Integer, ViewHolder> viewHolders = new HashMap<>();
    /**
     * Every bitmap currently shown by a bound row is kept here, so recycleBitmaps() can free them later.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private String packageKey;
    /**
     * Static, so FontDownloadCallback can read and update it without an adapter reference; each
     * new adapter replaces it for every user.
     */
    static List<FontResource> fontResources;
    private TextFixedView textView;

    public FontListAdapter(Context context) {
        this.context = context;
        this.typefaces = OnlineInstaTextView.getTfList();
        fontResources = OnlineInstaTextView.getResList();
        packageKey = PackageKeyUtil.getKey(context.getPackageName());
    }

    @Override
    public int getCount() {
        // Two fonts per row, rounded up: 5 typefaces give 2 full rows plus a half row, 3 in all.
        if (typefaces.size() % 2 == 0) {
            return typefaces.size() / 2;
        } else {
            return typefaces.size() / 2 + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder itemHolder = null;
        ImageView fontImage1 = null;
        ImageView fontImage2 = null;
        // Inflate and cache the row's views on first use; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) mInflater.inflate(R.layout.text_online_text_font_item_view, null);
            fontImage1 = (ImageView) convertView.findViewById(R.id.font_name1);
            fontImage2 = (ImageView) convertView.findViewById(R.id.font_name2);
            ProgressBar progressBar1 = (ProgressBar) convertView
                    .findViewById(R.id.progressBar1);
            ProgressBar progressBar2 = (ProgressBar) convertView
                    .findViewById(R.id.progressBar2);
            ImageView fontDownloadIndex1 = (ImageView) convertView.findViewById(R.id.font_download1);
            ImageView fontDownloadIndex2 = (ImageView) convertView.findViewById(R.id.font_download2);
            itemHolder = new ViewHolder();
            itemHolder.fontImage1 = fontImage1;
            itemHolder.fontImage2 = fontImage2;
            itemHolder.progressBar1 = progressBar1;
            itemHolder.progressBar2 = progressBar2;
            itemHolder.downloadIcon1 = fontDownloadIndex1;
            itemHolder.downloadIcon2 = fontDownloadIndex2;
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolder) convertView.getTag();
            fontImage1 = itemHolder.fontImage1;
            fontImage2 = itemHolder.fontImage2;
            ProgressBar progressBar1 = itemHolder.progressBar1;
            ProgressBar progressBar2 = itemHolder.progressBar2;
        }
        // Preview height is fixed at 25dp, converted to pixels for the current screen density.
        fontImage1.getLayoutParams().height = dpToPx(context, 25);
        fontImage2.getLayoutParams().height = dpToPx(context, 25);

        Bitmap fontBitmap1 = null, fontBitmap2 = null;
        // The left slot shows font position*2 and the right position*2+1, so row 2 shows fonts 4
        // and 5; each guard skips a slot past the end of the resource list.
        if (fontResources.size() > position * 2) {

            fontBitmap1 = BitmapHelper.loadBitmap(context.getResources(), fontResources
                    .get(position * 2).getImagePath());
            fontImage1.setImageBitmap(fontBitmap1);
            // Drop the bitmap this recycled holder showed before, so the tracking list holds only
            // bitmaps currently on screen.
            bitmaps.remove(itemHolder.bitmap1);
            itemHolder.bitmap1 = fontBitmap1;
            bitmaps.add(fontBitmap1);
            convertView.findViewById(R.id.font_download1).setVisibility(
                    View.INVISIBLE);
            // The download badge appears only for online fonts not yet downloaded.
            if (fontResources.get(position * 2).getLocationType() == WBRes.LocationType.ONLINE
                    && !fontResources.get(position * 2).isDownloaded()) {
                convertView.findViewById(R.id.font_download1).setVisibility(View.VISIBLE);
            }
            // The flat font index stored in the tag is what FontItemClickListener reads to know
            // which font was tapped.
            convertView.findViewById(R.id.view1).setTag(position * 2);
            convertView.findViewById(R.id.view1).setOnClickListener(
                    new FontItemClickListener());
            // Rebinding hides the progress bar, including one shown for a download still running.
            convertView.findViewById(R.id.progressBar1).setVisibility(
                    View.INVISIBLE);
        }

        if (fontResources.size() > position * 2 + 1) {

            fontBitmap2 = BitmapHelper.loadBitmap(context.getResources(), fontResources
                    .get(position * 2 + 1).getImagePath());
            fontImage2.setImageBitmap(fontBitmap2);
            bitmaps.remove(itemHolder.bitmap2);
            itemHolder.bitmap2 = fontBitmap2;
            bitmaps.add(fontBitmap2);
            convertView.findViewById(R.id.font_download2).setVisibility(
                    View.INVISIBLE);
            if (fontResources.get(position * 2 + 1).getLocationType() == WBRes.LocationType.ONLINE
                    && !fontResources.get(position * 2 + 1).isDownloaded()) {
                convertView.findViewById(R.id.font_download2).setVisibility(View.VISIBLE);
            }
            convertView.findViewById(R.id.view2).setTag(position * 2 + 1);
            convertView.findViewById(R.id.view2).setOnClickListener(
                    new FontItemClickListener());
            convertView.findViewById(R.id.progressBar2).setVisibility(
                    View.INVISIBLE);
        } else {
            // With an odd font count the last row's right slot is blanked and loses its listener,
            // so no click reaches the Integer cast with a null tag.
            fontImage2.setImageBitmap(null);
            convertView.findViewById(R.id.font_download2).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.progressBar2).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.view2).setTag(null);
            convertView.findViewById(R.id.view2).setOnClickListener(null);
        }

        // Record the holder for this row so clicks and download callbacks can reach its progress
        // bars and badges.
        viewHolders.put(position, itemHolder);

        return convertView;
    }

    class FontItemClickListener implements View.OnClickListener {
        /**
         * Exposes the enclosing adapter so FontDownloadCallback can reach its holders, typefaces
         * and context.
         */
        final FontListAdapter adapter = FontListAdapter.this;

        private FontItemClickListener() {
        }

        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            FontResource fontRes = fontResources.get(position);

            // An online font not yet downloaded must be fetched first; with neither wifi nor
            // mobile connected, only a toast is shown and nothing changes.
            if (fontRes.getLocationType() == WBRes.LocationType.ONLINE) {
                if (!fontRes.isDownloaded()) {
                    if (!isNetworkAvailable(context)) {
                        Toast.makeText(context,
                                context.getResources().getString(R.string.no_network),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Even indexes sit in the left slot of row index/2 and odd ones in the right,
                    // so index 3 is the right slot of row 1.
                    ViewHolder itemHolder = viewHolders.get(position / 2);
                    if (position % 2 == 0) {
                        itemHolder.progressBar1.setVisibility(View.VISIBLE);
                        itemHolder.downloadIcon1.setVisibility(View.INVISIBLE);
                    } else {
                        itemHolder.progressBar2.setVisibility(View.VISIBLE);
                        itemHolder.downloadIcon2.setVisibility(View.INVISIBLE);
                    }
                    // The callback is bound to this index; completion only updates the lists and
                    // row, so the font is applied on a later tap.
                    fontRes.download(context,
                            new FontDownloadCallback(this, position));
                } else {
                    // Apply the typeface and record its index in the drawer; setTextView must have
                    // been called first.
                    textView.setTextTypeface(OnlineInstaTextView.getTfList().get(
                            position));
                    textView.getTextDrawer().setTypefaceIndex(position);

                    setSelectedPosition(position);
                }
            } else {
                // Local fonts are applied directly, the same way as downloaded online ones.
                textView.setTextTypeface(OnlineInstaTextView.getTfList().get(
                        position));
                textView.getTextDrawer().setTypefaceIndex(position);
                setSelectedPosition(position);
            }
        }
    }

    /**
     * Per-row cache of both slots' views plus the bitmaps they show, kept as the row view's tag.
     */
    static class ViewHolder {
        public ImageView fontImage1;
        public ImageView fontImage2;
        public ProgressBar progressBar1;
        public ProgressBar progressBar2;
        public ImageView downloadIcon1;
        public ImageView downloadIcon2;
        public Bitmap bitmap1;
        public Bitmap bitmap2;

        private ViewHolder() {
        }
    }

    /**
     * Detaches every preview from its ImageView before recycling, since drawing a recycled bitmap
     * throws.
     */
    public void recycleBitmaps() {
        // Round the font count up to even so the loop visits each row: 5 fonts give length 6 and
        // rows 0, 1 and 2, where row 2's right slot is skipped because font 5 does not exist.
        int length = fontResources.size();
        if (length % 2 == 1) {
            length = length + 1;
        }
        for (int i = 0; i < length; i += 2) {
            int index = i / 2;
            ViewHolder h = viewHolders.get(index);
            if (h != null) {
                h.fontImage1.setImageBitmap(null);
                if (fontResources.size() > i + 1) {
                    h.fontImage2.setImageBitmap(null);
                }
            }
        }
        int length2 = bitmaps.size();
        Bitmap bitmap = null;
        // Pops from the front a fixed number of times, using the size taken before the loop,
        // recycling each bitmap not already recycled.
        for (int i = 0; i < length2; i++) {
            bitmap = bitmaps.get(0);
            bitmaps.remove(0);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
        System.gc();
    }

    public int dpToPx(Context ctx, float dpValue) {
        Resources r = ctx.getResources();
        // Adding 0.5 before truncating rounds to nearest: 25dp at density 1.5 is 37.5, giving 38
        // pixels.
        int px = (int) (dpValue * r.getDisplayMetrics().density + 0.5f);
        return px;
    }

    /**
     * True when wifi or mobile is connected or connecting; a null context, manager or network info
     * counts as not connected.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo netInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isWifiConnected = false;
        boolean is3gConnected = false;
        if (wifiInfo != null) {
            isWifiConnected = wifiInfo.isConnectedOrConnecting();
        }
        if (netInfo != null) {
            is3gConnected = netInfo.isConnectedOrConnecting();
        }
        return is3gConnected | isWifiConnected;
    }

    /**
     * Records the chosen font and asks the list to redraw its rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setTextView(TextFixedView textView) {
        this.textView = textView;
    }

}

/*
 * Sticker picker panel with a grid of stickers and six group icons, where the first icon starts
 * selected with the STICKER1 set loaded. Separate listener classes share this view's
 * package-private fields. The type listeners swap gridView's adapter and update stickerType and
 * the icon images. The item and close listeners forward to the OnStickerChooseListener. The
 * adapter goes null after release or during a swap, and the item listener reads it at tap time.
 */
package com.obvivex.libsticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvivex.libsticker.sticker.StickerManager;
import com.obvivex.libsticker.sticker.adapter.StickerAdapter;

import org.obvivex.lib.resource.WBRes;

public class StickerLibChooseView extends FrameLayout {
    GridView gridView;
    /**
     * Replaced whenever a different group icon is tapped. The old adapter is released and set to
     * null before the new one is assigned.
     */
    StickerAdapter adapter;
    /**
     * The group currently shown. Type listeners compare against it and return early when the
     * tapped group is already loaded.
     */
    StickerManager.EStickerType stickerType;
    ImageView emojiOneIcon,
            emojiTwoIcon,
            emojiThreeIcon,
            emojiFourIcon,
            emojiFiveIcon,
            emojiSixIcon;

    /**
     * Receives sticker taps and the back action. It may be null, and the forwarding listeners
     * check for that.
     */
    OnStickerChooseListener listener;

    public interface OnStickerChooseListener {
        void onStickerSelected(WBRes resInfo);
        void onClose();
    }

    public void setOnStickerChooseListener(OnStickerChooseListener listener) {
        this.listener = listener;
    }

    // Resets every group icon to its unselected image.
    final void updateEmojiIcons() {
        emojiOneIcon.setImageResource(StickerDrawables.emoji_one);
        emojiTwoIcon.setImageResource(StickerDrawables.emoji_two);
        emojiThreeIcon.setImageResource(StickerDrawables.emoji_three);
        emojiFourIcon.setImageResource(StickerDrawables.emoji_four);
        emojiFiveIcon.setImageResource(StickerDrawables.emoji_five);
        emojiSixIcon.setImageResource(StickerDrawables.emoji_six);
    }

    public StickerLibChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StickerLibChooseView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(StickerLayouts.sticker_lib_choose_view, this, true);
        View background = findViewById(StickerIds.layout_bg);
        // Alpha runs from 0 to 255, so 95 leaves the background about 37% opaque.
        background.getBackground().setAlpha(95);

        emojiOneIcon = (ImageView) findViewById(StickerIds.img_imoji_1);
        // This selected image matches the STICKER1 type set a few lines below, so the first icon
        // and the grid agree at startup.
        emojiOneIcon.setImageResource(StickerDrawables.emoji_one_select);

        gridView = (GridView) findViewById(StickerIds.sticker_gridView);
        adapter = new StickerAdapter();
        adapter.setContext(getContext());
        StickerManager stickerManager = new StickerManager(getContext(), StickerManager.EStickerType.STICKER1);
        stickerType = StickerManager.EStickerType.STICKER1;

        adapter.setStickerManager(stickerManager);
        gridView.setAdapter(adapter);

        findViewById(StickerIds.vChooseStickerBack).setOnClickListener(new StickerLibCloseListener(this));

        // This listener reads adapter and listener when a tap happens, so it follows the adapter
        // swaps.
        gridView.setOnItemClickListener(new StickerLibItemClickListener(this));




        // emojiOneIcon was assigned earlier to set its selected image, so only its click listener
        // is attached here. The other five icons are looked up right before their listeners are
        // set.
        emojiOneIcon.setOnClickListener(new StickerLibType1ClickListener(this));
        emojiTwoIcon = (ImageView) findViewById(StickerIds.img_imoji_2);
        emojiTwoIcon.setOnClickListener(new StickerLibType2ClickListener(this));

        emojiThreeIcon = (ImageView) findViewById(StickerIds.img_imoji_3);
        emojiThreeIcon.setOnClickListener(new StickerLibType3ClickListener(this));

        emojiFourIcon = (ImageView) findViewById(StickerIds.img_imoji_4);
        emojiFourIcon.setOnClickListener(new StickerLibType4ClickListener(this));

        emojiFiveIcon = (ImageView) findViewById(StickerIds.img_imoji_5);
        emojiFiveIcon.setOnClickListener(new StickerLibType5ClickListener(this));

        emojiSixIcon = (ImageView) findViewById(StickerIds.img_imoji_6);
        emojiSixIcon.setOnClickListener(new StickerLibType6ClickListener(this));

        // Group bar is at least as wide as the screen, or 510dp on narrow screens.
        LinearLayout ly_group_container = (LinearLayout) findViewById(StickerIds.ly_group_container);
        int screenWidth = lib.base.common.util.DensityUtil.getScreenWidthDp(getContext());
        // The test uses width in dp but applies pixels. A 600dp-wide screen gets its full pixel
        // width. A 360dp screen gets 510dp converted to pixels, which makes the bar wider than the
        // screen.
        if (screenWidth > 510) {
            ly_group_container.setMinimumWidth(lib.base.common.util.DensityUtil.getScreenWidth(getContext()));
        } else {
            ly_group_container.setMinimumWidth(lib.base.common.util.DensityUtil.dip2px(getContext(), 510));
        }
    }

    /**
     * Detaches the grid before releasing the adapter, so the grid holds no reference to it while
     * it is freed. The adapter field is then null until a type listener builds a new one.
     */
    public void release() {
        gridView.setAdapter(null);
        if (adapter != null) {
            adapter.release();
        }
        adapter = null;
    }
}

/*
 * Holds the catalogue of preset text labels. The constructor loads a sparse 24-slot table of label
 * images from resources and a 21-entry typeface list picked out of InstaTextView's shared fonts,
 * then registers 21 factories in a fixed order. Each factory keeps a reference back to this object
 * and reads context, drawables and typefaces only when its create() runs. createDrawer(i) asks the
 * factory at position i for a new TextDrawer, so the registration order defines what each index
 * means to callers.
 */
package org.obvivex.instatextview.labelview.styles;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.instatextview.textview.InstaTextView;
import org.obvivex.lib.text.TextDrawer;

import sticker.label.DrawableRes;

public class LabelViewStyles {
    Context context;
    private List<DrawerFactory> factories;
    /**
     * Indexed by slot, then by image within the slot; slots 4 to 8, 22 and 23 stay null because
     * loadDrawables never fills them.
     */
    Drawable[][] drawables;
    /**
     * Entry n is the nth font added by loadTypefaces, not InstaTextView's index n.
     */
    List<Typeface> typefaces;

    /**
     * Called again for every selection, so each call builds a new drawer.
     */
    public interface DrawerFactory {
        TextDrawer create();
    }

    public LabelViewStyles(Context applicationContext) {
        this.context = applicationContext;
        this.factories = new ArrayList<>();
        // The outer array must exist before loadDrawables writes into it; inner arrays are made
        // per slot, so a slot can hold one or two images.
        this.drawables = new Drawable[24][];
        // The loaders are independent and factories read the tables only inside create(), so all
        // three steps just need to finish before createDrawer is called.
        loadDrawables();
        loadTypefaces();
        addFactories();
    }

    // only some slots are filled; the factories index into them by label
    private void loadDrawables() {
        Resources res = this.context.getResources();
        this.drawables[0] = new Drawable[]{res.getDrawable(DrawableRes.img_label_2)};
        this.drawables[1] = new Drawable[]{res.getDrawable(DrawableRes.img_label_3)};
        this.drawables[2] = new Drawable[]{res.getDrawable(DrawableRes.img_label_4)};
        this.drawables[3] = new Drawable[]{res.getDrawable(DrawableRes.img_label_7)};
        this.drawables[9] = new Drawable[]{res.getDrawable(DrawableRes.img_label_15)};
        this.drawables[10] = new Drawable[]{res.getDrawable(DrawableRes.img_label_16)};
        this.drawables[11] = new Drawable[]{res.getDrawable(DrawableRes.img_label_17)};
        this.drawables[12] = new Drawable[]{res.getDrawable(DrawableRes.img_label_18)};
        this.drawables[13] = new Drawable[]{res.getDrawable(DrawableRes.img_label_19)};
        this.drawables[14] = new Drawable[]{res.getDrawable(DrawableRes.img_label_20)};
        this.drawables[15] = new Drawable[]{res.getDrawable(DrawableRes.img_label_21)};
        this.drawables[16] = new Drawable[]{res.getDrawable(DrawableRes.img_label_8)};
        // Slots 17, 18, 19 and 21 hold two images; a factory that reads [n][1] needs one of these
        // slots.
        this.drawables[17] = new Drawable[]{res.getDrawable(DrawableRes.img_label_9), res.getDrawable(DrawableRes.img_label_9_2)};
        this.drawables[18] = new Drawable[]{res.getDrawable(DrawableRes.img_label_10), res.getDrawable(DrawableRes.img_label_10_2)};
        this.drawables[19] = new Drawable[]{res.getDrawable(DrawableRes.img_label_11), res.getDrawable(DrawableRes.img_label_11_2)};
        this.drawables[20] = new Drawable[]{res.getDrawable(DrawableRes.img_label_12)};
        this.drawables[21] = new Drawable[]{res.getDrawable(DrawableRes.img_label_14), res.getDrawable(DrawableRes.img_label_14_2)};
    }

    private void addFactories() {
        // Position in this list is the index createDrawer takes: 0 gives "ON MY WAY", 13 gives
        // "Beautiful", 20 gives "NICE LIFE"; reordering or inserting here changes what existing
        // indexes select.
        this.factories.add(new OnMyWayFactory(this));
        this.factories.add(new SunshineFactory(this));
        this.factories.add(new LoveYouFactory(this));
        this.factories.add(new HolidayCheerFactory(this));
        this.factories.add(new HolidaysFactory(this));
        this.factories.add(new BestWishesFactory(this));
        this.factories.add(new SnowDayFactory(this));
        this.factories.add(new ILoveYouFactory(this));
        this.factories.add(new GoodDayFactory(this));
        this.factories.add(new CandyTimeFactory(this));
        this.factories.add(new HelloSunshineFactory(this));
        this.factories.add(new GetLostFactory(this));
        this.factories.add(new OnTheWayFactory(this));
        this.factories.add(new BeautifulFactory(this));
        this.factories.add(new Hello2015Factory(this));
        this.factories.add(new MissYouFactory(this));
        this.factories.add(new FontOverFactory(this));
        this.factories.add(new NewYearFactory(this));
        this.factories.add(new FontOverAltFactory(this));
        this.factories.add(new FashionFactory(this));
        this.factories.add(new NiceLifeFactory(this));
    }

    private void loadTypefaces() {
        // The highest index read is 25, so InstaTextView's list needs at least 26 fonts; some
        // repeat, such as index 19 in entries 1 and 15, and index 4 in entries 16 and 18.
        this.typefaces = new ArrayList<>();
        this.typefaces.add(InstaTextView.getTfList().get(18));
        this.typefaces.add(InstaTextView.getTfList().get(19));
        this.typefaces.add(InstaTextView.getTfList().get(24));
        this.typefaces.add(InstaTextView.getTfList().get(16));
        this.typefaces.add(InstaTextView.getTfList().get(9));
        this.typefaces.add(InstaTextView.getTfList().get(3));
        this.typefaces.add(InstaTextView.getTfList().get(10));
        this.typefaces.add(InstaTextView.getTfList().get(20));
        this.typefaces.add(InstaTextView.getTfList().get(22));
        this.typefaces.add(InstaTextView.getTfList().get(12));
        this.typefaces.add(InstaTextView.getTfList().get(1));
        this.typefaces.add(InstaTextView.getTfList().get(23));
        this.typefaces.add(InstaTextView.getTfList().get(25));
        this.typefaces.add(InstaTextView.getTfList().get(11));
        this.typefaces.add(InstaTextView.getTfList().get(6));
        this.typefaces.add(InstaTextView.getTfList().get(19));
        this.typefaces.add(InstaTextView.getTfList().get(4));
        this.typefaces.add(InstaTextView.getTfList().get(14));
        this.typefaces.add(InstaTextView.getTfList().get(4));
        this.typefaces.add(InstaTextView.getTfList().get(8));
        this.typefaces.add(InstaTextView.getTfList().get(16));
    }

    /**
     * Valid indexes are 0 to 20; anything else makes the list throw IndexOutOfBoundsException.
     * Example: createDrawer(9) runs CandyTimeFactory, which reads drawables[18] and typeface entry
     * 9.
     */
    public TextDrawer createDrawer(int layout_index) {
        return this.factories.get(layout_index).create();
    }
}

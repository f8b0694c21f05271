/*
 * Builds the ordered list of picture-in-picture collage styles that callers read through getCount
 * and getRes. Each style is a ResourceGroup holding three CollageShape rectangles: a background
 * shape, a plain inner shape, and a frame shape that carries border and shadow image paths. All of
 * these shapes are made from four corner points by addQuad. The constructors call
 * loadBuiltInStyles, which clears the list and adds fixed styles whose images are asset paths.
 * When the add flag is set, it also puts an add entry first and, after the second numbered style,
 * the styles that loadLocalStyles finds on disk or in the style manager. A separate static pair of
 * methods reads and increments an integer counter kept in preferences.
 */
package app.lens.resource;

import android.content.Context;
import android.graphics.Point;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.miribex.lib.piplib.resource.collage.CollageShape;
import com.miribex.lib.piplib.resource.collage.LibCollagePoint;
import com.miribex.libpip.manager.style.MyManagerRes;
import com.miribex.libpip.manager.style.MySytleManager;

import app.sticker.download.ResourcePaths;

import lib.base.common.util.DensityUtil;
import lib.base.common.util.PreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBImageRes.FitType;
import org.obvivex.lib.resource.WBRes.LocationType;
import org.obvivex.lib.resource.manager.ResManager;

/**
 * Implements ResManager so a caller can ask for the number of styles and for the style at a
 * position. Positions follow exactly the order in which loadBuiltInStyles and loadLocalStyles
 * append.
 */
public class PipStyleList implements ResManager {

    /**
     * Ordered styles. loadBuiltInStyles clears this list before refilling it, while
     * loadLocalStyles only appends, so each extra call to loadLocalStyles on its own adds its
     * entries again.
     */
    private List<ResourceGroup> items = new ArrayList<ResourceGroup>();
    /**
     * Used by loadLocalStyles to resolve the style folder and to get the style manager. Both
     * constructors set it before loading, which is required because loadBuiltInStyles may call
     * loadLocalStyles.
     */
    private Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Always shows the add entry and the local styles. Note the argument order: loadBuiltInStyles
     * receives the 10 dp pixel value as both its blankBorder and its shadow, and the 0 dp value as
     * its borderWidth. Every style therefore ends up with padding 0.
     */
    public PipStyleList(Context context,int bgColor) {
        this.context = context;
        int blankBorder = DensityUtil.dip2px(context, 0);
        int shadow = DensityUtil.dip2px(context, 10);
        loadBuiltInStyles(shadow, shadow, blankBorder,bgColor, true);
    }


    /**
     * Same set-up as the other constructor, except that backgroundColor is the fixed value 2 and
     * the caller chooses showadd. That flag decides whether the add entry appears, whether local
     * styles are loaded, and which icon file each built-in style uses.
     */
    public PipStyleList(Context context,boolean showadd) {
        this.context = context;
        int blankBorder = DensityUtil.dip2px(context, 0);
        int shadow = DensityUtil.dip2px(context, 10);
        loadBuiltInStyles(shadow, shadow,blankBorder,  2, showadd);
    }

    /**
     * Wraps a coordinate pair in a LibCollagePoint. The float step adds 0.5 and then truncates,
     * which gives the same integer back for non-negative input: 257 becomes 257.5 and then 257.
     * For negative input, truncation goes toward zero, so -3 becomes -2.5 and then -2.
     */
    protected LibCollagePoint makePoint(int x, int y) {
        LibCollagePoint p = new LibCollagePoint();
        p.setPosition(new Point((int) (x * 1.0f + 0.5f), (int) (y * 1.0f + 0.5f)));
        return p;
    }

    /**
     * Appends the four corners of an axis-aligned rectangle in the order (x1,y1), (x2,y1),
     * (x2,y2), (x1,y2). For example, (257,332,2804,2879) adds (257,332), (2804,332), (2804,2879),
     * (257,2879). The list is appended to and never cleared, so each shape needs its own fresh
     * list.
     */
    private void addQuad(List<LibCollagePoint> list, int x1, int y1, int x2, int y2) {
        list.add(makePoint(x1, y1));
        list.add(makePoint(x2, y1));
        list.add(makePoint(x2, y2));
        list.add(makePoint(x1, y2));
    }

    /**
     * Short form for built-in asset styles: the icon location is ASSERT and isHD is false.
     * Built-in calls pass padding first, then a running number as borderWidth, the shadow value as
     * blankBorder, and a per-style constant as backgroundColor.
     */
    protected ResourceGroup createStyle(String name, FitType scaleType,
                                        String iconFileName, List<CollageShape> collageShapes,
                                        int padding, int borderWidth, int blankBorder, int backgroundColor) {
        return createStyle(name, LocationType.ASSERT, scaleType,
                iconFileName, collageShapes, padding, borderWidth, blankBorder, backgroundColor,false);
    }

    /**
     * Every other overload of createStyle ends here or in the zip-URL variant below. locationType
     * sets only the icon type. The image type is always ASSERT, and the icon file also serves as
     * the preview icon.
     */
    protected ResourceGroup createStyle(String name, LocationType locationType, FitType scaleType,
                                        String iconFileName, List<CollageShape> collageShapes,
                                        int padding, int borderWidth, int blankBorder, int backgroundColor,boolean isHD) {
        ResourceGroup style = new ResourceGroup();
        style.setName(name);
        style.setIconFileName(iconFileName);
        style.setIconType(locationType);
        // A single blankBorder value fills the outer border, the inner border and the blank border
        // alike.
        style.setOuterBorder(blankBorder);
        style.setInnerBorder(blankBorder);

        style.setCollageShapes(collageShapes);
        style.setPadding(padding);
        style.setBlankBorder(blankBorder);
        // The value passed as backgroundColor is stored through setSelected. For the g3_22 style,
        // for example, the 3 given in its call ends up here.
        style.setSelected(backgroundColor);
        style.setPreviewIcon(iconFileName);
        style.setImageType(LocationType.ASSERT);
        style.setScaleType(scaleType);
        style.setHD(isHD);
        return style;
    }


    /**
     * Variant with a zip URL that fixes isHD to false.
     */
    protected ResourceGroup createStyle(String name,String draftPath, LocationType locationType, FitType scaleType,
                                        String iconFileName, String zipurl,List<CollageShape> collageShapes,
                                        int padding, int borderWidth, int blankBorder, int backgroundColor) {
        return createStyle(name,draftPath, locationType, scaleType,
                iconFileName, zipurl,collageShapes, padding, borderWidth, blankBorder, backgroundColor,false);
    }

    /**
     * Variant for entries without a zip URL. It passes an empty string, which is the form the
     * folder scan in loadLocalStyles uses.
     */
    protected ResourceGroup createStyle(String name,String draftPath, LocationType locationType, FitType scaleType,
                                        String iconFileName,List<CollageShape> collageShapes,
                                        int padding, int borderWidth, int blankBorder, int backgroundColor) {
        return createStyle(name,draftPath, locationType, scaleType,
                iconFileName, "",collageShapes, padding, borderWidth, blankBorder, backgroundColor,false);
    }

    /**
     * Sets the local path and the zip URL in addition to what the asset overload sets. The rest of
     * the field mapping is the same, including image type ASSERT and setSelected(backgroundColor).
     */
    protected ResourceGroup createStyle(String name,String draftPath, LocationType locationType, FitType scaleType,
                                        String iconFileName, String zipurl,List<CollageShape> collageShapes,
                                        int padding, int borderWidth, int blankBorder, int backgroundColor,boolean isHD) {
        ResourceGroup style = new ResourceGroup();
        style.setName(name);
        style.setLocalPath(draftPath);
        style.setIconFileName(iconFileName);
        style.setIconType(locationType);
        style.setZipUrl(zipurl);
        style.setOuterBorder(blankBorder);
        style.setInnerBorder(blankBorder);

        style.setCollageShapes(collageShapes);
        style.setPadding(padding);
        style.setBlankBorder(blankBorder);
        style.setSelected(backgroundColor);
        style.setPreviewIcon(iconFileName);
        style.setImageType(LocationType.ASSERT);
        style.setScaleType(scaleType);
        style.setHD(isHD);

       return style;
    }

    /**
     * Reads the counter stored under the pip_m names and parses it as an int. If the read or the
     * parse throws, the exception is printed and -1 is returned instead.
     */
    private static int readPipVersion(Context context) {
        int result = -1;
        try {
            result = Integer.parseInt(PreferencesUtil.get(context, "pip_m", "pip_m"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Rebuilds items in this order: the add entry when isAdd is set, then g3_29 and g3_22, then
     * the local styles when isAdd is set, then g3_32 through g3_28. That makes 21 numbered styles.
     * Each numbered style uses the same template: a background shape on the outer rectangle, a
     * plain shape on the inner rectangle, a frame shape on the outer rectangle with border and
     * shadow images from its numbered asset folder, and an icon chosen by isAdd.
     */
    public void loadBuiltInStyles(int blankBorder, int shadow, int borderWidth,int backgroundColor, boolean isAdd) {
        // Clearing first means a repeated call replaces the list instead of extending it.
        items.clear();
        List<CollageShape> piplist;
        CollageShape collageShape;
        List<LibCollagePoint> myPoints;
        List<LibCollagePoint> points;
        String iconFileName = "";
        collageShape = new CollageShape();
        myPoints = new ArrayList<LibCollagePoint>();
        // The add entry's only shape is a frame with an empty point list and empty border and
        // shadow paths, so it carries no rectangle.
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("");
        collageShape.setShadowPath("");
        piplist = new ArrayList<CollageShape>();
        piplist.add(collageShape);
        // This entry is added only when isAdd is set. It then sits at index 0, which shifts every
        // later style up by one.
        if (isAdd) {
            // Padding comes from borderWidth, the borderWidth argument is 0, shadow fills
            // blankBorder, and -10 is stored through setSelected.
            items.add(createStyle("add", FitType.TITLE, "pip/add_icon.png", piplist, borderWidth, 0, shadow, -10));
        }

        // Each numbered style starts with a new shape list and new point lists, so no two styles
        // or shapes share a list object.
        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // Outer rectangle of style 29, from (257,332) to (2804,2879), which is 2547 by 2547. The
        // frame shape below repeats the same corners so that background and frame line up.
        addQuad(points, 257, 332, 2804, 2879);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        // In every numbered style, only the first shape gets this background flag.
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The second shape has neither flag and holds the inner rectangle, from (470,412) to
        // (2594,2536). That is 2124 by 2124 and lies inside the outer one.
        addQuad(points, 470, 412, 2594, 2536);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        // The outer corners are entered again into a separate list, so the frame never shares a
        // point list with the background.
        addQuad(myPoints, 257, 332, 2804, 2879);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        // Border and shadow images are asset paths inside the style's numbered folder.
        collageShape.setBorderPath("pip/29/p_border.png");
        collageShape.setShadowPath("pip/29/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            // With isAdd set, the icon is icon.png or icon.jpg, depending on the style. Without
            // it, the icon is nb_icon.png. Each style therefore spells out both of its paths.
            iconFileName = "pip/29/" + "icon.png";
        } else {
            iconFileName = "pip/29/" + "nb_icon.png";
        }
        // From here on, each numbered style passes its position as borderWidth, starting at 1 for
        // g3_29 and ending at 21 for g3_28. It also passes its own constant as backgroundColor,
        // which createStyle stores through setSelected.
        items.add(createStyle("g3_29", FitType.TITLE, iconFileName, piplist, borderWidth, 1, shadow, -9));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // Style 22's outer rectangle is not square: it is 2284 wide (2622-338) and 2334 tall
        // (2672-338).
        addQuad(points, 338, 338, 2622, 2672);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle is narrower than it is tall: 1496 by 1942, from (802,504) to
        // (2298,2446).
        addQuad(points, 802, 504, 2298, 2446);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 338, 338, 2622, 2672);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/22/p_border.png");
        collageShape.setShadowPath("pip/22/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {
            iconFileName = "pip/22/" + "icon.png";
        } else {
            iconFileName = "pip/22/" + "nb_icon.png";
        }
        items.add(createStyle("g3_22", FitType.TITLE, iconFileName, piplist, borderWidth, 2, shadow, 3));

        // downloaded styles come right after the first built-in ones
        if (isAdd) {
            // Because loadLocalStyles only appends, its entries land between g3_22 and g3_32. The
            // third argument it receives is borderWidth, which it uses as the padding of every
            // entry it adds.
            loadLocalStyles(blankBorder, shadow, borderWidth, isAdd);
        }

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 253, 398, 2797, 2972);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_32 is 1685 by 1747, well inside the outer 2544 by 2574.
        addQuad(points, 687, 768, 2372, 2515);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 253, 398, 2797, 2972);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/32/p_border.png");
        collageShape.setShadowPath("pip/32/p_shadow.png");
        piplist.add(collageShape);


        if (isAdd) {
            iconFileName = "pip/32/" + "icon.jpg";
        } else {
            iconFileName = "pip/32/" + "nb_icon.png";
        }
        // The full asset overload is called with ASSERT and false here, which gives the same
        // result the short overload would give.
        items.add(createStyle("g3_32", LocationType.ASSERT, FitType.TITLE, iconFileName, piplist, borderWidth, 3, shadow, 11,false));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 493, 515, 2599, 2621);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_25 sits close to the outer one: its left edge is at 507
        // against 493, only 14 units inside.
        addQuad(points, 507, 531, 2529, 2548);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 493, 515, 2599, 2621);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/25/p_border.png");
        collageShape.setShadowPath("pip/25/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/25/" + "icon.png";
        } else {
            iconFileName = "pip/25/" + "nb_icon.png";
        }
        items.add(createStyle("g3_25", FitType.TITLE, iconFileName, piplist, borderWidth, 4, shadow, 6));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // This outer rectangle covers the full range from 0 to 3060 on both axes. Styles 36, 37,
        // 38 and 39 use the same one.
        addQuad(points, 0, 0, 3060, 3060);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_35 is 2044 by 2513 and starts at y 241, nearer the top than
        // the bottom.
        addQuad(points, 483, 241, 2527, 2754);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));
        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 0, 0, 3060, 3060);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/35/p_border.png");
        collageShape.setShadowPath("pip/35/p_shadow.png");
        piplist.add(collageShape);


        if (isAdd) {
            iconFileName = "pip/35/" + "icon.jpg";
        } else {
            iconFileName = "pip/35/" + "nb_icon.png";
        }
        items.add(createStyle("g3_35", FitType.TITLE, iconFileName, piplist, borderWidth, 5, shadow, 15));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // This outer rectangle starts at 437 but ends at 3060, so it is shifted toward the larger
        // coordinates.
        addQuad(points, 437, 437, 3060, 3060);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_31 is 1791 by 1808, from (634,634) to (2425,2442).
        addQuad(points, 634, 634, 2425, 2442);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 437, 437, 3060, 3060);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/31/p_border.png");
        collageShape.setShadowPath("pip/31/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/31/" + "icon.jpg";
        } else {
            iconFileName = "pip/31/" + "nb_icon.png";
        }
        items.add(createStyle("g3_31", LocationType.ASSERT, FitType.TITLE, iconFileName, piplist, borderWidth, 6, shadow, 10,false));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 0, 0, 3060, 3060);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_36 is 2133 by 2167, 400 units in from the top-left corner of
        // the full-range outer rectangle.
        addQuad(points, 400, 400, 2533, 2567);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 0, 0, 3060, 3060);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/36/p_border.png");
        collageShape.setShadowPath("pip/36/p_shadow.png");
        piplist.add(collageShape);


        if (isAdd) {
            iconFileName = "pip/36/" + "icon.jpg";
        } else {
            iconFileName = "pip/36/" + "nb_icon.png";
        }
        items.add(createStyle("g3_36", FitType.TITLE, iconFileName, piplist, borderWidth, 7, shadow, 16));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 0, 0, 3060, 3060);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_37 is 1842 by 2326, taller than it is wide.
        addQuad(points, 572, 339, 2414, 2665);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 0, 0, 3060, 3060);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/37/p_border.png");
        collageShape.setShadowPath("pip/37/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/37/" + "icon.jpg";
        } else {
            iconFileName = "pip/37/" + "nb_icon.png";
        }
        items.add(createStyle("g3_37", FitType.TITLE, iconFileName, piplist, borderWidth, 8, shadow, 17));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 0, 0, 3060, 3060);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_38 has the same y range as g3_37 (339 to 2665) but is wider,
        // at 2270.
        addQuad(points, 358, 339, 2628, 2665);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 0, 0, 3060, 3060);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/38/p_border.png");
        collageShape.setShadowPath("pip/38/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {
            iconFileName = "pip/38/" + "icon.jpg";
        } else {
            iconFileName = "pip/38/" + "nb_icon.png";
        }
        items.add(createStyle("g3_38", FitType.TITLE, iconFileName, piplist, borderWidth, 9, shadow, 19));
        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 0, 0, 3060, 3060);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_39 is 1821 by 1769 and ends at y 2151, leaving more room below
        // than above.
        addQuad(points, 654, 382, 2475, 2151);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 0, 0, 3060, 3060);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/39/p_border.png");
        collageShape.setShadowPath("pip/39/p_shadow.png");
        piplist.add(collageShape);


        if (isAdd) {
            iconFileName = "pip/39/" + "icon.jpg";
        } else {
            iconFileName = "pip/39/" + "nb_icon.png";
        }
        items.add(createStyle("g3_39", FitType.TITLE, iconFileName, piplist, borderWidth, 10, shadow, 18));
        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_33 is 2686 by 2661, from (331,331) to (3017,2992).
        addQuad(points, 331, 331, 3017, 2992);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 692, 641, 2363, 2350);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));
        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 331, 331, 3017, 2992);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/33/p_border.png");
        collageShape.setShadowPath("pip/33/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/33/" + "icon.jpg";
        } else {
            iconFileName = "pip/33/" + "nb_icon.png";
        }
        items.add(createStyle("g3_33", LocationType.ASSERT, FitType.TITLE, iconFileName, piplist, borderWidth, 11, shadow, 12,false));


        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // Coordinates are not limited to 3060: this outer rectangle reaches (3130,3569), which
        // makes it 2886 by 2986.
        addQuad(points, 244, 583, 3130, 3569);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 844, 960, 2237, 2383);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));
        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 244, 583, 3130, 3569);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/34/p_border.png");
        collageShape.setShadowPath("pip/34/p_shadow.png");
        piplist.add(collageShape);


        if (isAdd) {
            iconFileName = "pip/34/" + "icon.jpg";
        } else {
            iconFileName = "pip/34/" + "nb_icon.png";
        }
        items.add(createStyle("g3_34", LocationType.ASSERT, FitType.TITLE, iconFileName, piplist, borderWidth, 12, shadow, 13,false));


        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_30 is 2389 by 2368.
        addQuad(points, 382, 386, 2771, 2754);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 560, 539, 2512, 2516);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));
        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 382, 386, 2771, 2754);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/30/p_border.png");
        collageShape.setShadowPath("pip/30/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/30/" + "icon.jpg";
        } else {
            iconFileName = "pip/30/" + "nb_icon.png";
        }
        items.add(createStyle("g3_30", LocationType.ASSERT, FitType.TITLE, iconFileName, piplist, borderWidth, 13, shadow, 14,false));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_19 is square, 2392 on each side (2666-274 and 2728-336).
        addQuad(points, 274, 336, 2666, 2728);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 545, 464, 2544, 2457);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 274, 336, 2666, 2728);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/19/p_border.png");
        collageShape.setShadowPath("pip/19/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/19/" + "icon.png";
        } else {
            iconFileName = "pip/19/" + "nb_icon.png";
        }
        items.add(createStyle("g3_19", FitType.TITLE, iconFileName, piplist, borderWidth, 14, shadow, 0));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_20 is also square, 2545 on each side.
        addQuad(points, 173, 375, 2718, 2920);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_20 ends at y 2073, far above the outer bottom edge at 2920.
        addQuad(points, 401, 453, 2659, 2073);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 173, 375, 2718, 2920);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/20/p_border.png");
        collageShape.setShadowPath("pip/20/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/20/" + "icon.png";
        } else {
            iconFileName = "pip/20/" + "nb_icon.png";
        }
        items.add(createStyle("g3_20", FitType.TITLE, iconFileName, piplist, borderWidth, 15, shadow, 1));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 483, 449, 2724, 2690);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 529, 489, 2534, 2556);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 483, 449, 2724, 2690);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/21/p_border.png");
        collageShape.setShadowPath("pip/21/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/21/" + "icon.png";
        } else {
            iconFileName = "pip/21/" + "nb_icon.png";
        }
        items.add(createStyle("g3_21", FitType.TITLE, iconFileName, piplist, borderWidth, 16, shadow, 2));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_23 is a square of 2363, from (353,353) to (2716,2716).
        addQuad(points, 353, 353, 2716, 2716);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 656, 582, 2492, 2421);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 353, 353, 2716, 2716);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/23/p_border.png");
        collageShape.setShadowPath("pip/23/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/23/" + "icon.png";
        } else {
            iconFileName = "pip/23/" + "nb_icon.png";
        }
        items.add(createStyle("g3_23", FitType.TITLE, iconFileName, piplist, borderWidth, 17, shadow, 4));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 167, 316, 2729, 2877);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        // The inner rectangle of g3_24 nearly reaches the outer right edge: 2723 against 2729.
        addQuad(points, 405, 352, 2723, 2798);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 167, 316, 2729, 2877);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/24/p_border.png");
        collageShape.setShadowPath("pip/24/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/24/" + "icon.png";
        } else {
            iconFileName = "pip/24/" + "nb_icon.png";
        }
        items.add(createStyle("g3_24", FitType.TITLE, iconFileName, piplist, borderWidth, 18, shadow, 5));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_26 is 2503 by 2456.
        addQuad(points, 276, 317, 2779, 2773);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 400, 466, 2679, 2625);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 276, 317, 2779, 2773);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/26/p_border.png");
        collageShape.setShadowPath("pip/26/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/26/" + "icon.png";
        } else {
            iconFileName = "pip/26/" + "nb_icon.png";
        }
        items.add(createStyle("g3_26", FitType.TITLE, iconFileName, piplist, borderWidth, 19, shadow, 7));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_27 is a square of 2516, from (264,272) to (2780,2788).
        addQuad(points, 264, 272, 2780, 2788);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 323, 405, 2651, 2692);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 264, 272, 2780, 2788);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/27/p_border.png");
        collageShape.setShadowPath("pip/27/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/27/" + "icon.png";
        } else {
            iconFileName = "pip/27/" + "nb_icon.png";
        }
        items.add(createStyle("g3_27", FitType.TITLE, iconFileName, piplist, borderWidth, 20, shadow, 8));

        piplist = new ArrayList<CollageShape>();
        points = new ArrayList<LibCollagePoint>();
        // The outer rectangle of g3_28 touches y 0 and starts at 140 in x, which makes it 2796 by
        // 2796.
        addQuad(points, 140, 0, 2936, 2796);
        collageShape = new CollageShape(points, 10, shadow, blankBorder);
        collageShape.setBackgroundShape(true);
        piplist.add(collageShape);

        points = new ArrayList<LibCollagePoint>();
        addQuad(points, 227, 393, 2804, 2663);
        piplist.add(new CollageShape(points, 10, shadow, blankBorder));

        myPoints = new ArrayList<LibCollagePoint>();
        addQuad(myPoints, 140, 0, 2936, 2796);
        collageShape = new CollageShape(myPoints, 10, shadow, blankBorder);
        collageShape.setFrameShape(true);
        collageShape.setBorderPath("pip/28/p_border.png");
        collageShape.setShadowPath("pip/28/p_shadow.png");
        piplist.add(collageShape);

        if (isAdd) {//加号
            iconFileName = "pip/28/" + "icon.png";
        } else {
            iconFileName = "pip/28/" + "nb_icon.png";
        }
        // This is the last built-in entry. With isAdd set, the list now holds the add entry, the
        // 21 numbered styles and the local entries in between.
        items.add(createStyle("g3_28", FitType.TITLE, iconFileName, piplist, borderWidth, 21, shadow, 9));
    }

    /**
     * Reads the counter, adds one and stores the result back as a decimal string. A stored 4
     * becomes "5". If the read fails, readPipVersion yields -1, so "0" is stored. At
     * Integer.MAX_VALUE the addition wraps around to Integer.MIN_VALUE. Any exception from the
     * save is printed and swallowed.
     */
    public static void incrementPipVersion(Context context) {
        try {
            int version = readPipVersion(context) + 1;
            PreferencesUtil.save(context, "pip_m", "pip_m", String.valueOf(version));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the styles unpacked in the style folder, then the first two styles of the style manager
     * whose preview image is not there yet.
     */
    public void loadLocalStyles(int blankBorder, int shadow, int backgroundColor, boolean isAdd) {

        List<CollageShape> piplist;
        CollageShape collageShape;
        List<LibCollagePoint> myPoints;
        String iconFileName = "";
        String iconZipFileName = "";

        // Holds the parsed config of the second manager entry. It starts null, so that entry's
        // shapes stay empty if its read fails.
        JSONArray jsonObj = null;

        List<CollageShape> mypiplist;
        CollageShape myCollageShape;
        List<LibCollagePoint> myCollageShapePoints;

        piplist = new ArrayList<CollageShape>();
        collageShape = new CollageShape();
        myPoints = new ArrayList<LibCollagePoint>();

        List<File> files = null;
        // Lists the entries of the style folder through the manager helper. A null or empty result
        // skips the scan, and the method moves straight on to the manager entries.
        files = MySytleManager.getFileList(ResourcePaths.getStylePath(context));
        if (files != null && files.size() > 0) {
            for (File file : files) {

                // Skips the entry whose path equals the style path with __MACOSX appended. This is
                // a plain string comparison, so it matches only that exact path string.
                if (!file.toString().equals(ResourcePaths.getStylePath(context) + "__MACOSX")) {
                    // Each folder's config.json is the only file opened here. icon.png,
                    // p_back.png, p_border.png and p_shadow.png are passed on as paths without
                    // being checked.
                    File cof = new File(file.toString() + "/config.json");
                    JSONArray Jarr = null;
                    try {
                        // Maps the whole file read-only and decodes it with the platform default
                        // charset. Any failure, such as a missing file or invalid JSON, is printed
                        // and leaves Jarr null.
                        FileInputStream fis = new FileInputStream(cof);
                        FileChannel fc = fis.getChannel();
                        MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                        String configjson = Charset.defaultCharset().decode(byteBuffer).toString();
                        fis.close();
                        Jarr = JSON.parseArray(configjson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mypiplist = new ArrayList<CollageShape>();
                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    // Element 0 of the array gives the outer rectangle through the keys x1, y1, x2
                    // and y2. getInteger yields an Integer, so a missing key throws on unboxing.
                    // addQuad runs only after all four reads, so the catch leaves this point list
                    // empty.
                    if (Jarr != null) {
                        try {
                            JSONObject dataJsonObj = Jarr.getJSONObject(0);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The shape is added even when its point list is empty, so a broken or missing
                    // config still produces a style with three shapes.
                    myCollageShape = new CollageShape(myCollageShapePoints, 10, shadow, blankBorder);
                    myCollageShape.setBackgroundShape(true);
                    mypiplist.add(myCollageShape);

                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (Jarr != null) {
                        try {
                            // Element 1 gives the inner rectangle. With a one-element array, this
                            // call throws and the inner shape gets no points.
                            JSONObject dataJsonObj = Jarr.getJSONObject(1);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mypiplist.add(new CollageShape(myCollageShapePoints, 10, shadow, blankBorder));

                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (Jarr != null) {
                        try {
                            // The frame reads element 0 again into a new list, so it matches the
                            // background rectangle.
                            JSONObject dataJsonObj = Jarr.getJSONObject(0);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    myCollageShape = new CollageShape(myCollageShapePoints, 10, shadow, blankBorder);
                    myCollageShape.setFrameShape(true);
                    // Unlike the built-in frames, which do not set an image location, this frame
                    // is marked ONLINE. Its border and shadow images come from the folder on disk.
                    myCollageShape.setImageLocation(LocationType.ONLINE);
                    myCollageShape.setBorderPath(file.toString() + "/p_border.png");
                    myCollageShape.setShadowPath(file.toString() + "/p_shadow.png");
                    mypiplist.add(myCollageShape);
                    iconFileName = file.toString() + "/icon.png";
                    // The folder's p_back.png becomes the local path of the style, and icon.png
                    // becomes its icon.
                    iconZipFileName = file.toString() + "/p_back.png";
                    try {
                        // The entry is named after the folder. Padding comes from the
                        // backgroundColor parameter, borderWidth is 0, shadow fills blankBorder,
                        // and -11 goes to setSelected. The 10-argument overload supplies the empty
                        // zip URL.
                        items.add(createStyle(file.getName(), iconZipFileName, LocationType.ONLINE, FitType.TITLE, iconFileName, mypiplist, backgroundColor, 0, shadow, -11));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }


        // The manager entries are examined whether or not the scan found anything. getInstance is
        // called with 0, and a null instance skips both blocks.
        MySytleManager mySytleManager = MySytleManager.getInstance(0, context);
        try {
            if (mySytleManager != null) {
                // Item 0 is added only when its p_back.png is not yet in the style folder under
                // its name. An entry whose background image is already on disk is left to the
                // folder scan above.
                MyManagerRes obj = mySytleManager.getItem(0);
                iconZipFileName = ResourcePaths.getStylePath(context) + obj.getName() + "/p_back.png";
                File imgfile = new File(iconZipFileName);
                if (!imgfile.exists()) {
                    // The border and shadow paths point into the style folder even when that
                    // folder does not exist yet.
                    iconFileName = ResourcePaths.getStylePath(context) + obj.getName() + "/p_border.png";
                    String iconStyle = ResourcePaths.getStylePath(context) + obj.getName() + "/p_shadow.png";

                    String iconPip = obj.getName();
                    // The icon path and the zip URL come from the manager entry, not from disk.
                    String icon = obj.getIconPath();
                    String iconZip = obj.getZipUrl();

                    // config.json is read the same way as in the scan. If it cannot be read,
                    // pipJarr stays null and all three shapes get empty point lists.
                    File pipcof = new File(ResourcePaths.getStylePath(context) + obj.getName() + "/config.json");
                    JSONArray pipJarr = null;
                    try {
                        FileInputStream fis = new FileInputStream(pipcof);
                        FileChannel fc = fis.getChannel();
                        MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                        String pipsjson = Charset.defaultCharset().decode(byteBuffer).toString();
                        fis.close();
                        pipJarr = JSON.parseArray(pipsjson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    mypiplist = new ArrayList<CollageShape>();
                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (pipJarr != null) {
                        try {
                            JSONObject dataJsonObj = pipJarr.getJSONObject(0);
                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    myCollageShape = new CollageShape(myCollageShapePoints, 10, shadow, blankBorder);
                    myCollageShape.setBackgroundShape(true);
                    mypiplist.add(myCollageShape);

                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (pipJarr != null) {
                        try {
                            JSONObject dataJsonObj = pipJarr.getJSONObject(1);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mypiplist.add(new CollageShape(myCollageShapePoints, 10, shadow, blankBorder));

                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (pipJarr != null) {
                        try {
                            JSONObject dataJsonObj = pipJarr.getJSONObject(0);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    myCollageShape = new CollageShape(myCollageShapePoints, 10, shadow, blankBorder);
                    myCollageShape.setFrameShape(true);
                    // The frame is marked ONLINE, the same as the frames built from scanned
                    // folders.
                    myCollageShape.setImageLocation(LocationType.ONLINE);
                    myCollageShape.setBorderPath(iconFileName);
                    myCollageShape.setShadowPath(iconStyle);
                    mypiplist.add(myCollageShape);
                    // The local path is the p_back.png path that was just found missing, and the
                    // zip URL is the one from the manager.
                    items.add(createStyle(iconPip , iconZipFileName , LocationType.ONLINE, FitType.TITLE, icon, iconZip,mypiplist, backgroundColor, 0, shadow, -11));
                }
            }

            // Item 1 goes through the same steps as item 0. Both blocks share the outer try, so an
            // exception in item 0's block, for example from getItem or a null obj, also skips item
            // 1.
            if (mySytleManager != null) {
                MyManagerRes obj = mySytleManager.getItem(1);
                iconZipFileName = ResourcePaths.getStylePath(context) + obj.getName() + "/p_back.png";
                File imgfile = new File(iconZipFileName);
                if (!imgfile.exists()) {
                    iconFileName = ResourcePaths.getStylePath(context) + obj.getName() + "/p_border.png";
                    String iconStyle = ResourcePaths.getStylePath(context) + obj.getName() + "/p_shadow.png";

                    String iconPip = obj.getName();
                    String icon = obj.getIconPath();
                    String iconZip = obj.getZipUrl();

                    File pipcof = new File(ResourcePaths.getStylePath(context) + obj.getName() + "/config.json");
                    try {
                        FileInputStream fis = new FileInputStream(pipcof);
                        FileChannel fc = fis.getChannel();
                        MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                        String pipsjson = Charset.defaultCharset().decode(byteBuffer).toString();
                        fis.close();
                        // The result goes into jsonObj from the top of the method, which stays
                        // null until this line succeeds.
                        jsonObj = JSON.parseArray(pipsjson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    mypiplist = new ArrayList<CollageShape>();
                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (jsonObj != null) {
                        try {
                            JSONObject dataJsonObj = jsonObj.getJSONObject(0);
                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    myCollageShape = new CollageShape(myCollageShapePoints, 10, shadow, blankBorder);
                    myCollageShape.setBackgroundShape(true);
                    mypiplist.add(myCollageShape);

                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (jsonObj != null) {
                        try {
                            JSONObject dataJsonObj = jsonObj.getJSONObject(1);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mypiplist.add(new CollageShape(myCollageShapePoints, 10, shadow, blankBorder));

                    myCollageShapePoints = new ArrayList<LibCollagePoint>();
                    if (jsonObj != null) {
                        try {
                            JSONObject dataJsonObj = jsonObj.getJSONObject(0);

                            int x1 = dataJsonObj.getInteger("x1");
                            int y1 = dataJsonObj.getInteger("y1");
                            int x2 = dataJsonObj.getInteger("x2");
                            int y2 = dataJsonObj.getInteger("y2");
                            addQuad(myCollageShapePoints, x1, y1, x2, y2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    myCollageShape = new CollageShape(myCollageShapePoints, 10, shadow, blankBorder);
                    myCollageShape.setFrameShape(true);
                    myCollageShape.setImageLocation(LocationType.ONLINE);
                    myCollageShape.setBorderPath(iconFileName);
                    myCollageShape.setShadowPath(iconStyle);
                    mypiplist.add(myCollageShape);
                    // Uses the same argument mapping as item 0's entry, so every manager entry and
                    // every scanned entry ends with -11 for setSelected.
                    items.add(createStyle(iconPip , iconZipFileName , LocationType.ONLINE, FitType.TITLE, icon, iconZip,mypiplist, backgroundColor, 0, shadow, -11));
                }
            }
        } catch (Exception e) {
            // Any exception is printed here, and the styles added before it stay in items.
            e.printStackTrace();
        }


    }

    @Override
    public ResourceGroup getRes(int index) {
        // Returns null only when the list is empty. The index itself is not checked, so a value
        // outside 0 to getCount()-1 throws from ArrayList.get.
        if (items == null || items.size() <= 0) {
            return null;
        }
        return items.get(index);

    }


}

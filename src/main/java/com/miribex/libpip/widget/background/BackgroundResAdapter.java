/*
 * Builds, in the constructor only, the ordered list of background choices that a picker reads by
 * position through getCount and getRes. The integer type chooses the set: -1 gives blur, gradient,
 * white, black, a color entry and twenty bundled wallpapers; 0 gives 28 colors; 1 mixes fixed
 * entries with downloaded background folders and manager items; 2 gives the twenty wallpapers
 * alone; above 2 lists the pictures inside one downloaded folder. Three factory methods build the
 * entry kinds: bundled asset images, colors, and images by file path. Each entry gets the stored
 * context and a white label on a shared label-background color. The list is not changed after
 * construction, so newly downloaded folders only appear in a new adapter.
 */
package com.miribex.libpip.widget.background;

import android.content.Context;
import android.graphics.Color;

import app.res.drawable.Colors;
import app.sticker.download.ResourcePaths;
import com.miribex.libpip.manager.background.MyBkgManager;
import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.manager.style.MySytleManager;
import com.miribex.libpip.resource.background.BackgroundImageRes;
import com.miribex.libpip.resource.background.BackgroundRes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

/**
 * Serves background entries by position to code that works through the ResManager interface.
 */
public class BackgroundResAdapter implements org.obvivex.lib.resource.manager.ResManager {
    /**
     * Only the constructor fills this list, and its order is what getRes indexes into.
     */
    private List<WBRes> resources = new ArrayList<>();
    /**
     * Given to every entry the factories build, and used to resolve color resource ids into color
     * values.
     */
    private Context context;

    /**
     * Any type below -1 matches no branch, which leaves the list empty so getCount returns 0.
     */
    public BackgroundResAdapter(Context context, int type) {
        this.context = context;
        this.resources.clear();

        if (type == -1) {
            // The icon path and the image path differ here, and mIndex -2 makes the label "Blur".
            resources.add(createAssetRes("blur", WBImageRes.FitType.SCALE, "common_bg/blur_icon.png", "common_bg/basic/blur_icon.png", -2));//模糊
            resources.add(createAssetRes("gradient", WBImageRes.FitType.SCALE, "common_bg/gradient_icon.png", "common_bg/basic/gradient_icon.png", -3));//渐变
            // createColorRes subtracts one for the label, so white with index 2 shows "C1" and
            // black with index 3 shows "C2".
            resources.add(createColorRes("bg_fresh0", Colors.white, 2));//白色
            resources.add(createColorRes("bg_fresh30", Colors.black, 3));//黑色
            // mIndex -1 makes the label "Color", and this entry uses FitType.TITLE instead of
            // SCALE.
            resources.add(createAssetRes("basic_color", WBImageRes.FitType.TITLE, "common_bg/color_icon.png", "common_bg/color_icon.png", -1));//基本色
            // All twenty wallpapers share the name basic_01 and use the same path for icon and
            // image. Their labels come only from mIndex, P1 through P20, so basic_12.jpg passed
            // with 11 shows "P11".
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_01.png", "common_bg/basic/basic_01.png", 1));//基本壁纸1
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_02.png", "common_bg/basic/basic_02.png", 2));//基本壁纸2
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_03.png", "common_bg/basic/basic_03.png", 3));//基本壁纸3
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_04.png", "common_bg/basic/basic_04.png", 4));//基本壁纸4
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_05.png", "common_bg/basic/basic_05.png", 5));//基本壁纸5
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_06.png", "common_bg/basic/basic_06.png", 6));//基本壁纸6
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_07.png", "common_bg/basic/basic_07.png", 7));//基本壁纸7
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_08.png", "common_bg/basic/basic_08.png", 8));//基本壁纸8
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_09.png", "common_bg/basic/basic_09.png", 9));//基本壁纸9
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_10.png", "common_bg/basic/basic_10.png", 10));//基本壁纸10
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_12.jpg", "common_bg/basic/basic_12.jpg", 11));//基本壁纸12
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_13.jpg", "common_bg/basic/basic_13.jpg", 12));//基本壁纸13
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_14.jpg", "common_bg/basic/basic_14.jpg", 13));//基本壁纸14
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_15.png", "common_bg/basic/basic_15.png", 14));//基本壁纸15
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_11.jpg", "common_bg/basic/basic_11.jpg", 15));//基本壁纸11
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_16.jpg", "common_bg/basic/basic_16.jpg", 16));//基本壁纸16
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_17.jpg", "common_bg/basic/basic_17.jpg", 17));//基本壁纸17
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_18.jpg", "common_bg/basic/basic_18.jpg", 18));//基本壁纸18
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_19.jpg", "common_bg/basic/basic_19.jpg", 19));//基本壁纸19
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_20.jpg", "common_bg/basic/basic_20.jpg", 20));//基本壁纸20

        } else if (type == 0) {//有色背景
            // Indices 2 through 29 give the labels C1 through C28 in list order.
            resources.add(createColorRes("bg_fresh1", Colors.collage_bg_fresh1, 2));
            resources.add(createColorRes("bg_fresh2", Colors.collage_bg_fresh2, 3));
            resources.add(createColorRes("bg_fresh3", Colors.collage_bg_fresh3, 4));
            resources.add(createColorRes("bg_fresh4", Colors.collage_bg_fresh4, 5));
            resources.add(createColorRes("bg_fresh5", Colors.collage_bg_fresh5, 6));
            resources.add(createColorRes("bg_fresh6", Colors.collage_bg_fresh6, 7));
            resources.add(createColorRes("bg_fresh7", Colors.collage_bg_fresh7, 8));
            resources.add(createColorRes("bg_fresh8", Colors.collage_bg_fresh8, 9));
            resources.add(createColorRes("bg_fresh9", Colors.collage_bg_fresh9, 10));
            resources.add(createColorRes("bg_fresh10", Colors.collage_bg_fresh10, 11));
            resources.add(createColorRes("bg_fresh11", Colors.collage_bg_fresh11, 12));
            resources.add(createColorRes("bg_fresh12", Colors.collage_bg_fresh12, 13));
            resources.add(createColorRes("bg_fresh13", Colors.collage_bg_fresh13, 14));
            resources.add(createColorRes("bg_fresh14", Colors.collage_bg_fresh14, 15));
            resources.add(createColorRes("bg_fresh15", Colors.collage_bg_fresh15, 16));
            resources.add(createColorRes("bg_fresh16", Colors.collage_bg_fresh16, 17));
            resources.add(createColorRes("bg_fresh17", Colors.collage_bg_fresh17, 18));
            resources.add(createColorRes("bg_fresh18", Colors.collage_bg_fresh18, 19));
            resources.add(createColorRes("bg_fresh19", Colors.collage_bg_fresh19, 20));
            resources.add(createColorRes("bg_fresh20", Colors.collage_bg_fresh20, 21));
            resources.add(createColorRes("bg_fresh21", Colors.collage_bg_fresh21, 22));
            resources.add(createColorRes("bg_fresh22", Colors.collage_bg_fresh22, 23));
            resources.add(createColorRes("bg_fresh23", Colors.collage_bg_fresh23, 24));
            resources.add(createColorRes("bg_fresh24", Colors.collage_bg_fresh24, 25));
            resources.add(createColorRes("bg_fresh25", Colors.collage_bg_fresh25, 26));
            resources.add(createColorRes("bg_fresh27", Colors.collage_bg_fresh27, 27));
            resources.add(createColorRes("bg_fresh28", Colors.collage_bg_fresh28, 28));
            resources.add(createColorRes("bg_fresh29", Colors.collage_bg_fresh29, 29));
        } else if (type == 1) {
            // The add and none entries reuse the blur icon and mIndex -2, so both are also
            // labelled "Blur".
            resources.add(createAssetRes("add", WBImageRes.FitType.SCALE, "common_bg/blur_icon.png", "common_bg/basic/blur_icon.png", -2));
            resources.add(createAssetRes("none", WBImageRes.FitType.SCALE, "common_bg/blur_icon.png", "common_bg/basic/blur_icon.png", -2));
            resources.add(createAssetRes("blur", WBImageRes.FitType.SCALE, "common_bg/blur_icon.png", "common_bg/basic/blur_icon.png", -2));//模糊
            resources.add(createColorRes("bg_fresh0", Colors.white, 2));//白色
            resources.add(createColorRes("bg_fresh30", Colors.black, 3));//黑色
            // Downloaded entries are added in the order of the files in the background folder, not
            // the manager's item order: one entry per folder, as the click listener counts them.
            List<File> lsts = MySytleManager.getFileList(ResourcePaths.getBackgroundPath(context));
            // When the folder list is null or empty, no downloaded entries are added and the fixed
            // entries follow directly.
            if (lsts != null && lsts.size() > 0) {
                for (File file : lsts) {
                    // The first manager item whose picture path is the folder; a folder no item
                    // names is listed under its own name.
                    WBRes pack = null;
                    // The full manager item list is scanned for every folder. A match needs the
                    // back picture string to equal the folder's full path exactly.
                    for (MyBkgManagerRes c : MyBkgManager.getInstance(context).getItems()) {
                        if (pack == null && c.getBackPic().equals(file.toString())) {
                            pack = c;
                        }
                    }
                    // An unmatched folder becomes a path-based entry whose label is the folder
                    // name and whose image file is the folder path.
                    resources.add(pack != null ? pack : createBackgroundRes(file.getName(), WBImageRes.FitType.TITLE, "", file.toString()));
                }
            }
            // Appends the first two manager items only when their picture file is absent on disk,
            // so they land after the downloaded folders. Any exception, such as a missing item, is
            // printed and skipped, and an item 0 already appended stays in the list.
            try {
                MyBkgManager manger = MyBkgManager.getInstance(context);
                if (manger != null) {
                    if (!new File(manger.getItem(0).getBackPic()).exists()) {
                        // The item is flagged before it is added, so the flag travels with the
                        // same object that getRes later returns.
                        manger.getItem(0).setDownload(true);
                        resources.add(manger.getItem(0));
                    }

                    if (!new File(manger.getItem(1).getBackPic()).exists()) {
                        manger.getItem(1).setDownload(true);
                        resources.add(manger.getItem(1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These three entries end the type 1 list even when the try block above failed part
            // way.
            resources.add(createAssetRes("gradient", WBImageRes.FitType.SCALE, "common_bg/gradient_icon.png", "common_bg/basic/gradient_icon.png", -3));//渐变
            resources.add(createAssetRes("basic_color", WBImageRes.FitType.TITLE, "common_bg/color_icon.png", "common_bg/color_icon.png", -1));//基本色
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_01.png", "common_bg/basic/basic_01.png", 1));//基本壁纸1
        } else if (type == 2) {//常用背景图片
            // The same twenty wallpapers as type -1, with the same labels, but without the five
            // leading entries.
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_01.png", "common_bg/basic/basic_01.png", 1));//基本壁纸1
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_02.png", "common_bg/basic/basic_02.png", 2));//基本壁纸2
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_03.png", "common_bg/basic/basic_03.png", 3));//基本壁纸3
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_04.png", "common_bg/basic/basic_04.png", 4));//基本壁纸4
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_05.png", "common_bg/basic/basic_05.png", 5));//基本壁纸5
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_06.png", "common_bg/basic/basic_06.png", 6));//基本壁纸6
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_07.png", "common_bg/basic/basic_07.png", 7));//基本壁纸7
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_08.png", "common_bg/basic/basic_08.png", 8));//基本壁纸8
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_09.png", "common_bg/basic/basic_09.png", 9));//基本壁纸9
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_10.png", "common_bg/basic/basic_10.png", 10));//基本壁纸10
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_12.jpg", "common_bg/basic/basic_12.jpg", 11));//基本壁纸12
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_13.jpg", "common_bg/basic/basic_13.jpg", 12));//基本壁纸13
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_14.jpg", "common_bg/basic/basic_14.jpg", 13));//基本壁纸14
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_15.png", "common_bg/basic/basic_15.png", 14));//基本壁纸15
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_11.jpg", "common_bg/basic/basic_11.jpg", 15));//基本壁纸11
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_16.jpg", "common_bg/basic/basic_16.jpg", 16));//基本壁纸16
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_17.jpg", "common_bg/basic/basic_17.jpg", 17));//基本壁纸17
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_18.jpg", "common_bg/basic/basic_18.jpg", 18));//基本壁纸18
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_19.jpg", "common_bg/basic/basic_19.jpg", 19));//基本壁纸19
            resources.add(createAssetRes("basic_01", WBImageRes.FitType.SCALE, "common_bg/basic/basic_20.jpg", "common_bg/basic/basic_20.jpg", 20));//基本壁纸20
        } else if (type > 2) {//背景图片包
            // Any exception here, such as an index outside the folder list or a failing file
            // listing, is printed. The list then keeps whatever this branch had added.
            try {
                // the style folder is picked by type, offset by 5
                int index = type - 5;
                List<File> lsts = MySytleManager.getFileList(ResourcePaths.getBackgroundPath(context));
                if (lsts != null && lsts.size() > 0) {
                    // For example, type 5 gives index 0, the first folder, and type 7 gives the
                    // third folder.
                    File f = lsts.get(index);
                    if (f != null) {
                        // Each child of the chosen folder becomes one entry, except a child named
                        // __MACOSX.
                        for (File file : MySytleManager.getChildFiles(f.toString())) {
                            String deleteF = ResourcePaths.getBackgroundPath(context) + file.getName() + "__MACOSX";
                            if (!"__MACOSX".equals(file.getName())) {
                                // The label is the pack folder's name rather than the child's, so
                                // every entry from one pack shows the same text.
                                String etc_item_title = f.getName();

                                String directory = file.toString();
                                resources.add(createBackgroundRes(etc_item_title, WBImageRes.FitType.TITLE, "",
                                                                directory)
                                );
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Builds an entry for an image given by path. Both the icon and the image are typed ONLINE,
     * and the name doubles as the shown label.
     */
    protected BackgroundRes createBackgroundRes(String name, WBImageRes.FitType scaleType, String icon,
                                                String imagefile) {
        Context context = this.context;

        BackgroundRes res = new BackgroundRes();
        res.setContext(context);
        res.setName(name);

        // Icon res
        res.setIconFileName(icon);
        res.setIconType(WBRes.LocationType.ONLINE);
        // Image res
        res.setImageFileName(imagefile);
        res.setImageType(WBRes.LocationType.ONLINE);

        res.setScaleType(scaleType);

        res.setShowText(name);
        res.setIsShowText(true);
        res.setTextColor(Color.WHITE);
        // The label background is a color resource id, resolved through the context's resources.
        // It is the same for all three factories.
        res.setTextBgColor(context.getResources().getColor(Colors.collage_new_text_bg_color));
        return res;
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public WBRes getRes(int index) {
        return resources.get(index);
    }


    /**
     * Builds an entry whose icon and image are read from the bundled assets (location type
     * ASSERT). The mIndex value only chooses the label text.
     */
    protected BackgroundImageRes createAssetRes(String name, WBImageRes.FitType scaleType, String icon,
                                                String imagefile, int mIndex) {
        Context context = this.context;

        BackgroundImageRes res = new BackgroundImageRes();
        res.setContext(context);
        res.setName(name);

        // Icon res
        res.setIconFileName(icon);
        res.setIconType(WBRes.LocationType.ASSERT);
        // Image res
        res.setImageFileName(imagefile);
        res.setImageType(WBRes.LocationType.ASSERT);

        res.setScaleType(scaleType);
        // The negative values -1, -2 and -3 are reserved for the Color, Blur and Gradient labels;
        // any other value is numbered.
        if (mIndex == -1) {
            res.setShowText("Color");
        } else if (mIndex == -2) {
            res.setShowText("Blur");
        } else if (mIndex == -3) {
            res.setShowText("Gradient");
        } else {
            // Adding zero leaves the value unchanged, so mIndex 7 gives "P7".
            res.setShowText("P" + (mIndex + 0));
        }

        res.setIsShowText(true);
        res.setTextColor(Color.WHITE);
        res.setTextBgColor(context.getResources().getColor(Colors.collage_new_text_bg_color));
        return res;
    }

    /**
     * The color argument is a resource id, not a color value; it is turned into the stored color
     * through the context's resources.
     */
    protected ColorRes createColorRes(String name, int color, int index) {
        Context context = this.context;

        ColorRes res = new ColorRes();
        res.setContext(context);
        res.setName(name);

        res.setColor(context.getResources().getColor(color));
        // The shown number is one less than index, so index 2 gives "C1" and index 29 gives "C28".
        res.setShowText("C" + (index - 1));
        res.setIsShowText(true);
        res.setTextColor(Color.WHITE);
        res.setTextBgColor(context.getResources().getColor(Colors.collage_new_text_bg_color));
        return res;
    }

}

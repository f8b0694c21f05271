/*
 * Builds the background list for one category and serves it by index through getCount and getRes.
 * Categories 0, 1 and 2 are fixed sets built from bundled colours and assets: 22 gradients, 30
 * solid colours and 18 asset images. Any higher category selects a downloaded pack from resList,
 * whose numbered sub-folders are scanned on disk and turned into CACHE-typed image resources. Only
 * the constructor fills the list, so a pack downloaded later shows up only in a provider built
 * afterwards.
 */
package com.miribex.libpip.resource.background;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.res.drawable.DrawableIds;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

public class BackgroundResourceProvider implements org.obvivex.lib.resource.manager.ResManager {
    private Context context;
    /**
     * Filled only by the constructor; getRes indexes into it directly.
     */
    private List<WBRes> resources = new ArrayList<WBRes>();
    private int category;
    /**
     * resList is read only for categories of 3 and above and may be null otherwise; colour ids are
     * resolved through the context during construction, so the context must already be usable.
     */
    public BackgroundResourceProvider(Context context, int category, List<shared.lib.base.online.res.DownloadRes> resList) {
        this.context = context;

        resources.clear();

        this.category = category;
        if (this.category == 0) {
            // gradient
            int index = 1;
            // The counter keeps icon paths in step with the names' numeric suffix, giving
            // gradient/1.png first and gradient/22.png last. The two colour ids are the start and
            // end colours. Entries 3, 5, 8, 10, 13 and 15 pass the _2 id first, so those gradients
            // run the opposite way to the id numbering. The last argument is the corner radius: 1
            // for entries 5, 10 and 15, and 0 for the rest.
            resources.add(createGradient("gradient1", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_1_1, DrawableIds.collage_bg_gradient_1_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
            index++;
            resources.add(createGradient("gradient2", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_2_1, DrawableIds.collage_bg_gradient_2_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
            index++;
            resources.add(createGradient("gradient3", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_3_2, DrawableIds.collage_bg_gradient_3_1, GradientDrawable.Orientation.TR_BL, 0));
            index++;
            resources.add(createGradient("gradient4", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_4_1, DrawableIds.collage_bg_gradient_4_2, GradientDrawable.Orientation.TL_BR, 0));
            index++;
            resources.add(createGradient("gradient5", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_5_2, DrawableIds.collage_bg_gradient_5_1, GradientDrawable.Orientation.TOP_BOTTOM, 1));
            index++;
            resources.add(createGradient("gradient6", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_6_1, DrawableIds.collage_bg_gradient_6_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
            index++;
            resources.add(createGradient("gradient7", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_7_1, DrawableIds.collage_bg_gradient_7_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
            index++;
            resources.add(createGradient("gradient8", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_8_2, DrawableIds.collage_bg_gradient_8_1, GradientDrawable.Orientation.TR_BL, 0));
            index++;
            resources.add(createGradient("gradient9", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_9_1, DrawableIds.collage_bg_gradient_9_2, GradientDrawable.Orientation.TL_BR, 0));
            index++;
            resources.add(createGradient("gradient10", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_10_2, DrawableIds.collage_bg_gradient_10_1, GradientDrawable.Orientation.TOP_BOTTOM, 1));
            index++;
            resources.add(createGradient("gradient11", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_11_1, DrawableIds.collage_bg_gradient_11_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
            index++;
            resources.add(createGradient("gradient12", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_12_1, DrawableIds.collage_bg_gradient_12_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
            index++;
            resources.add(createGradient("gradient13", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_13_2, DrawableIds.collage_bg_gradient_13_1, GradientDrawable.Orientation.TR_BL, 0));
            index++;
            resources.add(createGradient("gradient14", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_14_1, DrawableIds.collage_bg_gradient_14_2, GradientDrawable.Orientation.TL_BR, 0));
            index++;
            resources.add(createGradient("gradient15", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_15_2, DrawableIds.collage_bg_gradient_15_1, GradientDrawable.Orientation.TOP_BOTTOM, 1));
            index++;
            resources.add(createGradient("gradient16", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_16_1, DrawableIds.collage_bg_gradient_16_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
            index++;
            resources.add(createGradient("gradient17", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_17_1, DrawableIds.collage_bg_gradient_17_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
            index++;
            resources.add(createGradient("gradient18", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_18_1, DrawableIds.collage_bg_gradient_18_2, GradientDrawable.Orientation.BL_TR, 0));
            index++;
            resources.add(createGradient("gradient19", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_19_1, DrawableIds.collage_bg_gradient_19_2, GradientDrawable.Orientation.TL_BR, 0));
            index++;
            resources.add(createGradient("gradient20", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_20_1, DrawableIds.collage_bg_gradient_20_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
            index++;
            resources.add(createGradient("gradient21", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_21_1, DrawableIds.collage_bg_gradient_21_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
            index++;
            resources.add(createGradient("gradient22", "gradient/" + index + ".png", DrawableIds.collage_bg_gradient_22_1, DrawableIds.collage_bg_gradient_22_2, GradientDrawable.Orientation.BL_TR, 0));
        } else if (this.category == 1) {
            // fresh
            resources.add(createColorRes("bg_fresh0", DrawableIds.white));
            // Counting the white entry above, the list has 30 colours: fresh0 and fresh30 first,
            // then 1 to 29 without 26. Positions therefore do not match the names' suffixes.
            resources.add(createColorRes("bg_fresh30", DrawableIds.black));
            resources.add(createColorRes("bg_fresh1", DrawableIds.collage_bg_fresh1));
            resources.add(createColorRes("bg_fresh2", DrawableIds.collage_bg_fresh2));
            resources.add(createColorRes("bg_fresh3", DrawableIds.collage_bg_fresh3));
            resources.add(createColorRes("bg_fresh4", DrawableIds.collage_bg_fresh4));
            resources.add(createColorRes("bg_fresh5", DrawableIds.collage_bg_fresh5));
            resources.add(createColorRes("bg_fresh6", DrawableIds.collage_bg_fresh6));
            resources.add(createColorRes("bg_fresh7", DrawableIds.collage_bg_fresh7));
            resources.add(createColorRes("bg_fresh8", DrawableIds.collage_bg_fresh8));
            resources.add(createColorRes("bg_fresh9", DrawableIds.collage_bg_fresh9));
            resources.add(createColorRes("bg_fresh10", DrawableIds.collage_bg_fresh10));
            resources.add(createColorRes("bg_fresh11", DrawableIds.collage_bg_fresh11));
            resources.add(createColorRes("bg_fresh12", DrawableIds.collage_bg_fresh12));
            resources.add(createColorRes("bg_fresh13", DrawableIds.collage_bg_fresh13));
            resources.add(createColorRes("bg_fresh14", DrawableIds.collage_bg_fresh14));
            resources.add(createColorRes("bg_fresh15", DrawableIds.collage_bg_fresh15));
            resources.add(createColorRes("bg_fresh16", DrawableIds.collage_bg_fresh16));
            resources.add(createColorRes("bg_fresh17", DrawableIds.collage_bg_fresh17));
            resources.add(createColorRes("bg_fresh18", DrawableIds.collage_bg_fresh18));
            resources.add(createColorRes("bg_fresh19", DrawableIds.collage_bg_fresh19));
            resources.add(createColorRes("bg_fresh20", DrawableIds.collage_bg_fresh20));
            resources.add(createColorRes("bg_fresh21", DrawableIds.collage_bg_fresh21));
            resources.add(createColorRes("bg_fresh22", DrawableIds.collage_bg_fresh22));
            resources.add(createColorRes("bg_fresh23", DrawableIds.collage_bg_fresh23));
            resources.add(createColorRes("bg_fresh24", DrawableIds.collage_bg_fresh24));
            resources.add(createColorRes("bg_fresh25", DrawableIds.collage_bg_fresh25));
            resources.add(createColorRes("bg_fresh27", DrawableIds.collage_bg_fresh27));
            resources.add(createColorRes("bg_fresh28", DrawableIds.collage_bg_fresh28));
            resources.add(createColorRes("bg_fresh29", DrawableIds.collage_bg_fresh29));
        } else if (this.category == 2) {
            // basic
            int index = 1;
            // Names join "basic_0" with the counter, so index 1 gives basic_01 and index 10 gives
            // basic_010. Icons 1, 6, 13, 17 and 18 are PNG and the rest JPEG, while every full
            // image is a JPEG and all 18 use FitType.TITLE.
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.png", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.png", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.png", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.jpg", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.png", "bg/basic/basic_" + index + ".jpg")); index++;
            resources.add(createAssetImage("basic_0" + index, WBImageRes.FitType.TITLE, "bg/basic/basic_" + index + "_i.png", "bg/basic/basic_" + index + ".jpg"));
        } else {
            // Categories from 3 up map to pack category - 3: with three packs, category 4 loads
            // resList.get(1), and category 6 or above leaves the list empty.
            if (resList != null && this.category < 3 + resList.size())
                addDiskResources(resList.get(this.category - 3));
        }
    }


    // each numerically named sub-folder holds one background (icon.pdata and main.jdata)
    private void addDiskResources(shared.lib.base.online.res.DownloadRes resList) {
        // A pack not marked downloaded adds nothing, and neither does a folder path that is not a
        // readable directory, for which File.list returns null.
        if (resList.isDownloaded()) {
            File file = new File(resList.getFolderPath());
            String[] resLists = file.list();
            List<Integer> templateIndexs = new ArrayList<Integer>();
            if (resLists != null) {
                for (int i = 0; i < resLists.length; i++) {
                    String resName = resLists[i];
                    // Names with any non-digit character are skipped, and a digit-only name too
                    // long for an int makes Integer.valueOf throw.
                    if (isNumeric(resName)) {
                        templateIndexs.add(Integer.valueOf(resLists[i]));
                    }

                }
                // Sorting the parsed ints gives numeric order, so folder 10 follows 9 rather than
                // 1.
                Collections.sort(templateIndexs);
                WBImageRes.FitType scaleType = WBImageRes.FitType.SCALE;
                for (int resListName : templateIndexs) {
                    scaleType = WBImageRes.FitType.SCALE;
                    // The pack's first parameter sets the fit for every background in it. The
                    // string "1" selects TITLE, while "0" or anything else, including a missing or
                    // non-string value, keeps SCALE. It is re-read on every pass and gives the
                    // same result each time.
                    Object[] r = resList.getParams();
                    if(r != null && r.length>0
                            && r[0] != null && r[0] instanceof String
                            && !((String)r[0]).isEmpty()){
                        if(isNumeric(((String)r[0]))
                                && Integer.valueOf(((String)r[0])) == 0){
                            scaleType = WBImageRes.FitType.SCALE;
                        }else if(isNumeric(((String)r[0]))
                                && Integer.valueOf(((String)r[0])) == 1){
                            scaleType = WBImageRes.FitType.TITLE;
                        }
                    }

                    // Created as an asset image, then switched to CACHE for both icon and image so
                    // that BackgroundImageRes decodes these full paths. Folder 7 gives
                    // <folder>/7/icon.pdata, <folder>/7/main.jdata and the name <unique
                    // name>_name_7.
                    BackgroundImageRes bg = createAssetImage(resList.getUniqueName() + "_name_" + resListName, scaleType, resList.getFolderPath() + "/"  + resListName  + "/" + "icon.pdata", resList.getFolderPath() + "/" + resListName  + "/" + "main.jdata");
                    bg.setImageType(WBRes.LocationType.CACHE);
                    bg.setIconType(WBRes.LocationType.CACHE);
                    resources.add(bg);
                }
            }
        }
    }

    /**
     * Fixed once construction ends: 22, 30 or 18 for categories 0 to 2, and for a pack the number
     * of digit-named folders.
     */
    @Override
    public int getCount() {

        return resources.size();
    }

    /**
     * Scans from the last character toward the first and returns false at the first non-digit;
     * getting past index 0 means every character was a digit, and Character.isDigit also accepts
     * non-ASCII digits.
     */
    private boolean isNumeric(String str) {
        int i = str.length();

        do {
            if ((--i) < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));

        return false;
    }


    /**
     * Resolves both colour ids through the context into a two-element array, start then end, and
     * marks the icon as a bundled asset; orientation and corner radius go to the resource
     * unchanged.
     */
    protected GradientBackgroundResource createGradient(String name, String iconFile, int startColor, int endColor, GradientDrawable.Orientation orientation, int cornerRadius) {
        int[] colors = new int[2];
        colors[0] = context.getResources().getColor(startColor);
        colors[1] = context.getResources().getColor(endColor);

        GradientBackgroundResource grad = new GradientBackgroundResource();
        grad.setContext(context);
        grad.setName(name);
        grad.setIconFileName(iconFile);
        grad.setIconType(WBRes.LocationType.ASSERT);
        grad.setColors(colors);
        grad.setOrientation(orientation);
        grad.setCornerRadius(cornerRadius);
        return grad;
    }

    /**
     * Marks both icon and full image as bundled assets; addDiskResources reuses this and then
     * overrides both types.
     */
    protected BackgroundImageRes createAssetImage(String name, WBImageRes.FitType fitType, String iconFile, String imageFile) {
        BackgroundImageRes stick = new BackgroundImageRes();
        stick.setContext(context);
        stick.setName(name);
        stick.setIconFileName(iconFile);
        stick.setIconType(WBRes.LocationType.ASSERT);
        stick.setImageFileName(imageFile);
        stick.setImageType(WBRes.LocationType.ASSERT);
        stick.setScaleType(fitType);

        return stick;
    }

    /**
     * The colour id is resolved here, so the ColorRes holds the colour value rather than the
     * resource id.
     */
    protected org.obvivex.lib.resource.ColorRes createColorRes(String name, int color) {
        org.obvivex.lib.resource.ColorRes res = new org.obvivex.lib.resource.ColorRes();
        res.setContext(context);
        res.setName(name);
        res.setColor(context.getResources().getColor(color));

        return res;
    }

    @Override
    public org.obvivex.lib.resource.WBRes getRes(int index) {
        return resources.get(index);
    }

}

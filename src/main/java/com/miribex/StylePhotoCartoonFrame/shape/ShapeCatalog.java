/*
 * Builds the fixed list of shape choices offered by the shape bar and serves it through the
 * ResManager count and lookup calls. populateShapes fills the list with twelve ShapeRes entries,
 * each pairing an icon asset, a mask image asset, a Path from one of the shape builders and four
 * crop values; the first entry stands for no shape. getInstance keeps one shared catalog, which
 * ShapeAdapter reads by position, so the list order is the order shown in the bar.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

import android.content.Context;
import android.graphics.Path;

import com.miribex.StylePhotoCartoonFrame.shape.paths.ButterflyShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.CircleShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.CloudShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.FaceShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.FlameShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.FrameShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.FramedOctagonShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.HeartShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.RingShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.SealShape;
import com.miribex.StylePhotoCartoonFrame.shape.paths.SparkShape;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;

public class ShapeCatalog implements ResManager {
    private Context context;
    private static ShapeCatalog instance;
    List<WBRes> items = new ArrayList<WBRes>();

    /**
     * Creates the shared catalog lazily on the first call. The Context from that call is the one
     * kept, and the contexts of later callers are ignored.
     */
    public static ShapeCatalog getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeCatalog(context);
        }
        return instance;
    }

    /**
     * Public, so a caller may also build a separate catalog, and each instance fills its own list
     * at once.
     */
    public ShapeCatalog(Context context) {
        this.context = context;
        populateShapes();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WBRes getRes(int location) {
        // The position is used directly as the list index, so it must lie between 0 and getCount()
        // - 1; List.get throws otherwise.
        return items.get(location);
    }

    public void populateShapes() {
        // Clearing first means a second call rebuilds the same twelve entries instead of appending
        // duplicates.
        items.clear();
        // Index 0 is the no-shape entry, with a null Path and all crop values zero.
        // ShapeItemClickListener lets position 0 be chosen again even when it is already selected.
        items.add(createShape("none", "shape/icon/icon_none.png", "", null, 0, 0, 0, 0));
        // Crop values are passed as left, top, right and bottom. Here right minus left is 536 - 76
        // = 460 and bottom minus top is also 460, a square region.
        items.add(createShape("circular", "shape/icon/icon_yuantu.png", "shape/img/yuan.png", CircleShape.build(), 76, 76, 536, 536));

        items.add(createShape("ring", "shape/icon/icon_yuanhuan.png", "shape/img/yuanhuan.png", RingShape.build(), 26, 26, 586, 586));

        // Crop regions need not be square: this one spans 554 - 58 = 496 across and 495 - 117 =
        // 378 down.
        items.add(createShape("heart", "shape/icon/icon_xinxxian.png", "shape/img/xinxxian.png", ButterflyShape.build(), 58, 117, 554, 495));

        items.add(createShape("clouds", "shape/icon/icon_yunduo.png", "shape/img/yunduo.png", CloudShape.build(), 31, 52, 581, 560));

        items.add(createShape("roundlace", "shape/icon/icon_ershijiaox.png", "shape/img/ershijiaox.png", SealShape.build(), 38, 38, 574, 574));

        items.add(createShape("frog", "shape/icon/icon_qingwa.png", "shape/img/qingwa.png", HeartShape.build(), 76, 120, 536, 550));

        items.add(createShape("sheep", "shape/icon/icon_sheep.png", "shape/img/sheep.png", FaceShape.build(), 36, 56, 576, 556));

        items.add(createShape("butterfly", "shape/icon/icon_hudies.png", "shape/img/butterfly.png", SparkShape.build(), 23, 39, 589, 573));

        items.add(createShape("leaf", "shape/icon/icon_yezia.png", "shape/img/yezi.png", FlameShape.build(), 98, 10, 514, 599));

        items.add(createShape("eight face", "shape/icon/icon_babianx.png", "shape/img/babianx.png", FramedOctagonShape.build(), 17, 17, 595, 595));

        items.add(createShape("squarebox", "shape/icon/icon_xiangka.png", "shape/img/xiangka.png", FrameShape.build(), 57, 39, 555, 573));
    }

    /**
     * @param name                 形状的名称
     * @param iconFileName         显示图片的名称
     * @param imageFileName        图片的名称
     * @param p                    形状的 Path
     */
    public ShapeRes createShape(String name, String iconFileName, String imageFileName, Path p, float cropLeft,
                                float cropTop, float cropRight, float cropBottom) {
        // The four crop parameters are stored unchanged as floats. The icon type is set to ASSERT
        // so that ShapeRes.getIconBitmap and getImageBitmap load the files instead of returning
        // null.
        ShapeRes shapeRes = new ShapeRes();
        shapeRes.setName(name);
        shapeRes.setIconFileName(iconFileName);
        shapeRes.setImageFileName(imageFileName);
        shapeRes.setPath(p);
        shapeRes.setIconType(WBRes.LocationType.ASSERT);
        shapeRes.setCropLeft(cropLeft);
        shapeRes.setCropTop(cropTop);
        shapeRes.setCropRight(cropRight);
        shapeRes.setCropBottom(cropBottom);
        return shapeRes;
    }
}

/*
 * Holds the fixed list of border resources, shown by position or looked up by name. The
 * constructor builds every entry through createBorder in display order, and getInstance keeps one
 * shared store. The first six entries carry empty piece paths and zero insets. The rest name all
 * eight asset pieces under one folder and carry equal insets of 8, or 18 for b_09.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBRes;

public class BorderStore implements org.obvivex.lib.resource.manager.ResManager {
    /**
     * This is created on the first getInstance call and kept in this static field afterwards.
     */
    private static BorderStore instance;

    public BorderStore(Context context) {
        BorderRes m_res;
        // b00 is added first, so it sits at position 0, and BorderRunnable renders no border for
        // this name.
        m_res = createBorder(context, "b00",
                "border/border00/icon.png",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                0, 0, 0, 0,
                "ORI");
        borders.add(m_res);

        // This entry and the next four give only an icon path; their piece paths are empty strings
        // and their insets are zero.
        m_res = createBorder(context, "border_shadow",
                "border/border_shadow/icon.png",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                0, 0, 0, 0,
                "A01");
        borders.add(m_res);
        m_res = createBorder(context, "border_feather",
                "border/border_feather/icon.png",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                0, 0, 0, 0,
                "A02");
        borders.add(m_res);
        m_res = createBorder(context, "border_overlay1",
                "border/border_overlay1/icon.png",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                0, 0, 0, 0,
                "A03");
        borders.add(m_res);
        m_res = createBorder(context, "border_overlay2",
                "border/border_overlay2/icon.png",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                0, 0, 0, 0,
                "A04");
        borders.add(m_res);
        m_res = createBorder(context, "border_overlay3",
                "border/border_overlay3/icon.png",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                0, 0, 0, 0,
                "A05");
        borders.add(m_res);
        // From here on, each entry passes its folder's l, r, t, b, l-t, r-t, l-b and r-b images as
        // the eight pieces.
        m_res = createBorder(context, "border_black",
                "border/border_black/icon.png",
                "border/border_black/l.png",
                "border/border_black/r.png",
                "border/border_black/t.png",
                "border/border_black/b.png",
                "border/border_black/l-t.png",
                "border/border_black/r-t.png",
                "border/border_black/l-b.png",
                "border/border_black/r-b.png",

                8, 8, 8, 8,
                "A06");
        borders.add(m_res);
        m_res = createBorder(context, "border_white",
                "border/border_white/icon.png",
                "border/border_white/l.png",
                "border/border_white/r.png",
                "border/border_white/t.png",
                "border/border_white/b.png",
                "border/border_white/l-t.png",
                "border/border_white/r-t.png",
                "border/border_white/l-b.png",
                "border/border_white/r-b.png",
                8, 8, 8, 8,
                "A07");
        borders.add(m_res);
        m_res = createBorder(context, "b_13",
                "border/border013/icon.png",
                "border/border013/l.png",
                "border/border013/r.png",
                "border/border013/t.png",
                "border/border013/b.png",
                "border/border013/l-t.png",
                "border/border013/r-t.png",
                "border/border013/l-b.png",
                "border/border013/r-b.png",
                8, 8, 8, 8,
                "A08");
        borders.add(m_res);
        m_res = createBorder(context, "b_05",
                "border/border05/icon.png",
                "border/border05/l.png",
                "border/border05/r.png",
                "border/border05/t.png",
                "border/border05/b.png",
                "border/border05/l-t.png",
                "border/border05/r-t.png",
                "border/border05/l-b.png",
                "border/border05/r-b.png",
                8, 8, 8, 8,
                "A09");
        borders.add(m_res);
        m_res = createBorder(context, "b_02",
                "border/border002/icon.png",
                "border/border002/l.png",
                "border/border002/r.png",
                "border/border002/t.png",
                "border/border002/b.png",
                "border/border002/l-t.png",
                "border/border002/r-t.png",
                "border/border002/l-b.png",
                "border/border002/r-b.png",
                8, 8, 8, 8,
                "A10");
        borders.add(m_res);
        m_res = createBorder(context, "b_01",
                "border/border01/icon.png",
                "border/border01/l.png",
                "border/border01/r.png",
                "border/border01/t.png",
                "border/border01/b.png",
                "border/border01/l-t.png",
                "border/border01/r-t.png",
                "border/border01/l-b.png",
                "border/border01/r-b.png",
                8, 8, 8, 8,
                "A11");
        borders.add(m_res);
        m_res = createBorder(context, "b_04",
                "border/border004/icon.png",
                "border/border004/l.png",
                "border/border004/r.png",
                "border/border004/t.png",
                "border/border004/b.png",
                "border/border004/l-t.png",
                "border/border004/r-t.png",
                "border/border004/l-b.png",
                "border/border004/r-b.png",
                8, 8, 8, 8,
                "A12");
        borders.add(m_res);
        m_res = createBorder(context, "b_15",
                "border/border015/icon.png",
                "border/border015/l.png",
                "border/border015/r.png",
                "border/border015/t.png",
                "border/border015/b.png",
                "border/border015/l-t.png",
                "border/border015/r-t.png",
                "border/border015/l-b.png",
                "border/border015/r-b.png",
                8, 8, 8, 8,
                "A13");
        borders.add(m_res);
        // Insets of 18 change the fit scale for a 1000x500 photo to (2048-36)/1000 = 2.012.
        // 18/2.012 = 8.95 truncates to 8 photo pixels, against 3 for an inset of 8.
        m_res = createBorder(context, "b_09",
                "border/border009/icon.png",
                "border/border009/l.png",
                "border/border009/r.png",
                "border/border009/t.png",
                "border/border009/b.png",
                "border/border009/l-t.png",
                "border/border009/r-t.png",
                "border/border009/l-b.png",
                "border/border009/r-b.png",
                18, 18, 18, 18,
                "A14");
        borders.add(m_res);
        m_res = createBorder(context, "b_16",
                "border/border016/icon.png",
                "border/border016/l.png",
                "border/border016/r.png",
                "border/border016/t.png",
                "border/border016/b.png",
                "border/border016/l-t.png",
                "border/border016/r-t.png",
                "border/border016/l-b.png",
                "border/border016/r-b.png",
                8, 8, 8, 8,
                "A15");
        borders.add(m_res);
    }

    /**
     * Later calls return the same store and ignore their context, so every BorderRes keeps the
     * first caller's context.
     */
    public static BorderStore getInstance(Context context) {
        if (instance == null) {
            instance = new BorderStore(context);
        }
        return instance;
    }

    /**
     * Field initializers run before the constructor body, so this list exists when the constructor
     * adds to it even though it is declared below.
     */
    List<BorderRes> borders = new ArrayList<BorderRes>();

    /**
     * l, r, t and b go to the thumb, bg, overlay and border paths, and lt, lb, rt and rb go to the
     * selected, normal, shadow and full paths. renderBorder places the pieces of the same names on
     * the left, right, top and bottom edges and on the top-left, bottom-left, top-right and
     * bottom-right corners.
     */
    private BorderRes createBorder(Context context, String name, String iconName,
                                   String l, String r, String t, String b, String lt, String rt, String lb, String rb,
                                   int s, int w, int h, int m, String showText) {
        BorderRes m_res;
        m_res = new BorderRes(context);
        m_res.setContext(context);
        m_res.setResType(BestEResType.ASSET);
        m_res.setName(name);
        m_res.setIconFileName(iconName);
        m_res.setIconType(WBRes.LocationType.ASSERT);
        m_res.setImageType(WBRes.LocationType.ASSERT);

        m_res.setThumbPath(l);
        m_res.setBgPath(r);
        m_res.setOverlayPath(t);
        m_res.setBorderPath(b);
        m_res.setSelectedPath(lt);
        m_res.setNormalPath(lb);
        m_res.setShadowPath(rt);
        m_res.setFullPath(rb);

        // s, w, h and m become style, width, height and margin, which prepareBorder reads as the
        // left, top, right and bottom insets.
        m_res.setStyle(s);
        m_res.setWidth(w);
        m_res.setHeight(h);
        m_res.setMargin(m);
        m_res.setShowText(showText);
        m_res.setIsShowText(true);
        return m_res;
    }

    @Override
    public int getCount() {
        return borders.size();
    }

    /**
     * Positions follow the order of the adds in the constructor, and an index outside 0 to
     * getCount()-1 throws IndexOutOfBoundsException.
     */
    @Override
    public WBRes getRes(int position) {
        return borders.get(position);
    }

    /**
     * Does a linear search for an exact, case-sensitive name match and returns the first hit, or
     * null when none matches. name must not be null, since String.compareTo throws on it.
     */
    public WBRes findByName(String name) {
        WBRes m_res = null;
        for (int i = 0; i < borders.size(); i++) {
            m_res = borders.get(i);
            if (m_res.getName().compareTo(name) == 0) {
                return m_res;
            }
        }
        m_res = null;
        return m_res;
    }
}

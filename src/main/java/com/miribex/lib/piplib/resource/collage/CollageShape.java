/*
 * Models a polygon given by LibCollagePoint vertices and turns it into drawable geometry. The
 * chain starts at the area centroid and goes to the foot of the perpendicular from it onto each
 * edge. Those edges are shifted by borderWidth and re-intersected into inset corners, which become
 * screen points shrunk and shifted by offset, and finally a Path or a bounding Rect. center and
 * cachedPoints are filled on first use and then kept, so vertex changes are not seen until those
 * fields are set back to null. Image and mask bitmaps load through StyleBitmapLoader for ONLINE
 * resources and from app resources otherwise.
 */
package com.miribex.lib.piplib.resource.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import lib.base.common.bitmap.BitmapHelper;

import com.miribex.libpip.manager.style.StyleBitmapLoader;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.WBRes;

public class CollageShape {

    int extraCount;
    PointF center;
    boolean fixed;
    boolean adjustable;
    /**
     * Feet of the perpendiculars from center, one per edge, filled by computeInsetPoints on its
     * first call.
     */
    List<PointF> cachedPoints;
    String maskPath;
    private String resourcePath;
    String imagePath;
    
    private List<LibCollagePoint> points;
    
    private int index;
    private int offset;
    private float borderWidth;

    private boolean outward;
    private boolean visible;
    private boolean flipped;

    /**
     * True for an edge when both of its endpoints are anchored; indexed like the result of
     * computeEdgePoints.
     */
    private List<Boolean> curvedFlags;

    public void setBorderWidth(int i) {
        borderWidth = i;
    }

    public void setOffset(int i) {
        offset = i;
    }

    /**
     * Inset corners with no scaling or offset. f2 only divides the border width on edges whose
     * foot lies straight above or below the center.
     */
    public List<PointF> computeBorderPoints(float f2) {
        return computeInsetPoints(1.0F, 1.0F, 0, 0, f2);
    }
    
    public CollageShape() {
        index = 0;
        
        offset = 0;
        borderWidth = 0.0F;
        outward = true;
        visible = true;
        
        curvedFlags = new ArrayList();
        cachedPoints = null;
        flipped = false;
        
        extraCount = 0;
        fixed = false;
        adjustable = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isOutward() {
        return outward;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isAdjustable() {
        return adjustable;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public String getResourcePath() {
        return resourcePath;
    }
    

    public int getOffset() {
        return offset;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Scales inset corners by ratio and adds offset, with y also multiplied by f2 (offset
     * included). Before the int cast, coordinates below the center's subtract 0.5 and the rest add
     * 1.91. A negative offset gives an empty list. Example with offset 30: ratio is 3000/3060, so
     * x 1530 left of center becomes (int)(1500 − 0.5) + 30 = 1529.
     */
    public List<Point> toScreenPoints(float f2) {

        float ratio;
        int i;
        List<PointF> borderPoints;
        List<Point> ret = new ArrayList();
        borderPoints = computeBorderPoints(f2);
        if (offset > -1) {
            // shrinks the 3060-unit template so the offset fits on both sides
            ratio = (float) ((3060 - (offset * 2)) / 3060.0F);
            for (i = 0; i < borderPoints.size(); i++) {
                PointF borderPoint = (PointF) borderPoints.get(i);
                Point p = new Point();
                if (borderPoint.x < center.x) {
                    p.x = (int) (borderPoint.x * ratio - 0.5F) + offset;
                } else {
                    p.x = (int) (borderPoint.x * ratio + 1.91F) + offset;
                }
                if (borderPoint.y < center.y) {
                    p.y = (int) (f2 * (borderPoint.y * ratio) - 0.5F + (f2 * (float) offset));
                } else {
                    p.y = (int) (f2 * (borderPoint.y * ratio) + 1.91F + (f2 * (float) offset));
                }
                ret.add(p);
            }
        }
        return ret;
    }

    public Bitmap loadResourceBitmap(Context paramContext) {
        if (this.resourcePath != null) {
            return BitmapHelper.loadBitmap(paramContext.getResources(), this.resourcePath);
        }
        return null;
    }

    /**
     * Area centroid by the shoelace formula. The signed area is half the sum of cross terms, and
     * each coordinate is the sum of (vi + vi+1) · cross divided by 6 · area, rounded to whole
     * units. The copy of vertex 0 at the end lets i + 1 close the last edge. Reversing the winding
     * order flips both signs, which cancel. The square (0,0),(100,0),(100,100),(0,100) gives
     * (50,50).
     */
    public PointF computeCentroid() {
        int point_count = points.size();
        PointF[] temp_points_array = new PointF[point_count + 1];
        int i;
        float px = 0.0f;		//temp x
        float py = 0.0f;		//temp y
        float s = 0.0f;
        float polygon_area = 0.0f;

        for (i = 0; i < point_count; ++i) {
            px = points.get(i).position.x;
            py = points.get(i).position.y;
            PointF point = new PointF(px, py);
            temp_points_array[i] = point;
        }

        temp_points_array[point_count] = new PointF();
        temp_points_array[point_count].x = temp_points_array[0].x;
        temp_points_array[point_count].y = temp_points_array[0].y;

        for(i = 0; i < point_count; ++i) {
            s += this.cross(i, i + 1, temp_points_array);
        }
        polygon_area = s / 2f;

        px = 0.0f;
        py = 0.0f;
        for (i = 0; i < point_count; ++i) {
            px += ((temp_points_array[i].x + temp_points_array[i + 1].x) * this.cross(i, i + 1, temp_points_array));
            py += ((temp_points_array[i].y + temp_points_array[i + 1].y) * this.cross(i, i + 1, temp_points_array));
        }
        px = Math.round(px / (6f * polygon_area));
        py = Math.round(py / (6f * polygon_area));
        PointF poly_centroid = new PointF(px, py);
        return poly_centroid;
    }

    /**
     * Takes the min and max over the screen points, with right and bottom being the largest
     * coordinates themselves. Index 0 seeds them, so at least one point is needed.
     */
    public Rect getBounds(float scale) {
        if (center == null) {
            center = computeCentroid();
        }
        List<Point> points = toScreenPoints(scale);
        
        int startX, stopX, startY, stopY;
        startX = stopX = points.get(0).x;
        startY = stopY = points.get(0).y;
        for (int i = 0; i < points.size(); i++) {
            int x = points.get(i).x;
            int y = points.get(i).y;
            if (stopX < x) {
                stopX = x;
            }
            if (stopY < y) {
                stopY = y;
            }

            if (startX > x) {
                startX = x;
            }
            if (startY > y) {
                startY = y;
            }
        }
        return new Rect(startX, startY, stopX, stopY);
    }

    /**
     * imagePath is set through setShadowPath. Any location other than ONLINE, including none,
     * reads from app resources, and a missing path gives null.
     */
    public Bitmap loadImageBitmap(Context context) {

        if (imagePath != null) {
            if (this.locationType == WBRes.LocationType.ONLINE) {
                return StyleBitmapLoader.loadBitmap(context, imagePath);
            } else {
                return BitmapHelper.loadBitmap(context.getResources(), imagePath);
            }
        }
        return null;
        
    }
    

    public CollageShape(List<LibCollagePoint> points, int index, int offset, int borderWidth) {
        this();
        this.points = points;
        this.index = index;
        this.offset = offset;
        this.borderWidth = borderWidth;
    }

    /**
     * Each screen point is shifted by (offsetX, offsetY), scaled, and rounded by adding 0.5 before
     * truncation. Fewer than three points, as with a negative offset, gives null.
     */
    public Path buildPath(float scaleX, float scaleY, int offsetX, int offsetY, float scale) {

        Path path = new Path();

        List<Point> points = toScreenPoints(scale);
        if (points.size() < 3) {
            return null;
        }
        
        for (int i = 0; i < points.size(); i++) {
            int x = (int) ((points.get(i).x - offsetX) * scaleX + 0.5F);
            int y = (int) ((points.get(i).y - offsetY) * scaleY + 0.5F);

            if (i == 0) {
                path.moveTo(x, y);
            } else if (this.points.get(i).isCurved()) {
                int r_point2_x = (int) ((points.get(++i).x - offsetX) * scaleX + 0.5F);
                int r_point2_y = (int) ((points.get(i).y - offsetY) * scaleY + 0.5F);
                path.quadTo(x, y,r_point2_x, r_point2_y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * Projects center onto the line through each edge: edges i to i + 1 first, then the closing
     * edge between vertex 0 and the last vertex. curvedFlags is cleared and refilled in step with
     * the result.
     */
    public List<PointF> computeEdgePoints() {
        List<PointF> point_list;
        PointF p1_temp;
        PointF p2_temp;
        PointF proj_point;
        int i;
        if (center == null) {
            center = computeCentroid();
        }

        point_list = new ArrayList<>();
        curvedFlags.clear();
        for (i = 0; i < points.size() - 1; i++) {
            p1_temp = toPointF(points.get(i).position);
            p2_temp = toPointF(points.get(i + 1).position);
            proj_point = this.projectOntoLine(p1_temp, p2_temp, center);
            if (!points.get(i).isAnchored() || !points.get(i + 1).isAnchored()) {
                curvedFlags.add(false);
            } else {
                curvedFlags.add(true);
            }
            point_list.add(proj_point);
        }
        // An exception here, such as on an empty vertex list, is printed, and the list comes back
        // without the closing entry.
        try {
            p1_temp = toPointF(points.get(0).position);
            p2_temp = toPointF(points.get(points.size() - 1).position);
            proj_point = this.projectOntoLine(p1_temp, p2_temp, center);
            if (this.points.get(0).isAnchored() && this.points.get(this.points.size() - 1).isAnchored()) {
                curvedFlags.add(true);
            }
            else {
                curvedFlags.add(false);
            }
            point_list.add(proj_point);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return point_list;
    }

    private double distance(PointF p1, PointF p2) {
        return Math.sqrt(((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y)));
    }

    public String getMaskPath() {
        return maskPath;
    }

    /**
     * Stores into imagePath. Likewise setBorderPath fills maskPath, setFrameShape sets adjustable
     * and setBackgroundShape sets fixed.
     */
    public void setShadowPath(String str) {
        imagePath = str;
    }

    public void setFrameShape(boolean paramBoolean) {
        this.adjustable = paramBoolean;
    }

    /**
     * Shifts each edge by borderWidth, toward center when its curvedFlags entry is false and away
     * from it otherwise. It then intersects consecutive shifted edges, subtracts (o_x, o_y) and
     * multiplies both coordinates by f_x. Example: square (0,0),(100,0),(100,100),(0,100),
     * borderWidth 10, f_scale 1, no anchored points; the shifted edges y = 10 and x = 90 meet at
     * (90,10).
     */
    public List<PointF> computeInsetPoints(float f_x, float f_y, int o_x, int o_y, float f_scale) {
        List<PointF> edge_p = null;
        List<PointF> outer_p = null;
        List<PointF> inner_points = null;
        List<CollageLine> inner_lines = null;
        Point p;
        double dx;
        double distance;
        float xI;
        float pointX;
        double slope;
        float yI;
        CollageLine cLine1;
        CollageLine cLine2;
        double b;
        int i;
        if (center == null) {
            center = computeCentroid();
        }
        if (cachedPoints == null) {
            cachedPoints = computeEdgePoints();
        }

        edge_p = cachedPoints;
        outer_p = new ArrayList();
        inner_points = new ArrayList();
        inner_lines = new ArrayList();

        // xI moves the foot along the unit direction from center, with dx as that direction's
        // cosine.
        for(i = 0; i < edge_p.size(); ++i) {
            dx = normalizedDx(center, edge_p.get(i));
            distance = distance(center, edge_p.get(i));
            xI = center.x;

            if (dx != 0.0D) {
                if (!this.curvedFlags.get(i)) {
                    xI = (float)((distance - (double)this.borderWidth) * dx) + this.center.x;
                } else {
                    xI = (float)((distance + (double)this.borderWidth) * dx) + this.center.x;
                }
            }

            // pointX is the y where the line through center and the foot reaches x = xI.
            pointX = lineOffset(xI, this.center, (PointF)edge_p.get(i));
            // When dx rounds to zero, y instead moves by borderWidth / f_scale, and pointX's sign
            // tells which side of center the foot is on. In the square example the foot (50,0)
            // gives pointX −50, then 0 + 10 = 10.
            if (dx == 0.0D) {
                if (pointX > 0.0F) {
                    if (!(Boolean)this.curvedFlags.get(i)) {
                        pointX = edge_p.get(i).y - this.borderWidth / f_scale;
                    } else {
                        pointX = edge_p.get(i).y + this.borderWidth / f_scale;
                    }
                } else if ((Boolean)this.curvedFlags.get(i)) {
                    pointX = edge_p.get(i).y - this.borderWidth / f_scale;
                } else {
                    pointX = edge_p.get(i).y + this.borderWidth / f_scale;
                }
            }

            outer_p.add(new PointF((xI - (float)o_x) * f_x, (pointX - (float)o_y) * f_x));
            // The variable slope is the y-intercept of the edge through vertex p and foot theH,
            // and dx becomes that edge's slope. The shifted line through (xI, pointX) therefore
            // runs parallel to the edge.
            p = points.get(i).position;
            PointF theH = edge_p.get(i);
            if (p.x - theH.x != 0.0F) {
                slope = (p.x * theH.y - p.y * theH.x) / (p.x - theH.x);
            } else {
                slope = 0.0D;
            }

            if (p.x != 0) {
                dx = (p.y - slope) / p.x;
            } else {
                dx = (theH.y - slope) / theH.x;
            }

            b = (double)pointX - (double)xI * dx;
            CollageLine cLine = new CollageLine();
            cLine.setSlope(dx);
            cLine.setIntercept(b);
            cLine.setPoint(new PointF(xI,pointX));
            if (p.x - theH.x == 0.0F) {
                cLine.setVertical(true);
            }
            inner_lines.add(cLine);
        }

        // Appending the first shifted line lets the closing edge meet edge 0 for the last corner.
        if (inner_lines.size() > 0) {
            inner_lines.add(inner_lines.get(0));
        }

        // intersect each inset edge with the next one
        for(i = 0; i < inner_lines.size() - 1; ++i) {
            // Corner i joins edges i and i + 1, so it sits next to vertex i + 1, and the result is
            // rotated one place against the vertices.
            cLine1 = (CollageLine) inner_lines.get(i);
            cLine2 = (CollageLine) inner_lines.get(i + 1);
            // A vertical line fixes x and the other line gives y. A zero slope fixes y and x is
            // solved from the other line. Otherwise x = (b2 − b1) / (m1 − m2).
            if (cLine1.isVertical()) {
                xI = cLine1.getPoint().x;
                yI = (float)(cLine2.getSlope() * (double)xI + cLine2.getIntercept());
            } else if (cLine2.isVertical()) {
                xI = cLine2.getPoint().x;
                yI = (float)(cLine1.getSlope() * (double)xI + cLine1.getIntercept());
            } else if (cLine2.getSlope() == 0.0D) {
                yI = (float)cLine2.getIntercept();
                xI = (float)((cLine2.getIntercept() - cLine1.getIntercept()) / cLine1.getSlope());
            } else if (cLine1.getSlope() == 0.0D) {
                yI = (float)cLine1.getIntercept();
                xI = (float)((cLine1.getIntercept() - cLine2.getIntercept()) / cLine2.getSlope());
            } else {
                xI = (float)((cLine2.getIntercept() - cLine1.getIntercept()) / (cLine1.getSlope() - cLine2.getSlope()));
                yI = (float)(cLine1.getSlope() * (double)xI + cLine1.getIntercept());
            }
            inner_points.add(new PointF((xI - (float)o_x) * f_x, (yI - (float)o_y) * f_x));
        }
        return inner_points;
    }

    public PointF toPointF(Point point) {
        return new PointF(point);
    }

    /**
     * The x difference is rounded before dividing by the length, so a horizontal gap under 0.5
     * yields exactly 0.
     */
    private double normalizedDx(PointF f1, PointF f2) {
        return (double)Math.round(f2.x - f1.x)
                / Math.sqrt((f2.x - f1.x) * (f2.x - f1.x) + (f2.y - f1.y) * (f2.y - f1.y));
    }

    /**
     * Returns the y of the line through centerPoint and secondPoint at x = f. A horizontal gap of
     * 0.01 or less returns secondPoint.y − centerPoint.y instead. Example: (50,50), (100,50) and f
     * 90 give 50.
     */
    private float lineOffset(float f, PointF centerPoint, PointF secondPoint) {
        float x = centerPoint.x;
        float y = centerPoint.y;
        float x2 = secondPoint.x;
        float y2 = secondPoint.y;
        float dx = x2 - x;
        float dy = y - y2;
        float products = x * y2 - x2 * y;
        if (Math.abs(dx) > 0.01D) {
            return -(products / dx) - dy / dx * f;
        }
        return -dy;
    }

    /**
     * One shoelace term: the cross product of two array points taken as vectors from the origin.
     */
    public double cross(int i, int j, PointF[] temp_points_array) {
        return (double)(temp_points_array[i].x * temp_points_array[j].y - temp_points_array[j].x * temp_points_array[i].y);
    }

    public PointF projectOntoLine(PointF p1, PointF p2, PointF outer_p) {
        return projectPoint(outer_p.x, outer_p.y, p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * m places the foot along the line, 0 at the first point and 1 at the second, and is not
     * clamped. Example: (50,50) projected onto (0,0)→(100,0) gives m 0.5 and (50,0).
     */
    private PointF projectPoint(float ox, float oy, float dx1, float dy1, float dx2, float dy2) {
        float m = ((ox - dx1) * (dx2 - dx1) + (oy - dy1) * (dy2 - dy1))
                / ((dx1 - dx2) * (dx1 - dx2) + (dy1 - dy2) * (dy1 - dy2));
        float ix = dx1 + m * (dx2 - dx1);
        float iy = dy1 + m * (dy2 - dy1);
        return new PointF(ix, iy);
    }

    private WBRes.LocationType locationType;
    private Context context;
    
    public void setImageLocation(WBRes.LocationType type) {
        locationType = type;
    }
    
    public Bitmap loadMaskBitmap(Context context) {

        if (maskPath != null) {
            if (this.locationType == WBRes.LocationType.ONLINE) {
                return StyleBitmapLoader.loadBitmap(context, maskPath);
            } else {
                return BitmapHelper.loadBitmap(context.getResources(), maskPath);
            }
        }
        return null;
        
    }
    
    public void setBorderPath(String str) {
        maskPath =  str;
    }

    public void setBackgroundShape(boolean paramBoolean) {
        this.fixed = paramBoolean;
    }
}

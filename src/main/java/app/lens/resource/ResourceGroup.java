/*
 * Holds a group of collage shapes plus display settings such as name, columns, selection and
 * borders. Most setters only store a value. setMargin and setPadding also push the new value into
 * every shape already held, so they must be called after setCollageShapes for the shapes to pick
 * it up. Shapes attached later keep their own values.
 */
package app.lens.resource;

import com.miribex.lib.piplib.resource.collage.CollageShape;

import java.util.List;

import org.obvivex.lib.resource.WBImageRes;

public class ResourceGroup extends WBImageRes {
    int index = 0;
    int order = 1;
    String name;
    int position = 0;
    /**
     * Starts at -1, which is outside any list index, until setSelected is called. setSelected does
     * no range check against the items.
     */
    int selected = -1;
    /**
     * Stays null until setCollageShapes is called. getItems returns this same reference, so
     * changes made through either side are shared.
     */
    List<CollageShape> items = null;
    /**
     * Defaults to 12 until setColumns overrides it. No lower bound is enforced, so zero or
     * negative values pass through.
     */
    int columns = 12;
    private int padding = 0;
    private int margin = 0;
    private String subtitle;
    private boolean isNew;

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<CollageShape> getItems() {
        return items;
    }

    public int getColumns() {
        return columns;
    }

    public int getIndex() {
        return index;
    }

    String zipUrl;

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getName() {
        return name;
    }

    public void setColumns(int column) {
        this.columns = column;
    }

    /**
     * Each held shape gets the argument as its border width, then the field is stored. With a null
     * list only the field changes. Example: three shapes and an argument of 4 give all three
     * shapes a border width of 4.
     */
    public void setMargin(int padding) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setBorderWidth(padding);
            }
        }
        this.margin = padding;
    }

    /**
     * Same pattern as setMargin, but the value goes to each shape's offset instead of its border
     * width.
     */
    public void setPadding(int padding) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setOffset(padding);
            }
        }
        this.padding = padding;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * The list is stored by reference, and margin or padding values set earlier are not applied to
     * it.
     */
    public void setCollageShapes(List<CollageShape> items) {
        this.items = items;
    }

    public void setIsNew(boolean isNewMaterial) {
        this.isNew = isNewMaterial;
    }

    private String localPath;
    private int outerBorder;
    private int innerBorder;
    private int blankBorder;
    private String previewIcon;
    private boolean hd;

    /** The back picture of a downloaded style (its p_back.png). */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setOuterBorder(int outerBorder) {
        this.outerBorder = outerBorder;
    }

    public void setInnerBorder(int innerBorder) {
        this.innerBorder = innerBorder;
    }

    public void setBlankBorder(int blankBorder) {
        this.blankBorder = blankBorder;
    }

    public void setPreviewIcon(String previewIcon) {
        this.previewIcon = previewIcon;
    }

    public void setHD(boolean hd) {
        this.hd = hd;
    }
}

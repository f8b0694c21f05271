/*
 * Holds the five ad slots parsed from the "ad_order" JSON. fastjson fills them through the
 * setters, so each JSON key must match a field name exactly, underscores included. A key missing
 * from the JSON leaves that slot null, and shouldShow returns false for a null slot.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import java.io.Serializable;

public class AdObject implements Serializable {
    AdItemBean main_banner;
    AdItemBean main_inter;
    AdItemBean share_native;
    AdItemBean back_inter;
    AdItemBean gallery_banner;

    public AdItemBean getBack_inter() {
        return back_inter;
    }

    public AdItemBean getGallery_banner() {
        return gallery_banner;
    }

    public AdItemBean getMain_banner() {
        return main_banner;
    }

    public AdItemBean getMain_inter() {
        return main_inter;
    }

    public AdItemBean getShare_native() {
        return share_native;
    }

    public void setBack_inter(AdItemBean back_inter) {
        this.back_inter = back_inter;
    }

    public void setGallery_banner(AdItemBean gallery_banner) {
        this.gallery_banner = gallery_banner;
    }

    public void setMain_banner(AdItemBean main_banner) {
        this.main_banner = main_banner;
    }

    public void setMain_inter(AdItemBean main_inter) {
        this.main_inter = main_inter;
    }

    public void setShare_native(AdItemBean share_native) {
        this.share_native = share_native;
    }
}

/*
 * Connects the image-background list to the background panel. A picked resource is copied into a
 * new image resource and sent to the panel listener as a resource selection. Going back removes
 * the list view from the panel's pager container.
 */
package com.miribex.libpip.widget.collage;

import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

class BgImageSelectListener implements ViewTemplateImageBg.OnTemplateImageBgSelectedListener {
    final ViewTemplateBg templateBg;

    BgImageSelectListener(ViewTemplateBg viewTemplateBg) {
        templateBg = viewTemplateBg;
    }

    @Override
    public void onImageSelected(WBRes wBRes) {
        // The copy carries the name, plus the image and icon file names only when their location
        // type is ASSERT; other location types are not copied.
        WBImageRes wBImageRes = new WBImageRes();
        wBImageRes.setName(wBRes.getName());
        // The argument is cast to WBImageRes, so any other WBRes subtype throws ClassCastException
        // here.
        WBRes.LocationType locationType = ((WBImageRes) wBRes).getImageType();
        WBRes.LocationType locationType2 = WBRes.LocationType.ASSERT;
        if (locationType == locationType2) {
            wBImageRes.setImageType(locationType2);
            wBImageRes.setImageFileName(((WBImageRes) wBRes).getImageFileName());
        }
        locationType = ((WBImageRes) wBRes).getIconType();
        locationType2 = WBRes.LocationType.ASSERT;
        if (locationType == locationType2) {
            wBImageRes.setIconType(locationType2);
            wBImageRes.setIconFileName(((WBImageRes) wBRes).getIconFileName());
        }
        if (templateBg.listener != null) {
            templateBg.listener.onResSelected(wBImageRes);
        }
    }

    @Override
    public void onBack() {
        templateBg.pagerContainer.removeView(templateBg.imageBgView);
        // The field is cleared after removal so the panel no longer holds the detached list view.
        templateBg.imageBgView = null;
    }
}

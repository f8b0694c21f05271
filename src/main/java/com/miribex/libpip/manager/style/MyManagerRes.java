package com.miribex.libpip.manager.style;

/**
 * One style pack of the style store: its name, icon, zip, whether it is new, and where its back
 * picture lies once unpacked.
 */
public class MyManagerRes {
    public String iconPath;
    private String name;
    private String zipUrl;
    private String bgPath;
    private int is_new;
    private boolean showProgressBar;

    public MyManagerRes(String name, String iconPath, String zipUrl, String bgPath, int is_new) {
        this.name = name;
        this.iconPath = iconPath;
        this.zipUrl = zipUrl;
        this.bgPath = bgPath;
        this.is_new = is_new;
    }

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getBgPath() {
        return bgPath;
    }

    public int getIs_new() {
        return is_new;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }
}

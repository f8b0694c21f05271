/*
 * Holds integer ids of Android string resources for the sticker library: group labels, dialog
 * buttons, processing text and warning messages. Each value is a resource id and not the text
 * itself. The text is obtained by resolving the id through the app's resources, so each constant
 * has to match the id the resource build assigned to that string.
 */
package com.obvivex.libsticker;

public final class StickerStrings {
    public static final int
            cute = 2131492991,
            star = 2131493161,
            heart = 2131493034,
            back=2131492924,
            stickers = 2131493165,
            emoji = 2131493005,
            menu_settings = 2131493064,
            alert_dialog_cancel = 2131492921,
            alert_dialog_ok = 2131492922,
            warning_no_sdmemory = 2131493220,
            warning_no_sd = 2131493219,
            warning_no_installed = 2131493217,
            warning_no_gallery = 2131493215,
            warning_failed_download = 2131493211,
            warning_failed_save = 2131493212,
            warning_failed_connectnet = 2131493210,
            warning_failed_wallpaper = 2131493213,
            warning_no_camera = 2131493214,
            warning_no_memory = 2131493218,
            warning_no_image = 2131493216,
            warning_weichat_no_installed = 2131493221,
            max_selected_sticker_cnt = 2131493061,
            tag_app_from=2131493170,
            tag_made_with=2131493171,
            dlg_processing = 2131492999,
            sticker_top_label_text=2131493164
    ;

}

/*
 * Holds int keys for text resources as named constants. Each key gives its text only if it equals
 * a string entry in the app's compiled resources; Context.getString throws
 * Resources.NotFoundException for a key with no entry. Most constants are constant expressions
 * fixed at declaration. Three are blank finals filled in by the static block, so they are read
 * from this class at run time instead of being copied into callers.
 */
package org.obvivex.lib.sysphotoselector;

/**
 * The class is final and holds only static fields, so it is used only through its names, for
 * example StringRes.lib_album.
 */
public final class StringRes {
	/**
	 * Constants with an initializer, like this one, are compile-time constants. Classes that use
	 * them keep a copy of the number, so a changed value takes effect in a caller only after that
	 * caller is compiled again.
	 */
	public static final int abc_action_bar_home_description=2131492878;
	public static final int abc_action_bar_up_description=2131492879;
	public static final int abc_action_menu_overflow_description=2131492880;
	public static final int abc_action_mode_done=2131492881;
	public static final int abc_activity_chooser_view_see_all=2131492882;
	public static final int abc_activitychooserview_choose_application=2131492883;
	public static final int abc_capital_off=2131492884;
	public static final int abc_capital_on=2131492885;
	public static final int abc_font_family_body_1_material=2131492886;
	public static final int abc_font_family_body_2_material=2131492887;
	public static final int abc_font_family_button_material=2131492888;
	public static final int abc_font_family_caption_material=2131492889;
	public static final int abc_font_family_display_1_material=2131492890;
	public static final int abc_font_family_display_2_material=2131492891;
	public static final int abc_font_family_display_3_material=2131492892;
	public static final int abc_font_family_display_4_material=2131492893;
	public static final int abc_font_family_headline_material=2131492894;
	public static final int abc_font_family_menu_material=2131492895;
	public static final int abc_font_family_subhead_material=2131492896;
	public static final int abc_font_family_title_material=2131492897;
	public static final int abc_menu_alt_shortcut_label=2131492898;
	public static final int abc_menu_ctrl_shortcut_label=2131492899;
	public static final int abc_menu_delete_shortcut_label=2131492900;
	public static final int abc_menu_enter_shortcut_label=2131492901;
	public static final int abc_menu_function_shortcut_label=2131492902;
	public static final int abc_menu_meta_shortcut_label=2131492903;
	public static final int abc_menu_shift_shortcut_label=2131492904;
	public static final int abc_menu_space_shortcut_label=2131492905;
	public static final int abc_menu_sym_shortcut_label=2131492906;
	public static final int abc_prepend_shortcut_label=2131492907;
	public static final int abc_search_hint=2131492908;
	public static final int abc_searchview_description_clear=2131492909;
	public static final int abc_searchview_description_query=2131492910;
	public static final int abc_searchview_description_search=2131492911;
	public static final int abc_searchview_description_submit=2131492912;
	public static final int abc_searchview_description_voice=2131492913;
	public static final int abc_shareactionprovider_share_with=2131492914;
	public static final int abc_shareactionprovider_share_with_application=2131492915;
	public static final int abc_toolbar_collapse_description=2131492916;
	public static final int alert_dialog_cancel=2131492921;
	public static final int alert_dialog_ok=2131492922;
	public static final int dlg_processing=2131492999;
	public static final int lib_album=2131493046;
	/**
	 * Declared without a value, so it is not a constant expression. It cannot be a switch case
	 * label, and it is set in the static block below.
	 */
	public static final int lib_album_collage;
	public static final int lib_back=2131493048;
	public static final int lib_confirm=2131493049;
	public static final int menu_settings=2131493064;
	public static final int no_gallery=2131493067;
	public static final int no_sd_card=2131493070;
	public static final int photo_selected=2131493075;
	public static final int photoselector_common_photo_atleast=2131493076;
	public static final int photoselector_common_photo_deleteall=2131493077;
	public static final int photoselector_common_photo_max_number=2131493078;
	public static final int photoselector_common_photo_selected_number=2131493079;
	public static final int photoselector_common_select_photos=2131493080;
	/**
	 * Like lib_album_collage, this blank final gets its value only when the class is initialized.
	 */
	public static final int pic_not_exist;
	public static final int prompt_max_photo_count=2131493087;
	public static final int search_menu_title=2131493144;
	public static final int select_pic_doc=2131493146;
	public static final int status_bar_notification_info_overflow=2131493163;
	public static final int tag_app_from=2131493170;
	public static final int tag_made_with=2131493171;
	public static final int take_pic_fail;
	public static final int warning_failed_connectnet=2131493210;
	public static final int warning_failed_download=2131493211;
	public static final int warning_failed_save=2131493212;
	public static final int warning_failed_wallpaper=2131493213;
	public static final int warning_no_camera=2131493214;
	public static final int warning_no_gallery=2131493215;
	public static final int warning_no_image=2131493216;
	public static final int warning_no_installed=2131493217;
	public static final int warning_no_memory=2131493218;
	public static final int warning_no_sd=2131493219;
	public static final int warning_no_sdmemory=2131493220;
	public static final int warning_weichat_no_installed=2131493221;

	static {
		// Java requires each blank static final here to be assigned exactly once before this block
		// ends. Adding a blank field above without a line here, or assigning one twice, stops the
		// class from compiling.
		lib_album_collage=2131493047;
		pic_not_exist=2131493081;
		// The assignments run in order on first use of StringRes, so any code reading these three
		// fields sees the assigned values.
		take_pic_fail=2131493172;
	}
}

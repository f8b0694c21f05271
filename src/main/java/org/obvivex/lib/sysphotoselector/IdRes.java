/*
 * Holds int view identifiers as named constants, which the photo selector passes to findViewById
 * and to FragmentTransaction.add. Each value has to equal the id of a view in the layout the
 * activity shows, because findViewById returns null for an id it does not find. Most fields are
 * constant expressions set where they are declared. The rest are blank finals assigned in the
 * static block, so they are read at run time rather than copied into calling code.
 */
package org.obvivex.lib.sysphotoselector;

public final class IdRes {
	/**
	 * A static final int with a constant initializer is inlined into every class that reads it, so
	 * changing a value here takes effect in a caller only after that caller is compiled again.
	 */
	public static final int FrameLayout1=2131230726;
	public static final int action_bar=2131230765;
	public static final int action_bar_activity_content=2131230766;
	public static final int action_bar_container=2131230767;
	public static final int action_bar_root=2131230768;
	public static final int action_bar_spinner=2131230769;
	public static final int action_bar_subtitle=2131230770;
	public static final int action_bar_title=2131230771;
	public static final int action_container=2131230772;
	public static final int action_context_bar=2131230773;
	public static final int action_divider=2131230774;
	public static final int action_image=2131230775;
	public static final int action_menu_divider=2131230776;
	public static final int action_menu_presenter=2131230777;
	public static final int action_mode_bar=2131230778;
	public static final int action_mode_bar_stub=2131230779;
	public static final int action_mode_close_button=2131230780;
	public static final int action_text=2131230782;
	public static final int actions=2131230783;
	public static final int activity_chooser_view_content=2131230785;
	public static final int add=2131230797;
	public static final int album_preview=2131230801;
	public static final int alertTitle=2131230802;
	public static final int async=2131230806;
	public static final int at_top=2131230807;
	public static final int blocking=2131230837;
	public static final int bottom=2131230839;
	/**
	 * A blank final like this is not a constant expression, so it cannot be a case label in a
	 * switch, and callers read the field itself when the class is used.
	 */
	public static final int btBack;
	public static final int btCamera=2131230863;
	public static final int btNext=2131230864;
	public static final int btOK=2131230865;
	public static final int btOK_1=2131230866;
	public static final int btOK_2=2131230867;
	public static final int btOK_3=2131230868;
	public static final int btRight=2131230869;
	public static final int bt_remove=2131230870;
	public static final int bt_remove2=2131230871;
	public static final int buttonPanel=2131230882;
	public static final int checkBox1;
	public static final int checkbox=2131230920;
	public static final int chronometer=2131230921;
	/**
	 * AlbumItemClickListener adds the photo grid fragment to the view with this id, so that view
	 * has to be in the activity's layout before the transaction commits.
	 */
	public static final int container;
	public static final int container_list=2131230937;
	public static final int content=2131230938;
	public static final int contentPanel=2131230939;
	public static final int custom=2131230941;
	public static final int customPanel=2131230942;
	public static final int decor_content_parent=2131230944;
	public static final int default_activity_button=2131230945;
	public static final int delete_icon=2131230946;
	public static final int edit_query=2131230963;
	public static final int end=2131230967;
	public static final int expand_activities_button=2131230970;
	public static final int expanded_menu=2131230971;
	public static final int forever=2131230989;
	public static final int glide_custom_view_target_tag=2131231000;
	public static final int gridView;
	public static final int group_divider=2131231013;
	public static final int home=2131231020;
	public static final int icon=2131231030;
	public static final int icon_group=2131231031;
	public static final int image=2131231034;
	public static final int img;
	public static final int imgSelectView;
	public static final int imgView;
	public static final int img_big_view;
	public static final int img_camera;
	public static final int img_photoselector_common_bottom_bg=2131231097;
	public static final int img_photoselector_common_top_bg=2131231098;
	public static final int info;
	public static final int italic=2131231122;
	public static final int item_icon=2131231126;
	public static final int iv_title;
	public static final int layout_bottom=2131231158;
	public static final int left=2131231175;
	public static final int line1=2131231181;
	public static final int line3=2131231182;
	public static final int linearLayout1=2131231184;
	public static final int listMode=2131231186;
	public static final int listView1;
	public static final int list_item=2131231188;
	public static final int ly_corner;
	public static final int ly_removeall=2131231216;
	public static final int ly_selected_cover;
	public static final int ly_tx_remove_all=2131231223;
	public static final int message=2131231230;
	public static final int middlelayout=2131231232;
	public static final int multiply=2131231233;
	public static final int none=2131231247;
	public static final int normal=2131231248;
	public static final int notification_background=2131231249;
	public static final int notification_main_column=2131231250;
	public static final int notification_main_column_container=2131231251;
	public static final int pager=2131231255;
	public static final int parentPanel=2131231258;
	public static final int photoChooseBarView1=2131231260;
	public static final int photoChooseScrollView1;
	public static final int piccontainer=2131231262;
	public static final int progress_circular=2131231267;
	public static final int progress_horizontal=2131231268;
	public static final int psts_tab_title;
	public static final int radio=2131231270;
	public static final int right=2131231277;
	public static final int right_icon=2131231278;
	public static final int right_side=2131231279;
	public static final int screen=2131231292;
	public static final int scrollIndicatorDown=2131231293;
	public static final int scrollIndicatorUp=2131231294;
	public static final int scrollView=2131231295;
	public static final int search_badge=2131231296;
	public static final int search_bar=2131231297;
	public static final int search_button=2131231298;
	public static final int search_close_btn=2131231299;
	public static final int search_edit_frame=2131231300;
	public static final int search_go_btn=2131231301;
	public static final int search_mag_icon=2131231302;
	public static final int search_plate=2131231303;
	public static final int search_src_text=2131231304;
	public static final int search_voice_btn=2131231305;
	public static final int select_dialog_listview=2131231317;
	public static final int selected_pic_tv;
	public static final int shortcut=2131231336;
	public static final int single_select_tools_bar=2131231341;
	public static final int single_selector_camera;
	public static final int single_selector_gallery;
	public static final int spacer=2131231344;
	public static final int spinnerImageView=2131231345;
	public static final int split_action_bar=2131231347;
	public static final int src_atop=2131231351;
	public static final int src_in=2131231352;
	public static final int src_over=2131231353;
	public static final int start=2131231357;
	public static final int submenuarrow=2131231378;
	public static final int submit_area=2131231379;
	public static final int tabMode=2131231380;
	public static final int tabs=2131231381;
	public static final int tag_transition_group=2131231387;
	public static final int tag_unhandled_key_event_manager=2131231388;
	public static final int tag_unhandled_key_listeners=2131231389;
	public static final int text=2131231394;
	public static final int text2=2131231395;
	public static final int textSpacerNoButtons=2131231396;
	public static final int textSpacerNoTitle=2131231397;
	public static final int time=2131231408;
	public static final int title;
	public static final int titleDividerNoCustom=2131231412;
	public static final int title_template=2131231413;
	public static final int top=2131231414;
	public static final int topPanel=2131231415;
	/**
	 * The album listeners click, hide and show the view with this id. A value with no matching
	 * view makes findViewById return null, and the setVisibility calls that follow then throw
	 * NullPointerException.
	 */
	public static final int top_title_layout;
	public static final int topbar=2131231425;
	public static final int tx_line=2131231431;
	public static final int tx_middle=2131231433;
	public static final int tx_middle_all=2131231434;
	public static final int tx_remove_all=2131231437;
	public static final int tx_title;
	public static final int txt_select_number;
	public static final int uniform=2131231479;
	public static final int up=2131231480;
	public static final int wrap_content=2131231506;

	static {
		// The blank finals get their values here, in textual order, when IdRes is first
		// initialized; nothing that reads them runs before that.
		btBack=2131230862;
		checkBox1=2131230919;
		container=2131230936;
		gridView=2131231005;
		img=2131231065;
		imgSelectView=2131231068;
		imgView=2131231069;
		img_big_view=2131231074;
		img_camera=2131231075;
		info=2131231119;
		iv_title=2131231141;
		listView1=2131231187;
		ly_corner=2131231201;
		ly_selected_cover=2131231218;
		photoChooseScrollView1=2131231261;
		psts_tab_title=2131231269;
		selected_pic_tv=2131231318;
		single_selector_camera=2131231342;
		single_selector_gallery=2131231343;
		title=2131231411;
		// This assignment gives top_title_layout the value that the dropdown and hide listeners
		// rely on to find the title view.
		top_title_layout=2131231424;
		tx_title=2131231438;
		// Java requires every blank static final to be assigned exactly once by the end of this
		// block, so a field declared above without a value needs a line here, or the class does
		// not compile.
		txt_select_number=2131231444;
	}
}

/*
 * Holds named int constants used as identifiers, each one a public static final int set from a
 * literal, so Java copies the value into every class that reads it. Names are sorted by character
 * code, which places the capitalised names first. The values strictly increase down the whole
 * list, so every constant here is distinct from the others. Several entries come in pairs or
 * numbered runs sharing a prefix, but each must still be referenced by its own name.
 */
package sticker.label;

/**
 * Final class with no methods and no instance state. Because the constants are inlined at compile
 * time, renumbering one has no effect on compiled callers until they are rebuilt.
 */
public final class IdRes {
	/**
	 * Character-code sorting puts uppercase letters before lowercase, so ChangeStyleImage and
	 * FrameLayout1 come ahead of backImg. Adding a name out of this order changes nothing at run
	 * time, but it makes the list harder to search.
	 */
	public static final int ChangeStyleImage = 2131230722;
	public static final int FrameLayout1 = 2131230726;
	public static final int FrameLayout1_share = 2131230727;
	/**
	 * The values jump here from 2131230727 to 2131230809. Neighbouring names are not one apart, so
	 * no id may be computed from another.
	 */
	public static final int backImg = 2131230809;
	public static final int basic_bottom_line = 2131230817;
	public static final int basic_color = 2131230818;
	public static final int basic_color_layout = 2131230819;
	public static final int basic_shadow = 2131230820;
	public static final int basic_shadow_layout = 2131230821;
	public static final int basic_stoke = 2131230822;
	public static final int basic_stoke_layout = 2131230823;
	public static final int basic_top_line = 2131230824;
	public static final int bg_function_area = 2131230829;
	public static final int bg_layout = 2131230831;
	public static final int bg_list = 2131230832;
	public static final int bg_seekbar_layout = 2131230835;
	public static final int bottom = 2131230839;
	public static final int bottom_basic = 2131230840;
	public static final int bottom_bubble = 2131230842;
	public static final int bottom_finish = 2131230852;
	public static final int bottom_key = 2131230853;
	public static final int bottom_typeface = 2131230856;
	public static final int btBack = 2131230862;
	public static final int bt_sel_buttons = 2131230872;
	/**
	 * The same name exists in DrawableRes with a different value (2131165312 there, 2131230877
	 * here). Qualify it with the class whenever both classes are imported.
	 */
	public static final int btn_label_label = 2131230877;
	public static final int btn_label_love = 2131230878;
	public static final int btn_label_new_year = 2131230879;
	public static final int button_back = 2131230883;
	public static final int button_basic_Stroke = 2131230884;
	public static final int button_bottom_shadow = 2131230885;
	public static final int button_bottom_shadow_img = 2131230886;
	public static final int button_label_back = 2131230887;
	public static final int button_label_ok = 2131230888;
	/**
	 * Each button_*_shadow id has a matching button_*_shadow_img id whose value is exactly one
	 * higher, for example 2131230889 and 2131230890. These remain separate constants, so each
	 * should be referenced directly rather than derived by adding one.
	 */
	public static final int button_left_bottom_shadow = 2131230889;
	public static final int button_left_bottom_shadow_img = 2131230890;
	public static final int button_left_top_shadow = 2131230891;
	public static final int button_left_top_shadow_img = 2131230892;
	public static final int button_right_bottom_shadow = 2131230893;
	public static final int button_right_bottom_shadow_img = 2131230894;
	public static final int button_right_top_shadow = 2131230895;
	public static final int button_right_top_shadow_img = 2131230896;
	public static final int button_top_shadow = 2131230897;
	public static final int button_top_shadow_img = 2131230898;
	public static final int button_underline_dashed = 2131230899;
	public static final int button_underline_double = 2131230900;
	public static final int button_underline_single = 2131230901;
	/**
	 * color1 and color1Image, and color2 and color2Image, alternate in value from 2131230926 to
	 * 2131230929. The sequence breaks right after them, at color_picker_view, which skips to
	 * 2131230933.
	 */
	public static final int color1 = 2131230926;
	public static final int color1Image = 2131230927;
	public static final int color2 = 2131230928;
	public static final int color2Image = 2131230929;
	public static final int color_gallery_view = 2131230930;
	public static final int color_grid = 2131230931;
	public static final int color_picker_view = 2131230933;
	public static final int editText1 = 2131230960;
	public static final int edit_label_layout = 2131230961;
	public static final int edit_layout = 2131230962;
	public static final int eidt_label_toor_layout = 2131230964;
	public static final int font_list = 2131230986;
	public static final int font_name1 = 2131230987;
	public static final int font_name2 = 2131230988;
	public static final int frm_container = 2131230995;
	public static final int gallery = 2131230997;
	public static final int gallerybottom = 2131230998;
	public static final int gallerytop = 2131230999;
	public static final int gradient = 2131231002;
	public static final int gradientContent = 2131231003;
	public static final int gradientImage = 2131231004;
	public static final int hex_val = 2131231018;
	public static final int horizontalListView2 = 2131231027;
	public static final int imageBackGround = 2131231035;
	public static final int imageDownload = 2131231037;
	public static final int imageLike = 2131231040;
	public static final int imageNew = 2131231041;
	public static final int imageOverrideSelect = 2131231042;
	public static final int imageView2 = 2131231044;
	public static final int imageView3 = 2131231045;
	public static final int imageView4 = 2131231046;
	public static final int imageView6 = 2131231047;
	public static final int imageView7 = 2131231048;
	public static final int image_basic = 2131231051;
	public static final int image_bubble = 2131231053;
	public static final int image_finish = 2131231055;
	public static final int image_key = 2131231056;
	public static final int image_label_back = 2131231057;
	public static final int image_label_ok = 2131231058;
	public static final int image_typeface = 2131231062;
	public static final int imgItemSelect = 2131231066;
	public static final int img_icon = 2131231084;
	public static final int img_text_basic_color = 2131231109;
	public static final int img_text_basic_shadow = 2131231110;
	public static final int img_text_basic_stoke = 2131231111;
	public static final int indicator = 2131231118;
	public static final int item_icon = 2131231126;
	public static final int item_image = 2131231127;
	public static final int item_layout = 2131231128;
	public static final int item_text = 2131231132;
	public static final int label_bottom_bar_fl = 2131231144;
	public static final int label_fixed_view = 2131231146;
	/**
	 * label_ic_1 to label_ic_7 run without a gap from 2131231147 to 2131231153, with
	 * label_view_pager following at 2131231154. A loop that adds an index to label_ic_1 would
	 * reach label_view_pager at index 7.
	 */
	public static final int label_ic_1 = 2131231147;
	public static final int label_ic_2 = 2131231148;
	public static final int label_ic_3 = 2131231149;
	public static final int label_ic_4 = 2131231150;
	public static final int label_ic_5 = 2131231151;
	public static final int label_ic_6 = 2131231152;
	public static final int label_ic_7 = 2131231153;
	public static final int label_view_pager = 2131231154;
	public static final int layout_bg = 2131231157;
	public static final int layout_mask = 2131231166;
	public static final int layout_pager = 2131231169;
	public static final int layout_selection = 2131231172;
	public static final int layout_trans = 2131231173;
	public static final int linearLayout1 = 2131231184;
	public static final int linear_layout = 2131231185;
	public static final int list_layout = 2131231191;
	public static final int message = 2131231230;
	public static final int new_color_panel = 2131231246;
	/**
	 * The name none also appears in DrawableRes with the value 2131165544, so a bare reference
	 * depends on which class is imported.
	 */
	public static final int none = 2131231247;
	public static final int old_color_panel = 2131231253;
	public static final int pager = 2131231255;
	public static final int pointer = 2131231263;
	public static final int progressBar = 2131231264;
	public static final int seekBar1 = 2131231306;
	public static final int seekBarTrans = 2131231307;
	public static final int seekbar_bg_transparency = 2131231310;
	public static final int seekbar_text_horizontal_offset = 2131231312;
	public static final int seekbar_text_vertical_offset = 2131231313;
	/**
	 * Each shadow_align_* id and its *_img partner are adjacent values, running from 2131231319 to
	 * 2131231324.
	 */
	public static final int shadow_align_centre = 2131231319;
	public static final int shadow_align_centre_img = 2131231320;
	public static final int shadow_align_left = 2131231321;
	public static final int shadow_align_left_img = 2131231322;
	public static final int shadow_align_right = 2131231323;
	public static final int shadow_align_right_img = 2131231324;
	public static final int spinnerImageView = 2131231345;
	public static final int sticker_gridView = 2131231360;
	public static final int stoke_color_gallery_view = 2131231368;
	/**
	 * textView1 to textView3 are consecutive, but text_basic_layout continues the run at
	 * 2131231402, so the numbered suffix cannot be used to tell where the series ends.
	 */
	public static final int textView1 = 2131231399;
	public static final int textView2 = 2131231400;
	public static final int textView3 = 2131231401;
	public static final int text_basic_layout = 2131231402;
	public static final int text_bg_iamge = 2131231403;
	public static final int text_hex_wrapper = 2131231405;
	public static final int text_surface_view = 2131231407;
	public static final int top = 2131231414;
	public static final int top_layout = 2131231418;
	public static final int top_name_image = 2131231419;
	public static final int topbar = 2131231425;
	public static final int triangle = 2131231428;
	public static final int tx_my_text = 2131231435;
	public static final int underline = 2131231478;
	public static final int vSel_shape = 2131231487;
	public static final int vSel_trans = 2131231488;
	public static final int vShape = 2131231489;
	public static final int vTopBack = 2131231490;
	public static final int vTrans = 2131231491;
}

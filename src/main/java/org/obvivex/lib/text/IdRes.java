/*
 * Holds named integer keys as public static final int fields. Many of them are blank finals whose
 * values are assigned in the static block at the end rather than in their declarations. Those are
 * read at run time after the class is initialised and cannot be switch case labels; the fields set
 * inline are copied into callers when they are compiled. Values rise in declaration order, which
 * is alphabetical by name with uppercase names first.
 */
package org.obvivex.lib.text;

public final class IdRes {
	/**
	 * Names keep their mixed case (ChangeStyleImage, FrameLayout1) because readers refer to the
	 * exact spelling, and renaming one breaks every reference.
	 */
	public static final int ChangeStyleImage = 2131230722;
	public static final int FrameLayout1 = 2131230726;
	public static final int FrameLayout1_share = 2131230727;
	public static final int backImg = 2131230809;
	public static final int basic_bottom_line = 2131230817;
	/**
	 * basic_color through basic_stoke_layout are blank finals set in the static block to
	 * consecutive values, 2131230818 to 2131230823. That run sits exactly between
	 * basic_bottom_line (2131230817) and basic_top_line (2131230824), which are set inline.
	 */
	public static final int basic_color;
	public static final int basic_color_layout;
	public static final int basic_shadow;
	public static final int basic_shadow_layout;
	public static final int basic_stoke;
	public static final int basic_stoke_layout;
	public static final int basic_top_line = 2131230824;
	public static final int bg_function_area = 2131230829;
	public static final int bg_layout;
	public static final int bg_list;
	public static final int bg_seekbar_layout = 2131230835;
	public static final int bottom = 2131230839;
	/**
	 * The five bottom_ keys from the static block are not consecutive: bottom_basic is 2131230840,
	 * bottom_bubble is 2131230842 and bottom_finish is 2131230852.
	 */
	public static final int bottom_basic;
	public static final int bottom_bubble;
	public static final int bottom_finish;
	public static final int bottom_key;
	public static final int bottom_typeface;
	public static final int bt_sel_buttons = 2131230872;
	/**
	 * The capital S is part of the name, and Java names are case-sensitive, so button_basic_stroke
	 * would not resolve.
	 */
	public static final int button_basic_Stroke;
	/**
	 * The shadow buttons come in pairs, each button key followed by an _img key one higher; for
	 * example button_bottom_shadow is 2131230885 and button_bottom_shadow_img is 2131230886. The
	 * pairs are not contiguous with each other, since button_left_bottom_shadow jumps to
	 * 2131230889.
	 */
	public static final int button_bottom_shadow;
	public static final int button_bottom_shadow_img;
	public static final int button_left_bottom_shadow;
	public static final int button_left_bottom_shadow_img;
	public static final int button_left_top_shadow;
	public static final int button_left_top_shadow_img;
	public static final int button_right_bottom_shadow;
	public static final int button_right_bottom_shadow_img;
	public static final int button_right_top_shadow;
	public static final int button_right_top_shadow_img;
	public static final int button_top_shadow;
	public static final int button_top_shadow_img;
	/**
	 * The three underline keys take 2131230899 to 2131230901, directly after button_top_shadow_img
	 * (2131230898).
	 */
	public static final int button_underline_dashed;
	public static final int button_underline_double;
	public static final int button_underline_single;
	/**
	 * color1, color1Image, color2 and color2Image are set inline to the consecutive values
	 * 2131230926 to 2131230929.
	 */
	public static final int color1 = 2131230926;
	public static final int color1Image = 2131230927;
	public static final int color2 = 2131230928;
	public static final int color2Image = 2131230929;
	public static final int color_gallery_view;
	public static final int color_grid;
	public static final int color_picker_view = 2131230933;
	public static final int editText1;
	public static final int edit_layout;
	public static final int font_list;
	public static final int font_name1;
	public static final int font_name2;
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
	/**
	 * There is no imageView5: imageView6 is 2131231047, directly after imageView4 at 2131231046,
	 * so the suffixes do not track the values.
	 */
	public static final int imageView2;
	public static final int imageView3;
	public static final int imageView4;
	public static final int imageView6;
	public static final int imageView7;
	public static final int image_basic;
	public static final int image_bubble;
	public static final int image_finish;
	/**
	 * The five image_ keys, like the bottom_ keys, come from the static block with gaps between
	 * them.
	 */
	public static final int image_key;
	public static final int image_typeface;
	public static final int imgItemSelect = 2131231066;
	public static final int img_icon = 2131231084;
	public static final int img_text_basic_color;
	public static final int img_text_basic_shadow;
	public static final int img_text_basic_stoke;
	public static final int indicator = 2131231118;
	public static final int item_icon = 2131231126;
	public static final int item_image = 2131231127;
	public static final int item_layout = 2131231128;
	public static final int item_text = 2131231132;
	public static final int layout_bg = 2131231157;
	public static final int layout_mask = 2131231166;
	public static final int layout_pager = 2131231169;
	public static final int layout_selection = 2131231172;
	public static final int layout_trans = 2131231173;
	public static final int linearLayout1 = 2131231184;
	public static final int linear_layout = 2131231185;
	public static final int list_layout;
	public static final int message = 2131231230;
	public static final int new_color_panel = 2131231246;
	/**
	 * Separate from DrawableRes.none, which holds 2131165544; the two are not interchangeable.
	 */
	public static final int none = 2131231247;
	public static final int old_color_panel = 2131231253;
	public static final int pager = 2131231255;
	public static final int pointer = 2131231263;
	public static final int progressBar = 2131231264;
	public static final int seekBar1;
	public static final int seekBarTrans = 2131231307;
	public static final int seekbar_bg_transparency;
	public static final int seekbar_text_horizontal_offset;
	public static final int seekbar_text_vertical_offset;
	/**
	 * The shadow_align keys pair each key with an _img key one higher, from 2131231319 for centre
	 * to 2131231324 for right_img.
	 */
	public static final int shadow_align_centre;
	public static final int shadow_align_centre_img;
	public static final int shadow_align_left;
	public static final int shadow_align_left_img;
	public static final int shadow_align_right;
	public static final int shadow_align_right_img;
	public static final int spinnerImageView = 2131231345;
	public static final int sticker_gridView = 2131231360;
	public static final int stoke_color_gallery_view;
	public static final int textView1 = 2131231399;
	public static final int textView2 = 2131231400;
	public static final int textView3 = 2131231401;
	public static final int text_basic_layout;
	/**
	 * Keep the name as spelled; readers reach the value 2131231403 only through this exact
	 * identifier.
	 */
	public static final int text_bg_iamge;
	public static final int text_hex_wrapper = 2131231405;
	public static final int text_surface_view;
	public static final int top = 2131231414;
	public static final int topbar = 2131231425;
	public static final int triangle = 2131231428;
	public static final int tx_my_text = 2131231435;
	public static final int underline = 2131231478;
	public static final int vSel_shape = 2131231487;
	public static final int vSel_trans = 2131231488;
	public static final int vShape = 2131231489;
	public static final int vTopBack = 2131231490;
	public static final int vTrans = 2131231491;
	static {
		basic_color = 2131230818;
		basic_color_layout = 2131230819;
		basic_shadow = 2131230820;
		basic_shadow_layout = 2131230821;
		basic_stoke = 2131230822;
		basic_stoke_layout = 2131230823;
		bg_layout = 2131230831;
		bg_list = 2131230832;
		bottom_basic = 2131230840;
		bottom_bubble = 2131230842;
		bottom_finish = 2131230852;
		bottom_key = 2131230853;
		bottom_typeface = 2131230856;
		button_basic_Stroke = 2131230884;
		button_bottom_shadow = 2131230885;
		button_bottom_shadow_img = 2131230886;
		button_left_bottom_shadow = 2131230889;
		button_left_bottom_shadow_img = 2131230890;
		button_left_top_shadow = 2131230891;
		button_left_top_shadow_img = 2131230892;
		button_right_bottom_shadow = 2131230893;
		button_right_bottom_shadow_img = 2131230894;
		button_right_top_shadow = 2131230895;
		button_right_top_shadow_img = 2131230896;
		button_top_shadow = 2131230897;
		button_top_shadow_img = 2131230898;
		button_underline_dashed = 2131230899;
		button_underline_double = 2131230900;
		button_underline_single = 2131230901;
		color_gallery_view = 2131230930;
		color_grid = 2131230931;
		editText1 = 2131230960;
		edit_layout = 2131230962;
		font_list = 2131230986;
		font_name1 = 2131230987;
		font_name2 = 2131230988;
		imageView2 = 2131231044;
		imageView3 = 2131231045;
		imageView4 = 2131231046;
		imageView6 = 2131231047;
		imageView7 = 2131231048;
		image_basic = 2131231051;
		image_bubble = 2131231053;
		image_finish = 2131231055;
		image_key = 2131231056;
		image_typeface = 2131231062;
		img_text_basic_color = 2131231109;
		img_text_basic_shadow = 2131231110;
		img_text_basic_stoke = 2131231111;
		list_layout = 2131231191;
		seekBar1 = 2131231306;
		seekbar_bg_transparency = 2131231310;
		seekbar_text_horizontal_offset = 2131231312;
		seekbar_text_vertical_offset = 2131231313;
		shadow_align_centre = 2131231319;
		shadow_align_centre_img = 2131231320;
		shadow_align_left = 2131231321;
		shadow_align_left_img = 2131231322;
		shadow_align_right = 2131231323;
		shadow_align_right_img = 2131231324;
		stoke_color_gallery_view = 2131231368;
		text_basic_layout = 2131231402;
		text_bg_iamge = 2131231403;
		text_surface_view = 2131231407;
	}
}

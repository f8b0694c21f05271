package com.miribex.StylePhotoCartoonFrame;

import lib.base.common.activity.BaseActivity;

/**
 * Base of the editing and sharing screens. Screens that do long work show the processing dialog
 * of BaseActivity, or their own.
 */
public class StyleBaseActivity extends BaseActivity {
}

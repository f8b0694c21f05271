package org.obvivex.lib.sysphotoselector;

import com.miribex.StylePhotoCartoonFrame.R;

/**
 * Animations of the photo picker.
 */
public class AnimRes {
    public static final int disappear = R.anim.disappear;
}

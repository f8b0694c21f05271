/*
 * Callback receiving a key code and its KeyEvent and returning a boolean.
 */
package com.miribex.libpip.widget.collage;

import android.view.KeyEvent;

public interface OnKeyEventListener {
    boolean onKey(int keyCode, KeyEvent event);
}

package com.miribex.StylePhotoCartoonFrame.library.imagezoom.b;

/**
 * Declares no methods; ZoomDrawable implements it as a marker.
 */
public interface ZoomState {
}

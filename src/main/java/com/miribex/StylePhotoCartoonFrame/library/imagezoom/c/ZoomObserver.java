/*
 * Declares a public interface that has no methods or constants.
 */
package com.miribex.StylePhotoCartoonFrame.library.imagezoom.c;

public interface ZoomObserver {
}

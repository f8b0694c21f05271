/*
 * Declares a public interface with no methods, which ZoomBase implements.
 */
package com.miribex.StylePhotoCartoonFrame.library.imagezoom.a;

public interface ZoomContract {
}

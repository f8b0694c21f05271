/*
 * Declares an empty public class that implements the empty ZoomContract interface.
 */
package com.miribex.StylePhotoCartoonFrame.library.imagezoom.a;

public class ZoomBase implements ZoomContract {
}

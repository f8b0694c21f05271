/*
 * Declares an empty package-private class with no members.
 */
package com.miribex.StylePhotoCartoonFrame.view;

class UnusedBorderPlaceholder {
}

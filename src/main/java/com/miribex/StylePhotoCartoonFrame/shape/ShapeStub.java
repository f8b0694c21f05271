/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

class ShapeStub {
}

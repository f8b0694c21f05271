package com.miribex.StylePhotoCartoonFrame.res.border;

/**
 * Where a border's pieces are stored; the bundled borders are all in the assets.
 */
public enum BestEResType {
    ASSET
}

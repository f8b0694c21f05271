/*
 * Marker type for native ad views. Its nested Listener receives load, click and failure callbacks,
 * each with the view as the argument.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

public interface NativeAdEvents {
    public interface Listener  {
        public void onLoaded(NativeAdEvents view);
        public void onClicked(NativeAdEvents view);
        public void onFailed(NativeAdEvents view);

    }
}

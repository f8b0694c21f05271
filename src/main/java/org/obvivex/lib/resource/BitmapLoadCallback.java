package org.obvivex.lib.resource; public interface BitmapLoadCallback { void onBitmapLoaded(android.graphics.Bitmap bitmap); }

package org.obvivex.lib.resource; public interface IconBitmapCallback { void onIconBitmapLoaded(android.graphics.Bitmap bitmap); }

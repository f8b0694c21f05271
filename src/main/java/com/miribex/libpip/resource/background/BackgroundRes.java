package com.miribex.libpip.resource.background;

import org.obvivex.lib.resource.WBImageRes;

/**
 * A picture of a downloaded background pack; its image file name is the picture's path on disk.
 */
public class BackgroundRes extends WBImageRes {
}

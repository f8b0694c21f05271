package lib.base.core.util;

/**
 * How pictures are shared.
 */
public class ShareOptions {
    /** The app has no Facebook SDK, so Facebook gets the picture through its app like the others. */
    public static boolean useFacebookDirectShare() {
        return false;
    }
}

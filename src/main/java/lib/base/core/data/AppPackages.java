package lib.base.core.data;

/**
 * Package names of the apps a picture can be shared to.
 */
public class AppPackages {
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String TWITTER = "com.twitter.android";
}

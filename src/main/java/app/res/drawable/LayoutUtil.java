package app.res.drawable;

/**
 * Layout choices of the editors. firstLaunch is set by the Application on the first day of use,
 * and the editors show their first-use layout while it holds.
 */
public class LayoutUtil {
    public static boolean firstLaunch = false;
}

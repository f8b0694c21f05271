package support.base.lib.resource.path;

/**
 * Where a kind of resource lies in the app's assets: stickers under "sticker", one folder per
 * group.
 */
public class ResourceLocator {
    public static String locate(String kind) {
        return kind;
    }
}

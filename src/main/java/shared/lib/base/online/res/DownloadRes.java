package shared.lib.base.online.res;

/**
 * A background pack offered online: once downloaded, its folder holds one numbered sub-folder per
 * background. params[0] names the fit ("0" scale, "1" tile).
 */
public class DownloadRes {
    private final String uniqueName;
    private final String folderPath;
    private final boolean downloaded;
    private final Object[] params;

    public DownloadRes(String uniqueName, String folderPath, boolean downloaded, Object[] params) {
        this.uniqueName = uniqueName;
        this.folderPath = folderPath;
        this.downloaded = downloaded;
        this.params = params;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public Object[] getParams() {
        return params;
    }
}

package com.miribex.libpip.manager.style;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloaded material packs on disk: each pack is unzipped into a folder of its own.
 */
public class MySytleManager {

    /** The pack folders under the path, sorted by name; empty when there are none. */
    public static List<File> getFileList(String path) {
        List<File> folders = new ArrayList<>();
        File[] files = new File(path).listFiles(File::isDirectory);
        if (files != null) {
            Arrays.sort(files);
            folders.addAll(Arrays.asList(files));
        }
        return folders;
    }

    /** The files in one pack folder, sorted by name; empty when there are none. */
    public static List<File> getChildFiles(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files);
        return Arrays.asList(files);
    }
}

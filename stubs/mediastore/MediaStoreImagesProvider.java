package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the phone's MediaStore images provider (authority "media"), which a device has
 * and this host doesn't. It serves the .jpg/.jpeg/.png files under the external storage folder as
 * MediaStore.Images rows: _id, _data (path), bucket_id and bucket_display_name (the file's folder),
 * datetaken (the file's time); and opens a row's file for content://media/external/images/media/ID.
 * Selections are ignored; a sort order ending in DESC gives newest first. Tests and the launcher
 * register it with Robolectric.
 */
public class MediaStoreImagesProvider extends ContentProvider {
    private static final String IMAGES_PATH = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath();

    /** A file keeps the id it got when first seen. */
    private final Map<String, Long> ids = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized List<File> scan() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        Collections.sort(files);
        for (File file : files) {
            if (!ids.containsKey(file.getPath())) {
                ids.put(file.getPath(), (long) ids.size() + 1);
            }
        }
        return files;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (mimeType(child) != null) {
                out.add(child);
            }
        }
    }

    private static String mimeType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return name.endsWith(".png") ? "image/png" : null;
    }

    /** The row's file, or null when the Uri names no served photo. */
    private File find(Uri uri) {
        if (!uri.getPath().startsWith(IMAGES_PATH + "/")) {
            return null;
        }
        long id = ContentUris.parseId(uri);
        for (File file : scan()) {
            if (ids.get(file.getPath()) == id) {
                return file;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        List<File> rows = new ArrayList<>();
        if (IMAGES_PATH.equals(uri.getPath())) {
            rows.addAll(scan());
            if (sortOrder != null && sortOrder.trim().toUpperCase(Locale.ROOT).endsWith("DESC")) {
                rows.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            }
        }
        for (File file : rows) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = value(file, projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private Object value(File file, String column) {
        File folder = file.getParentFile();
        switch (column) {
            case MediaStore.Images.Media._ID:
                return ids.get(file.getPath());
            case MediaStore.Images.Media.DATA:
                return file.getAbsolutePath();
            case MediaStore.Images.Media.BUCKET_ID:
                // as Android computes it: the folder path's hash
                return folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
            case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                return folder.getName();
            case MediaStore.Images.Media.DATE_TAKEN:
                return file.lastModified();
            default:
                return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = find(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

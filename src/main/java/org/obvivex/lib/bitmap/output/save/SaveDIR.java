package org.obvivex.lib.bitmap.output.save;

/**
 * Where a picture is saved.
 */
public enum SaveDIR {
    /** Pictures/APP NAME on the shared storage */
    PICTURESAPPDIR
}

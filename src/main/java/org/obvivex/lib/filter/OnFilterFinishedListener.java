package org.obvivex.lib.filter;

/**
 * Told when a filter has been applied to a view's picture.
 */
public interface OnFilterFinishedListener {
    void postFinished();
}

package org.obvivex.lib.filter.gpu;

/**
 * Filters drawn on the GPU, in the order the filter bar lists them.
 */
public enum GPUFilterType {
    NOFILTER, DAT_FENNEN, Y1975
}

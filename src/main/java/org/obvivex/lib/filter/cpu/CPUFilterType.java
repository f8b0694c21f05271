package org.obvivex.lib.filter.cpu;

/**
 * Filters computed on the CPU.
 */
public enum CPUFilterType {
    NOFILTER
}

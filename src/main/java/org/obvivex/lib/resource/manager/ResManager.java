/*
 * Gives indexed access to a list of resource items.
 */
package org.obvivex.lib.resource.manager;

import org.obvivex.lib.resource.WBRes;

public interface ResManager {
    int getCount();

    WBRes getRes(int index);
}

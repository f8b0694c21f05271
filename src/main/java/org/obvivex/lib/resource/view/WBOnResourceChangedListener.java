package org.obvivex.lib.resource.view;

import org.obvivex.lib.resource.WBRes;

/**
 * Told which item of a resource list was chosen: the item, where it came from, how many the list
 * holds and its position.
 */
public interface WBOnResourceChangedListener {
    void onResourceChanged(WBRes res, String fromTag, int count, int index);
}

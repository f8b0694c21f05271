package org.obvivex.instatextview.labelview.ui;

import org.obvivex.lib.text.TextDrawer;

/** Takes a new drawer for the label preset the user tapped. */
public interface OnLabelSelectedListener {
    void onLabelSelected(TextDrawer drawer);
}

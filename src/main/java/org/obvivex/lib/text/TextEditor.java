package org.obvivex.lib.text;

/**
 * The text editing of the label controllers, as the screens that host it see it.
 */
public interface TextEditor {
    /** Told when an editor or the label list opens over the screen, and when it closes. */
    interface Listener {
        void onEditStart();

        void onEditEnd();
    }
}

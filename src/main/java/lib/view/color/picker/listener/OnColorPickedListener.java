package lib.view.color.picker.listener;

/** Told of each colour chosen in a colour picker. */
public interface OnColorPickedListener {
    void onColorPicked(int color);
}

// Stand-in for the flask colorpicker library's OnColorSelectedListener: told of each colour the user taps.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}

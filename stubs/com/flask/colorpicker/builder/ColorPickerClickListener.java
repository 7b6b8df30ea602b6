// Stand-in for the flask colorpicker library's ColorPickerClickListener: the positive button's listener.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    /** allColors holds the picked colour alone, since the dialog picks one colour. */
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

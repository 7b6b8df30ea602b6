// Stand-in for the flask colorpicker library's ColorPickerView: a grid of colour swatches, not a colour wheel.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One column per hue (density columns around the colour circle) in five shades, then a grey row
 * running from white to black. A tap selects a swatch, outlines it and tells the listener. Black is
 * selected at first.
 */
public class ColorPickerView extends LinearLayout {

    /** FLOWER draws the swatches as dots. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    /** Saturation and value of each shade row. */
    private static final float[][] SHADES = {{0.3f, 1f}, {0.6f, 1f}, {1f, 1f}, {1f, 0.75f}, {1f, 0.5f}};

    private final WHEEL_TYPE wheelType;
    private final int strokeWidth;
    private OnColorSelectedListener listener;
    private SwatchView selected;

    public ColorPickerView(Context context, WHEEL_TYPE wheelType, int density) {
        super(context);
        this.wheelType = wheelType;
        setOrientation(VERTICAL);
        float dp = context.getResources().getDisplayMetrics().density;
        strokeWidth = Math.max(1, Math.round(2 * dp));
        int pad = Math.round(16 * dp);
        setPadding(pad, pad, pad, 0);
        int columns = Math.max(2, density);

        for (float[] shade : SHADES) {
            LinearLayout row = newRow();
            for (int i = 0; i < columns; i++) {
                addSwatch(row, Color.HSVToColor(new float[]{360f * i / columns, shade[0], shade[1]}));
            }
        }
        LinearLayout greys = newRow();
        for (int i = 0; i < columns; i++) {
            int level = Math.round(255f * (columns - 1 - i) / (columns - 1));
            SwatchView swatch = addSwatch(greys, Color.rgb(level, level, level));
            if (level == 0) {
                select(swatch);
            }
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selected.color;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private SwatchView addSwatch(LinearLayout row, int color) {
        final SwatchView swatch = new SwatchView(getContext(), color);
        int margin = strokeWidth;
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        params.setMargins(margin, margin, margin, margin);
        row.addView(swatch, params);
        swatch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(swatch);
                if (listener != null) {
                    listener.onColorSelected(swatch.color);
                }
            }
        });
        return swatch;
    }

    private void select(SwatchView swatch) {
        if (selected != null) {
            selected.setSelectedMark(false);
        }
        selected = swatch;
        swatch.setSelectedMark(true);
    }

    /** A square swatch: its height follows its width. */
    private class SwatchView extends View {
        final int color;
        private final GradientDrawable drawable = new GradientDrawable();

        SwatchView(Context context, int color) {
            super(context);
            this.color = color;
            drawable.setShape(wheelType == WHEEL_TYPE.FLOWER ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            setSelectedMark(false);
            setBackground(drawable);
        }

        /** The selected swatch gets a thick ring in black or white, whichever stands out. */
        void setSelectedMark(boolean on) {
            if (on) {
                boolean light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 > 128000;
                drawable.setStroke(strokeWidth * 2, light ? Color.BLACK : Color.WHITE);
            } else {
                drawable.setStroke(1, Color.LTGRAY);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }
}

/*
 * Shared base for themed screens. It maps the current user's back1 theme number to one of five
 * background drawables, and it recolors ImageViews with that theme's colors. For each view,
 * updateDrawableByBack1Views either recolors at once or, if the view has no size yet, waits for
 * its first layout change. Recoloring renders the view's drawable at the view's size through
 * convertToBitmap. recolor then paints a vertical gradient through the opaque pixels, and the
 * result replaces the view's image.
 */
package com.renvavel.barcode.scanner.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Constants;
import com.renvavel.barcode.scanner.model.User;

import java.util.List;

public class BaseThemeActivity extends BannerAppCompatActivity {

    protected void updateBack1Views(User user, View... views) {

    }

    protected void updateBack1Views(View... views) {

    }

    /**
     * Reads the theme on every call, so calling it again after the user's theme changes applies
     * the new background.
     */
    protected void updateTheme(View view) {
        int res;
        // Values 1 to 4 pick bg1 to bg4; any other value, including 0 or a negative, falls through
        // to bg5.
        switch (App.getCurrentUser().getBack1Theme()) {
            case 1:
                res = R.drawable.bg1;
                break;
            case 2:
                res = R.drawable.bg2;
                break;
            case 3:
                res = R.drawable.bg3;
                break;
            case 4:
                res = R.drawable.bg4;
                break;
            default:
                res = R.drawable.bg5;
                break;
        }
        view.setBackground(view.getContext().getDrawable(res));
    }

    /**
     * Uses the given user's theme rather than the current user's.
     */
    protected void updateDrawableByBack1Views(User user, ImageView... views) {
        // Looked up once and shared by every view and any deferred listener; recolor reads at
        // least its first entry, so the theme must have a non-empty list here.
        List<String> colors = Constants.Theme.BACKGROUND_COLOR_1.get(user.getBack1Theme());
        for (ImageView view: views) {
            // Zero in either dimension means the view has not been measured yet;
            // Bitmap.createBitmap rejects zero sizes, so the work waits for layout.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                // Not laid out yet: recolor once the size is known
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removed first so the recolor runs on the first layout change only;
                        // otherwise each later relayout would recolor the already recolored image
                        // again.
                        view.removeOnLayoutChangeListener(this);
                        Drawable drawable = view.getDrawable();
                        if (drawable == null) {
                            // With no drawable, a white bitmap of width by width stands in.
                            // convertToBitmap stretches it to the view's bounds, so the whole area
                            // is opaque and takes the full gradient. Example: a 200 by 100 view
                            // gets a 200 by 200 white square drawn into 200 by 100.
                            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getWidth(), Bitmap.Config.ARGB_8888);
                            drawable = new BitmapDrawable(bitmap);
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable ;
                            Bitmap bitmap2 = bitmapDrawable.getBitmap();
                            new Canvas(bitmap2).drawColor(Color.WHITE);
                        }
                        // The source is drawn at the view's current size, so the recolored bitmap
                        // matches the view pixel for pixel.
                        Bitmap bitmap = convertToBitmap(drawable, view.getWidth(), view.getHeight());
                        bitmap = recolor(bitmap, colors);
                        BitmapDrawable drawable2 = new BitmapDrawable(bitmap);
                        view.setImageDrawable(drawable2);
                    }
                });
            } else {
                // Same steps as the listener, run at once because the size is already known.
                Drawable drawable = view.getDrawable();
                if (drawable == null) {
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getWidth(), Bitmap.Config.ARGB_8888);
                    drawable = new BitmapDrawable(bitmap);
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable ;
                    Bitmap bitmap2 = bitmapDrawable.getBitmap();
                    new Canvas(bitmap2).drawColor(Color.WHITE);
                }
                Bitmap bitmap = convertToBitmap(drawable, view.getWidth(), view.getHeight());
                bitmap = recolor(bitmap, colors);
                BitmapDrawable drawable2 = new BitmapDrawable(bitmap);
                view.setImageDrawable(drawable2);
            }
        }
    }

    /**
     * Same as the overload taking a user, but the theme comes from App.getCurrentUser() when this
     * is called, not when a deferred listener fires.
     */
    protected void updateDrawableByBack1Views(ImageView ... views) {
        List<String> colors = Constants.Theme.BACKGROUND_COLOR_1.get(App.getCurrentUser().getBack1Theme());
        for (ImageView view: views) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                // Not laid out yet: recolor once the size is known
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.removeOnLayoutChangeListener(this);
                        Drawable drawable = view.getDrawable();
                        if (drawable == null) {
                            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getWidth(), Bitmap.Config.ARGB_8888);
                            drawable = new BitmapDrawable(bitmap);
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable ;
                            Bitmap bitmap2 = bitmapDrawable.getBitmap();
                            new Canvas(bitmap2).drawColor(Color.WHITE);
                        }
                        Bitmap bitmap = convertToBitmap(drawable, view.getWidth(), view.getHeight());
                        bitmap = recolor(bitmap, colors);
                        BitmapDrawable drawable2 = new BitmapDrawable(bitmap);
                        view.setImageDrawable(drawable2);
                    }
                });
            } else {
                Drawable drawable = view.getDrawable();
                if (drawable == null) {
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getWidth(), Bitmap.Config.ARGB_8888);
                    drawable = new BitmapDrawable(bitmap);
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable ;
                    Bitmap bitmap2 = bitmapDrawable.getBitmap();
                    new Canvas(bitmap2).drawColor(Color.WHITE);
                }
                Bitmap bitmap = convertToBitmap(drawable, view.getWidth(), view.getHeight());
                bitmap = recolor(bitmap, colors);
                BitmapDrawable drawable2 = new BitmapDrawable(bitmap);
                view.setImageDrawable(drawable2);
            }
        }
    }

    /**
     * Rasterizes any drawable at the given size into a new ARGB_8888 bitmap; a null drawable is
     * first replaced by a white one of that size.
     */
    private Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
        if (drawable == null) {
            Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
            drawable = new BitmapDrawable(bitmap);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable ;
            Bitmap bitmap2 = bitmapDrawable.getBitmap();
            new Canvas(bitmap2).drawColor(Color.WHITE);
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the bounds of the drawable object passed in, which callers take from
        // the view, so the view's own drawable gets these bounds until it is replaced.
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);
        return bitmap;
    }

    // Paints a vertical gradient of the theme colors over the opaque pixels of the bitmap
    private Bitmap recolor(Bitmap originalBitmap, List<String> colors) {
        // The output is a new bitmap of the same size; the input bitmap is not modified.
        final int width = originalBitmap.getWidth();
        final int height = originalBitmap.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The copy supplies the alpha that SRC_IN keeps. The gradient replaces color only where
        // pixels are non-transparent, scaled by their alpha, and fully transparent pixels stay
        // clear.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null);
        Paint paint = new Paint();
        // With two or more colors only the first two are used, top to bottom; one color gives a
        // flat fill. An empty list throws from get(0), and Color.parseColor throws on any string
        // it cannot parse.
        if (colors.size() > 1) {
            // The gradient runs from y 0 to y height and CLAMP holds the end colors beyond it.
            // Example: at height 100, row 0 is the first color, row 50 an even mix and row 100 the
            // second.
            LinearGradient shader = new LinearGradient(0, 0, 0, height,
                    Color.parseColor(colors.get(0)),
                    Color.parseColor(colors.get(1)), Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0, 0, width, height, paint);
        } else {
            LinearGradient shader = new LinearGradient(0, 0, 0, height,
                    Color.parseColor(colors.get(0)),
                    Color.parseColor(colors.get(0)), Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0, 0, width, height, paint);
        }
        return bitmap;
    }

    protected void updateBack2Views(User user, View... views) {

    }

    protected void updateBack2Views(View... views) {

    }

    protected void updateText1Views(User user, TextView... views) {

    }

    protected void updateText1Views(TextView... views) {

    }

    protected void updateText2Views(User user, TextView... views) {

    }

    protected void updateText2Views(TextView... views) {

    }
}

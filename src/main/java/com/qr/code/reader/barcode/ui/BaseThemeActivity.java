/*
 * Applies the current user's colour themes to views: a drawable background picked by theme number,
 * gradient or flat backgrounds, text colours, and tinting of image views. Most helpers come in
 * pairs, one that reads the user from App.getCurrentUser() and one that takes a User, and both
 * look up that theme's hex colour list in a Constants.Theme map and parse it with
 * Color.parseColor. Image tinting draws the view's drawable into a bitmap at the view's size, then
 * paints a vertical gradient over it with SRC_IN, so only the non-transparent pixels take the
 * colour. Images that have no size yet are recoloured on their next layout.
 */
package com.qr.code.reader.barcode.ui;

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
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.model.User;

import java.util.List;

public class BaseThemeActivity extends BannerAppCompatActivity {
    protected void updateTheme(View view){
        User user = App.getCurrentUser();
        int unitBackTheme = user.getBack1Theme();
        Drawable newCommonBackground;
        // Theme numbers 1 to 4 pick bg1 to bg4; any other value, including 0 or a number past 4,
        // falls back to bg5.
        switch (unitBackTheme){
            case 1:
                newCommonBackground = view.getContext().getDrawable(R.drawable.bg1);
                break;
            case 2:
                newCommonBackground = view.getContext().getDrawable(R.drawable.bg2);
                break;
            case 3:
                newCommonBackground = view.getContext().getDrawable(R.drawable.bg3);
                break;
            case 4:
                newCommonBackground = view.getContext().getDrawable(R.drawable.bg4);
                break;
            default:
                newCommonBackground = view.getContext().getDrawable(R.drawable.bg5);
        }
        view.setBackground(newCommonBackground);
    }
    protected void updateDrawableByBack1Views(ImageView... view) {
        User user = App.getCurrentUser();
        updateDrawableByBack1Views(user, view);
    }

    protected void updateDrawableByBack1Views(User user, ImageView... view) {
        // The colour list is looked up once and shared by every image in the call.
        List<String> colors = Constants.Theme.BACKGROUND_COLOR_1.get(user.getBack1Theme());
        for (ImageView img : view) {
            // A zero width or height means the view has not been laid out yet, and
            // Bitmap.createBitmap rejects zero sizes, so the work waits for layout.
            if (img.getWidth() == 0 || img.getHeight() == 0){
                //View not laid out yet - recolor once it has a size
                img.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself first, so the recolour runs only on the
                        // first layout change; otherwise every later layout would tint the already
                        // tinted image again.
                        img.removeOnLayoutChangeListener(this);
                        Drawable drawable = img.getDrawable();
                        if(drawable == null) {
                            // With no image set, a white square bitmap, width by width, is used
                            // instead; convertToBitmap then stretches it to the view's height, so
                            // the tint fills the whole view.
                            Bitmap bmp = Bitmap.createBitmap(img.getWidth(), img.getWidth(), Bitmap.Config.ARGB_8888);

                            drawable = new BitmapDrawable(bmp);
                            BitmapDrawable bd = (BitmapDrawable) drawable;
                            Bitmap b = bd.getBitmap();
                            Canvas canvas = new Canvas(b);
                            canvas.drawColor(Color.WHITE);
                        }
                        // The drawable is redrawn at exactly the view's pixel size, so the
                        // gradient spans the visible image from top to bottom.
                        Bitmap btmp = convertToBitmap(drawable, img.getWidth(), img.getHeight());
                        Bitmap btmp2 = recolor(btmp, colors);
                        BitmapDrawable bd2 = new BitmapDrawable(btmp2);
                        img.setImageDrawable(bd2);
                    }
                });
            } else {
                // The view is already laid out, so the same steps as the deferred path run at
                // once.
                Drawable drawable = img.getDrawable();
                if(drawable == null) {
                    Bitmap bmp = Bitmap.createBitmap(img.getWidth(), img.getWidth(), Bitmap.Config.ARGB_8888);

                    drawable = new BitmapDrawable(bmp);
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    Bitmap b = bd.getBitmap();
                    Canvas canvas = new Canvas(b);
                    canvas.drawColor(Color.WHITE);
                }
                Bitmap btmp = convertToBitmap(drawable, img.getWidth(), img.getHeight());
                Bitmap btmp2 = recolor(btmp, colors);
                BitmapDrawable bd2 = new BitmapDrawable(btmp2);
                img.setImageDrawable(bd2);
            }



        }
    }

    /**
     * Renders any drawable into a new ARGB bitmap of the given size; setBounds changes the bounds
     * of the drawable passed in, which here is the one the ImageView holds.
     */
    private Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
        if(drawable == null) {
            Bitmap bmp = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);

            drawable = new BitmapDrawable(bmp);
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap b = bd.getBitmap();
            Canvas canvas = new Canvas(b);
            canvas.drawColor(Color.WHITE);
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * The source is copied first, then the gradient is drawn with SRC_IN, which keeps the copy's
     * alpha and takes its colour from the paint. With colours #FF0000 and #0000FF and a height of
     * 100, row 0 is red, row 50 is about halfway to blue and row 100 is blue.
     */
    private Bitmap recolor(Bitmap src, List<String> colors) {
        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Paint
        Paint paint;
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        paint = new Paint();
        // A one-colour list gives a gradient whose two ends match, which is a flat fill; colours
        // after the second are ignored.
        if(colors.size() > 1){
            paint.setShader(new LinearGradient(0f, 0f, 0f, height, Color.parseColor(colors.get(0)), Color.parseColor(colors.get(1)), Shader.TileMode.CLAMP));
        } else {
            paint.setShader(new LinearGradient(0f, 0f, 0f, height, Color.parseColor(colors.get(0)), Color.parseColor(colors.get(0)), Shader.TileMode.CLAMP));
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0f, 0f, (float)width, (float)height, paint);

        return resultBitmap;
    }

    protected void updateText1Views(TextView... view) {
        updateText1Views(App.getCurrentUser(), view);
    }
    /**
     * The text-1 theme number indexes TEXT_COLOR_1.
     */
    protected void updateText1Views(User user, TextView... view) {
        setTextColor(Constants.Theme.TEXT_COLOR_1.get(user.getText1Theme()), view);
    }

    protected void updateText2Views(TextView... view) {
        updateText2Views(App.getCurrentUser(), view);
    }
    /**
     * The text-2 theme number indexes TEXT_COLOR_2, which is kept separate from the text-1
     * colours.
     */
    protected void updateText2Views(User user, TextView... view) {
        setTextColor(Constants.Theme.TEXT_COLOR_2.get(user.getText2Theme()), view);
    }

    protected void updateBack2Views(View... view) {
        updateBack2Views(App.getCurrentUser(), view);
    }
    /**
     * Back-2 colours come from BACKGROUND_COLOR_2 and follow the same gradient rule as back-1.
     */
    protected void updateBack2Views(User user, View... view) {
        setBackground(Constants.Theme.BACKGROUND_COLOR_2.get(user.getBack2Theme()), view);
    }

    protected void updateBack1Views(View... view) {
        updateBack1Views(App.getCurrentUser(), view);
    }
    /**
     * Gives plain views a GradientDrawable, while updateDrawableByBack1Views tints image content
     * with the same back-1 colours.
     */
    protected void updateBack1Views(User user, View... view) {
        setBackground(Constants.Theme.BACKGROUND_COLOR_1.get(user.getBack1Theme()), view);
    }

    /** The text colour is the theme's first colour (the text themes hold one each). */
    private void setTextColor(List<String> colors, TextView... views) {
        for (TextView text : views) {
            text.setTextColor(Color.parseColor(colors.get(0)));
        }
    }

    /** Two colours make a top-to-bottom gradient, as recolor draws it; one colour is flat. */
    private void setBackground(List<String> colors, View... views) {
        // One colour array is built, but each view gets its own GradientDrawable, so no two views
        // share drawable state.
        int[] gradient = {Color.parseColor(colors.get(0)), Color.parseColor(colors.get(colors.size() > 1 ? 1 : 0))};
        for (View view : views) {
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient));
        }
    }
}

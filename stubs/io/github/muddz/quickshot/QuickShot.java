// Stand-in for the muddz QuickShot library: draws a view into a bitmap and writes it to an image file.
package io.github.muddz.quickshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The file goes to the app's external pictures folder (its internal files folder when there is no
 * external storage), in the sub-folder set with setPath, named QuickShot_ and the time in
 * milliseconds. JPG is written unless toPNG() was called; a JPG gets a white ground where the view
 * is transparent. save() works on the calling thread and reports to the listener before it returns.
 */
public class QuickShot {

    public interface QuickShotListener {
        void onQuickShotSuccess(String path);

        void onQuickShotFailed(String path, String errorMsg);
    }

    private final View view;
    private QuickShotListener listener;
    private String path = "";
    private boolean png;

    private QuickShot(View view) {
        this.view = view;
    }

    public static QuickShot of(View view) {
        return new QuickShot(view);
    }

    public QuickShot setResultListener(QuickShotListener listener) {
        this.listener = listener;
        return this;
    }

    /** A folder path relative to the pictures folder, e.g. "app/QRs". */
    public QuickShot setPath(String path) {
        this.path = path == null ? "" : path;
        return this;
    }

    public QuickShot toPNG() {
        this.png = true;
        return this;
    }

    public void save() {
        Context context = view.getContext();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = path.isEmpty() ? base : new File(base, path);
        File file = new File(dir, "QuickShot_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));

        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            failed(file, "The view has not been laid out");
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            failed(file, "Cannot create " + dir);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!png) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("The bitmap could not be encoded");
            }
        } catch (IOException e) {
            file.delete();
            failed(file, e.getMessage());
            return;
        } finally {
            bitmap.recycle();
        }
        if (listener != null) {
            listener.onQuickShotSuccess(file.getAbsolutePath());
        }
    }

    private void failed(File file, String errorMsg) {
        if (listener != null) {
            listener.onQuickShotFailed(file.getAbsolutePath(), errorMsg);
        }
    }
}

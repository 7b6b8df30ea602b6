package com.qr.code.reader.barcode.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes a code from a picked image off the main thread. The bitmap is used when given, else the
 * file at the path is read. The outcome reaches the callback on the main thread.
 */
public class DecodeImageThread implements Runnable {

    /**
     * decodeFail type when neither the bitmap nor the file gives an image.
     */
    public static final int FAIL_NO_IMAGE = 1;
    /**
     * decodeFail type when the image holds no readable code.
     */
    public static final int FAIL_NOT_FOUND = 2;

    private final String picturePath;
    private final Bitmap bitmap;
    private final DecodeImageCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DecodeImageThread(String picturePath, Bitmap bitmap, DecodeImageCallback callback) {
        this.picturePath = picturePath;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap image = bitmap != null ? bitmap : BitmapFactory.decodeFile(picturePath);
        if (image == null) {
            handler.post(() -> callback.decodeFail(FAIL_NO_IMAGE, "Image could not be read"));
            return;
        }

        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

        try {
            Result result = new MultiFormatReader().decode(binaryBitmap);
            handler.post(() -> callback.decodeSucceed(result));
        } catch (NotFoundException e) {
            handler.post(() -> callback.decodeFail(FAIL_NOT_FOUND, "No code found in the image"));
        }
    }
}

/*
 * Each case runs a DecodeImageThread synchronously through run. run asserts that nothing was
 * reported yet, then drains the main looper so the posted result arrives. The callback writes that
 * result into outcome, and take reads and empties it, so every case checks exactly one report.
 */
package com.qr.code.reader.barcode.decode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rules of decoding a picked image: failures by type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecodeImageThreadTest {

    private final StringBuilder outcome = new StringBuilder();
    private final DecodeImageCallback callback = new DecodeImageCallback() {
        @Override
        public void decodeSucceed(Result result) {
            outcome.append("ok:").append(result.getText()).append(';');
        }

        @Override
        public void decodeFail(int type, String reason) {
            // Only the type is recorded, so the asserts never depend on the reason text.
            outcome.append("fail:").append(type).append(';');
        }
    };

    @Test
    public void noCode_orNoImage_reportFailureByType() {
        // A white 120 by 120 bitmap holds no code, so decoding runs and finds none.
        Bitmap blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        run(new DecodeImageThread(null, blank, callback));
        assertEquals("fail:" + DecodeImageThread.FAIL_NOT_FOUND + ";", take());

        // There is no bitmap, and the path names no file, so there is no image to decode.
        run(new DecodeImageThread("/no/such/file.png", null, callback));
        assertEquals("fail:" + DecodeImageThread.FAIL_NO_IMAGE + ";", take());
    }

    /** Runs on this thread as an executor would; the outcome must come only via the main looper. */
    private void run(DecodeImageThread thread) {
        thread.run();
        assertEquals("", outcome.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String take() {
        String s = outcome.toString();
        outcome.setLength(0);
        return s;
    }
}

/*
 * Receives the outcome of decoding an image: either a ZXing result or a failure type with a
 * reason.
 */
package com.qr.code.reader.barcode.decode;

import com.google.zxing.Result;

public interface DecodeImageCallback {

    void decodeSucceed(Result result);

    void decodeFail(int type, String reason);

}

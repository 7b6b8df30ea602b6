/*
 * Declares an empty class with no fields or methods.
 */
package com.qr.code.reader.barcode.ad;

public class NativeModel {

}

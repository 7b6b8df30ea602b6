/*
 * Holds the data binding resource ID constant, with only _all defined.
 */
package com.qr.code.reader.barcode;

public class BR {
    public static final int _all = 0;
}

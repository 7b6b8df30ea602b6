package com.qr.code.reader.barcode.model;

/**
 * One history row as the lists show it: the code's text and when it was scanned or generated
 * (epoch milliseconds).
 */
public class QrCode {
    private final String name;
    private final long time;

    public QrCode(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}

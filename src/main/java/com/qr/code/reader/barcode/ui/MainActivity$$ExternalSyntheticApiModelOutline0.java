package com.qr.code.reader.barcode.ui;

/**
 * Declares no members, so it holds no state or behaviour.
 */
public final class MainActivity$$ExternalSyntheticApiModelOutline0 {
}

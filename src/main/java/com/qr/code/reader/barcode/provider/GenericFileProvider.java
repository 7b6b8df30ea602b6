/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.qr.code.reader.barcode.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}

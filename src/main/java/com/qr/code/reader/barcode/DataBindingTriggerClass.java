/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.qr.code.reader.barcode;

public class DataBindingTriggerClass {
}

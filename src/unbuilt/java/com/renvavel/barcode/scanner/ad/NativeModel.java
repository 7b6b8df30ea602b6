/*
 * Empty public class declaring no fields or methods.
 */
package com.renvavel.barcode.scanner.ad;

public class NativeModel {

}

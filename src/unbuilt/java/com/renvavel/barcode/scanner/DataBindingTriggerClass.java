/*
 * Empty public class declaring no fields, methods or behavior.
 */
package com.renvavel.barcode.scanner;

public class DataBindingTriggerClass {}

/*
 * Adds nothing of its own; subclasses inherit BaseThemeActivity theming and ad revenue logging.
 */
package com.renvavel.barcode.scanner.ui;

public class BannerActivity extends BaseThemeActivity {

}

/*
 * Adds nothing to BaseThemeActivity, so subclasses get its theming and ad-revenue logging.
 */
package com.qr.code.reader.barcode.ui;

public class BannerActivity extends BaseThemeActivity {
}

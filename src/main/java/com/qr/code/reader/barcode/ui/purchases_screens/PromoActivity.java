/*
 * Declares an AppCompat activity that adds nothing to its base class.
 */
package com.qr.code.reader.barcode.ui.purchases_screens;

import androidx.appcompat.app.AppCompatActivity;

public class PromoActivity extends AppCompatActivity {
}

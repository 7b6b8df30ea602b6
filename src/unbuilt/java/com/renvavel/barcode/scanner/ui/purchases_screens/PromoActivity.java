/*
 * An AppCompatActivity subclass with no layout, fields or overridden methods.
 */
package com.renvavel.barcode.scanner.ui.purchases_screens;

import androidx.appcompat.app.AppCompatActivity;

public class PromoActivity extends AppCompatActivity {
}

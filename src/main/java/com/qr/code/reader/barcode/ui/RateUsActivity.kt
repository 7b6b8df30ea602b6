/*
 * Shows the rate screen layout and puts ChooseRateFragment into navHostFragment on the back stack,
 * but only on first creation, since after a recreation the fragment manager restores it.
 */
package com.qr.code.reader.barcode.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.ui.fragment.ChooseRateFragment

class RateUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragment, ChooseRateFragment())
                .addToBackStack(null)
                .commit()
        }
    }
}

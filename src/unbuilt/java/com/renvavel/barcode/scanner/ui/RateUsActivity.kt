/*
 * Hosts the rating screen by showing ChooseRateFragment in the navHostFragment container.
 */
package com.renvavel.barcode.scanner.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvavel.barcode.scanner.R
import com.renvavel.barcode.scanner.ui.fragment.ChooseRateFragment

class RateUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)
        val fragment = ChooseRateFragment()

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one it already had.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(R.id.navHostFragment, fragment)
            addToBackStack(null)
            commit()
        }
    }
}

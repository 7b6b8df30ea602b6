package com.qr.code.reader.barcode.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.ui.fragment.ChooseRateFragment

class RateUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)
        if (savedInstanceState == null) {
            val chooseRate: Fragment = ChooseRateFragment()
            val parentFragmentManager: FragmentManager = supportFragmentManager
            val ft = parentFragmentManager.beginTransaction()
            ft.replace(R.id.navHostFragment, chooseRate)
            ft.addToBackStack(null)
            ft.commit()
        }
    }
}

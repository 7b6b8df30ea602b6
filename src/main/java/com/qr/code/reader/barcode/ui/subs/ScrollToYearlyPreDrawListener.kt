/*
 * Runs once, before the top subscriptions row draws, when its layout is complete. It unregisters
 * itself, calls scrollToMiddleOfSecondView with that row and the yearly view, and returns true.
 */
package com.qr.code.reader.barcode.ui.subs

import android.view.ViewTreeObserver
import com.qr.code.reader.barcode.databinding.ActivitySubLongBinding

class ScrollToYearlyPreDrawListener(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        binding.topSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
        // Scroll the top subscriptions row to the yearly plan
        activity.scrollToMiddleOfSecondView(binding.topSubsSw, binding.clYearly)
        return true
    }
}

/*
 * Runs once, before the bottom subscriptions row draws, when its sizes are known. It removes
 * itself, passes that row and its yearly view to scrollToMiddleOfSecondView, then lets drawing
 * continue.
 */
package com.qr.code.reader.barcode.ui.subs

import android.view.ViewTreeObserver
import com.qr.code.reader.barcode.databinding.ActivitySubLongBinding

class ScrollToYearlyBottomPreDrawListener(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        binding.bottomSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
        // Scroll the bottom subscriptions row to the yearly plan
        activity.scrollToMiddleOfSecondView(binding.bottomSubsSw, binding.clYearlyBottom)
        return true
    }
}

package com.renvavel.barcode.scanner.ui

import android.view.ViewTreeObserver

import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding

/** On the first pre-draw, scrolls the top subscriptions row to the middle of the yearly view. */
internal class TopSubsScrollOnPreDraw(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Unregistering first makes the scroll run once; at pre-draw both views are already laid
        // out and measured.
        binding.topSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
        activity.scrollToMiddleOfSecondView(binding.topSubsSw, binding.clYearly)
        return true
    }
}

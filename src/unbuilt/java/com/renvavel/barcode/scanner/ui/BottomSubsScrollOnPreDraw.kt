package com.renvavel.barcode.scanner.ui

import android.view.ViewTreeObserver

import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding

/** On the first pre-draw, scrolls the bottom subscriptions row to the middle of the yearly view. */
internal class BottomSubsScrollOnPreDraw(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Unregistering first keeps later frames from re-scrolling; at pre-draw the row and yearly
        // view have been laid out.
        binding.bottomSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
        activity.scrollToMiddleOfSecondView(binding.bottomSubsSw, binding.clYearlyBottom)
        // True lets this frame draw instead of cancelling it.
        return true
    }
}

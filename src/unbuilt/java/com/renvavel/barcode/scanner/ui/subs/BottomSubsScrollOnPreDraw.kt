/*
 * Pre-draw listener that runs once: on bottomSubsSw's first draw pass it removes itself and asks
 * SubLongActivity to scroll to the middle of clYearlyBottom.
 */
package com.renvavel.barcode.scanner.ui.subs

import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding

class BottomSubsScrollOnPreDraw internal constructor(
    private val binding : ActivitySubLongBinding,
    private val activity : SubLongActivity
)
    : android.view.ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        binding.bottomSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
        activity.scrollToMiddleOfSecondView(binding.bottomSubsSw, binding.clYearlyBottom)
        // Returning true lets the pending draw go ahead.
        return true
    }
}

/*
 * Pre-draw listener that runs once: on topSubsSw's first draw pass it removes itself and asks
 * SubLongActivity to scroll to the middle of clYearly.
 */
package com.renvavel.barcode.scanner.ui.subs

import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding

class TopSubsScrollOnPreDraw internal constructor(
    private val binding : ActivitySubLongBinding,
    private val activity : SubLongActivity
)
    : android.view.ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        binding.topSubsSw.viewTreeObserver.removeOnPreDrawListener(this)
        activity.scrollToMiddleOfSecondView(binding. topSubsSw, binding. clYearly)
        // Returning true lets the pending draw go ahead.
        return true
    }
}

/*
 * Pre-draw listener that runs once: on llFeaturesCard's first draw pass it removes itself and
 * calls SubLongActivity's scrollToEnd with 10_000.
 */
package com.renvavel.barcode.scanner.ui.subs

import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding

class ScrollToEndOnPreDraw internal constructor(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity,
) : android.view.ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        binding.llFeaturesCard.viewTreeObserver.removeOnPreDrawListener(this)
        activity.scrollToEnd(10_000)
        return true
    }
}

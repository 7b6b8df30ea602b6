/*
 * Runs once, just before the features card draws, when its layout is done. It unregisters itself,
 * asks the activity to scroll to the end, and returns true so the frame still draws.
 */
package com.qr.code.reader.barcode.ui.subs

import android.view.ViewTreeObserver
import com.qr.code.reader.barcode.databinding.ActivitySubLongBinding

class ScrollToEndPreDrawListener(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        binding.llFeaturesCard.viewTreeObserver.removeOnPreDrawListener(this)
        // Scroll to the end of the container
        activity.scrollToEnd(10000)
        return true
    }
}

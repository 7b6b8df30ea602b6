package com.renvavel.barcode.scanner.ui

import android.view.ViewTreeObserver

import com.renvavel.barcode.scanner.databinding.ActivitySubLongBinding

/** On the first pre-draw of the features card, asks the activity to scroll to the end. */
internal class FeaturesCardScrollOnPreDraw(
    private val binding: ActivitySubLongBinding,
    private val activity: SubLongActivity,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Unregistering first makes this run once, and returning true lets the current frame draw.
        binding.llFeaturesCard.viewTreeObserver.removeOnPreDrawListener(this)
        activity.scrollToEnd(10000)
        return true
    }
}

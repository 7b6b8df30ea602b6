/*
 * Shows a full-screen notice as a dialog fragment, runs the caller's action when the agree button
 * is tapped, and then closes itself. The window has no title and a transparent background, so the
 * inflated layout draws everything the user sees.
 */
package com.qr.code.reader.barcode.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.qr.code.reader.barcode.databinding.DialogFullScreenNotificationBinding

/**
 * The default is a no-op, so a dialog built without a callback just closes on agree.
 */
class FullScreenNotificationDialog(private val onAgreeClickListener: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogFullScreenNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy restored after rotation has lost its callback; the screen asks again with a new one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFullScreenNotificationBinding.inflate(inflater, container, false)
        // The title feature has to be requested before the dialog's content is set, and
        // DialogFragment sets that content only after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAgree.setOnClickListener {
            onAgreeClickListener()
            dismiss()
        }
    }

}

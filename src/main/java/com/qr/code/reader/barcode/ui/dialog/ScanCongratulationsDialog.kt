package com.qr.code.reader.barcode.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.qr.code.reader.barcode.databinding.ScanCongratulationsDialogBinding

/**
 * Shown after a camera scan; its button runs the callback and then closes the dialog. Re-created by
 * Android (after a rotation) through the constructor without arguments, its button just closes it.
 */
class ScanCongratulationsDialog(private val onGetResult: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: ScanCongratulationsDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanCongratulationsDialogBinding.inflate(inflater, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent window background, so only the card of the layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window takes the screen's width; otherwise the card is only as wide as its logo.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnGetResult.setOnClickListener {
            onGetResult()
            dismiss()
        }
    }

}

/*
 * Shows a plain dialog about notification permission. The close button only dismisses it, while
 * the permission button runs onOkClick and then dismisses it.
 */
package com.qr.code.reader.barcode.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.qr.code.reader.barcode.databinding.DialogNotificationPermissionBinding

class PostNotificationDialog(context: Context, private val onOkClick: () -> Unit) : Dialog(context) {
    private lateinit var binding: DialogNotificationPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only once onCreate has run, which happens when the dialog is first
        // shown.
        binding = DialogNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        binding.btnPermission.setOnClickListener {
            onOkClick.invoke()
            dismiss()
        }
    }

}

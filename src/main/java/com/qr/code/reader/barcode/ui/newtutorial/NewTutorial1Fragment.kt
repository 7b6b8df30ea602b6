/*
 * First onboarding screen. It inflates its layout and logs an open event, then asks the host
 * activity to check notification permission, and Continue swaps it for NewTutorial2Fragment in the
 * shared tutorial container. Because of the cast to NewTutorialActivity, it can only be hosted by
 * that activity.
 */
package com.qr.code.reader.barcode.ui.newtutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.databinding.FragmentNewTutorial1Binding
import com.qr.code.reader.barcode.helper.Analytics

class NewTutorial1Fragment() : Fragment() {
    private lateinit var binding: FragmentNewTutorial1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNewTutorial1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendFirebaseEvent(requireContext(), "qr_onb_1_open")
        setClickListener()
        ((requireActivity()) as NewTutorialActivity).requestNotificationPermissionIfNeeded()
    }

    private fun setClickListener() {
        binding.btnContinue.setOnClickListener {
            // The transaction is not added to the back stack, and the host activity ignores Back,
            // so this step cannot be returned to.
            parentFragmentManager.beginTransaction()
                .replace(R.id.new_tutorial_fragment_container, NewTutorial2Fragment())
                .commit()
        }
    }
}

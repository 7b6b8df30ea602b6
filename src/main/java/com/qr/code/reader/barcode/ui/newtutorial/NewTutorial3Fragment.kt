/*
 * Third onboarding screen, where the flow branches. On Continue it reads the in_review flag from
 * the host activity's remote config and the subscriber state from BillingHelper. If either is
 * true, it marks the current user's tutorial as done, saves, and finishes the activity. Otherwise
 * it moves on to NewTutorialOfferFragment.
 */
package com.qr.code.reader.barcode.ui.newtutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.billing.BillingHelper
import com.qr.code.reader.barcode.databinding.FragmentNewTutorial3Binding
import com.qr.code.reader.barcode.helper.Analytics

class NewTutorial3Fragment : Fragment() {
    private lateinit var binding: FragmentNewTutorial3Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewTutorial3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendFirebaseEvent(requireContext(), "qr_onb3_open")
        setClickListener()
    }
    private fun setClickListener() {
        binding.btnContinue.setOnClickListener {
            // If the activity's fetch has not activated yet, getBoolean returns the cached or
            // default value, which is false when no value exists.
            if ((requireActivity() as NewTutorialActivity).remoteConfig.getBoolean("in_review") || BillingHelper.isSubscriber()) {
                finishTutorial()
            } else {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.new_tutorial_fragment_container, NewTutorialOfferFragment())
                    .commit()
            }
        }
    }
    private fun finishTutorial() {
        // Both flags are set before the single save so that they persist together, and the
        // activity is finished only after saving.
        App.getCurrentUser().setAfterShowed(true)
        App.getCurrentUser().setTutorialFinished(true)
        App.getCurrentUser().save()
        requireActivity().finish()
    }
}

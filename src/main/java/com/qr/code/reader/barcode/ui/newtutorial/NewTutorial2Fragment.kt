/*
 * Second onboarding screen: it logs its open event once the view exists, and Continue replaces it
 * with NewTutorial3Fragment in the same container the activity and first screen use.
 */
package com.qr.code.reader.barcode.ui.newtutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.databinding.FragmentNewTutorial2Binding
import com.qr.code.reader.barcode.helper.Analytics

class NewTutorial2Fragment: Fragment() {
    private lateinit var binding: FragmentNewTutorial2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager attaches the returned root.
        binding = FragmentNewTutorial2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendFirebaseEvent(requireContext(), "qr_onb2_open")
        setClickListener()
    }

    private fun setClickListener() {
        // The replacement is committed without a back-stack entry, so the screen it replaces is
        // not restored by popping the fragment manager.
        binding.btnContinue.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.new_tutorial_fragment_container, NewTutorial3Fragment())
                .commit()
        }
    }
}

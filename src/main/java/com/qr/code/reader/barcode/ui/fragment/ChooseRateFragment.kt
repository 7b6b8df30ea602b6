/*
 * Lets the user pick a rating of one to five stars, then sends them either to support or to the
 * in-app store review. Tapping a star records the rating, repaints the stars and swaps the image,
 * title and description. The rate button then branches on the stored rating. The success paths set
 * isRateUs on the current user, save it and finish the host activity. Errors either still finish
 * the activity or are only printed.
 */
package com.qr.code.reader.barcode.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.databinding.FragmentRateChooseBinding
import com.qr.code.reader.barcode.helper.Utility
import com.qr.code.reader.barcode.ui.RateUsActivity

class ChooseRateFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRateChooseBinding? = null
    private val binding get() = _binding!!
    /**
     * Zero means no star has been chosen yet, and it blocks the rate button.
     */
    var rating = 0

    private val starViews = mutableListOf<View>()
    /**
     * Indexed by rating minus one and resolved by name, so a rating of 3 uses title_rate_03.
     */
    private val titleArray = arrayOf(
        "title_rate_01",
        "title_rate_02",
        "title_rate_03",
        "title_rate_04",
        "title_rate_05",
    )
    private val descrArray = arrayOf(
        "descr_rate_01",
        "descr_rate_02",
        "descr_rate_03",
        "descr_rate_04",
        "descr_rate_05",
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateChooseBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnRate.setOnClickListener {
                if (rating == 0) {
                    Toast.makeText(
                        requireContext(),
                        "Please, choose rating for our app",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Low ratings go to support instead of the store review
                if (rating <= 3) {
                    // If openSupport throws, the activity still finishes, but isRateUs is neither
                    // set nor saved.
                    try {
                        Utility.openSupport(requireActivity() as AppCompatActivity)
                        App.getCurrentUser().isRateUs = true
                        App.getCurrentUser().save()
                        requireActivity().finish()
                    } catch (e: Throwable) {
                        requireActivity().finish()
                    }
                } else {
                    makeReview()
                }
            }


            // Clearing first keeps exactly five entries when the view is recreated, so list
            // indices keep matching ratings.
            starViews.clear()
            starViews.add(ivStar1)
            starViews.add(ivStar2)
            starViews.add(ivStar3)
            starViews.add(ivStar4)
            starViews.add(ivStar5)
            // Index 0 is ivStar1, so each star passes a rating of index + 1.
            starViews.forEachIndexed { index, view ->
                view.setOnClickListener {
                    selectRating(index + 1)
                }
            }
        }

    }

    /**
     * The review info is requested asynchronously, and the flow is launched only if that request
     * succeeds. The flow's completion listener marks the user as rated without checking its
     * result.
     */
    fun makeReview() {
        val manager = ReviewManagerFactory.create(requireActivity())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                try {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener {
                        try {
                            App.getCurrentUser().isRateUs = true
                            App.getCurrentUser().save()
                            // A host that is not a RateUsActivity makes this cast throw, and the
                            // catch only prints the error.
                            if (!(requireActivity() as RateUsActivity).isFinishing) {
                                (requireActivity() as RateUsActivity).finish()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                try {
                    App.getCurrentUser().isRateUs = true
                    App.getCurrentUser().save()
                    requireActivity().finish()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * For example, position 2 checks stars 0 and 1, unchecks stars 2 to 4, and shows content index
     * 1.
     */
    private fun selectRating(position: Int) {
        rating = position
        for (index in 0 until position) {
            starViews[index].background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_checked)
        }
        for (index in position until starViews.size) {
            starViews[index].background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_unchecked)
        }
        updateContent(position - 1)
    }

    /**
     * The position is zero-based and the drawable name adds one back, so position 4 loads
     * img_rate_05 with title_rate_05 and descr_rate_05.
     */
    private fun updateContent(position: Int) {
        with(binding) {
            ivRate.setImageResource(resources.getIdentifier("img_rate_0" + (position + 1), "drawable", requireContext().packageName))
            tvTitle.text =
                getString(resources.getIdentifier(titleArray[position], "string", requireContext().packageName))
            tvDescr.text =
                getString(resources.getIdentifier(descrArray[position], "string", requireContext().packageName))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

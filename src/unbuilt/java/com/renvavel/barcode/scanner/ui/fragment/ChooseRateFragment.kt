/*
 * Lets the user pick one to five stars and acts on the choice. Tapping a star stores the rating
 * and updates the star backgrounds, image, title and description. The rate button sends ratings 1
 * to 3 to support and ratings 4 to 5 to the Play in-app review flow. When either path completes,
 * it marks the current user as having rated, saves that, and finishes the host activity. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renvavel.barcode.scanner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renvavel.barcode.scanner.App
import com.renvavel.barcode.scanner.R
import com.renvavel.barcode.scanner.databinding.FragmentRateChooseBinding
import com.renvavel.barcode.scanner.helper.Utility
import com.renvavel.barcode.scanner.ui.RateUsActivity
import com.google.android.play.core.review.ReviewManagerFactory

class ChooseRateFragment : Fragment() {

    private var _binding: FragmentRateChooseBinding? = null
    /**
     * Throws if _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * 0 means no star has been chosen yet; otherwise it is 1 to 5, set by selectRating.
     */
    var rating = 0
    private val starViews = mutableListOf<View>()

    /**
     * Indexed by rating minus one; each entry is a string resource name that is resolved at
     * runtime in updateContent.
     */
    private val titleArray = arrayOf(
        "title_rate_01",
        "title_rate_02",
        "title_rate_03",
        "title_rate_04",
        "title_rate_05"
    )

    private val descrArray = arrayOf(
        "descr_rate_01",
        "descr_rate_02",
        "descr_rate_03",
        "descr_rate_04",
        "descr_rate_05"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateChooseBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With rating 0 it only shows a toast. With 1 to 3, the activity is finished whether or
        // not the support and save calls throw.
        binding.btnRate.setOnClickListener {
            if (rating == 0) {
                Toast.makeText(requireContext(), "Please, choose rating for our app", Toast.LENGTH_SHORT).show()
            } else if (rating <= 3) {
                try {
                    Utility.openSupport(requireActivity() as AppCompatActivity)
                    App.getCurrentUser().setRateUs(true)
                    App.getCurrentUser().save()
                    requireActivity().finish()
                } catch (e: Throwable) {
                    requireActivity().finish()
                }
            } else {
                makeReview()
            }
        }

        // Cleared first so a recreated view does not add its stars after stale ones; a star's
        // place in the list fixes its value.
        starViews.clear()
        starViews.add(binding.ivStar1)
        starViews.add(binding.ivStar2)
        starViews.add(binding.ivStar3)
        starViews.add(binding.ivStar4)
        starViews.add(binding.ivStar5)

        starViews.forEachIndexed { index, starView ->
            starView.setOnClickListener {
                // Index 0 maps to rating 1, so tapping the fourth star gives 4.
                selectRating(index + 1)
            }
        }

    }

    /**
     * Requests a ReviewInfo and launches the review with it; once the launch task completes, it
     * marks the user as rated and closes the activity. If the request fails, it marks the user and
     * closes the activity straight away.
     */
    fun makeReview() {
        val manager = ReviewManagerFactory.create(requireActivity())
        manager.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) {
                try {
                    val reviewInfo = it.result
                    manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
                        try {
                            App.getCurrentUser().setRateUs(true)
                            App.getCurrentUser().save()
                            // The isFinishing check avoids a second finish call on the host.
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
                    App.getCurrentUser().setRateUs(true)
                    App.getCurrentUser().save()
                    requireActivity().finish()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Indices 0 to rating-1 get the checked drawable and the rest get the unchecked one; for
     * rating 2, stars 0–1 are checked and 2–4 unchecked.
     */
    private fun selectRating(rating: Int) {
        this.rating = rating
        for (i in 0 until rating) {
            starViews[i].background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_checked)
        }
        for (i in rating until starViews.size) {
            starViews[i].background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_unchecked)
        }
        // The content arrays start at zero, so rating 5 selects index 4.
        updateContent(rating - 1)
    }

    // Image and texts for the chosen rating are looked up by resource name
    private fun updateContent(index: Int) {
        // Index 0 to 4 builds the names img_rate_01 to img_rate_05; getIdentifier returns 0 when
        // no such resource exists.
        val imageRes = resources.getIdentifier("img_rate_0${index + 1}", "drawable", requireContext().packageName)
        binding.ivRate.setImageResource(imageRes)
        val titleRes = resources.getIdentifier(titleArray[index], "string", requireContext().packageName)
        binding.tvTitle.text = getString(titleRes)
        val descrRes = resources.getIdentifier(descrArray[index], "string", requireContext().packageName)
        binding.tvDescr.text = getString(descrRes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }

}

/*
 * Shows one report card. The title argument becomes the activity title, and the id argument goes
 * to the view model, whose Loading, Success and Error resources drive the progress bar, the
 * content and the error view. A retry calls getDetails again, which observes a fresh LiveData and
 * so fetches again.
 */
package com.dratelin.reportcards.reportcardsdetails

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.reportcards.R
import com.dratelin.reportcards.databinding.FragmentReportCardDetailsBinding
import javax.inject.Inject

/**
 * Shows one report card (reportCardsDetailsDirection: title, id, type): its page in a web view.
 */
@Screen("Report Card Details")
class ReportCardDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: ReportCardDetailsViewModel

    override val layoutId: Int = R.layout.fragment_report_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = arguments?.getString("title")
        getDetails()
    }

    private fun getDetails() {
        // A missing id argument is passed on as a null report id.
        viewModel.getDetails(arguments?.getString("id")).observe(viewLifecycleOwner) { resource ->
            bind<FragmentReportCardDetailsBinding> {
                when (resource) {
                    is Resource.Loading -> {
                        // The binding may be null, hence the safe call on every view.
                        this?.progressBarFragmentReportCardDetails?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    }
                    is Resource.Success<*> -> {
                        val details = resource.element<BaseWrapper<ReportCardDetails>>()?.data
                        this?.report = details
                        this?.frameLayoutFragmentReportCardDetailsContent?.apply {
                            // Each success replaces any earlier web view with a new one, so a
                            // retry never stacks two pages.
                            removeAllViews()
                            addView(WebView(context).apply {
                                // A missing html field loads an empty page.
                                loadDataWithBaseURL(null, details?.html.orEmpty(), "text/html", "UTF-8", null)
                            })
                        }
                    }
                    is Resource.Error<*> -> {
                        this?.errorViewFragmentReportCardDetails?.setError(resource)
                        this?.errorViewFragmentReportCardDetails?.setOnRetryClickListener { getDetails() }
                    }
                }
            }
        }
    }
}

/*
 * Collects the report's advanced search criteria from text fields and two date pickers, then sends
 * them back to the previous screen and leaves. Once the view exists, the navigation arguments and
 * this fragment are set on the data binding, and this fragment handles the layout's click events.
 * Each picked date is kept in the injected view model, so reopening its picker starts from the
 * last choice. The date is also written into its field as text. The search action reads every
 * field at the moment of the click.
 */
package com.dratelin.sms.smsreport.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.toString
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSearchSmsReportBinding
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

/**
 * Advanced search of the SMS report: the criteria go back to the report as the fragment result
 * "search_sms_fragment_request_key".
 */
@Screen("SearchSmsReport")
class SearchSearchSmsReportFragment : BaseBindingFragment(), SearchSmsReportHandlers {

    @Inject
    lateinit var viewModel: SearchSmsReportFragmentViewModel

    override val layoutId: Int
        get() = R.layout.fragment_search_sms_report

    private val args by navArgs<SearchSearchSmsReportFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding receiver can be null, and then both assignments are skipped.
        bind<FragmentSearchSmsReportBinding> {
            this?.searchSearchSmsReportFragmentArgs = args
            this?.searchSmsReportHandlers = this@SearchSearchSmsReportFragment
        }
    }

    /**
     * Gives the trimmed text of the field with this id. It gives null when the view is gone, the
     * field is absent or the field holds only blanks; for example, "  abc " gives "abc" and "   "
     * gives null.
     */
    private fun text(id: Int): String? =
        view?.findViewById<TextInputEditText>(id)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    override fun onFromClicked() {
        DateBottomSheetFragment.show(this, title = getString(R.string.from), inputSelectedDate = viewModel.dateFrom) {
            viewModel.dateFrom = it
            view?.findViewById<TextInputEditText>(R.id.fragment_search_sms_report_edtText_from)?.setText(it.toString(DATE_FORMAT))
        }
    }

    override fun onToClicked() {
        DateBottomSheetFragment.show(this, title = getString(R.string.to), inputSelectedDate = viewModel.dateTo) {
            viewModel.dateTo = it
            view?.findViewById<TextInputEditText>(R.id.fragment_search_sms_report_edtText_to)?.setText(it.toString(DATE_FORMAT))
        }
    }

    /**
     * Any empty field is sent as null under its key. The dates go back as the yyyy-MM-dd text
     * shown in their fields. The result is set before navigating up, so it is pending when the
     * listener registered for this request key runs on the previous screen.
     */
    override fun onSearchClicked() {
        setFragmentResult(
            "search_sms_fragment_request_key", bundleOf(
                "body" to text(R.id.fragment_search_sms_report_edtText_body),
                "sender" to text(R.id.fragment_search_sms_report_edtText_sender),
                "recipient" to text(R.id.fragment_search_sms_report_edtText_recipient),
                "recipient_mobile" to text(R.id.fragment_search_sms_report_edtText_recipient_mobile),
                "from" to text(R.id.fragment_search_sms_report_edtText_from),
                "to" to text(R.id.fragment_search_sms_report_edtText_to)
            )
        )
        findNavController().navigateUp()
    }

    companion object {
        /**
         * This pattern formats the text written into the from and to fields. That same text is
         * what the search result carries.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}

/*
 * Fills a radio group with one button per option from the arguments and checks the earlier choice;
 * apply and reset post a result before dismissing, while close only dismisses.
 */
package com.dratelin.discussionrooms.filter

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.BottomSheetSingleFilterationBinding

/**
 * Lets the user pick one of the rooms filter options; the choice (null on reset) goes back under
 * "filtration_request_key".
 */
class SingleFiltrationBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), DiscussionRoomFilterHandlers {

    override val layoutId: Int = R.layout.bottom_sheet_single_filteration

    private val args by navArgs<SingleFiltrationBottomSheetFragmentArgs>()

    private var radioGroup: RadioGroup? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding this fragment as the handlers routes the layout's apply, close and reset clicks
        // to the methods below.
        bind<BottomSheetSingleFilterationBinding> { it?.filterHandlers = this }
        radioGroup = view.findViewById(R.id.rg_filters_options)
        // A null option list leaves the group empty, so apply then sends null.
        args.filterOptions?.forEach { option ->
            val button = RadioButton(requireContext()).apply {
                // Generated ids keep the buttons distinct for the group's checked tracking; the
                // option rides in the tag for onApplyButtonClicked.
                id = View.generateViewId()
                text = option.title
                tag = option
            }
            radioGroup?.addView(button)
            // Matching is by id, so an equal-id copy of the earlier option still checks its
            // button.
            if (option.id == args.selectedOption?.id) button.isChecked = true
        }
    }

    override fun onApplyButtonClicked() {
        // With nothing checked the id is NO_ID, findViewById returns null and the result is null,
        // the same as a reset.
        val checked = radioGroup?.findViewById<RadioButton>(radioGroup?.checkedRadioButtonId ?: View.NO_ID)
        sendResult(checked?.tag as FilterOption?)
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onResetClicked() {
        sendResult(null)
    }

    private fun sendResult(option: FilterOption?) {
        setFragmentResult(REQUEST_KEY, bundleOf(ARG_SELECTED_OPTION to option))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "filtration_request_key"
        const val ARG_SELECTED_OPTION = "arg_selected_option"
    }
}

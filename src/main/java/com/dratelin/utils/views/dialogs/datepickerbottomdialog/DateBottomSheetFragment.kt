/*
 * Shows a calendar in a bottom sheet and returns the chosen day to the fragment that opened it.
 * show registers a result listener on the calling fragment under the request key, then navigates
 * with a bundle whose keys the args class reads back. onViewCreated clamps the starting day into
 * the optional minimum and maximum and puts it on the calendar. onDateChanged keeps selectedDate
 * current, and onSelectButtonClicked posts it as the fragment result and closes the sheet, which
 * fires the listener.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding
import java.util.Calendar
import java.util.Date

/**
 * Picks a day between the optional minimum and maximum dates and returns it as a [Date] under
 * [DATA] for the caller's request key.
 */
class DateBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    override val layoutId: Int = R.layout.fragment_date_bottom_sheet

    val args: DateBottomSheetFragmentArgs by navArgs()

    /**
     * Today at the current time until the preset argument or a clamp replaces it.
     */
    private var selectedDate: Date = Date()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args.selectedDate?.let { selectedDate = it }
        bind<FragmentDateBottomSheetBinding> {
            it?.dateBottomSheetFragment = this
            it?.fragmentSelectDateCalendarView?.let { calendarView ->
                args.minimumDate?.let { date ->
                    calendarView.minDate = date.time
                    // The minimum is applied before the maximum, so when the minimum lies after
                    // the maximum the day ends on the maximum.
                    if (selectedDate.before(date)) selectedDate = date
                }
                args.maximumDate?.let { date ->
                    calendarView.maxDate = date.time
                    if (selectedDate.after(date)) selectedDate = date
                }
                // Set after both clamps so the calendar opens on a day it allows; the value is in
                // milliseconds.
                calendarView.date = selectedDate.time
            }
        }
    }

    /**
     * Call back of the calendar's day change; month is zero-based as in [Calendar].
     */
    fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) {
        selectedDate = Calendar.getInstance().apply {
            // Starting from the held date keeps its time of day, since set only replaces year,
            // month and day: month 2 with day 15 gives the 15th of March at the old hour.
            time = selectedDate
            set(year, month, dayOfMonth)
        }.time
    }

    /**
     * Call back of the select button click.
     */
    fun onSelectButtonClicked() {
        // Posted before closing; the listener that show put on the caller receives it under the
        // same key.
        setFragmentResult(args.key, bundleOf(DATA to selectedDate))
        try {
            // findNavController throws IllegalStateException when the sheet has no NavController,
            // and then the sheet is only dismissed.
            findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            dismiss()
        }
    }

    companion object {
        /**
         * Bundle key of the chosen Date in the result.
         */
        const val DATA = "data"
        const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * Shows the date picker from [fragment] and hands the chosen date to [callback].
         */
        fun show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            inputSelectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
            callback: (Date) -> Unit
        ) {
            // Registered before navigating so the result cannot arrive first; a later show with
            // the same key replaces this listener, and the cast holds because the sheet only ever
            // puts a Date under DATA.
            fragment.setFragmentResultListener(requestKey) { _, bundle ->
                callback(bundle[DATA] as Date)
            }
            fragment.findNavController().navigate(
                R.id.dateActionDirection,
                Bundle().apply {
                    // These names must match the sheet's navigation arguments; a null date leaves
                    // its argument null, so no preset or clamp applies.
                    putString("key", requestKey)
                    putString("title", title)
                    putSerializable("selectedDate", inputSelectedDate)
                    putSerializable("minimumDate", minimumDate)
                    putSerializable("maximumDate", maximumDate)
                }
            )
        }
    }
}

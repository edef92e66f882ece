package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getDate
import com.dratelin.core.utils.android.getHour
import com.dratelin.core.utils.android.getMinute
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentTimeHourMinuteAmPmBottomSheetBinding

/**
 * Picks an hour and minute (12-hour clock with AM/PM) and returns it as a [java.util.Date] under
 * [DATA] for the caller's request key.
 */
class TimeHourMinuteAMPMBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    override val layoutId: Int = R.layout.fragment_time_hour_minute_am_pm_bottom_sheet

    val args: TimeHourMinuteAMPMBottomSheetFragmentArgs by navArgs()

    private var hour: Int = 0
    private var minute: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<FragmentTimeHourMinuteAmPmBottomSheetBinding> {
            it?.timeHourMinuteAMPMBottomSheetFragment = this
            it?.fragmentSelectTimeTimePickerFrom?.let { picker ->
                picker.setIs24HourView(false)
                // Starts on the selected time when given, otherwise on the picker's current time.
                args.selectedTime?.let { time ->
                    picker.hour = time.getHour()
                    picker.minute = time.getMinute()
                }
                // Copied now so that pressing select without touching the picker returns the time
                // shown.
                hour = picker.hour
                minute = picker.minute
            }
        }
    }

    /**
     * Call back of the time change event.
     */
    fun onTimeChanged(hourOfDay: Int, minute: Int) {
        // hourOfDay is 0 to 23: 3 PM arrives as 15.
        this.hour = hourOfDay
        this.minute = minute
    }

    /**
     * Call back of the select button click.
     */
    fun onSelectButtonClicked() {
        // Seconds are passed as 0.
        setFragmentResult(args.key, bundleOf(DATA to getDate(hour, minute, 0)))
        try {
            findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            dismiss()
        }
    }

    companion object {
        const val DATA = "data"
    }
}

package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getDate
import com.dratelin.core.utils.android.getHour
import com.dratelin.core.utils.android.getMinute
import com.dratelin.core.utils.android.getSecond
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentTimeHourMinuteSecondBottomSheetBinding
import java.util.Date

class TimeHourMinuteSecondBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    override val layoutId: Int = R.layout.fragment_time_hour_minute_second_bottom_sheet

    private lateinit var hourPicker: NumberPicker
    private lateinit var minPicker: NumberPicker
    private lateinit var secPicker: NumberPicker

    val args: TimeHourMinuteSecondBottomSheetFragmentArgs by navArgs()

    /**
     * Selected time, taken from the arguments when provided.
     */
    private var selectedTime: Date? = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field keeps the current time unless the caller passed a selected time.
        if (args.selectedTime != null)
            selectedTime = args.selectedTime
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupTimePicker()
        bindData()
    }

    private fun findViews() {
        // Runs from onViewCreated, so the view exists and all three pickers get assigned before
        // setupTimePicker reads them.
        view?.let {
            hourPicker = it.findViewById(R.id.hours)
            minPicker = it.findViewById(R.id.minutes)
            secPicker = it.findViewById(R.id.seconds)
        }
    }

    private fun bindData() {
        bind<FragmentTimeHourMinuteSecondBottomSheetBinding> {
            it?.timeHourMinuteSecondBottomSheetFragment = this
        }
    }

    /**
     * Sets up time picker min and max value based on the arguments passed.
     * Sets up time picker initial time.
     */
    private fun setupTimePicker() {
        setTimePickerMaxValues()
        setTimePickerTime()
    }

    private fun setTimePickerMaxValues() {
        // Registered before the ranges are set so the seconds limit follows every later minute
        // change.
        minPicker.setOnValueChangedListener { _: NumberPicker, _: Int, newVal: Int ->
            setMaxSecondTime(newVal)
        }
        minPicker.minValue = MIN_VALUE_MINUTE
        val maxMinutes = args.maxTime?.getMinute() ?: MAX_VALUE_MINUTE
        // The minute picker counts total minutes from midnight, not minutes within the hour: a max
        // time of 01:30 allows 0..90. With no max time the hour term is 0, so the range is 0..59.
        val maxTimeInMinutes =
            (60 * (args.maxTime?.getHour() ?: MIN_VALUE_HOUR)) + maxMinutes
        minPicker.maxValue = maxTimeInMinutes
        secPicker.minValue = MIN_VALUE_SECOND

        // Sets the second limit for the initial state, since the value-changed listener only fires
        // on later scrolls.
        setMaxSecondTime(hourPicker.value)
    }

    private fun setMaxSecondTime(value: Int) {
        val maxMinutes = (60 * (args.maxTime?.getHour() ?: MIN_VALUE_HOUR)) +
            (args.maxTime?.getMinute() ?: MAX_VALUE_MINUTE)
        // Seconds are capped only once the value reaches the max time in total minutes; below it the
        // full 0..59 is allowed.
        if (value < maxMinutes) {
            secPicker.maxValue = MAX_VALUE_SECOND
            return
        }
        secPicker.maxValue = args.maxTime?.getSecond() ?: MAX_VALUE_SECOND
    }

    private fun setTimePickerTime() {
        // Only the explicit argument is read here; the default current time in selectedTime is not
        // used by the pickers.
        hourPicker.value = args.selectedTime?.getHour() ?: INITIAL_HOUR
        // Same total-minutes scale as the maximum: a selected time of 02:15 sets the minute picker
        // to 135.
        val selectedMinutes =
            (60 * (args.selectedTime?.getHour() ?: MIN_VALUE_HOUR)) +
                (args.selectedTime?.getMinute() ?: MIN_VALUE_MINUTE)
        minPicker.value = selectedMinutes
        secPicker.value = args.selectedTime?.getSecond() ?: INITIAL_SECOND
    }

    /**
     * Call back of the select button click.
     */
    fun onSelectButtonClicked() {
        val key = args.key
        // The result is delivered under the caller's request key, which must match the listener
        // registered in show.
        setFragmentResult(key, bundleOf(DATA to getDate(hourPicker.value, minPicker.value, secPicker.value)))
        findNavController().navigateUp()
    }

    /**
     * Call back of the time change event.
     *
     * @param hourOfDay the selected hour.
     * @param minute the selected minute.
     */
    fun onTimeChanged(hourOfDay: Int, minute: Int) {}

    /**
     * Used to show the time picker.
     */
    companion object {

        const val INITIAL_HOUR = 0
        const val INITIAL_MINUTE = 0
        const val INITIAL_SECOND = 0
        const val MIN_VALUE_HOUR = 0
        const val MIN_VALUE_MINUTE = 0
        const val MIN_VALUE_SECOND = 0
        const val MAX_VALUE_HOUR = 23
        const val MAX_VALUE_MINUTE = 59
        const val MAX_VALUE_SECOND = 59
        const val DATA = "data"
        const val RESULT_BUNDLE_KEY_TIME = DATA
        const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * Shows the time picker.
         *
         * @param fragment the instance of the [Fragment].
         * @param requestKey the request key to pass with the result.
         * @param title time dialog title.
         * @param maxTime the maxOf time nullable param.
         * @param selectedTime the initially selected time nullable param.
         * @param listener the listener that receives the selected time.
         */
        fun show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            maxTime: Date? = null,
            selectedTime: Date? = null,
            listener: (requestKey: String, date: Date) -> Unit
        ) {
            // The listener is registered on the calling fragment before navigating, so the result
            // posted on select reaches it.
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                val date = bundle[DATA] as Date
                listener(key, date)
            }
            fragment.findNavController().navigate(
                R.id.timeHourMinuteSecondActionDirection,
                Bundle().apply {
                    // These keys must match the argument names read through navArgs.
                    putString("key", requestKey)
                    putString("title", title)
                    putSerializable("maxTime", maxTime)
                    putSerializable("selectedTime", selectedTime)
                }
            )
        }
    }
}

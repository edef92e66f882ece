// Stand-in for whiteelephant MonthAndYearPicker (com.whiteelephant.monthpicker, jcenter only): a
// dialog with a year wheel (and a month wheel unless showYearOnly) that reports the picked values.
package com.whiteelephant.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class MonthPickerDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    fun interface OnDateSetListener {
        fun onDateSet(selectedMonth: Int, selectedYear: Int)
    }

    class Builder(
        private val context: Context?,
        private val listener: OnDateSetListener,
        private var activatedYear: Int,
        private var activatedMonth: Int
    ) {
        private var minYear = 1900
        private var maxYear = Calendar.getInstance().get(Calendar.YEAR) + 10
        private var yearOnly = false

        fun setMinYear(year: Int) = apply { minYear = year }
        fun setMaxYear(year: Int) = apply { maxYear = year }
        fun setActivatedYear(year: Int) = apply { activatedYear = year }
        fun setActivatedMonth(month: Int) = apply { activatedMonth = month }
        fun showYearOnly() = apply { yearOnly = true }

        fun build(): MonthPickerDialog {
            val ctx = requireNotNull(context)
            // The month wheel shows the numbers 0 to 11 rather than the library's month names, and
            // an activated month outside that range is clamped to it.
            val month = NumberPicker(ctx).apply { minValue = 0; maxValue = 11; value = activatedMonth.coerceIn(0, 11) }
            val year = NumberPicker(ctx).apply {
                minValue = minYear; maxValue = maxYear; value = activatedYear.coerceIn(minYear, maxYear)
            }
            val wheels = LinearLayout(ctx).apply {
                if (!yearOnly) addView(month)
                addView(year)
            }
            val dialog = AlertDialog.Builder(ctx)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok) { _, _ -> listener.onDateSet(month.value, year.value) }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            return MonthPickerDialog(dialog)
        }
    }
}

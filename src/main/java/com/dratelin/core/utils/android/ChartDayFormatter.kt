package com.dratelin.core.utils.android

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Writes a day number of the week (1 = Sunday ... 7 = Saturday) as the short day name of the app's
 * locale.
 */
class ChartDayFormatter(private val context: Context) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val days = DateFormatSymbols.getInstance(context.resources.configuration.locales[0] ?: Locale.getDefault()).shortWeekdays
        // shortWeekdays has 8 slots, with slot 0 empty. So 2f gives Monday's short name, 0f gives
        // "", and 9f gives "9". Fractions are truncated.
        return days.getOrNull(value.toInt()) ?: value.toInt().toString()
    }
}

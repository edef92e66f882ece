package com.dratelin.core.utils.android

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Writes the online-now slice values as whole numbers and leaves empty slices unlabelled.
 */
class OnlineNowValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        if (value == 0f) "" else value.toInt().toString()
}

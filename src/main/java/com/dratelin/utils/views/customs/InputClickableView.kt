package com.dratelin.utils.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dratelin.core.utils.android.dp

/**
 * A field that is picked rather than typed: it shows the chosen value in [valueTextView] and
 * the whole view takes the click.
 */
class InputClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val valueTextView = AppCompatTextView(context).apply {
        textSize = 16f
        gravity = Gravity.CENTER_VERTICAL
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
    }

    init {
        orientation = VERTICAL
        // Clickable so a press anywhere on the view is taken, not only on the text.
        isClickable = true
        addView(valueTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * A null value clears the shown text.
     */
    fun setValue(value: String?) {
        valueTextView.text = value
    }
}

package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view that shows text given as HTML (plain strings are parsed as HTML).
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Only a String is parsed, so Spanned text passes through as given. trimEnd drops the
        // trailing line breaks the parser leaves after block elements.
        val shown = if (text is String) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd() else text
        super.setText(shown, type)
    }
}

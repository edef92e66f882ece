// Stand-in for florent37 ExpansionPanel (com.github.florent37.expansionpanel, jcenter only): a header
// that shows or hides the view that follows it in its parent when tapped.
package com.github.florent37.expansionpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ExpansionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        setOnClickListener {
            val parent = parent as? ViewGroup ?: return@setOnClickListener
            val next = parent.getChildAt(parent.indexOfChild(this) + 1) ?: return@setOnClickListener
            next.visibility = if (next.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}

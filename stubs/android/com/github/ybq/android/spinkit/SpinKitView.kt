// Stand-in for com.github.ybq:Android-SpinKit: the animated loading indicator, shown here as a
// plain indeterminate progress bar.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}

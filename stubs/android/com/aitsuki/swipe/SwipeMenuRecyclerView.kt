// Stand-in for aitsuki SwipeMenuRecyclerView: a RecyclerView whose rows are SwipeLayouts; a plain
// vertical list here.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}

package com.dratelin.core.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a list's adapter from a layout; a list nested in a row of another list does not scroll on
 * its own (nestedScrollingEnabled false).
 */
@BindingAdapter("myAdapter", "nestedScrollingEnabled")
fun RecyclerView.myAdapter(adapter: RecyclerView.Adapter<*>?, nestedScrollingEnabled: Boolean) {
    // The layout must give both attributes together, and a null adapter clears the list.
    this.adapter = adapter
    isNestedScrollingEnabled = nestedScrollingEnabled
}

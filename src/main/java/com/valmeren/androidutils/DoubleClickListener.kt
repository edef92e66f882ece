/*
 * Callbacks that DoubleClick calls once it has classified a tap.
 */
package com.valmeren.androidutils

import android.view.View

interface DoubleClickListener {
    fun onDoubleClickEvent(view: View)
    fun onSingleClickEvent(view: View)
}

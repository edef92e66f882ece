package com.dratelin.main

import android.view.View

/**
 * Keeps the side-menu search field focused: a focus loss is answered by asking for it again.
 */
class KeepFocusWhileListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Posted rather than called at once, so the request runs after the current focus change
        // completes.
        if (!hasFocus) view.post { view.requestFocus() }
    }
}

/**
 * Leaves focus changes as they are.
 */
class DefaultFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) = Unit
}

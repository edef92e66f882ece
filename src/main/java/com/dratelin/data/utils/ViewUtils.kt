package com.dratelin.data.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] in a long Snackbar on [view]; nothing is shown for a null view or message.
 */
fun showSnackBar(view: View?, message: String?) {
    // Snackbar.make takes non-null arguments, so missing ones are skipped.
    if (view == null || message == null) return
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

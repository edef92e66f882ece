package com.dratelin.data.extensions

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Shows [message] as an error toast in the middle of the screen.
 */
fun showCenterToastyError(context: Context, message: String?, duration: Int) {
    val toast = Toast.makeText(context, message, duration)
    // For apps targeting Android 11 or later, the platform ignores this call on text toasts, and
    // they show at the default place.
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * The server's flag text as a Boolean: "1" or "true" (any case) is true, anything else false.
 */
fun String?.toBoolean(): Boolean = this == "1" || this.equals("true", ignoreCase = true)

/**
 * The flag as the server's number: 1 for true, 0 for false or null.
 */
fun Boolean?.toInt(): Int = if (this == true) 1 else 0

/*
 * Tells single taps from double taps by counting clicks and deciding after a delay. Each click
 * increments the counter and posts a check that runs after interval milliseconds; the check
 * reports the count and resets it to zero.
 */
package com.valmeren.androidutils

import android.os.Handler
import android.view.View

open class DoubleClick constructor(private val doubleClickListener: DoubleClickListener, private var interval: Long = 200L) : View.OnClickListener {
    private var counterClicks = 0
    private val handler = Handler()
    private var isBusy = false

    override fun onClick(view: View) {
        if (!isBusy) {
            isBusy = true
            counterClicks++
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // With a 200 ms interval, clicks at 0 and 100 ms give a double at 200 ms, and
                    // the check at 300 ms sees zero.
                    if (counterClicks >= 2) {
                        doubleClickListener.onDoubleClickEvent(view)
                    }
                    if (counterClicks == 1) {
                        doubleClickListener.onSingleClickEvent(view)
                    }
                    counterClicks = 0
                }
            }, interval)
            isBusy = false

        }
    }
}

/*
 * Converts each connectivity broadcast into one of two listener callbacks. The current state is
 * read from isConnected instead of from the intent. Repeated broadcasts of the same state are
 * passed on each time.
 */
package com.dratelin.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dratelin.core.utils.android.isConnected

/**
 * Hears the system connectivity broadcast and tells [listener] whether the device is connected.
 */
class ConnectivityReceiver(private val listener: NetworkChangeListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent is ignored; the state is checked anew on every broadcast.
        if (isConnected(context)) {
            listener.onNetworkConnected()
        } else {
            listener.onNetworkDisconnected()
        }
    }

    interface NetworkChangeListener {
        fun onNetworkConnected()
        fun onNetworkDisconnected()
    }
}

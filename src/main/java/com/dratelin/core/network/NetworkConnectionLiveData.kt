/*
 * Publishes whether the device is connected, and listens to the system only while at least one
 * observer is active. onActive posts the current state and registers the callback. onInactive
 * unregisters that same callback, so the two calls must stay paired.
 */
package com.dratelin.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.dratelin.core.utils.android.isConnected

/**
 * Holds whether the device is connected, updated while observed.
 */
class NetworkConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The callback is registered without a handler, so it runs off the main thread. That
            // is why postValue is used here rather than setting the value directly.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one network does not mean the device is offline, because another network may
            // still be active. So the state is read again instead of posting false.
            postValue(isConnected(context))
        }
    }

    override fun onActive() {
        super.onActive()
        postValue(isConnected(context))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

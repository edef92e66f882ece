package com.dratelin.core

import android.app.Application

/**
 * An [BaseViewModel] extension which expose [Application] to access
 * system services.
 */
abstract class BaseAndroidViewModel(
    val application: Application
) : BaseViewModel() {

    /**
     * The application as AndroidViewModel gives it, for callers written against that API.
     */
    @JvmName("getApplicationAs")
    @Suppress("UNCHECKED_CAST")
    fun <T : Application?> getApplication(): T = application as T
}

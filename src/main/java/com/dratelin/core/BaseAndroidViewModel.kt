package com.dratelin.core

import android.app.Application

/**
 * An [BaseViewModel] extension which expose [Application] to access
 * system services.
 */
abstract class BaseAndroidViewModel(
    val application: Application
) : BaseViewModel()

package com.dratelin.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * An annoation to be used for screen tracking.
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class Screen(val value: String)

package com.dratelin.data.moshi.rate

import com.squareup.moshi.JsonQualifier

/**
 * A rating the server may send as a number or a string; kept as a String by RateAdapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Rate

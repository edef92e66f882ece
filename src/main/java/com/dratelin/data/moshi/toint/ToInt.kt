package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

/**
 * A number the server may send as a JSON string ("5") or number; read by ToIntAdapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToInt

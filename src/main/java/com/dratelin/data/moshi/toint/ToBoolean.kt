package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

/**
 * A flag the server may send as "0"/"1", 0/1 or true/false; read by ToBooleanAdapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToBoolean

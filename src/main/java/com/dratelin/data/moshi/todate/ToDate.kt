package com.dratelin.data.moshi.todate

import com.squareup.moshi.JsonQualifier

/**
 * A server date "yyyy-MM-dd HH:mm:ss" read into a Date by ToDateAdapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToDate

package com.dratelin.data.models.home

/**
 * Marks the fields of one dashboard shortcut in a home response: [value] is the shortcut key
 * ("homework", "exam", ...) and [order] its place on the dashboard. The fields of one key are read
 * in declaration order: first the count, then the percentage.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Key(val value: String, val order: Int)

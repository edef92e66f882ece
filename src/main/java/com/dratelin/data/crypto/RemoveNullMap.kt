package com.dratelin.data.crypto

/**
 * The given [map] without the entries whose value is null.
 */
fun <K, V> removeNull(map: Map<K, V?>): Map<K, V> = map.removeNull()

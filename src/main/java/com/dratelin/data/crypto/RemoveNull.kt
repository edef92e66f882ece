package com.dratelin.data.crypto

/**
 * This map without the entries whose value is null (request bodies leave unset fields out).
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.removeNull(): Map<K, V> = filterValues { it != null } as Map<K, V>

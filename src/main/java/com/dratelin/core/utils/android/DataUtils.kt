package com.dratelin.core.utils.android

import androidx.lifecycle.MutableLiveData

/**
 * This map without its null values.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.removeNull(): Map<K, V> = filterValues { it != null } as Map<K, V>

/**
 * The keypad answer in digits: a letter becomes its place in the alphabet (A is 1), digits stay.
 */
fun toNumeric(value: String?): String {
    // "C1" becomes "31" and "Z" becomes "26". Anything that is not a letter is kept as it is.
    return value.orEmpty().map { char ->
        if (char.isLetter()) (char.uppercaseChar() - 'A' + 1).toString() else char.toString()
    }.joinToString("")
}

/**
 * Sets the current value again so observers hear a change made inside it.
 */
fun <T> MutableLiveData<T>.notifyChanged() {
    // Setting the same instance still dispatches to observers. It is setValue, so call it on the
    // main thread.
    value = value
}

package com.dratelin.data.utils

import android.content.Context

/**
 * The id of the navigation graph named by this text (0 when there is none). The build compiles
 * the graphs with aapt v1, which stores them under the xml type (R.navigation.x == R.xml.x), so
 * the xml type is looked at when no navigation type exists.
 */
fun String.toNavigationResource(context: Context): Int {
    // A result of 0 means not found, and only then is the xml type tried.
    val id = context.resources.getIdentifier(this, "navigation", context.packageName)
    // The result is still 0 when neither type has the name.
    return if (id != 0) id else context.resources.getIdentifier(this, "xml", context.packageName)
}

/**
 * The id of the colour resource named by this text (0 when there is none).
 */
fun String.toColorResource(context: Context): Int =
    context.resources.getIdentifier(this, "color", context.packageName)

/**
 * The id of the drawable resource named by this text (0 when there is none).
 */
fun String.toDrawableResource(context: Context): Int =
    context.resources.getIdentifier(this, "drawable", context.packageName)

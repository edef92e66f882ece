package com.dratelin.data.utils

import android.content.Context

/**
 * The id of the string resource named by this key (0 when there is none).
 */
fun String.toStringResource(context: Context): Int =
    context.resources.getIdentifier(this, "string", context.packageName)

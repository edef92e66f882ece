package com.dratelin.core.utils.android

import com.dratelin.data.models.BackgroundColor

/**
 * The cover colour of a list row: the colours are used in turn, row by row.
 */
fun getBackgroundColorBasedOn(position: Int): BackgroundColor? =
    BackgroundColor.values().let { it[Math.floorMod(position, it.size)] }

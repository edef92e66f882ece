package com.dratelin.data.models.home

import android.content.Context

/**
 * One home tile: string, drawable and colour resources, the progress ring value, the badge count
 * (Int.MIN_VALUE or 0 hides it), its order on the dashboard and the key that picks its screen.
 */
data class DashboardShortcut(
    var title: Int,
    val icon: Int,
    val color: Int,
    val progress: Int,
    val count: Int,
    val order: Int?,
    val key: String?
) {
    /** The tint of the tile icon: the tile colour. */
    fun getColorIcon(context: Context): Int = color
}

/*
 * Declares the bus supervisor's tiles as parallel arrays, where one index gives a tile's icon,
 * color, label and key, plus a map from each key to the navigation item it opens.
 */
package com.dratelin.home.bussuper

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R
import com.dratelin.home.other.models.OtherRolesItem

/**
 * Bus supervisor tiles: the trips and the profile. The day's trips are listed under them.
 */
class BusSuperRolesItems : OtherRolesItem() {

    override val userRole = UserRole.BUS_SUPERVISOR

    override val shortcutIcons = arrayOf(R.drawable.ic_trips, R.drawable.ic_profile)

    override val shortcutColors = arrayOf(R.color.color_trips, R.color.color_profile)

    override val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_trips,
        R.string.title_row_dashboard_shortcut_profile
    )

    /**
     * Keys tie tiles to directions; both tiles here have an entry there.
     */
    override val shortcutKeys = arrayOf("trips", "profile")

    override val directions = mapOf(
        "trips" to R.id.item_menu_activity_main_navigation_view_trips,
        "profile" to R.id.item_menu_activity_main_navigation_view_profile
    )
}

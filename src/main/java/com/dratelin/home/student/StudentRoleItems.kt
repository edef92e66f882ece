package com.dratelin.home.student

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R
import com.dratelin.home.other.models.OtherRolesItem

/**
 * The student tiles that the server's home answer does not carry: the bus trips and the activities.
 * They are appended after the server's tiles.
 */
class StudentRoleItems : OtherRolesItem() {

    override val userRole = UserRole.STUDENT

    /**
     * Icons, colors and labels are read by the same index as shortcutKeys: trips first, then
     * activities.
     */
    override val shortcutIcons = arrayOf(R.drawable.ic_trips, R.drawable.ic_creality_activities)

    override val shortcutColors = arrayOf(R.color.color_trips, R.color.color_creality_activities)

    override val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_trips,
        R.string.title_row_dashboard_shortcut_creality_activities
    )

    override val shortcutKeys = arrayOf("trips", "creality_activities")

    /**
     * Each key needs an entry here for its tile to navigate.
     */
    override val directions = mapOf(
        "trips" to R.id.item_menu_activity_main_navigation_view_trips,
        "creality_activities" to R.id.item_menu_activity_main_navigation_view_activities
    )
}

/*
 * Supplies the floor supervisor role's two dashboard shortcuts, events then attendance. The icon,
 * color, label and key arrays all keep that order, and each key is mapped to a navigation menu
 * item id.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R

class FloorSupervisorRoleItems : OtherRolesItem() {

    override val userRole = UserRole.FLOOR_SUPERVISOR

    override val shortcutIcons = arrayOf(R.drawable.ic_events, R.drawable.ic_take_attendance)

    override val shortcutColors = arrayOf(R.color.color_events, R.color.color_take_attendance)

    override val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_events, R.string.title_row_dashboard_shortcut_edit_attendance
    )

    override val shortcutKeys = arrayOf("events", "attendance")

    override val directions = mapOf(
        "events" to R.id.item_menu_activity_main_navigation_view_calendar,
        "attendance" to R.id.item_menu_activity_main_navigation_view_course_edit_attendance
    )
}

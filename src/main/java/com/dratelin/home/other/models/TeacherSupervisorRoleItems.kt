/*
 * Supplies the teacher supervisor role's dashboard shortcuts, class visits then events. The icon,
 * color, label and key arrays share that order, and directions maps each key to a navigation menu
 * item id, with events pointing to the calendar item.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R

class TeacherSupervisorRoleItems : OtherRolesItem() {

    override val userRole = UserRole.TEACHER_SUPERVISOR

    override val shortcutIcons = arrayOf(R.drawable.ic_class_visit, R.drawable.ic_events)

    override val shortcutColors = arrayOf(R.color.color_take_attendance, R.color.color_events)

    override val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_class_visits, R.string.title_row_dashboard_shortcut_events
    )

    override val shortcutKeys = arrayOf("class_visits", "events")

    override val directions = mapOf(
        "class_visits" to R.id.item_menu_activity_main_navigation_view_class_room_visits,
        "events" to R.id.item_menu_activity_main_navigation_view_calendar
    )
}

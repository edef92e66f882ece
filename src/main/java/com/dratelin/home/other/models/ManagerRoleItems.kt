/*
 * Supplies the manager role's two dashboard shortcuts, surveys and settings. They are given as
 * index-aligned icon, color, label and key arrays, plus a map from each key to its navigation menu
 * item id.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R

class ManagerRoleItems : OtherRolesItem() {


    override val userRole = UserRole.MANAGER

    override val shortcutIcons = arrayOf(R.drawable.ic_survey, R.drawable.ic_settings)

    override val shortcutColors = arrayOf(R.color.color_events, R.color.color_behaviors)

    /**
     * The settings label reuses the navigation drawer's settings title string rather than a
     * dashboard shortcut string.
     */
    override val shortcutLabels = arrayOf(R.string.title_row_dashboard_shortcut_survey, R.string.title_menu_activity_main_navigation_settings)

    override val shortcutKeys = arrayOf("surveys", "settings")

    override val directions = mapOf(
        "surveys" to R.id.item_menu_activity_main_navigation_view_surveys,
        "settings" to R.id.item_menu_activity_main_navigation_view_settings
    )
}

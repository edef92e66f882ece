/*
 * Supplies the general role's dashboard shortcuts: my card, announcements, profile and success
 * partners. The icon, color, label and key arrays are ordered as parallel columns, so position 2
 * in each gives the profile entry. The directions map then turns each key into a navigation menu
 * item id, so every listed key needs a matching map entry.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R

class GeneralRolesItems : OtherRolesItem() {

    override val userRole = UserRole.GENERAL

    override val shortcutIcons = arrayOf(R.drawable.ic_my_card, R.drawable.ic_announcements, R.drawable.ic_profile, R.drawable.ic_success_partners)

    override val shortcutColors = arrayOf(R.color.color_my_card, R.color.color_announcements, R.color.color_profile, R.color.color_success_partners)

    override val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_my_card,
        R.string.title_row_dashboard_shortcut_announcements,
        R.string.title_row_dashboard_shortcut_profile,
        R.string.title_row_dashboard_shortcut_success_partners
    )

    override val shortcutKeys = arrayOf("my_card", "announcements", "profile", "success_partners")

    override val directions = mapOf(
        "my_card" to R.id.item_menu_activity_main_navigation_view_my_card,
        "announcements" to R.id.item_menu_activity_main_navigation_view_announcements,
        "profile" to R.id.item_menu_activity_main_navigation_view_profile,
        "success_partners" to R.id.item_menu_activity_main_navigation_view_success_partners
    )
}

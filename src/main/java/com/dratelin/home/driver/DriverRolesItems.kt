/*
 * Tile definition for the driver role, read by the driver home view model. It holds parallel
 * one-entry arrays of icon, color, label and key, plus a map from key to navigation destination.
 */
package com.dratelin.home.driver

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R
import com.dratelin.home.other.models.OtherRolesItem

internal class DriverRolesItems : OtherRolesItem() {

    /**
     * Must equal prefs.userRole for the view model to select these items.
     */
    override val userRole
        get() = UserRole.DRIVER

    override val shortcutIcons
        get() = arrayOf(
            R.drawable.ic_profile
        )

    override val shortcutColors
        get() = arrayOf(
            R.color.color_profile
        )

    override val shortcutLabels
        get() = arrayOf(
            R.string.title_row_dashboard_shortcut_profile
        )

    /**
     * Each key must appear in directions, or a click on that tile navigates nowhere.
     */
    override val shortcutKeys
        get() = arrayOf(
            "profile"
        )

    /**
     * Maps the profile tile's key to its menu destination id.
     */
    override val directions
        get() = mapOf(
            "profile" to R.id.item_menu_activity_main_navigation_view_profile
        )
}

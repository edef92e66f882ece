/*
 * Describes one user role's dashboard shortcuts as index-aligned resource-id arrays plus a
 * key-to-menu-item-id map that subclasses fill in.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole

abstract class OtherRolesItem {

    abstract val userRole: UserRole

    abstract val shortcutIcons: Array<Int>

    abstract val shortcutColors: Array<Int>

    abstract val shortcutLabels: Array<Int>

    abstract val shortcutKeys: Array<String>

    abstract val directions: Map<String, Int>
}

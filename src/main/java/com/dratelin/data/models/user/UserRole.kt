/*
 * Maps each server role id to the role's display name and to the resource names of its drawer
 * menu, actions menu and navigation graphs. Moshi turns a role_id string into a constant through
 * the @Json name on each constant, so "5" becomes DRIVER, while value keeps the same id as a plain
 * field. Any code that needs the role's menus or graphs reads the name fields and resolves them as
 * resources at runtime, and getRoleName resolves the localized label through a when that lists
 * every constant.
 */
package com.dratelin.data.models.user

import android.content.Context
import com.dratelin.data.R
import com.squareup.moshi.Json

/**
 * The role a user is logged in with. value is the server's role id (the JSON value of role_id);
 * the other fields are resource names resolved at runtime: the drawer menu, the actions menu ("NONE"
 * when the role has none), the drawer's navigation graph and MainFragment's bottom navigation graph.
 */
enum class UserRole(
    val value: String,
    val menu: String,
    val actionsMenu: String,
    val navigationViewNavigation: String,
    val bottomNavigationViewNavigation: String
) {
    @Json(name = "1")
    ADMIN("1", "menu_activity_main_admin_navigation_view", "menu_activity_main_admin_navigation_view_actions", "navigation_activity_main_admin", "navigation_fragment_main_admin"),

    @Json(name = "2")
    TEACHER("2", "menu_activity_main_teacher_navigation_view", "menu_activity_main_teacher_navigation_view_actions", "navigation_activity_main_teacher", "navigation_fragment_main_teacher"),

    @Json(name = "3")
    STUDENT("3", "menu_activity_main_student_navigation_view", "menu_activity_main_student_navigation_view_actions", "navigation_activity_main_student", "navigation_fragment_main_student"),

    @Json(name = "4")
    GUARDIAN("4", "menu_activity_main_guardian_navigation_view", "menu_activity_main_guardian_navigation_view_actions", "navigation_activity_main_guardian", "navigation_fragment_main_guardian"),

    /**
     * DRIVER is the only constant whose actionsMenu is "NONE". Every other role names a real
     * actions menu resource.
     */
    @Json(name = "5")
    DRIVER("5", "menu_activity_main_driver_navigation_view", "NONE", "navigation_activity_main_driver", "navigation_fragment_main_driver"),

    @Json(name = "6")
    BUS_SUPERVISOR("6", "menu_activity_main_bus_supervisor_navigation_view", "menu_activity_main_bus_supervisor_navigation_view_actions", "navigation_activity_main_bus_supervisor", "navigation_fragment_main_bus_supervisor"),

    /**
     * The ids jump from 6 to 8 here, so no constant has the id 7.
     */
    @Json(name = "8")
    TEACHER_SUPERVISOR("8", "menu_activity_main_teacher_supervisor_navigation_view", "menu_activity_main_teacher_supervisor_navigation_view_actions", "navigation_activity_main_teacher_supervisor", "navigation_fragment_main_teacher_supervisor"),

    @Json(name = "9")
    SCHOOL_OWNER("9", "menu_activity_main_school_owner_navigation_view", "menu_activity_main_school_owner_navigation_view_actions", "navigation_activity_main_school_owner", "navigation_fragment_main_school_owner"),

    /**
     * The ids stay numeric strings, so "10" and "1" are separate keys and never collide.
     */
    @Json(name = "10")
    MANAGER("10", "menu_activity_main_manager_navigation_view", "menu_activity_main_manager_navigation_view_actions", "navigation_activity_main_manager", "navigation_fragment_main_manager"),

    @Json(name = "11")
    GENERAL("11", "menu_activity_main_general_navigation_view", "menu_activity_main_general_navigation_view_actions", "navigation_activity_main_general", "navigation_fragment_main_general"),

    @Json(name = "12")
    ADVISER("12", "menu_activity_main_adviser_navigation_view", "menu_activity_main_adviser_navigation_view_actions", "navigation_activity_main_adviser", "navigation_fragment_main_adviser"),

    /**
     * The semicolon after the last constant is needed before the enum's members can follow. No
     * constant has the id 13 or 14.
     */
    @Json(name = "15")
    FLOOR_SUPERVISOR("15", "menu_activity_main_floor_supervisor_navigation_view", "menu_activity_main_floor_supervisor_navigation_view_actions", "navigation_activity_main_floor_supervisor", "navigation_fragment_main_floor_supervisor");

    // The role's display name.
    fun getRoleName(context: Context): String = context.getString(
        when (this) {
            // The when has no else branch and lists all twelve constants. Adding a role without
            // adding its string resource branch here stops the code from compiling.
            ADMIN -> R.string.user_role_admin
            TEACHER -> R.string.user_role_teacher
            STUDENT -> R.string.user_role_student
            GUARDIAN -> R.string.user_role_guardian
            DRIVER -> R.string.user_role_driver
            BUS_SUPERVISOR -> R.string.user_role_bus_supervisor
            TEACHER_SUPERVISOR -> R.string.user_role_teacher_supervisor
            SCHOOL_OWNER -> R.string.user_role_school_owner
            MANAGER -> R.string.user_role_manager
            GENERAL -> R.string.user_role_general
            ADVISER -> R.string.user_role_adviser
            FLOOR_SUPERVISOR -> R.string.user_role_floor_supervisor
        }
    )
}

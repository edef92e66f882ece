package com.dratelin.notigation

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import javax.inject.Inject

/**
 * Opens the screen a notification points at. The event (a notification type such as "exam" or
 * "chatmessage") picks a side-menu section, e.g. "homework" opens
 * item_menu_activity_main_navigation_view_assignments; other events are taken as the section
 * name itself. The notification body goes along as the "notificationBody" argument. Events with
 * no such destination in the current graph leave the screen as it is.
 */
class NavigationHandler @Inject constructor() {

    @SuppressLint("DiscouragedApi")
    fun process(event: String, body: String?, navController: NavController) {
        val context = navController.context
        // getIdentifier returns 0 for an unknown name. Example: "homework" looks up
        // item_menu_activity_main_navigation_view_assignments, and an unmapped " Chat " looks up
        // item_menu_activity_main_navigation_view_chat.
        val destinationId = context.resources.getIdentifier(
            "item_menu_activity_main_navigation_view_" + (SECTIONS[event] ?: event.trim().lowercase()),
            "id",
            context.packageName
        )
        // Both checks are needed: an id can exist in resources but not in this graph, and navigate
        // throws for such an id.
        if (destinationId == 0 || navController.graph.findNode(destinationId) == null) return
        // A null body is passed on as a null argument.
        navController.navigate(destinationId, bundleOf(NOTIFICATION_BODY_ARGUMENT to body))
    }

    companion object {
        const val NOTIFICATION_BODY_ARGUMENT = "notificationBody"

        /**
         * Keys must match the event exactly, including case and spaces; only events missing here
         * are trimmed and lowercased.
         */
        private val SECTIONS = mapOf(
            "exam" to "exams",
            "Submit exam" to "exams",
            "Exam Comment" to "exams",
            "homework" to "assignments",
            "Submit homework" to "assignments",
            "Homework Comment" to "assignments",
            "Assignment Comment" to "assignments",
            "announcement" to "announcements",
            "chatmessage" to "chat",
            "Behavior added" to "discipline_and_behavior",
            "Discussion Room Comment" to "discussion_rooms",
            "Discussion Room Post" to "discussion_rooms",
            "Add_post_comment" to "discussion_rooms",
            "vcr" to "virtual_class_room",
            "Virtual Meeting" to "virtual_class_room",
            "Smart Classroom Comment" to "virtual_class_room",
            "Attachment" to "courses_materials",
            "Attachment Blocked" to "courses_materials",
            "Add_attachment_comment" to "courses_materials",
            "Added a Preparation" to "weekly_plan_web_view",
            "Preparation Comment" to "weekly_plan_web_view",
            "certificate" to "report_cards"
        )
    }
}

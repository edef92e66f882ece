// Stand-in of the school server: SMS sending and the delivery report (SmsDao). A sent SMS is kept
// as one row per recipient in the "sms_messages" table; a recipient with no mobile number gets the
// status "failed", the others "delivered".
package com.dratelin.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SmsRoutes : RouteSet {

    /** The roles SMS can be sent to. */
    private val ROLES = listOf("3", "4", "2", "1", "5", "6")

    /** Index = the guardian_type the app sends (its position in the app's list: all, father, mother). */
    private val GUARDIAN_TYPES = listOf("all", "father", "mother")

    private val STATUSES = listOf("all" to "All", "delivered" to "Delivered", "pending" to "Pending", "failed" to "Failed")

    override fun register(router: Router) {
        router.get("sms/init") { r ->
            val schools = schools(r)
            Reply.ok(json(
                "using_sms_only" to r.store.obj("sms_settings").b("using_sms_only"),
                "schools" to schools.map { json("id" to it.s("id"), "title" to it.s("name")) },
                "templates" to r.store.rows("sms_templates") { t -> schools.any { it.s("id") == t.s("school_id") } }
                    .map { json("id" to it.s("id"), "title" to it.s("title"), "body" to it.s("body")) },
                "roles" to ROLES.map { json("id" to it, "title" to Views.roleName(it) + "s") }
            ))
        }

        // The users of one role in one of the sender's schools.
        router.get("sms/users") { r ->
            val school = r.str("selected_school")
            if (schools(r).none { it.s("id") == school }) return@get Reply.refuse(403, "This school is not yours")
            val users = r.store.rows("users") { it.s("school_id") == school && it.s("role_id") == r.str("selected_role") }
                .sortedBy { it.s("full_name") }
                .map { recipient(it) }
            Reply.ok(users, if (users.isEmpty()) "No Results" else "Success")
        }

        router.post("sms/send") { r ->
            val school = r.str("selected_school")
            val body = r.str("msg_body")?.trim().orEmpty()
            if (schools(r).none { it.s("id") == school }) return@post Reply.refuse(403, "This school is not yours")
            if (body.isEmpty()) return@post Reply.refuse(422, "The message is empty")
            val templates = r.store.rows("sms_templates") { it.s("school_id") == school }.map { it.s("body") }
            if (r.store.obj("sms_settings").b("using_sms_only") && body !in templates) {
                return@post Reply.refuse(422, "Only the school's templates can be sent")
            }
            val users = r.list("selected_users").distinct().map { id ->
                r.store.rows("users") { it.s("id") == id && it.s("school_id") == school }.firstOrNull()
                    ?: return@post Reply.refuse(404, "No user $id in this school")
            }
            if (users.isEmpty()) return@post Reply.refuse(422, "Choose at least one recipient")
            val recipients = users.toMutableList()
            // A copy to the guardians of the students, of the chosen relation (0 = all).
            if (r.str("copy_to_guardian") == "1") {
                val relation = GUARDIAN_TYPES.getOrNull(r.str("guardian_type")?.toIntOrNull() ?: 0) ?: "all"
                users.filter { it.s("role_id") == "3" }.forEach { student ->
                    r.store.rows("users") {
                        it.s("role_id") == "4" && student.s("id") in it.strings("children") &&
                            (relation == "all" || it.s("relation") == relation)
                    }.forEach { guardian -> if (recipients.none { it.s("id") == guardian.s("id") }) recipients += guardian }
                }
            }
            val sentAt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date(r.store.now()))
            recipients.forEach { user ->
                r.store.insert("sms_messages", json(
                    "school_id" to school, "sender_id" to r.user.s("id"), "sender_name" to r.user.s("full_name"),
                    "body" to body, "recipient_id" to user.s("id"), "recipient_name" to user.s("full_name"),
                    "mobile" to user.s("mobile_number"),
                    "status" to if (user.s("mobile_number").isNullOrBlank()) "failed" else "delivered",
                    "sent_at" to sentAt
                ))
            }
            Reply.done("The message was sent to ${recipients.size} recipients")
        }

        router.get("sms/report/init") { _ ->
            Reply.ok(json("statuses" to STATUSES.map { (id, title) -> json("id" to id, "title" to title) }))
        }

        // The messages sent in the sender's schools, newest first, filtered; "p" is the page
        // (from 1) and "r" its size.
        router.get("sms/report") { r ->
            val schools = schools(r).map { it.s("id") }
            val status = r.str("status")?.takeUnless { it == "all" || it == "null" }
            fun has(row: JsonObject, key: String, param: String) =
                r.str(param).isNullOrBlank() || row.s(key).orEmpty().contains(r.str(param)!!.trim(), true)
            val found = r.store.rows("sms_messages") { it.s("school_id") in schools }
                .filter { status == null || it.s("status") == status }
                .filter { has(it, "body", "body") && has(it, "sender_name", "sender_name") &&
                    has(it, "recipient_name", "recipient_name") && has(it, "mobile", "mobile") }
                .filter { r.str("date_from").isNullOrBlank() || it.s("sent_at").orEmpty().take(10) >= r.str("date_from")!! }
                .filter { r.str("date_to").isNullOrBlank() || it.s("sent_at").orEmpty().take(10) <= r.str("date_to")!! }
                .sortedWith(compareByDescending<JsonObject> { it.s("sent_at") }.thenByDescending { it.s("id")?.toLongOrNull() ?: 0 })
            val page = found.page(r.int("p", 1), r.int("r", 20)).map { row ->
                json(
                    "id" to row.s("id"), "body" to row.s("body"), "sender_name" to row.s("sender_name"),
                    "recipients" to listOf(json("id" to row.s("recipient_id"), "full_name" to row.s("recipient_name"), "mobile" to row.s("mobile"))),
                    "status" to row.s("status"),
                    "status_title" to STATUSES.firstOrNull { it.first == row.s("status") }?.second,
                    "sent_at" to row.s("sent_at")
                )
            }
            Reply.ok(page, if (found.isEmpty()) "No Results" else "Success")
        }
    }

    /** The sender's school (the request's) and its sub schools, down the tree. */
    private fun schools(r: Request): List<JsonObject> {
        val result = mutableListOf<JsonObject>()
        fun add(school: JsonObject?) {
            if (school == null || result.any { it.s("id") == school.s("id") }) return
            result += school
            r.store.rows("schools") { it.s("parent_id") == school.s("id") }.forEach { add(it) }
        }
        add(r.store.school(r.schoolId()))
        return result
    }

    private fun recipient(user: JsonObject) = json(
        "id" to user.s("id"), "name" to (user.s("secondary") ?: user.s("full_name")),
        "full_name" to user.s("full_name"), "mobile" to user.s("mobile_number"), "role_id" to user.s("role_id")
    )
}

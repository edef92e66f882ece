// Stand-in of the school server: the home dashboards, the admin dashboard widgets, the survey
// prompt (RemoteHomeDao) and the users online now (RemoteOnlineNowDao).
package com.dratelin.server

import com.google.gson.JsonObject

object HomeRoutes : RouteSet {

    /** Shortcut keys of the student dashboard, each answered as <key>_count and <key>_percentage. */
    private val STUDENT_KEYS = listOf(
        "homework", "exam", "vcr", "discussion", "video", "materials", "assessments", "report", "events", "mailbox", "payments"
    )

    /** Online-now counters by role id. */
    private val ONLINE_ROLES = mapOf(
        "1" to "administrators", "4" to "parents", "2" to "teachers", "3" to "students", "10" to "managers",
        "12" to "advisers", "6" to "supervisors", "8" to "supervisors", "15" to "supervisors"
    )

    override fun register(router: Router) {
        router.get("home/student") { r ->
            forceUpdate(r)?.let { return@get it }
            val row = r.store.rows("home_student") { it.s("user_id") == r.session!!.userId }.firstOrNull()
            val data = JsonObject()
            STUDENT_KEYS.forEach { key ->
                data.addProperty("${key}_count", row?.s("${key}_count")?.toIntOrNull() ?: 0)
                data.addProperty("${key}_percentage", row?.s("${key}_percentage")?.toIntOrNull() ?: 0)
            }
            Reply.ok(data)
        }

        router.get("home/teacher") { r ->
            forceUpdate(r)?.let { return@get it }
            val row = r.store.rows("home_teacher") { it.s("user_id") == r.session!!.userId }.firstOrNull()
            val events = r.store.rows("home_teacher_events") { it.s("teacher_id") == r.session!!.userId }
            val viewed = events.count { it.b("viewed") }
            Reply.ok(json(
                "events_percentage" to (if (events.isEmpty()) (row?.s("events_percentage")?.toIntOrNull() ?: 0) else viewed * 100 / events.size),
                "unviewed_events_count" to events.size - viewed
            ))
        }

        // Unread inbox items of the user (or of a guardian's account when guardian_user_id is given).
        router.get("home/mailbox-count") { r ->
            val userId = r.str("guardian_user_id")?.takeIf { it.isNotEmpty() } ?: r.session!!.userId
            val unread = r.store.rows("mail_items") { it.s("owner_id") == userId && it.s("folder") == "inbox" && !it.b("read") }.size
            Reply.ok(json("unread_messages_count" to unread))
        }

        router.get("home/admin/content-statistics") { r ->
            val stats = r.store.rows("home_content_statistics") { it.s("school_id") == r.schoolId() }
            if (stats.isEmpty()) Reply.refuse(404, "No Results")
            else Reply.ok(stats.map { json("key" to it.s("key"), "title" to it.s("title"), "all" to it.s("all"), "semester" to it.s("semester")) })
        }

        router.get("home/admin/week-absences") { r ->
            val days = r.store.rows("home_absences") { it.s("school_id") == r.schoolId() }
                .groupBy { it.s("day")!!.toInt() }.toSortedMap()
            Reply.ok(days.map { (day, rows) -> json("day" to day, "count" to rows.size) })
        }

        router.get("home/admin/top-sections") { r ->
            val schoolId = r.str("school_id")?.takeIf { it.isNotEmpty() } ?: r.schoolId()
            val sections = r.store.rows("home_sections") { it.s("school_id") == schoolId }
                .sortedByDescending { it.s("average")?.toIntOrNull() ?: 0 }.take(5)
            Reply.ok(sections.map { json("title" to it.s("title"), "stage_title" to it.s("stage_title"), "average" to it.s("average")?.toIntOrNull()) })
        }

        router.get("home/admin/top-users/school") { r ->
            Reply.ok(topUsers(r, setOfNotNull(r.schoolId()), withSchool = false))
        }

        router.get("home/admin/top-users/school-group") { r ->
            Reply.ok(topUsers(r, schoolTree(r.store, groupRoot(r.store, r.schoolId())), withSchool = true))
        }

        router.get("home/admin/top-users/all-schools") { r ->
            Reply.ok(topUsers(r, r.store.rows("schools").mapNotNull { it.s("id") }.toSet(), withSchool = true))
        }

        router.get("home/admin/ambassadors") { r ->
            val ids = r.store.rows("home_ambassadors") { it.s("school_id") == r.schoolId() }.mapNotNull { it.s("user_id") }
            Reply.ok(ids.mapNotNull { r.store.user(it) }.sortedByDescending { score(it) }.map { userRow(r.store, it, false) })
        }

        router.get("home/admin/sms-usage") { r ->
            val schools = schoolTree(r.store, r.schoolId())
            val sms = r.store.rows("home_sms") { it.s("school_id") in schools }
            Reply.ok(schools.sorted().map { id ->
                json(
                    "school_name" to r.store.school(id)?.s("name"),
                    "sent_count" to sms.filter { it.s("school_id") == id }.sumOf { it.s("count")?.toIntOrNull() ?: 0 },
                    "balance" to r.store.rows("home_sms_balance") { it.s("school_id") == id }.firstOrNull()?.s("balance")?.toIntOrNull()
                )
            })
        }

        // The survey prompt: the newest survey of the user's role that the user has neither taken
        // (status 1) nor postponed (status 2) within the last day.
        router.get("home/survey") { r ->
            val survey = openSurvey(r)
            if (survey == null) Reply.ok(json("show_survey_box" to false))
            else Reply.ok(json(
                "show_survey_box" to true,
                "message" to json("title" to survey.s("title"), "body" to survey.s("body")),
                "link" to survey.s("link")
            ))
        }

        router.post("home/survey") { r ->
            val survey = openSurvey(r) ?: return@post Reply.refuse(404, "Not found")
            val status = r.int("survey_status", 0)
            if (status != 1 && status != 2) return@post Reply.refuse(422, "Unknown survey status")
            r.store.insert("home_survey_answers", json(
                "survey_id" to survey.s("id"), "user_id" to r.session!!.userId, "status" to status, "time" to r.store.now()
            ))
            Reply.ok(json("message" to if (status == 1) "Thank you for taking the survey" else "We will remind you later"))
        }

        // Users with a live session, by role, in the schools sent as school_id[n] (form fields).
        router.post("online-now") { r ->
            val schools = r.list("school_id").toSet()
            val counts = linkedMapOf(
                "administrators" to 0, "parents" to 0, "teachers" to 0, "students" to 0,
                "managers" to 0, "advisers" to 0, "supervisors" to 0, "kagan_coaches" to 0
            )
            r.store.liveSessions().map { it.userId }.distinct().mapNotNull { r.store.user(it) }
                .filter { schools.isEmpty() || it.s("school_id") in schools }
                .forEach { user -> ONLINE_ROLES[user.s("role_id")]?.let { counts[it] = counts[it]!! + 1 } }
            Reply.raw(counts)
        }
    }

    /** HTTP 426 (upgrade required) while the setting home_force_update is on: the app must update. */
    private fun forceUpdate(r: Request): Reply? =
        if (r.store.obj("settings").b("home_force_update")) Reply.fail(426, 426, "Please update the application") else null

    private fun openSurvey(r: Request): JsonObject? {
        val userId = r.session!!.userId
        val answers = r.store.rows("home_survey_answers") { it.s("user_id") == userId }
        return r.store.rows("home_surveys") { r.user.s("role_id") in it.strings("roles") }
            .filter { survey ->
                answers.none {
                    it.s("survey_id") == survey.s("id") &&
                        (it.s("status") == "1" || r.store.now() - (it.s("time")?.toLong() ?: 0) < 86_400_000)
                }
            }.lastOrNull()
    }

    private fun score(user: JsonObject): Int = user.getAsJsonObject("score_info")?.s("user_score")?.toDoubleOrNull()?.toInt() ?: 0

    private fun userRow(store: Store, user: JsonObject, withSchool: Boolean): JsonObject = json(
        "user_id" to user.s("id"),
        "full_name" to user.s("full_name"),
        "profile_picture" to user.s("image_url"),
        "score" to score(user).toString()
    ).apply { if (withSchool) addProperty("school_name", store.school(user.s("school_id"))?.s("name")) }

    /** The five users of the role (role_id) with the highest scores in the given schools. */
    private fun topUsers(r: Request, schools: Set<String>, withSchool: Boolean): List<JsonObject> {
        val roleId = r.str("role_id")
        return r.store.rows("users") { it.s("school_id") in schools && (roleId.isNullOrEmpty() || it.s("role_id") == roleId) }
            .sortedByDescending { score(it) }.take(5).map { userRow(r.store, it, withSchool) }
    }

    /** The top school of the group a school belongs to. */
    private fun groupRoot(store: Store, schoolId: String?): String? {
        var id = schoolId
        while (true) id = store.school(id)?.s("parent_id") ?: return id
    }

    /** A school and all its sub schools. */
    private fun schoolTree(store: Store, schoolId: String?): Set<String> {
        if (schoolId == null) return emptySet()
        return setOf(schoolId) + store.rows("schools") { it.s("parent_id") == schoolId }.flatMap { schoolTree(store, it.s("id")) }
    }
}

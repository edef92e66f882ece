// Stand-in of the school server: virtual classrooms (RemoteVcrDao, RemoteLecturesDao). A session
// belongs to a teacher and is given to lectures (and their student groups); it is upcoming, live or
// ended by its date, time and duration against the server clock. Joining hands out the session's
// link (and Zoom passcode); a passed session lists its recordings.
package com.dratelin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale

object VcrRoutes : RouteSet {

    private const val PAGE_SIZE = 10
    private const val TIME_SLOT_CLASH = 1089

    override fun register(router: Router) {
        // Teachers: teacher_type 1 = my sessions, 2 = other teachers' (co-taught lectures); admins
        // send none and see the school's. filter 0 = upcoming (and live), 1 = passed.
        router.get("vcr/teacher") { r ->
            val me = r.session!!.userId
            val school = schoolSessions(r).filter {
                when (r.str("teacher_type")) {
                    "1" -> it.s("teacher_id") == me
                    "2" -> it.s("teacher_id") != me && lecturesOf(r, it).any { l -> l.strings("teacher_ids").contains(me) }
                    else -> isAdmin(r) || it.s("teacher_id") == me
                }
            }
            listReply(r, school)
        }

        // Students see their lectures' sessions; guardians their children's.
        router.get("vcr/student") { r -> listReply(r, studentSessions(r)) }

        // The home screens' next sessions: the user's upcoming and live ones, soonest first.
        router.get("vcr/upcoming") { r ->
            val mine = if (r.user.s("role_id") == "2") schoolSessions(r).filter { it.s("teacher_id") == r.session!!.userId }
            else studentSessions(r)
            val next = mine.filter { status(r, it) != "ended" }.sortedBy { start(it) }.take(5)
            Reply.ok(next.map { view(r, it) }, if (next.isEmpty()) "No Results" else "Success")
        }

        router.get("vcr/{id}/url") { r ->
            val row = session(r, r.str("id")) ?: return@get Reply.refuse(404, "Not found")
            if (status(r, row) == "ended") return@get Reply.refuse(410, "This session has ended")
            Reply.ok(json("session_url" to (row.s("zoom_link") ?: row.s("external_link") ?: row.s("session_url")), "passcode" to row.s("passcode")))
        }

        router.get("vcr/recordings/{sessionCode}") { r ->
            val row = r.store.rows("vcr_sessions") { it.s("session_code") == r.str("sessionCode") }.firstOrNull()
                ?: return@get Reply.refuse(404, "Not found")
            val recordings = row.getAsJsonArray("recordings") ?: JsonArray()
            Reply.ok(recordings, if (recordings.size() == 0) "No Results" else "Success")
        }

        // A session as the edit form takes it, with its vendor's status (may it be edited now).
        router.get("vcr/{id}/details") { r ->
            val row = session(r, r.str("id")) ?: return@get Reply.refuse(404, "Not found")
            val view = view(r, row)
            view.getAsJsonObject("vendor")?.add("status", vendorStatus(r, row.s("vendor_id")))
            Reply.ok(view)
        }

        router.post("vcr/delete") { r ->
            val rows = r.store.table("vcr_sessions")
            val removed = synchronized(rows) {
                rows.removeIf { it.s("id") == r.str("id") && it.s("school_id") == r.schoolId() && canEdit(r, it) }
            }
            if (!removed) Reply.refuse(404, "Not found") else Reply.ok(null, "Virtual class deleted")
        }

        router.post("vcr/add") { r ->
            val teacherId = r.str("teacher_id")?.takeIf { isAdmin(r) } ?: r.session!!.userId
            val row = json("school_id" to r.schoolId(), "teacher_id" to teacherId, "session_code" to "S" + r.store.newId())
            save(r, row, null) ?: run {
                r.store.insert("vcr_sessions", row)
                Reply.ok(json("id" to row.s("id")), "Virtual class created")
            }
        }

        router.post("vcr/edit") { r ->
            val row = session(r, r.str("id"))?.takeIf { canEdit(r, it) } ?: return@post Reply.refuse(404, "Not found")
            val copy = row.deepCopy()
            save(r, copy, row.s("id")) ?: run {
                synchronized(row) { copy.entrySet().forEach { (k, v) -> row.add(k, v) } }
                Reply.ok(json("id" to row.s("id")), "Virtual class updated")
            }
        }

        router.get("vcr/student-groups") { r ->
            val ids = ids(r.str("lecture_ids"))
            val groups = r.store.rows("vcr_student_groups") { it.s("lecture_id") in ids }.map { json("id" to it.s("id"), "title" to it.s("title")) }
            Reply.ok(groups, if (groups.isEmpty()) "No Results" else "Success")
        }

        router.get("vcr/timeslots-preparations") { r ->
            val lectures = ids(r.str("lecture_ids")).mapNotNull { id -> r.store.rows("vcr_lectures") { it.s("id") == id }.firstOrNull() }
            Reply.ok(lectures.map { json("lecture_id" to it.s("id"), "timeslots" to it.get("timeslots"), "preparations" to it.get("preparations")) })
        }

        router.get("vcr/vendors") { r ->
            Reply.ok(r.store.rows("vcr_vendors").map { json("id" to it.s("id"), "name" to it.s("name"), "color" to it.s("color")) })
        }

        router.get("vcr/vendors/{id}/status") { r -> Reply.ok(vendorStatus(r, r.str("id"))) }

        router.get("vcr/teachers") { r ->
            val teachers = r.store.rows("users") { it.s("role_id") == "2" && it.s("school_id") == r.schoolId() }
            Reply.ok(teachers.map { json("id" to it.s("id"), "full_name" to it.s("full_name")) })
        }

        // The lectures a session can be given to: the teacher's own, or the school's for an admin.
        router.get("lectures") { r ->
            val me = r.session!!.userId
            val lectures = r.store.rows("vcr_lectures") { it.s("school_id") == r.schoolId() && (isAdmin(r) || it.strings("teacher_ids").contains(me)) }
            Reply.ok(lectures.map { json("id" to it.s("id"), "title" to it.s("title")) }, if (lectures.isEmpty()) "No Results" else "Success")
        }
    }

    /**
     * Checks and stores the form into [row]; returns the refusal, or null when stored. A clash with
     * another session of the same teacher at the same start is refused (1089, with the clashing
     * titles) unless check_validation is "1".
     */
    private fun save(r: Request, row: JsonObject, id: String?): Reply? {
        val title = r.str("title")?.trim()
        val dateTime = r.str("date_time")?.trim().orEmpty()
        val lectures = r.params.get("lectures")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        if (title.isNullOrEmpty()) return Reply.refuse(422, "The title is required")
        if (r.str("vendor_id") == null) return Reply.refuse(422, "The vendor is required")
        if (lectures.size() == 0) return Reply.refuse(422, "Choose at least one lecture")
        val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(dateTime) }.getOrNull()
            ?: return Reply.refuse(422, "The date and time are required")
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsed)
        val time = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(parsed)
        if (r.str("check_validation") != "1") {
            val clashes = r.store.rows("vcr_sessions") {
                it.s("id") != id && it.s("teacher_id") == row.s("teacher_id") && it.s("date") == date && it.s("time") == time
            }
            if (clashes.isNotEmpty()) {
                val body = JsonObject().apply {
                    addProperty("success", false); addProperty("code", TIME_SLOT_CLASH)
                    addProperty("message", "This time slot is taken by")
                    add("data", json("names" to clashes.joinToString(", ") { it.s("title").orEmpty() }))
                }
                return Reply(200, Reply.gson.toJson(body))
            }
        }
        row.addProperty("title", title)
        row.addProperty("vendor_id", r.str("vendor_id"))
        listOf("zoom_link", "external_link", "passcode", "duration", "share_with", "repeat_until").forEach { row.addProperty(it, r.str(it)) }
        listOf("allow_student_start_vcr", "weekly_repeat", "recurring").forEach { row.addProperty(it, r.str(it) == "1") }
        row.addProperty("date", date)
        row.addProperty("time", time)
        row.add("lectures", lectures)
        row.add("student_group_ids", toJson(r.list("student_groups")))
        return null
    }

    private fun listReply(r: Request, rows: List<JsonObject>): Reply {
        val passed = r.str("filter") == "1"
        val search = r.str("search")?.trim().orEmpty()
        val list = rows.filter { (status(r, it) == "ended") == passed }
            .filter { search.isEmpty() || it.s("title").orEmpty().contains(search, ignoreCase = true) }
            .sortedWith(if (passed) compareByDescending<JsonObject> { start(it) } else compareBy<JsonObject> { start(it) })
        val page = list.page(r.int("page", 1), PAGE_SIZE)
        return Reply.ok(page.map { view(r, it) }, if (list.isEmpty()) "No Results" else "Success")
    }

    private fun view(r: Request, row: JsonObject): JsonObject {
        val teacher = r.store.user(row.s("teacher_id"))
        val vendor = r.store.rows("vcr_vendors") { it.s("id") == row.s("vendor_id") }.firstOrNull()
        val lectures = lecturesOf(r, row)
        val status = status(r, row)
        val groupIds = row.strings("student_group_ids")
        return json(
            "id" to row.s("id"), "session_code" to row.s("session_code"), "title" to row.s("title"),
            "vendor" to vendor?.let { json("id" to it.s("id"), "name" to it.s("name"), "color" to it.s("color")) },
            "teacher" to json("id" to teacher?.s("id"), "full_name" to teacher?.s("full_name")),
            "zoom_link" to row.s("zoom_link"), "external_link" to row.s("external_link"), "passcode" to row.s("passcode"),
            "lectures" to lectures.map { l ->
                val chosen = row.getAsJsonArray("lectures")?.map { it.asJsonObject }?.firstOrNull { it.s("id") == l.s("id") }
                json("id" to l.s("id"), "title" to l.s("title"),
                    "timeslot" to pick(l, "timeslots", chosen?.s("timeslot_id")), "preparation" to pick(l, "preparations", chosen?.s("preparation_id")))
            },
            "student_groups" to r.store.rows("vcr_student_groups") { it.s("id") in groupIds }.map { json("id" to it.s("id"), "title" to it.s("title")) },
            "courses" to lectures.map { json("id" to it.s("course_id"), "title" to it.s("course_title")) }.distinct(),
            "date" to row.s("date"), "time" to row.s("time"), "duration" to row.s("duration"), "share_with" to row.s("share_with"),
            "allow_student_start_vcr" to row.b("allow_student_start_vcr"), "weekly_repeat" to row.b("weekly_repeat"),
            "recurring" to row.b("recurring"), "repeat_until" to row.s("repeat_until"),
            "is_upcoming" to (status != "ended"), "recorded" to ((row.getAsJsonArray("recordings")?.size() ?: 0) > 0),
            "full_name" to teacher?.s("full_name"), "co_teacher" to (row.s("teacher_id") != r.session!!.userId && lectures.any { it.strings("teacher_ids").contains(r.session!!.userId) }),
            "can_edit" to canEdit(r, row), "image_url" to teacher?.s("image_url"), "status" to status,
            "join_allowed" to (status == "live" || (status == "upcoming" && row.b("allow_student_start_vcr")))
        )
    }

    private fun pick(lecture: JsonObject, key: String, id: String?): JsonObject? =
        lecture.getAsJsonArray(key)?.map { it.asJsonObject }?.firstOrNull { it.s("id") == id }

    private fun vendorStatus(r: Request, vendorId: String?): JsonObject {
        val vendor = r.store.rows("vcr_vendors") { it.s("id") == vendorId }.firstOrNull()
            ?: return json("can_proceed" to false, "message" to "Unknown vendor")
        val enabled = vendor.b("enabled")
        return json(
            "can_proceed" to enabled,
            "message" to if (enabled) null else "${vendor.s("name")} is not enabled for your school",
            "settings" to vendor.get("settings")
        )
    }

    private fun isAdmin(r: Request) = r.user.s("role_id") == "1"

    private fun canEdit(r: Request, row: JsonObject) = isAdmin(r) || row.s("teacher_id") == r.session!!.userId

    private fun schoolSessions(r: Request) = r.store.rows("vcr_sessions") { it.s("school_id") == r.schoolId() }

    private fun session(r: Request, id: String?) = schoolSessions(r).firstOrNull { it.s("id") == id }

    private fun lecturesOf(r: Request, row: JsonObject): List<JsonObject> {
        val ids = row.getAsJsonArray("lectures")?.map { it.asJsonObject.s("id") }.orEmpty()
        return r.store.rows("vcr_lectures") { it.s("id") in ids }
    }

    private fun studentSessions(r: Request): List<JsonObject> {
        val students = if (r.user.s("role_id") == "4") r.user.strings("children") else listOf(r.session!!.userId)
        return r.store.rows("vcr_sessions").filter { row -> lecturesOf(r, row).any { l -> l.strings("student_ids").any { it in students } } }
    }

    private fun start(row: JsonObject): Long =
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse("${row.s("date")} ${row.s("time")}")!!.time }.getOrDefault(0L)

    private fun status(r: Request, row: JsonObject): String {
        val start = start(row)
        val end = start + (row.s("duration")?.toLongOrNull() ?: 60L) * 60_000L
        val now = r.store.now()
        return when {
            now < start -> "upcoming"
            now < end -> "live"
            else -> "ended"
        }
    }

    private fun ids(text: String?): List<String> = text.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

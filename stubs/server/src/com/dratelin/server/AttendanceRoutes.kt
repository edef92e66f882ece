// Stand-in of the school server: attendance (RemoteAttendancesDao). A teacher's courses and the
// sections (lectures) they teach, the time slots of a lecture on a date (a slot row without a date
// holds every day), the students of sections with their status on a date, and status changes. An
// absent or excused mark is an absence the student and guardians then see; present or late
// removes it.
package com.dratelin.server

import com.google.gson.JsonObject

object AttendanceRoutes : RouteSet {

    private val ABSENT = setOf("ABSENT", "EXCUSED")

    override fun register(router: Router) {
        router.get("attendance/courses") { r -> courses(r, coTeacher = false) }
        router.get("attendance/co-teacher/courses") { r -> courses(r, coTeacher = true) }

        // With a course: its lectures; without: every section of the school (the advisor's list).
        router.get("attendance/sections") { r ->
            val course = r.str("course_id")
            val rows = r.store.rows("attendance_sections") {
                it.s("school_id") == r.schoolId() && (course == null || it.s("course_id") == course)
            }
            val list = if (course == null) rows.distinctBy { it.s("section_id") }.map {
                json("section_id" to it.s("section_id"), "section_title" to it.s("section_title"))
            } else rows
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }
        router.get("attendance/co-teacher/sections") { r ->
            val mine = r.store.rows("attendance_courses") { r.user.s("id") in it.strings("co_teacher_ids") }.map { it.s("course_id") }
            val course = r.str("course_id")
            val rows = r.store.rows("attendance_sections") { it.s("course_id") in mine && (course == null || it.s("course_id") == course) }
            Reply.ok(json("sections" to rows))
        }

        router.get("attendance/absences") { r ->
            val ids = if (r.user.s("role_id") == "4") r.user.strings("children") else listOf(r.user.s("id"))
            val excused = r.str("excused")
            val found = r.store.rows("attendance_absences") { it.s("student_id") in ids }
                .filter { excused == null || excused == "2" || (if (it.b("excused")) "1" else "0") == excused }
                .filter {
                    when (r.str("quick_filter")) {
                        "lectures" -> it.s("course_title") != null
                        "days" -> it.s("course_title") == null
                        else -> true
                    }
                }.sortedByDescending { it.s("date") }
            val page = found.page(r.int("page", 1), 20)
            Reply.ok(page, if (page.isEmpty()) "No Results" else "Success")
        }

        router.get("attendance/timeslots/all") { r ->
            Reply.ok(r.store.rows("attendance_timeslots") { it.s("school_id") == r.schoolId() }.map(::slot))
        }
        router.get("attendance/timeslots") { r ->
            val date = r.str("date")
            val ids = r.store.rows("attendance_lecture_timeslots") {
                it.s("lecture_id") == r.str("lecture_id") && (it.s("date") == null || it.s("date") == date)
            }.map { it.s("timeslot_id") }
            val slots = r.store.rows("attendance_timeslots") { it.s("timeslot_id") in ids }.map(::slot)
            Reply.ok(slots, if (slots.isEmpty()) "No Results" else "Success")
        }
        router.post("attendance/timeslots") { r ->
            val lecture = r.str("lecture_id") ?: return@post Reply.refuse(422, "lecture_id is required")
            val slot = r.str("timeslot_id")
            if (r.store.rows("attendance_timeslots") { it.s("timeslot_id") == slot }.isEmpty()) return@post Reply.refuse(404, "Not found")
            r.store.insert("attendance_lecture_timeslots", json("lecture_id" to lecture, "timeslot_id" to slot, "date" to today(r)))
            Reply.done()
        }

        // section_id[0..]: the sections; lecture_id and timeslot_id for a teacher's slot, none for the day.
        router.get("attendance/students") { r ->
            val sections = r.list("section_id")
            val date = r.str("date")
            val ids = r.store.rows("attendance_enrolments") { it.s("section_id") in sections }.map { it.s("student_id") }.distinct()
            val students = ids.mapNotNull { r.store.user(it) }.sortedBy { it.s("full_name") }
            val page = students.page(r.int("p", 1), r.int("r", 20)).map { user ->
                val record = record(r, user.s("id"), date, r.str("lecture_id"), r.str("timeslot_id")).firstOrNull()
                json("id" to user.s("id"), "student_id" to user.s("id"), "full_name" to user.s("full_name"),
                    "profile_picture" to user.s("image_url"), "absence_status" to record?.s("status"))
            }
            Reply.ok(page, if (page.isEmpty()) "No Results" else "Success")
        }

        router.post("attendance/status") { r ->
            val student = r.str("student_id") ?: return@post Reply.refuse(422, "student_id is required")
            val status = r.str("status") ?: return@post Reply.refuse(422, "status is required")
            if (r.store.user(student) == null) return@post Reply.refuse(404, "Not found")
            mark(r, student, status, r.str("date"), r.str("lecture_id"), r.str("timeslot_id"), null)
            Reply.done()
        }
        router.post("attendance/leave-with-permission") { r ->
            val student = r.str("student_id") ?: return@post Reply.refuse(422, "student_id is required")
            if (r.str("reason").isNullOrBlank()) return@post Reply.refuse(422, "Please enter the reason")
            mark(r, student, "LEFT_WITH_PERMISSION", r.str("date"), null, null, r.str("reason"))
            record(r, student, r.str("date"), null, null).forEach { leave ->
                leave.addProperty("time", r.str("time"))
                r.params.get("attachment")?.takeIf { it.isJsonObject }?.let { file -> leave.add("attachment", file) }
            }
            Reply.done()
        }
        // Marks present every student of the lecture's sections whose photo is among the images.
        router.post("attendance/faces") { r ->
            if (r.params.keySet().none { it.startsWith("images") }) return@post Reply.refuse(422, "Please choose a photo")
            val lecture = r.store.rows("attendance_sections") { it.s("lecture_id") == r.str("lecture_id") }.map { it.s("section_id") }
            val names = r.params.keySet().filter { it.startsWith("images") }.mapNotNull { r.params.getAsJsonObject(it)?.s("filename") }
            r.store.rows("attendance_enrolments") { it.s("section_id") in lecture }.mapNotNull { r.store.user(it.s("student_id")) }
                .filter { u -> names.any { n -> n.startsWith(u.s("username").orEmpty()) } }
                .forEach { mark(r, it.s("id")!!, "PRESENT", r.str("date"), r.str("lecture_id"), r.str("timeslot_id"), null) }
            Reply.done()
        }
    }

    private fun courses(r: Request, coTeacher: Boolean): Reply {
        val me = r.user.s("id")
        val list = r.store.rows("attendance_courses") {
            if (coTeacher) me in it.strings("co_teacher_ids") else it.s("teacher_user_id") == me
        }.map { json("course_id" to it.s("course_id"), "course_title" to it.s("course_title"), "is_co_teacher" to coTeacher) }
        return Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
    }

    private fun slot(row: JsonObject) = json("timeslot_id" to row.s("timeslot_id"), "title" to row.s("title"))

    private fun today(r: Request) = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(java.util.Date(r.store.now()))

    private fun record(r: Request, student: String?, date: String?, lecture: String?, slot: String?) =
        r.store.rows("attendance_records") {
            it.s("student_id") == student && it.s("date") == date && it.s("lecture_id") == lecture && it.s("timeslot_id") == slot
        }

    private fun mark(r: Request, student: String, status: String, date: String?, lecture: String?, slot: String?, reason: String?) {
        val records = r.store.table("attendance_records")
        synchronized(records) { records.removeAll(record(r, student, date, lecture, slot)) }
        r.store.insert("attendance_records", json("student_id" to student, "date" to date, "lecture_id" to lecture,
            "timeslot_id" to slot, "status" to status, "reason" to reason))
        val course = r.store.rows("attendance_sections") { it.s("lecture_id") == lecture }.firstOrNull()
            ?.let { s -> r.store.rows("attendance_courses") { it.s("course_id") == s.s("course_id") }.firstOrNull()?.s("course_title") }
        val absences = r.store.table("attendance_absences")
        synchronized(absences) {
            absences.removeAll { it.s("student_id") == student && it.s("date") == date && it.s("course_title") == course }
        }
        if (status in ABSENT) {
            r.store.insert("attendance_absences", json("student_id" to student, "date" to date, "course_title" to course,
                "excused" to (status == "EXCUSED"), "comments" to reason))
        }
    }
}

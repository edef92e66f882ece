// Stand-in of the school server: class visits (RemoteClassVisitsDao). A teacher supervisor lists the
// visits booked in the school and books one: a teacher of the school, one of the teacher's lectures,
// a date, a time slot of that lecture (none when it is already booked that day) and an assessment form.
package com.dratelin.server

/**
 * Registers the class-visit routes; the visit, teacher and assessment lists are scoped to the
 * request's school id. The visit list sorts by date text, newest first, and joins each visit's
 * teacher, school and assessment by id, leaving a field null where no row matches. The POST checks
 * five fields in a fixed order and refuses with 422, naming the first blank one; otherwise it
 * inserts a row with status Scheduled.
 */
object ClassVisitsRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("class-visits") { r ->
            val list = r.store.rows("class_visits") { it.s("school_id") == r.schoolId() }.sortedByDescending { it.s("date") }.map { v ->
                val teacher = r.store.user(v.s("teacher_id"))
                json("id" to v.s("id"), "teacher_id" to v.s("teacher_id"), "teacher_name" to teacher?.s("full_name"),
                    "teacher_image" to teacher?.s("image_url"), "date" to v.s("date"),
                    "school_title" to r.store.school(v.s("school_id"))?.s("name"),
                    "assessment_title" to r.store.rows("class_visit_assessments") { it.s("id") == v.s("assessment_id") }.firstOrNull()?.s("title"),
                    "timeslot_title" to v.s("timeslot_title"), "status" to v.s("status"))
            }
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }
        router.get("class-visits/teachers") { r ->
            Reply.ok(r.store.rows("users") { it.s("role_id") == "2" && it.s("school_id") == r.schoolId() }
                .map { json("id" to it.s("id"), "name" to it.s("full_name")) })
        }
        router.get("class-visits/assessments") { r ->
            Reply.ok(r.store.rows("class_visit_assessments") { it.s("school_id") == r.schoolId() }.map { json("id" to it.s("id"), "title" to it.s("title")) })
        }
        router.get("class-visits/lectures") { r ->
            val courses = r.store.rows("attendance_courses") { it.s("teacher_user_id") == r.str("teacher_id") }
            val lectures = r.store.rows("attendance_sections") { s -> courses.any { it.s("course_id") == s.s("course_id") } }.map { s ->
                json("id" to s.s("lecture_id"), "title" to "${courses.first { it.s("course_id") == s.s("course_id") }.s("course_title")} - ${s.s("section_title")}")
            }
            Reply.ok(json("lectures" to lectures))
        }
        router.get("class-visits/timeslots") { r ->
            val booked = r.store.rows("class_visits") { it.s("lecture_id") == r.str("lecture_id") && it.s("date") == r.str("date") }.map { it.s("timeslot_id") }
            val ids = r.store.rows("attendance_lecture_timeslots") { it.s("lecture_id") == r.str("lecture_id") }.map { it.s("timeslot_id") }
            val slots = r.store.rows("attendance_timeslots") { it.s("timeslot_id") in ids && it.s("timeslot_id") !in booked }
                .map { json("id" to it.s("timeslot_id"), "title" to it.s("title")) }
            Reply.ok(slots, if (slots.isEmpty()) "No Results" else "Success")
        }
        router.post("class-visits") { r ->
            val missing = listOf("date", "teacher_id", "assessment_id", "timeslot_id", "lecture_id").firstOrNull { r.str(it).isNullOrBlank() }
            if (missing != null) return@post Reply.refuse(422, "$missing is required")
            r.store.insert("class_visits", json("school_id" to r.schoolId(), "supervisor_id" to r.user.s("id"),
                "teacher_id" to r.str("teacher_id"), "lecture_id" to r.str("lecture_id"), "date" to r.str("date"),
                "timeslot_id" to r.str("timeslot_id"), "timeslot_title" to r.str("timeslot_title"),
                "assessment_id" to r.str("assessment_id"), "private" to r.str("private"),
                "show_to_teacher" to r.str("show_to_teacher"), "allow_teacher_feedback" to r.str("allow_teacher_feedback"),
                "status" to "Scheduled"))
            Reply.done()
        }
    }
}

// Stand-in of the school server: the academic calendar (RemoteCalendarDao). The events of a school
// in a date range; teachers and admins add events and edit or delete their own, only while the
// request's semester is the school's current one.
package com.dratelin.server

object CalendarRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("calendar/events") { r ->
            val from = r.str("start").orEmpty()
            val to = r.str("end").orEmpty() + " 23:59:59"
            val list = r.store.rows("calendar_events") {
                it.s("school_id") == r.schoolId() && it.s("start").orEmpty() <= to && it.s("end").orEmpty() >= from
            }.sortedBy { it.s("start") }
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }
        router.get("calendar/lectures") { r ->
            val courses = r.store.rows("attendance_courses") { it.s("teacher_user_id") == r.user.s("id") }
            Reply.ok(r.store.rows("attendance_sections") { s -> courses.any { it.s("course_id") == s.s("course_id") } }.map { s ->
                json("id" to s.s("lecture_id"), "title" to "${courses.first { it.s("course_id") == s.s("course_id") }.s("course_title")} - ${s.s("section_title")}")
            })
        }
        router.post("calendar/events") { r ->
            if (r.user.s("role_id") !in setOf("1", "2", "8")) return@post Reply.refuse(403, "Only teachers and admins add events")
            if (!current(r)) return@post Reply.refuse(403, "Events can only change in the current semester")
            val title = r.str("title")?.trim()
            if (title.isNullOrEmpty()) return@post Reply.refuse(422, "Please enter the title")
            val allDay = r.str("all_day") == "1"
            val start = "${r.str("start_date")} ${if (allDay) "00:00" else r.str("start_time").orEmpty().take(5)}:00"
            val end = "${r.str("end_date")} ${if (allDay) "23:59" else r.str("end_time").orEmpty().take(5)}:${if (allDay) "59" else "00"}"
            if (end < start) return@post Reply.refuse(422, "The end is before the start")
            val id = r.str("id")
            if (id != null) {
                val event = r.store.rows("calendar_events") { it.s("id") == id }.firstOrNull() ?: return@post Reply.refuse(404, "Not found")
                if (event.s("creator_id") != r.user.s("id")) return@post Reply.refuse(403, "Only the event's creator can edit it")
                listOf("title" to title, "start" to start, "end" to end, "description" to r.str("description")).forEach { (k, v) -> event.addProperty(k, v) }
                event.addProperty("all_day", allDay)
            } else {
                r.store.insert("calendar_events", json("school_id" to r.schoolId(), "creator_id" to r.user.s("id"), "title" to title,
                    "description" to r.str("description"), "start" to start, "end" to end, "all_day" to allDay,
                    "lectures" to r.list("lectures")))
            }
            Reply.done()
        }
        router.add("DELETE", "calendar/events/{id}") { r ->
            val event = r.store.rows("calendar_events") { it.s("id") == r.str("id") }.firstOrNull() ?: return@add Reply.refuse(404, "Not found")
            if (event.s("creator_id") != r.user.s("id")) return@add Reply.refuse(403, "Only the event's creator can delete it")
            if (!current(r)) return@add Reply.refuse(403, "Events can only change in the current semester")
            val rows = r.store.table("calendar_events")
            synchronized(rows) { rows.remove(event) }
            Reply.done()
        }
    }

    private fun current(r: Request) = r.semesterId() == r.store.currentSemester(r.schoolId())?.s("semester_id")
}

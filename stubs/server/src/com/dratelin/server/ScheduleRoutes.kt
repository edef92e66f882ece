// Stand-in of the school server: the class timetable (RemoteScheduleDao). A student sees the
// lessons of the own section; a teacher the own lessons, narrowed by level_id[0] and section_id[0].
// Every day lists all the school's time slots, empty ones included.
package com.dratelin.server

object ScheduleRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("schedule") { r ->
            val me = r.user
            val level = r.list("level_id").firstOrNull()
            val section = r.list("section_id").firstOrNull()
            val lessons = r.store.rows("schedule_lessons") { l ->
                when (me.s("role_id")) {
                    "2" -> l.s("teacher_user_id") == me.s("id")
                    "4" -> me.strings("children").any { c -> sectionOf(r, c) == l.s("section_id") }
                    else -> sectionOf(r, me.s("id")) == l.s("section_id")
                }
            }.filter { level == null || levelOf(r, it.s("section_id")) == level }
                .filter { section == null || it.s("section_id") == section }
            val slots = r.store.rows("attendance_timeslots") { it.s("school_id") == r.schoolId() }
            val days = DAYS.mapIndexed { index, day ->
                json("day" to day, "timeslots" to slots.map { slot ->
                    json("name" to slot.s("title"), "schedule" to lessons.filter {
                        it.s("day") == index.toString() && it.s("timeslot_id") == slot.s("timeslot_id")
                    }.map { json("course_title" to it.s("course_title"), "color" to it.s("color")) })
                })
            }
            Reply.ok(days)
        }
        router.get("schedule/levels") { r ->
            Reply.ok(taught(r).mapNotNull { levelOf(r, it) }.distinct()
                .mapNotNull { id -> r.store.rows("schedule_levels") { it.s("id") == id }.firstOrNull() })
        }
        router.get("schedule/sections") { r ->
            Reply.ok(taught(r).distinct().map { id ->
                json("id" to id, "title" to r.store.rows("attendance_sections") { it.s("section_id") == id }.firstOrNull()?.s("section_title"))
            })
        }
    }

    private val DAYS = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday")

    private fun taught(r: Request) = r.store.rows("schedule_lessons") { it.s("teacher_user_id") == r.user.s("id") }.mapNotNull { it.s("section_id") }

    private fun sectionOf(r: Request, student: String?) =
        r.store.rows("attendance_enrolments") { it.s("student_id") == student }.firstOrNull()?.s("section_id")

    private fun levelOf(r: Request, section: String?) =
        r.store.rows("schedule_levels") { section in it.strings("section_ids") }.firstOrNull()?.s("id")
}

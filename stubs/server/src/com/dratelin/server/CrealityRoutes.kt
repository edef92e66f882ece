// Stand-in of the school server: creality activities (RemoteActivityDao). An activity belongs to a
// course and is given to students; "Launch" activities open their source link, "Submission Grade"
// ones open the portal page of the student's grade.
package com.dratelin.server

object CrealityRoutes : RouteSet {

    override fun register(router: Router) {
        // The courses the student has activities in.
        router.get("creality/courses") { r ->
            val courses = mine(r).distinctBy { it.s("course_id") }.map { json("course_id" to it.s("course_id"), "course_title" to it.s("course_title")) }
            Reply.ok(courses, if (courses.isEmpty()) "No Results" else "Success")
        }

        router.get("creality/activities") { r ->
            val course = r.str("course_id")?.takeIf { it.isNotEmpty() && it != "0" }
            val list = mine(r).filter { course == null || it.s("course_id") == course }.sortedByDescending { it.s("publish_date") }
            Reply.ok(list.map { row ->
                json("activity_id" to row.s("activity_id")?.toInt(), "course_id" to row.s("course_id")?.toInt(), "course_title" to row.s("course_title"),
                    "title" to row.s("title"), "source" to row.s("source"), "action" to row.s("action"), "publish_date" to row.s("publish_date"),
                    "mark" to row.s("mark"), "user_mark" to row.get("marks")?.asJsonObject?.s(r.session!!.userId))
            }, if (list.isEmpty()) "No Results" else "Success")
        }
    }

    private fun mine(r: Request) = r.store.rows("creality_activities") { it.strings("student_ids").contains(r.session!!.userId) }
}

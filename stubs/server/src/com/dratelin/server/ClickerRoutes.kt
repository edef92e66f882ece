// Stand-in of the school server: the clicker's class activities (RemoteClassActivityDao). A course's
// class activities come from clicker_activities; one the teacher has run and uploaded
// (classactivities/upload, in CoursesRoutes) shows the status it was uploaded with. A course's
// students come with the keypad each holds (clicker_keypads).
package com.dratelin.server

import com.google.gson.JsonObject

object ClickerRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("classactivities") { r ->
            val course = teaching(r) ?: return@get Reply.refuse(404, "Not found")
            val uploaded = r.store.rows("class_activities")
            val list = r.store.rows("clicker_activities") { it.s("course_id") == course.s("course_id") }.map { row ->
                row.deepCopy().apply {
                    uploaded.lastOrNull { it.s("id") == row.s("id") }?.s("status")?.let { addProperty("status", it) }
                }
            }
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }

        router.get("classactivities/students") { r ->
            val course = teaching(r) ?: return@get Reply.refuse(404, "Not found")
            val list = course.strings("student_ids").mapNotNull { id -> r.store.user(id) }.map { user ->
                val keypad = r.store.rows("clicker_keypads") { it.s("student_id") == user.s("id") }.firstOrNull()
                json("id" to user.s("id"), "full_name" to user.s("full_name"), "key_sn" to keypad?.s("key_sn"))
            }
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }
    }

    /** The course of course_id, if the user teaches or co-teaches it. */
    private fun teaching(r: Request): JsonObject? {
        val me = r.session!!.userId
        return r.store.rows("courses") {
            it.s("course_id") == r.str("course_id") && (it.s("teacher_user_id") == me || me in it.strings("co_teacher_ids"))
        }.firstOrNull()
    }
}

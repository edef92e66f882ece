// Stand-in of the school server: behaviour records (RemoteBehavioursDao). A teacher sees and keeps
// the records of the lectures they teach; a student sees their own records shown to students, a
// guardian their children's records shown to guardians.
package com.dratelin.server

import com.google.gson.JsonObject

object BehavioursRoutes : RouteSet {

    private const val PAGE = 10

    override fun register(router: Router) {
        // "text" searches the student, the behaviour and the details; "positive" is 1 or 0 (empty: all).
        router.post("behaviours/student") { r ->
            val guardian = r.user.s("role_id") == "4"
            val ids = if (guardian) r.user.strings("children") else listOf(r.session!!.userId)
            list(r) { it.s("student_id") in ids && it.b(if (guardian) "show_to_guardian" else "show_to_student") }
        }

        // main_course "1" lists a co-taught course; course_id keeps one course.
        router.post("behaviours/teacher") { r ->
            val course = r.str("course_id").orEmpty()
            val lectures = lecturesOf(r).filter { course.isEmpty() || it.s("course_id") == course }.mapNotNull { it.s("id") }
            list(r) { it.s("lecture_id") in lectures }
        }

        router.post("behaviours/groups") { r ->
            Reply.ok(r.store.rows("behaviour_groups") { it.s("type") == r.str("type") }.map { json("id" to it.s("id"), "title" to it.s("title")) })
        }

        router.post("behaviours/actions") { r ->
            val group = r.str("behavior_group_id")
            Reply.ok(json(
                "behaviors" to r.store.rows("behaviour_items") { it.s("group_id") == group }.map { json("id" to it.s("id"), "title" to it.s("title")) },
                "actions" to r.store.rows("behaviour_actions") { it.s("group_id") == group }.map { json("id" to it.s("id"), "title" to it.s("title")) }
            ))
        }

        router.post("behaviours/lectures") { r ->
            val lectures = lecturesOf(r).filter { it.s("course_id") == r.str("course_id") }
            Reply.ok(json("lectures" to lectures.map { json("id" to it.s("id"), "title" to it.s("title")) }))
        }

        router.post("behaviours/students") { r ->
            val lecture = lecturesOf(r).firstOrNull { it.s("id") == r.str("lecture_id") } ?: return@post Reply.refuse(404, "Not found")
            Reply.ok(json("students" to lecture.strings("student_ids").mapNotNull { r.store.user(it) }.map {
                json("id" to it.s("id"), "user_id" to it.s("id"), "student_behavior_id" to it.s("id"),
                    "name" to it.s("full_name"), "image" to it.s("image_url"))
            }))
        }

        router.post("behaviours/delete") { r ->
            val row = mine(r, r.str("student_behavior_id")) ?: return@post Reply.refuse(404, "Not found")
            val rows = r.store.table("behaviours")
            synchronized(rows) { rows.remove(row) }
            Reply.done()
        }

        router.post("behaviours/add") { r ->
            val lecture = lecturesOf(r).firstOrNull { it.s("id") == r.str("lecture_id") }
                ?: return@post Reply.refuse(422, "Choose one of your sections")
            if (r.str("student_id") !in lecture.strings("student_ids")) return@post Reply.refuse(422, "Choose a student of the section")
            r.store.insert("behaviours", fields(r, JsonObject()).apply {
                addProperty("student_id", r.str("student_id")); addProperty("lecture_id", lecture.s("id"))
                addProperty("created_by", r.session!!.userId)
            })
            Reply.done()
        }

        router.post("behaviours/edit") { r ->
            val row = mine(r, r.str("id")) ?: return@post Reply.refuse(404, "Not found")
            synchronized(r.store.table("behaviours")) { fields(r, row) }
            Reply.done()
        }

        router.get("behaviours/attachments/{id}/{name}") { r ->
            val row = r.store.rows("behaviours") { it.s("id") == r.str("id") }.firstOrNull() ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(row.get("attachment"))
        }
    }

    private fun list(r: Request, keep: (JsonObject) -> Boolean): Reply {
        val text = r.str("text")?.trim().orEmpty()
        val positive = r.str("positive").orEmpty()
        val found = r.store.rows("behaviours", keep).map { view(r, it) }
            .filter { positive.isEmpty() || it.s("positive") == positive }
            .filter { v -> text.isEmpty() || listOf("student_name", "behavior_title", "details").any { v.s(it).orEmpty().contains(text, true) } }
            .sortedByDescending { it.s("date") }
        val page = found.page(r.int("p", 1), PAGE)
        return Reply.ok(page, if (page.isEmpty()) "No Results" else "Success")
    }

    /** The sections of the courses (seed table "courses"); a teacher's are those of the courses they teach or co-teach. */
    private fun lectures(r: Request, keep: (JsonObject) -> Boolean = { true }): List<JsonObject> =
        r.store.rows("courses", keep).flatMap { c ->
            c.getAsJsonArray("lectures")?.map { it.asJsonObject }.orEmpty().map { l ->
                json("id" to l.s("id"), "title" to l.s("title"), "course_id" to c.s("course_id"), "course_title" to c.s("course_title"),
                    "student_ids" to c.get("student_ids"), "teacher_ids" to listOfNotNull(c.s("teacher_user_id")) + c.strings("co_teacher_ids"))
            }
        }

    private fun lecturesOf(r: Request) =
        lectures(r) { it.s("teacher_user_id") == r.session!!.userId || r.session!!.userId in it.strings("co_teacher_ids") }

    private fun mine(r: Request, id: String?): JsonObject? {
        val lectures = lecturesOf(r).mapNotNull { it.s("id") }
        return r.store.rows("behaviours") { it.s("id") == id && it.s("lecture_id") in lectures }.firstOrNull()
    }

    /** The form's fields onto [row]; the file part, when sent, becomes the record's attachment. */
    private fun fields(r: Request, row: JsonObject): JsonObject {
        listOf("behavior_id", "action_id", "date", "details", "semester_id").forEach { k -> r.str(k)?.takeIf { it != "null" }?.let { row.addProperty(k, it) } }
        row.addProperty("show_to_student", r.str("show_to_student") == "1")
        row.addProperty("show_to_guardian", r.str("show_to_guardian") == "1")
        r.params.get("attachment")?.takeIf { it.isJsonObject }?.let { row.add("attachment", it) }
        return row
    }

    private fun view(r: Request, b: JsonObject): JsonObject {
        val student = r.store.user(b.s("student_id"))
        val lecture = lectures(r).firstOrNull { it.s("id") == b.s("lecture_id") }
        val item = r.store.rows("behaviour_items") { it.s("id") == b.s("behavior_id") }.firstOrNull()
        val group = r.store.rows("behaviour_groups") { it.s("id") == item?.s("group_id") }.firstOrNull()
        val action = r.store.rows("behaviour_actions") { it.s("id") == b.s("action_id") }.firstOrNull()
        val author = r.store.user(b.s("created_by"))
        val file = b.get("attachment")?.takeIf { it.isJsonObject }?.asJsonObject
        return json(
            "id" to b.s("id"), "student_id" to b.s("student_id"), "student_user_id" to b.s("student_id"),
            "student_name" to student?.s("full_name"), "student_avatar" to student?.s("image_url"),
            "course_title" to lecture?.s("course_title"), "lecture_id" to b.s("lecture_id"),
            "behavior_id" to item?.s("id"), "behavior_title" to item?.s("title"), "behavior_description" to item?.s("description"),
            "behavior_point" to item?.s("point"), "behavior_group_id" to group?.s("id"), "behavior_group_title" to group?.s("title"),
            "behavior_group_type" to group?.s("type"), "positive" to if (group?.s("type") == "1") 1 else 0,
            "action_id" to action?.s("id"), "action_title" to action?.s("title"), "action_description" to action?.s("description"),
            "action_point" to action?.s("point"), "date" to b.s("date"), "details" to b.s("details"),
            "show_to_guardian" to b.b("show_to_guardian"), "show_to_student" to b.b("show_to_student"),
            "can_edit" to if (r.session!!.userId in lecture?.strings("teacher_ids").orEmpty()) 1 else 0,
            "created_by" to b.s("created_by"), "register_by_name" to author?.s("full_name"), "register_by_image" to author?.s("image_url"),
            "attachment" to file?.let { "http://${r.headers["host"]}/behaviours/attachments/${b.s("id")}/${it.s("filename")}" }
        )
    }
}

// Stand-in of the school server: discussion rooms (RemoteDiscussionDao). A teacher's room is given
// to students; students write posts in it and comment on posts; the teacher approves, closes and
// deletes. A closed room takes no new posts or comments.
package com.dratelin.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DiscussionsRoutes : RouteSet {

    private const val PAGE_SIZE = 10

    override fun register(router: Router) {
        // filter 1 = open rooms, 2 = closed rooms.
        router.get("discussions/rooms") { r ->
            val search = r.str("search")?.trim().orEmpty()
            val rooms = visibleRooms(r)
                .filter { when (r.str("filter")) { "1" -> !it.b("closed"); "2" -> it.b("closed"); else -> true } }
                .filter { search.isEmpty() || it.s("title").orEmpty().contains(search, ignoreCase = true) }
                .sortedByDescending { it.s("created") }
            Reply.ok(rooms.page(r.int("page", 1), PAGE_SIZE).map { room(r, it) }, if (rooms.isEmpty()) "No Results" else "Success")
        }

        router.get("discussions/filters") { r -> Reply.ok(r.store.rows("discussion_filters")) }

        router.get("discussions/room") { r ->
            val room = findRoom(r, r.str("room_id")) ?: return@get Reply.refuse(404, "Not found")
            val students = room.strings("student_ids").mapNotNull { r.store.user(it) }.map { student(r, it, room.strings("lecture_ids")) }
            Reply.ok(json("id" to room.s("id"), "title" to room.s("title"), "post" to room.s("instruction"),
                "closed" to room.b("closed"), "approved" to room.b("approved"), "hide_comments" to room.b("hide_comments"),
                "selected_students" to students))
        }

        // Teachers see every post; others the approved ones and their own.
        router.get("discussions/posts") { r ->
            val search = r.str("search")?.trim().orEmpty()
            val posts = r.store.rows("discussion_posts") { it.s("room_id") == r.str("room_id") }
                .filter { isTeacher(r) || it.b("approved") || it.s("creator_id") == r.session!!.userId }
                .filter { search.isEmpty() || it.s("content").orEmpty().contains(search, ignoreCase = true) }
                .sortedByDescending { it.s("created") }
            Reply.ok(posts.page(r.int("page", 1), PAGE_SIZE).map { entry(r, it, "discussion_comments") }, if (posts.isEmpty()) "No Results" else "Success")
        }

        router.get("discussions/comments") { r ->
            val comments = r.store.rows("discussion_comments") { it.s("post_id") == r.str("post_id") }
                .filter { isTeacher(r) || it.b("approved") || it.s("creator_id") == r.session!!.userId }
                .sortedByDescending { it.s("created") }
            Reply.ok(json("comments" to comments.page(r.int("page", 1), PAGE_SIZE).map { entry(r, it, null) }),
                if (comments.isEmpty()) "No Results" else "Success")
        }

        // The students of the teacher's lectures, each with the lectures the teacher gives them.
        router.get("discussions/students") { r ->
            val lectures = r.store.rows("vcr_lectures") { it.s("school_id") == r.schoolId() && it.strings("teacher_ids").contains(r.session!!.userId) }
            val ids = lectures.flatMap { it.strings("student_ids") }.distinct()
            Reply.ok(ids.mapNotNull { r.store.user(it) }.map { student(r, it) })
        }

        router.post("discussions/rooms/add") { r ->
            if (!isTeacher(r)) return@post Reply.refuse(403, "Only teachers create rooms")
            val row = json("school_id" to r.schoolId(), "teacher_id" to r.session!!.userId, "created" to now(r), "closed" to false, "approved" to true)
            fill(r, row) ?: run {
                r.store.insert("discussion_rooms", row)
                Reply.ok(json("id" to row.s("id")), "Room created")
            }
        }

        router.post("discussions/rooms/edit") { r ->
            val row = ownRoom(r) ?: return@post Reply.refuse(404, "Not found")
            val copy = row.deepCopy()
            fill(r, copy) ?: run {
                synchronized(row) { copy.entrySet().forEach { (k, v) -> row.add(k, v) } }
                Reply.ok(json("id" to row.s("id")), "Room updated")
            }
        }

        router.post("discussions/rooms/delete") { r ->
            val room = ownRoom(r) ?: return@post Reply.refuse(404, "Not found")
            val rows = r.store.table("discussion_rooms")
            synchronized(rows) { rows.remove(room) }
            Reply.ok(null, "Room deleted")
        }

        router.post("discussions/rooms/settings") { r ->
            val room = ownRoom(r) ?: return@post Reply.refuse(404, "Not found")
            synchronized(room) {
                r.str("close")?.takeIf { it.isNotEmpty() }?.let { room.addProperty("closed", it == "1") }
                r.str("approve")?.takeIf { it.isNotEmpty() }?.let { room.addProperty("approved", it == "1") }
            }
            Reply.ok(null, "Room updated")
        }

        router.post("discussions/posts/add") { r ->
            val room = findRoom(r, r.str("room_id")) ?: return@post Reply.refuse(404, "Not found")
            if (room.b("closed")) return@post Reply.refuse(423, "This room is closed")
            val content = r.str("content")?.trim()
            if (content.isNullOrEmpty()) return@post Reply.refuse(422, "Write the post first")
            val row = r.store.insert("discussion_posts", json("room_id" to room.s("id"), "creator_id" to r.session!!.userId,
                "content" to content, "created" to now(r), "approved" to isTeacher(r)))
            Reply.ok(json("id" to row.s("id")), "Post added")
        }

        router.post("discussions/comments/add") { r ->
            val post = r.store.rows("discussion_posts") { it.s("id") == r.str("post_id") }.firstOrNull()
                ?: return@post Reply.refuse(404, "Not found")
            if (findRoom(r, post.s("room_id"))?.b("closed") != false) return@post Reply.refuse(423, "This room is closed")
            val comment = r.str("comment")?.trim()
            if (comment.isNullOrEmpty()) return@post Reply.refuse(422, "Write the comment first")
            val row = r.store.insert("discussion_comments", json("post_id" to post.s("id"), "creator_id" to r.session!!.userId,
                "content" to comment, "created" to now(r), "approved" to isTeacher(r)))
            Reply.ok(json("id" to row.s("id")), "Comment added")
        }

        // A post or a comment (ids are unique across both).
        router.post("discussions/approve") { r ->
            if (!isTeacher(r)) return@post Reply.refuse(403, "Only teachers approve")
            val row = (r.store.rows("discussion_posts") + r.store.rows("discussion_comments")).firstOrNull { it.s("id") == r.str("id") }
                ?: return@post Reply.refuse(404, "Not found")
            synchronized(row) { row.addProperty("approved", r.str("approve") == "1") }
            Reply.ok(null, "Updated")
        }

        // type 1 = a comment, 2 = a post (with its comments); the writer or a teacher may delete.
        router.post("discussions/delete") { r ->
            val table = if (r.str("type") == "2") "discussion_posts" else "discussion_comments"
            val rows = r.store.table(table)
            val removed = synchronized(rows) {
                rows.removeIf { it.s("id") == r.str("id") && (isTeacher(r) || it.s("creator_id") == r.session!!.userId) }
            }
            if (!removed) return@post Reply.refuse(404, "Not found")
            if (table == "discussion_posts") {
                val comments = r.store.table("discussion_comments")
                synchronized(comments) { comments.removeIf { it.s("post_id") == r.str("id") } }
            }
            Reply.ok(null, "Deleted")
        }
    }

    private fun fill(r: Request, row: JsonObject): Reply? {
        val title = r.str("title")?.trim()
        if (title.isNullOrEmpty()) return Reply.refuse(422, "The title is required")
        val students = r.list("students")
        if (students.isEmpty()) return Reply.refuse(422, "Choose at least one student")
        row.addProperty("title", title)
        row.addProperty("instruction", r.str("instructions"))
        row.addProperty("hide_comments", r.str("hide_comments") == "1")
        row.add("student_ids", toJson(students))
        row.add("lecture_ids", toJson(r.list("lectures")))
        return null
    }

    private fun isTeacher(r: Request) = r.user.s("role_id") == "2"

    private fun visibleRooms(r: Request): List<JsonObject> {
        val me = r.session!!.userId
        return when (r.user.s("role_id")) {
            "2" -> r.store.rows("discussion_rooms") { it.s("teacher_id") == me }
            "3" -> r.store.rows("discussion_rooms") { it.strings("student_ids").contains(me) }
            "4" -> {
                val children = r.str("child_id")?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: r.user.strings("children")
                r.store.rows("discussion_rooms") { room -> room.strings("student_ids").any { it in children } }
            }
            else -> r.store.rows("discussion_rooms") { it.s("school_id") == r.schoolId() }
        }
    }

    private fun findRoom(r: Request, id: String?) = r.store.rows("discussion_rooms") { it.s("id") == id }.firstOrNull()

    private fun ownRoom(r: Request) = findRoom(r, r.str("room_id"))?.takeIf { it.s("teacher_id") == r.session!!.userId }

    private fun room(r: Request, room: JsonObject): JsonObject {
        val teacher = r.store.user(room.s("teacher_id"))
        val posts = r.store.rows("discussion_posts") { it.s("room_id") == room.s("id") }.size
        return json("id" to room.s("id"), "title" to room.s("title"), "instruction" to room.s("instruction"),
            "teacher_name" to teacher?.s("full_name"), "teacher_image" to teacher?.s("image_url"), "created" to room.s("created"),
            "creator_id" to room.s("teacher_id"), "comments_counts" to posts.toString(), "hide_comments" to room.b("hide_comments"))
    }

    private fun entry(r: Request, row: JsonObject, comments: String?): JsonObject {
        val writer = r.store.user(row.s("creator_id"))
        return json("id" to row.s("id"), "full_name" to writer?.s("full_name"), "post_user_photo" to writer?.s("image_url"),
            "post_content" to row.s("content"), "created" to row.s("created"), "creator_id" to row.s("creator_id"),
            "approved" to row.b("approved"),
            "comments_count" to (comments?.let { t -> r.store.rows(t) { it.s("post_id") == row.s("id") }.size } ?: 0))
    }

    private fun student(r: Request, user: JsonObject, within: List<String>? = null): JsonObject {
        val lectures = r.store.rows("vcr_lectures") { it.strings("student_ids").contains(user.s("id")) && (within == null || it.s("id") in within) }
        return json("id" to user.s("id"), "full_name" to user.s("full_name"), "lectures" to lectures.map { json("id" to it.s("id"), "title" to it.s("title")) })
    }

    private fun now(r: Request): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(r.store.now()))
}

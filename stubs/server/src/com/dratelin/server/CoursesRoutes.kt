// Stand-in of the school server: courses (RemoteCoursesDao), the digital library
// (RemoteDigitalLibraryDao), the partner content library (ContentLibraryDao), books
// (RemoteBooksDao), report cards (RemoteReportCardsDao), the check of offline videos
// (RemoteOfflineDao) and the upload of class activities (RemoteClassActivityDao). A teacher's
// courses are those they teach (or co-teach); a student's those they are enrolled in; a guardian's
// those of their children. Lists filter by their query and page 10 at a time from page 1.
package com.dratelin.server

import com.google.gson.JsonObject

/**
 * Registers the course, library, partner-content, book, report-card, offline-video and upload
 * routes, many of which answer through listReply, which marks an empty list as No Results. The
 * courses a user sees come from courses and depend on role_id. For role 2, own courses and
 * co-taught courses are separate lists. Roles 3 and 4 match the ids that students returns: a
 * guardian's children, narrowed by child_id when given, or else the user. Any other role gets the
 * school's courses, and never as a co-teacher. The details, library and attachment routes build on
 * that set, so a course outside it gives a 404 or no rows. Attachments and report cards sort by
 * created text, newest first. Paged lists filter first and then call page with p (default 1) and
 * PAGE_SIZE. The two PUBLIC routes, the book file and the linked report-card page, find their row
 * from the path alone. The file routes answer with a short PDF header line that carries the title,
 * not stored file content.
 */
object CoursesRoutes : RouteSet {

    private const val PAGE_SIZE = 10

    override fun register(router: Router) {
        router.get("courses/master") { r -> listReply(courses(r, coTeacher = false).map(::course)) }
        router.get("courses/co-teacher") { r -> listReply(courses(r, coTeacher = true).map(::course)) }
        router.get("courses/preparations") { r ->
            listReply(r.store.rows("course_preparations") { it.s("course_id") == r.str("course_id") }.map { json("id" to it.s("id"), "title" to it.s("title")) })
        }

        // A course's content, of one preparation when given: assignments by type, attachments by
        // type, discussion rooms, the virtual classes of its lectures and the partner content of
        // its grade and subject.
        router.get("courses/details") { r ->
            val course = (courses(r, false) + courses(r, true)).firstOrNull { it.s("course_id") == r.str("course_id") }
                ?: return@get Reply.refuse(404, "Not found")
            val prep = r.str("preparation_id")
            val attachments = r.store.rows("attachments") { it.s("course_id") == course.s("course_id") && (prep == null || it.s("preparation_id") == prep) }
                .sortedByDescending { it.s("created") }.map { AttachmentRoutes.view(r, it) }
            fun typed(type: String) = attachments.filter { it.s("type") == type }
            val assignments = r.store.rows("assignments") { it.s("course_id") == course.s("course_id") }
                .map { json("id" to it.s("id"), "title" to it.s("title"), "type" to it.s("type"), "course_title" to course.s("course_title")) }
            val lectures = course.getAsJsonArray("lectures")?.map { it.asJsonObject.s("id") }.orEmpty()
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(java.util.Date(r.store.now()))
            val vcrs = r.store.rows("vcr_sessions") { s -> s.getAsJsonArray("lectures")?.any { it.asJsonObject.s("id") in lectures } == true }.map {
                json("id" to it.s("id"), "session_code" to it.s("session_code"), "title" to it.s("title"), "date" to it.s("date"),
                    "time" to it.s("time"), "is_upcoming" to (it.s("date").orEmpty() >= today))
            }
            Reply.ok(json(
                "assignments" to json("exams" to assignments.filter { it.s("type") == "Exam" }, "homeworks" to assignments.filter { it.s("type") == "Homework" }),
                "attachments" to json("video_count" to typed("videos").size, "videos" to typed("videos"), "materials" to typed("materials"),
                    "others_count" to typed("others").size, "others" to typed("others")),
                "discussion_rooms" to r.store.rows("discussion_rooms") { room -> room.strings("lecture_ids").any { it in lectures } }
                    .map { json("id" to it.s("id"), "title" to it.s("title")) },
                "vcrs" to vcrs,
                "teleschool_contents" to r.store.rows("partner_content") { it.s("grade_id") == r.str("grade_id") && it.s("subject_id") == r.str("subject") }
                    .map { json("id" to it.s("id"), "attachment_title" to it.s("title"), "title" to it.s("title"), "contentCode" to it.s("content_code"),
                        "contentType" to it.s("content_type"), "att_url" to it.s("stream_link")?.replace("http://localhost/", "http://${r.headers["host"]}/")) }
            ))
        }

        // The library of the user's courses: "filter" is a type (videos, materials, ...) or all; "text" searches the title.
        router.get("library") { r ->
            val filter = r.str("filter")?.takeUnless { it == "all" }
            listReply(attachments(r).filter { filter == null || it.s("type") == filter }.page(r.int("p", 1), PAGE_SIZE).map { AttachmentRoutes.view(r, it) })
        }
        router.get("library/attachments") { r ->
            val course = r.str("course_id")
            listReply(attachments(r).filter { it.s("type") == r.str("type") && (course == null || it.s("course_id") == course) }
                .page(r.int("p", 1), PAGE_SIZE).map { AttachmentRoutes.view(r, it) })
        }

        router.get("partner-library") { r ->
            val text = r.str("text")?.trim().orEmpty()
            val found = r.store.rows("partner_content") {
                (text.isEmpty() || it.s("title").orEmpty().contains(text, true)) &&
                    (r.str("grade_id") == null || it.s("grade_id") == r.str("grade_id")) &&
                    (r.str("subject_id") == null || it.s("subject_id") == r.str("subject_id")) &&
                    (r.str("chapter_id") == null || it.s("chapter_id") == r.str("chapter_id")) &&
                    (r.str("filter") == null || r.str("filter") == "all" || it.s("type") == r.str("filter"))
            }
            listReply(found.page(r.int("p", 1), PAGE_SIZE).map { row ->
                AttachmentRoutes.view(r, row).apply { addProperty("contentCode", row.s("content_code")) }
            })
        }
        router.get("partner-library/grades") { r -> listReply(r.store.rows("partner_grades")) }
        router.get("partner-library/subjects") { r ->
            listReply(r.store.rows("partner_subjects") { r.str("grade_id") == null || it.s("grade_id") == r.str("grade_id") })
        }
        router.get("partner-library/chapters") { r ->
            listReply(r.store.rows("partner_chapters") { r.str("subject_id") == null || it.s("subject_id") == r.str("subject_id") })
        }
        router.get("partner-library/video-url") { r ->
            val row = r.store.rows("partner_content") { it.s("content_code") == r.str("content_code") }.firstOrNull()
                ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(json("stream_link" to row.s("stream_link"), "user_token" to json("token" to r.session!!.token, "expiry" to "3600")))
        }
        router.post("partner-library/watched") { r ->
            r.store.insert("partner_watched", json("user_id" to r.session!!.userId, "content_code" to r.str("content_code"), "duration" to r.str("duration")))
            Reply.done()
        }

        router.get("books") { r ->
            val text = r.str("text")?.trim().orEmpty()
            listReply(r.store.rows("books") { it.s("school_id") == r.schoolId() && (text.isEmpty() || it.s("title").orEmpty().contains(text, true)) }
                .page(r.int("p", 1), PAGE_SIZE).map { it.deepCopy().apply { addProperty("download_link", "http://${r.headers["host"]}/books/files/${it.s("id")}.pdf") } })
        }
        // The book's file, as its download link names it (<id>.pdf); Ion fetches it without a session.
        router.get("books/files/{file}", Access.PUBLIC) { r ->
            val book = r.store.rows("books") { it.s("id") == r.str("file")?.substringBefore('.') }.firstOrNull() ?: return@get Reply.fail(404, 404, "Not found")
            Reply(200, "%PDF-1.4\n% ${book.s("title")}\n")
        }

        router.get("reportcards") { r ->
            val cards = r.store.rows("report_cards") { it.s("student_id") in students(r) }.sortedByDescending { it.s("created") }.map { row ->
                json("id" to row.s("id"), "title" to row.s("title"), "created" to row.s("created"), "type" to row.s("type"),
                    "url" to if (row.s("type") == "link") "http://${r.headers["host"]}/reportcards/pages/${row.s("id")}" else "reportcards/files/${row.s("id")}")
            }
            Reply.ok(json("report_cards" to cards), if (cards.isEmpty()) "No Results" else "Success")
        }
        router.get("reportcards/details") { r ->
            val card = r.store.rows("report_cards") { it.s("id") == r.str("report_id") && it.s("student_id") in students(r) }.firstOrNull()
                ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(json("id" to card.s("id"), "title" to card.s("title"), "html" to card.s("html")))
        }
        // A linked report card's page, opened in the browser (no session there).
        router.get("reportcards/pages/{id}", Access.PUBLIC) { r ->
            val card = r.store.rows("report_cards") { it.s("id") == r.str("id") && it.s("type") == "link" }.firstOrNull()
                ?: return@get Reply.fail(404, 404, "Not found")
            Reply(200, card.s("html").orEmpty())
        }
        router.get("reportcards/files/{id}") { r ->
            val card = r.store.rows("report_cards") { it.s("id") == r.str("id") && it.s("student_id") in students(r) }.firstOrNull()
                ?: return@get Reply.fail(404, 404, "Not found")
            Reply(200, "%PDF-1.4\n% ${card.s("title")}\n")
        }

        // attachment_id[i]: the saved videos; answers those the server no longer has.
        router.post("offlinevideos/deleted-attachments") { r ->
            val deleted = r.list("attachment_id").filter { id -> r.store.rows("attachments") { it.s("id") == id }.isEmpty() }
            Reply.ok(deleted.map { json("id" to it) })
        }

        // class_activities: the activities recorded while offline; each is stored with its sender.
        router.post("classactivities/upload") { r ->
            val list = r.params.get("class_activities")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: return@post Reply.refuse(422, "class_activities is required")
            list.forEach { r.store.insert("class_activities", it.asJsonObject.deepCopy().apply { addProperty("uploaded_by", r.session!!.userId) }) }
            Reply.done()
        }
    }

    private fun listReply(list: List<Any>) = Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")

    /** The students whose things the user sees: a guardian's children (the one child_id names), else the user. */
    private fun students(r: Request): List<String?> =
        if (r.user.s("role_id") == "4") r.user.strings("children").filter { r.str("child_id") == null || it == r.str("child_id") } else listOf(r.session!!.userId)

    private fun courses(r: Request, coTeacher: Boolean): List<JsonObject> {
        val me = r.session!!.userId
        return r.store.rows("courses") {
            when (r.user.s("role_id")) {
                "2" -> if (coTeacher) me in it.strings("co_teacher_ids") else it.s("teacher_user_id") == me
                "3", "4" -> !coTeacher && students(r).any { s -> s in it.strings("student_ids") }
                else -> !coTeacher && it.s("school_id") == r.schoolId()
            }
        }
    }

    private fun course(row: JsonObject) = json(
        "id" to row.s("course_id"), "course_id" to row.s("course_id"), "course_title" to row.s("course_title"),
        "teacher_user_id" to row.s("teacher_user_id"), "full_name" to row.s("teacher_full_name"), "level_title" to row.s("level_title"),
        "grade_id" to row.s("grade_id"), "subject" to row.s("subject"), "progress" to (row.s("progress")?.toIntOrNull() ?: 0)
    )

    /** The attachments of the user's courses, newest first; "text" searches the title. */
    private fun attachments(r: Request): List<JsonObject> {
        val ids = (courses(r, false) + courses(r, true)).map { it.s("course_id") }
        val text = r.str("text")?.trim().orEmpty()
        return r.store.rows("attachments") { it.s("course_id") in ids && (text.isEmpty() || it.s("attachment_title").orEmpty().contains(text, true)) }
            .sortedByDescending { it.s("created") }
    }
}

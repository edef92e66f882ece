// Stand-in of the school server: assignments and exams (RemoteAssignmentsDao). Students see the
// assignments of their courses, a guardian those of the chosen child, a teacher those of the courses
// taught. Answers are kept per user as drafts ("assignment_answers") until submitted; a submission
// ("assignment_submissions") is graded on the questions' correct answers.
package com.dratelin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object AssignmentsRoutes : RouteSet {

    private const val TEACHER = "2"
    private const val GUARDIAN = "4"

    /** The placeholder picture of the questions' images: a plain 200x100 PNG. */
    private val picture: ByteArray by lazy {
        java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 100, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
    }

    override fun register(router: Router) {
        // Newest first; "type" (Homework/Exam), "text" (title), "course_id" or courses[i] narrow the
        // list; a teacher's course_type 2 lists co-taught courses, work_type 1 the work still due and
        // 2 the work whose due date has passed.
        router.get("assignments") { r ->
            val user = student(r)
            val text = r.str("text")?.trim().orEmpty()
            val courseIds = r.list("courses")
            val today = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(r.store.now()))
            val found = visible(r)
                .filter { r.str("type").isNullOrEmpty() || it.s("type").equals(r.str("type"), true) }
                .filter { text.isEmpty() || it.s("title").orEmpty().contains(text, true) }
                .filter { r.str("course_id").isNullOrEmpty() || it.s("course_id") == r.str("course_id") }
                .filter { courseIds.isEmpty() || it.s("course_id") in courseIds }
                .filter { r.str("work_type") == null || (it.s("due_datetime").orEmpty() >= today) == (r.str("work_type") == "1") }
                .sortedByDescending { it.s("publishing_datetime") }
            val page = found.page(r.int("page", 1), r.int("limit", 20))
            Reply.ok(json("assignment" to page.map { view(r, it, user) }), if (found.isEmpty()) "No Results" else "Success")
        }

        router.get("assignments/{id}") { r ->
            val row = visible(r).firstOrNull { it.s("id") == r.str("id") } ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(view(r, row, student(r)))
        }

        // The questions of an attempt; the attempt (its submission) is opened on the first call.
        router.get("assignments/{id}/questions") { r ->
            val row = visible(r).firstOrNull { it.s("id") == r.str("id") } ?: return@get Reply.refuse(404, "Not found")
            val user = student(r)
            val submission = submission(r, row.s("id"), user)
            val graded = submission.s("status") == "graded"
            val questions = questions(r, row.s("id")).map { question(r, it, user, graded && row.b("view_answers")) }
            val settings = json(
                "submission_id" to submission.s("id"), "questions_number" to questions.size,
                "can_navigate" to !row.b("one_way"), "show_responses" to row.b("show_responses"),
                "show_hints" to row.b("show_hints"), "question_time" to (row.s("question_time")?.toIntOrNull() ?: 0),
                "time_left" to (row.s("duration")?.toLongOrNull() ?: 0L) * 60
            )
            Reply.ok(json("questions" to questions, "settings" to settings))
        }
        // A question's image (attachment_url http://localhost/images/<name>): a plain placeholder picture.
        router.get("images/{name}", Access.PUBLIC) { r ->
            r.store.rows("assignment_questions") { it.s("attachment_url") == "http://localhost/images/${r.str("name")}" }.firstOrNull()
                ?: return@get Reply.fail(404, 404, "Not found")
            Reply(200, "", mapOf("Content-Type" to "image/png"), picture)
        }

        router.get("assignments/{id}/draft") { r ->
            val user = student(r)
            val ids = questionIds(r, r.str("id"))
            val drafts = r.store.rows("assignment_answers") { it.s("user_id") == user && it.s("question_id") in ids }
                .map { json("question_id" to it.s("question_id")!!.toLong(), "answer" to it.s("answer")) }
            Reply.ok(drafts, if (drafts.isEmpty()) "No Results" else "Success")
        }

        // A draft answer of one question (or sub-question): "answer", or answer[0], answer[1] ... joined.
        router.post("assignments/answers/save") { r ->
            val questionId = r.str("question_id") ?: return@post Reply.refuse(422, "question_id is required")
            if (owner(r, questionId) == null) return@post Reply.refuse(404, "Not found")
            val answer = r.str("answer") ?: r.list("answer").takeIf { it.isNotEmpty() }?.joinToString(",")
            saveAnswer(r, student(r), questionId, answer)
            Reply.ok(json("question_id" to questionId, "answer" to answer))
        }

        // The final answers, answers[n][question_id] and answers[n][text]; the attempt is graded.
        router.post("assignments/answers/submit") { r ->
            val user = student(r)
            val answers = r.params.keySet().mapNotNull { Regex("""answers\[(\d+)]\[question_id]""").matchEntire(it)?.groupValues?.get(1) }
                .associate { n -> r.str("answers[$n][question_id]").orEmpty() to r.str("answers[$n][text]") }
            val assignmentId = answers.keys.firstNotNullOfOrNull { owner(r, it) }
                ?: r.str("assignment_id") ?: return@post Reply.refuse(422, "No answers")
            answers.forEach { (q, a) -> saveAnswer(r, user, q, a) }
            val submission = submission(r, assignmentId, user)
            var score = 0.0
            var total = 0.0
            questions(r, assignmentId).forEach { q ->
                val parts = q.getAsJsonObject("sub_questions")?.getAsJsonArray("questions")?.map { it.asJsonObject } ?: listOf(q)
                parts.forEach { p ->
                    val mark = (p.s("mark") ?: q.s("mark"))?.toDoubleOrNull() ?: 1.0
                    total += mark
                    val given = answer(r, user, p.s("id"))
                    if (given != null && p.s("correct_answer") != null && given.trim().equals(p.s("correct_answer")!!.trim(), true)) score += mark
                }
            }
            synchronized(r.store.table("assignment_submissions")) {
                submission.addProperty("status", "graded")
                submission.addProperty("score", score)
                submission.addProperty("total", total)
            }
            Reply.ok(json("submission_id" to submission.s("id"), "score" to score, "total_mark" to total))
        }

        // ---- teacher

        router.post("teacher/assignments") { r ->
            val error = check(r)
            if (error != null) return@post error
            val row = JsonObject()
            fill(r, row)
            row.addProperty("teacher_user_id", r.session!!.userId)
            row.addProperty("created", r.store.now().toString())
            r.store.insert("assignments", row)
            Reply.ok(view(r, row, null), "Success")
        }

        router.post("teacher/assignments/edit") { r ->
            val row = r.store.rows("assignments") { it.s("id") == r.str("id") && it.s("teacher_user_id") == r.session!!.userId }
                .firstOrNull() ?: return@post Reply.refuse(404, "Not found")
            val error = check(r)
            if (error != null) return@post error
            synchronized(r.store.table("assignments")) { fill(r, row) }
            Reply.ok(view(r, row, null), "Success")
        }

        router.get("teacher/assignments/{id}") { r ->
            val row = visible(r).firstOrNull { it.s("id") == r.str("id") } ?: return@get Reply.refuse(404, "Not found")
            val course = course(r, row.s("course_id"))
            val entries = row.strings("entries")
            val lectures = course?.getAsJsonArray("lectures")?.map { it.asJsonObject }?.filter { it.s("id") in entries } ?: emptyList()
            val students = students(r, course).filter { it.s("id") in entries }
            Reply.ok(json("assignment" to view(r, row, null), "lectures" to lectures, "students" to students))
        }

        router.get("teacher/courses/{courseId}/publish-users") { r ->
            val course = course(r, r.str("courseId")) ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(json("lectures" to (course.getAsJsonArray("lectures") ?: JsonArray()), "students" to students(r, course)))
        }

        router.get("teacher/courses/{courseId}/preparations") { r ->
            val list = r.store.rows("course_preparations") { it.s("course_id") == r.str("courseId") }
                .map { json("id" to it.s("id"), "title" to it.s("title")) }
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }

        router.get("teacher/assignments/{id}/questions") { r ->
            val list = questions(r, r.str("id")).mapIndexed { i, q ->
                json("id" to q.s("id"), "order" to (q.s("order") ?: "${i + 1}"), "type" to q.s("type"),
                    "difficulty" to q.s("difficulty"), "text" to q.s("text"), "correct_answer" to q.s("correct_answer"))
            }
            Reply.ok(list, if (list.isEmpty()) "No Results" else "Success")
        }

        // A question added by a teacher: type short (essay), taf (true/false) or mcq; difficulty is
        // the index of easy, medium, hard; a true/false answer is 1 (true) or 2 (false).
        router.post("teacher/assignments/{id}/questions") { r ->
            if (r.user.s("role_id") != TEACHER) return@post Reply.refuse(403, "Only teachers add questions")
            val text = r.str("text")?.trim().orEmpty()
            if (text.isEmpty()) return@post Reply.refuse(422, "The question text is required")
            val type = r.str("type").orEmpty()
            val choices = when (type) {
                "taf" -> listOf("True", "False")
                else -> r.list("choices")
            }
            val row = json(
                "assignment_id" to r.str("id"), "type" to type, "text" to text, "mark" to r.str("mark"),
                "difficulty" to listOf("easy", "medium", "hard").getOrElse(r.int("difficulty", 1)) { "medium" },
                "correct_answer" to r.str("correct_answer"), "choices" to choices,
                "order" to "${questions(r, r.str("id")).size + 1}", "question_hint" to r.str("question_hint"),
                "correct_answer_response" to r.str("correct_answer_response"), "wrong_answer_response" to r.str("wrong_answer_response")
            )
            r.store.insert("assignment_questions", row)
            Reply.ok(json("id" to row.s("id")), "Success")
        }
    }

    /** The user whose answers these are: a guardian's chosen child, else the user. */
    private fun student(r: Request): String? =
        if (r.user.s("role_id") == GUARDIAN) r.str("child_id") ?: r.user.strings("children").firstOrNull() else r.session!!.userId

    private fun visible(r: Request): List<JsonObject> {
        val me = r.session!!.userId
        val courses = r.store.rows("courses") { c ->
            when (r.user.s("role_id")) {
                TEACHER -> if (r.str("course_type") == "2") me in c.strings("co_teacher_ids")
                    else c.s("teacher_user_id") == me || (r.str("course_type") == null && me in c.strings("co_teacher_ids"))
                GUARDIAN -> student(r) in c.strings("student_ids")
                "3" -> me in c.strings("student_ids")
                else -> c.s("school_id") == r.schoolId()
            }
        }.map { it.s("course_id") }
        return r.store.rows("assignments") { it.s("course_id") in courses }
    }

    private fun course(r: Request, id: String?) = r.store.rows("courses") { it.s("course_id") == id }.firstOrNull()

    private fun students(r: Request, course: JsonObject?) = course?.strings("student_ids").orEmpty()
        .mapNotNull { r.store.user(it) }.map { json("id" to it.s("id"), "title" to it.s("full_name")) }

    private fun questions(r: Request, assignmentId: String?) =
        r.store.rows("assignment_questions") { it.s("assignment_id") == assignmentId }

    /** The ids a draft of the assignment may carry: its questions and their sub-questions. */
    private fun questionIds(r: Request, assignmentId: String?): Set<String?> = questions(r, assignmentId).flatMap { q ->
        listOf(q.s("id")) + (q.getAsJsonObject("sub_questions")?.getAsJsonArray("questions")?.map { it.asJsonObject.s("id") } ?: emptyList())
    }.toSet()

    /** The assignment a question or sub-question belongs to. */
    private fun owner(r: Request, questionId: String?): String? = r.store.rows("assignment_questions").firstOrNull {
        it.s("id") == questionId || it.getAsJsonObject("sub_questions")?.getAsJsonArray("questions")?.any { s -> s.asJsonObject.s("id") == questionId } == true
    }?.s("assignment_id")

    private fun answer(r: Request, user: String?, questionId: String?) =
        r.store.rows("assignment_answers") { it.s("user_id") == user && it.s("question_id") == questionId }.firstOrNull()?.s("answer")

    private fun saveAnswer(r: Request, user: String?, questionId: String, answer: String?) {
        val rows = r.store.table("assignment_answers")
        synchronized(rows) {
            rows.removeAll { it.s("user_id") == user && it.s("question_id") == questionId }
            if (answer != null) rows += json("user_id" to user, "question_id" to questionId, "answer" to answer)
        }
    }

    private fun submission(r: Request, assignmentId: String?, user: String?): JsonObject =
        r.store.rows("assignment_submissions") { it.s("assignment_id") == assignmentId && it.s("user_id") == user }.firstOrNull()
            ?: r.store.insert("assignment_submissions", json("assignment_id" to assignmentId, "user_id" to user, "status" to "draft"))

    /** The user's state of an assignment: graded once submitted, else the seeded state (launch by default). */
    private fun status(r: Request, row: JsonObject, user: String?): String? {
        if (user == null || r.user.s("role_id") == TEACHER) return null
        val submission = r.store.rows("assignment_submissions") { it.s("assignment_id") == row.s("id") && it.s("user_id") == user }.firstOrNull()
        if (submission?.s("status") == "graded") return "submission_grade"
        return row.getAsJsonObject("statuses")?.s(user) ?: "launch"
    }

    private fun view(r: Request, row: JsonObject, user: String?): JsonObject {
        val course = course(r, row.s("course_id"))
        val submission = user?.let { r.store.rows("assignment_submissions") { s -> s.s("assignment_id") == row.s("id") && s.s("user_id") == it }.firstOrNull() }
        return json(
            "id" to row.s("id"), "title" to row.s("title"), "type" to row.s("type"), "status" to status(r, row, user),
            "course_id" to row.s("course_id"), "course_title" to course?.s("course_title"),
            "teacher_user_id" to row.s("teacher_user_id"), "teacher_name" to r.store.user(row.s("teacher_user_id"))?.s("full_name"),
            "full_name" to r.store.user(row.s("teacher_user_id"))?.s("full_name"),
            "co_teacher" to (row.s("teacher_user_id") != course?.s("teacher_user_id")),
            "publishing_datetime" to row.s("publishing_datetime"), "due_datetime" to row.s("due_datetime"),
            "duration" to row.s("duration")?.toLongOrNull(), "total_mark" to row.s("total_mark"), "mark" to row.s("total_mark"),
            "comments" to row.s("comments"), "multiple_submissions" to row.b("allow_multiple_submissions"),
            "allow_multiple_submissions" to row.b("allow_multiple_submissions"), "max_submissions" to row.s("max_submissions_allowed"),
            "max_submissions_allowed" to row.s("max_submissions_allowed"), "student_submissions" to if (submission?.s("status") == "graded") 1 else 0,
            "submission_id" to submission?.s("id"), "score" to (submission?.s("score")?.toFloatOrNull() ?: 0f),
            "view_answers" to row.b("view_answers"), "show_hints" to row.b("show_hints"), "show_responses" to row.b("show_responses"),
            "passing_percentage" to row.s("passing_percentage")?.takeIf { it.isNotEmpty() }, "preparation_id" to row.s("preparation_id"),
            "question_time" to row.s("question_time"), "time_limit" to row.s("duration"), "published" to true, "can_edit" to (r.session!!.userId == row.s("teacher_user_id"))
        )
    }

    private fun question(r: Request, q: JsonObject, user: String?, showAnswers: Boolean): JsonObject {
        val out = json(
            "id" to q.s("id"), "text" to q.s("text"), "type" to q.s("type"), "question_hint" to q.s("question_hint"),
            "correct_answer_response" to q.s("correct_answer_response"), "wrong_answer_response" to q.s("wrong_answer_response"),
            "attachment_url" to q.s("attachment_url")?.replace("http://localhost/", "http://${r.headers["host"]}/"), "position" to q.get("position"), "choices" to q.get("choices"),
            "show_answer_state" to showAnswers, "correct_answer" to if (showAnswers) q.s("correct_answer") else null,
            "student_answer" to if (showAnswers) answer(r, user, q.s("id")) else null
        )
        q.getAsJsonObject("sub_questions")?.let { sub ->
            out.add("sub_questions", json(
                "choices" to sub.get("choices"),
                "questions" to sub.getAsJsonArray("questions").map { it.asJsonObject }.map { s ->
                    json("id" to s.s("id"), "text" to s.s("text"), "show_answer_state" to showAnswers,
                        "correct_answer" to if (showAnswers) s.s("correct_answer") else null,
                        "student_answer" to if (showAnswers) answer(r, user, s.s("id")) else null)
                }
            ))
        }
        return out
    }

    /** The form's own rules again: a course of the teacher's and a title. */
    private fun check(r: Request): Reply? {
        if (r.user.s("role_id") != TEACHER) return Reply.refuse(403, "Only teachers create assignments")
        val course = course(r, r.str("course_id"))
        if (course == null || course.s("teacher_user_id") != r.session!!.userId) return Reply.refuse(422, "Choose one of your courses")
        if (r.str("title").isNullOrBlank()) return Reply.refuse(422, "The title is required")
        return null
    }

    private fun fill(r: Request, row: JsonObject) {
        row.addProperty("course_id", r.str("course_id"))
        row.addProperty("title", r.str("title")?.trim())
        row.addProperty("type", if (r.str("type") == "1") "Exam" else "Homework")
        listOf("publishing_datetime", "due_datetime", "duration", "passing_percentage", "preparation_id", "max_submissions_allowed", "total_mark", "question_time")
            .forEach { key -> r.str(key)?.takeIf { it.isNotEmpty() && it != "null" }?.let { row.addProperty(key, it) } }
        row.addProperty("allow_multiple_submissions", r.str("allow_multiple_submissions") == "true")
        row.add("entries", toJson(r.list("entries")))
        listOf("0" to "show_responses", "1" to "show_hints", "2" to "view_answers").forEach { (i, key) ->
            row.addProperty(key, r.str("option_$i") == "true")
        }
    }
}

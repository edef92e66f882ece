// Stand-in of the school server: attachments (RemoteAttachmentDao) and the S3 bucket their files go
// to (RemoteAttachmentAmazonS3Dao). An attachment belongs to a course; likes, "understand" marks,
// rates, comments and the answers to the questions of its video assessment are kept per user. An
// upload is an S3 multipart upload: initiate hands out one presigned URL per part, each PUT part is
// kept and answered with its ETag, complete joins the parts in order, and upload registers the
// attachment with the S3 key of its file.
package com.dratelin.server

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

object AttachmentRoutes : RouteSet {

    /** Upload id -> part number -> bytes; completed objects by key. */
    private val uploads = ConcurrentHashMap<String, ConcurrentHashMap<Int, ByteArray>>()
    private val uploadKeys = ConcurrentHashMap<String, String>()
    val objects = ConcurrentHashMap<String, ByteArray>()

    override fun register(router: Router) {
        router.post("attachments/details") { r ->
            val row = find(r) ?: return@post Reply.refuse(404, "Not found")
            Reply.ok(view(r, row))
        }

        router.post("attachments/read") { r ->
            val row = find(r) ?: return@post Reply.refuse(404, "Not found")
            if (r.store.rows("attachment_reads") { it.s("attachment_id") == row.s("id") && it.s("user_id") == me(r) }.isEmpty()) {
                r.store.insert("attachment_reads", json("attachment_id" to row.s("id"), "user_id" to me(r)))
            }
            Reply.done()
        }

        // type 1 is a like, 2 an "understand"; a second call takes the reaction back.
        router.post("attachments/reaction") { r ->
            val row = find(r) ?: return@post Reply.refuse(404, "Not found")
            val type = r.str("type") ?: return@post Reply.refuse(422, "type is required")
            val table = r.store.table("attachment_reactions")
            synchronized(table) {
                val mine = table.filter { it.s("attachment_id") == row.s("id") && it.s("user_id") == me(r) && it.s("type") == type }
                if (mine.isEmpty()) table += json("attachment_id" to row.s("id"), "user_id" to me(r), "type" to type) else table.removeAll(mine)
            }
            Reply.done()
        }

        router.post("attachments/rate") { r ->
            val row = find(r, r.str("model_id")) ?: return@post Reply.refuse(404, "Not found")
            val value = r.str("value")?.toFloatOrNull()?.takeIf { it in 1f..5f } ?: return@post Reply.refuse(422, "The rate must be 1 to 5")
            val table = r.store.table("attachment_rates")
            synchronized(table) {
                table.removeAll { it.s("attachment_id") == row.s("id") && it.s("user_id") == me(r) }
                table += json("attachment_id" to row.s("id"), "user_id" to me(r), "value" to value)
            }
            Reply.ok(json("new_rating" to rate(r, row.s("id"))))
        }

        // Newest first; "p" is the page (10 a page).
        router.post("attachments/comments") { r ->
            val row = find(r) ?: return@post Reply.refuse(404, "Not found")
            val all = r.store.rows("attachment_comments") { it.s("attachment_id") == row.s("id") }.sortedByDescending { it.s("created") }
            val page = all.page(r.int("p", 1), 10)
            Reply.ok(json("comments" to page, "count" to all.size), if (all.isEmpty()) "No Results" else "Success")
        }

        router.post("attachments/comments/add") { r ->
            val row = find(r) ?: return@post Reply.refuse(404, "Not found")
            val text = r.str("text")?.trim().orEmpty()
            if (text.isEmpty()) return@post Reply.refuse(422, "The comment is required")
            r.store.insert("attachment_comments", json(
                "attachment_id" to row.s("id"), "text" to text, "title" to r.str("title"), "user_id" to me(r),
                "full_name" to r.user.s("full_name"), "image_url" to r.user.s("image_url"), "created" to now(r)
            ))
            Reply.done()
        }

        router.post("attachments/assessment/questions") { r ->
            val questions = r.store.rows("attachment_questions") { it.s("assignment_id") == r.str("assessment_id") }.map { q ->
                json("id" to q.s("id"), "assignment_id" to q.s("assignment_id"), "title" to q.s("title"),
                    "answers" to q.getAsJsonArray("answers")?.map { a -> json("id" to a.asJsonObject.s("id"), "title" to a.asJsonObject.s("title")) })
            }
            Reply.ok(json("questions" to questions), if (questions.isEmpty()) "No Results" else "Success")
        }

        // answers[i][question_id] and answers[i][text] (the chosen answer's id); a new submission replaces the last.
        router.post("attachments/assessment/answers") { r ->
            val assessment = r.str("assignment_id") ?: return@post Reply.refuse(422, "assignment_id is required")
            val table = r.store.table("attachment_answers")
            synchronized(table) {
                table.removeAll { it.s("assignment_id") == assessment && it.s("user_id") == me(r) }
                r.params.keySet().filter { it.startsWith("answers[") && it.endsWith("[question_id]") }.forEach { key ->
                    val index = key.substringAfter('[').substringBefore(']')
                    table += json("assignment_id" to assessment, "user_id" to me(r), "question_id" to r.str(key), "answer_id" to r.str("answers[$index][text]"))
                }
            }
            Reply.done()
        }

        router.post("attachments/assessment/grade") { r ->
            val assessment = r.str("assignment_id")
            val questions = r.store.rows("attachment_questions") { it.s("assignment_id") == assessment }
            if (questions.isEmpty()) return@post Reply.refuse(404, "Not found")
            val answers = r.store.rows("attachment_answers") { it.s("assignment_id") == assessment && it.s("user_id") == me(r) }
            val right = questions.count { q -> answers.any { it.s("question_id") == q.s("id") && it.s("answer_id") == q.s("correct_answer_id") } }
            Reply.ok(json("mark" to right.toString(), "display_mark" to "$right/${questions.size}"))
        }

        // What the add form offers for a course: its lectures (sections), students, libraries and preparations.
        router.post("attachments/data") { r ->
            val course = r.store.rows("courses") { it.s("course_id") == r.str("course_id") }.firstOrNull()
            val students = course?.strings("student_ids").orEmpty().mapNotNull { r.store.user(it) }
                .map { json("id" to it.s("id"), "title" to it.s("full_name")) }
            Reply.ok(json(
                "lectures" to course?.get("lectures"),
                "students" to students,
                "libraries" to r.store.rows("attachment_libraries") { it.s("school_id") == r.schoolId() }.map { json("id" to it.s("id"), "title" to it.s("title")) },
                "preparations" to r.store.rows("course_preparations") { it.s("course_id") == r.str("course_id") }.map { json("id" to it.s("id"), "title" to it.s("title")) },
                "upload_from" to listOf(1)
            ))
        }

        // file[name], file[content_type], module and parts[i][number|size]: one presigned URL a part.
        router.post("attachments/chunks/initiate") { r ->
            val name = r.str("file[name]") ?: return@post Reply.refuse(422, "file[name] is required")
            val numbers = r.params.keySet().filter { it.startsWith("parts[") && it.endsWith("[number]") }.mapNotNull { r.str(it)?.toIntOrNull() }.sorted()
            if (numbers.isEmpty()) return@post Reply.refuse(422, "parts are required")
            val uploadId = r.store.newId()
            val key = "${r.str("module") ?: "attachment"}/$uploadId/$name"
            uploads[uploadId] = ConcurrentHashMap()
            uploadKeys[uploadId] = key
            val host = "http://${r.headers["host"]}"
            Reply.ok(json("key" to key, "uploadId" to uploadId, "parts" to numbers.map {
                json("number" to it, "partUploadUrl" to "$host/s3/$uploadId/$it?X-Amz-Signature=${sign(uploadId, it)}")
            }))
        }

        // The presigned PUT of one part: kept, answered with the part's ETag (its MD5).
        router.add("PUT", "s3/{upload}/{part}", Access.PUBLIC) { r ->
            val upload = uploads[r.str("upload")] ?: return@add Reply.fail(404, 404, "NoSuchUpload")
            val part = r.str("part")?.toIntOrNull() ?: return@add Reply.fail(400, 400, "Bad part")
            // The check here is only a truncated MD5 of the upload id and part number, and the URL
            // carries no expiry. S3 instead checks a SigV4 HMAC signature over the request, using
            // the credential, date and signed headers given in the query, and refuses the URL once
            // its X-Amz-Expires time has passed.
            if (r.str("X-Amz-Signature") != sign(r.str("upload")!!, part)) return@add Reply.fail(403, 403, "SignatureDoesNotMatch")
            upload[part] = r.raw
            Reply(200, "", mapOf("ETag" to "\"${etag(r.raw)}\""))
        }

        // The file of a seeded attachment (att_url http://localhost/<dir>/<name>): its title as the bytes.
        for (dir in listOf("videos", "files")) router.get("$dir/{name}", Access.PUBLIC) { r ->
            val row = r.store.rows("attachments") { it.s("att_url") == "http://localhost/$dir/${r.str("name")}" }.firstOrNull()
                ?: return@get Reply.fail(404, 404, "Not found")
            Reply(200, "${row.s("title")}\n")
        }

        // A completed file of the bucket, by its key (module/upload id/name).
        router.get("s3/objects/{module}/{upload}/{name}", Access.PUBLIC) { r ->
            val bytes = objects["${r.str("module")}/${r.str("upload")}/${r.str("name")}"] ?: return@get Reply.fail(404, 404, "NoSuchKey")
            // The stored bytes are decoded as UTF-8 text before they are sent. Content that is not
            // valid UTF-8, such as video, does not come back byte for byte, whereas S3 returns the
            // object's bytes unchanged.
            Reply(200, String(bytes, Charsets.UTF_8))
        }

        router.post("attachments/chunks/parts") { r ->
            val upload = uploads[r.str("upload_id")] ?: return@post Reply.refuse(404, "Not found")
            Reply.ok(json("parts" to upload.entries.sortedBy { it.key }.map { json("number" to it.key, "ETag" to "\"${etag(it.value)}\"") }))
        }

        // key, uploadId and parts[n] = ETag: every part must be there with its ETag.
        router.post("attachments/chunks/complete") { r ->
            val uploadId = r.str("uploadId") ?: r.str("upload_id") ?: return@post Reply.refuse(422, "uploadId is required")
            val upload = uploads[uploadId] ?: return@post Reply.refuse(404, "Not found")
            if (uploadKeys[uploadId] != r.str("key")) return@post Reply.refuse(422, "The key does not match the upload")
            val sent = r.params.keySet().filter { it.startsWith("parts[") }
                .associate { (it.substringAfter('[').substringBefore(']').toIntOrNull() ?: -1) to r.str(it)?.trim('"') }
            // This stub refuses with HTTP 422 when any part that was put is not matched, and it
            // sets no minimum part size. S3 answers InvalidPart with HTTP 400 and InvalidPartOrder
            // when the list is not ascending. S3 also rejects any part other than the last that is
            // under 5 MiB (EntityTooSmall), and it completes from only the listed parts,
            // discarding the rest.
            if (upload.isEmpty() || upload.any { (n, bytes) -> sent[n] != etag(bytes) && sent[n - 1] != etag(bytes) }) {
                return@post Reply.refuse(422, "InvalidPart")
            }
            objects[uploadKeys[uploadId]!!] = upload.entries.sortedBy { it.key }.map { it.value }.fold(ByteArray(0)) { a, b -> a + b }
            uploads.remove(uploadId)
            Reply.done()
        }

        // Shares an attachment to the partner library, under the grade and subject of the chosen course.
        router.post("attachments/partner-library/share") { r ->
            val attachment = r.store.rows("attachments") { it.s("id") == r.str("attachment_id") }.firstOrNull() ?: return@post Reply.refuse(404, "Not found")
            val course = r.store.rows("courses") { it.s("course_id") == r.str("course_id") }.firstOrNull() ?: return@post Reply.refuse(422, "The course is required")
            val title = r.str("title")?.trim().takeUnless { it.isNullOrEmpty() } ?: attachment.s("title")
            r.store.insert("partner_content", json(
                "title" to title, "attachment_title" to title, "type" to attachment.s("type"), "description" to r.str("description"), "attachment_id" to attachment.s("id"),
                "grade_id" to course.s("grade_id"), "subject_id" to course.s("subject"), "publish_date" to r.str("publish_date"),
                "content_type" to attachment.s("content_type"), "att_url" to attachment.s("att_url"), "user_id" to me(r), "created" to now(r)
            ))
            Reply.done()
        }

        // Registers an attachment: a link, or a file already completed in the bucket (origianlFileKey).
        router.post("attachments/upload") { r ->
            val title = r.str("title")?.trim().orEmpty()
            if (title.isEmpty()) return@post Reply.refuse(422, "The title is required")
            val fileKey = r.str("origianlFileKey") ?: r.str("files[main_attachment][original_key]")
            if (fileKey != null && !objects.containsKey(fileKey)) return@post Reply.refuse(422, "The file was not uploaded")
            val course = r.store.rows("courses") { it.s("course_id") == r.str("course_id") }.firstOrNull()
            r.store.insert("attachments", json(
                "course_id" to r.str("course_id"), "course_title" to course?.s("course_title"), "school_id" to r.schoolId(),
                "type" to when (r.str("type")) { "Video" -> "videos"; "Material" -> "materials"; null -> "materials"; else -> r.str("type") }, "attachment_title" to title, "title" to title,
                "description" to (r.str("description") ?: r.str("comments")), "content_type" to (r.str("content_type")?.takeIf { it.isNotEmpty() }?.let(::contentType) ?: if (fileKey == null) "WEBSITE" else "VIDEO"),
                "att_url" to (fileKey?.let { "http://${r.headers["host"]}/s3/objects/$it" } ?: r.str("url") ?: r.str("youtube_url[main_attachment]") ?: r.str("vimeo_url[main_attachment]")),
                "user_id" to me(r), "teacher_full_name" to r.user.s("full_name"), "created" to now(r), "allow_download" to "1",
                "attachment_setting" to r.str("consider_watched")?.let { json("consider_watched" to it) }
            ))
            Reply.done()
        }
    }

    private fun me(r: Request) = r.session!!.userId

    /** The app sends the file's MIME type; lists carry the content type it reads (VIDEO, PDF, ...). */
    private fun contentType(mime: String) = if ('/' !in mime) mime else when (mime.substringBefore('/')) {
        "video" -> "VIDEO"; "image" -> "IMAGE"; "audio" -> "AUDIO"; else -> if (mime.endsWith("/pdf")) "PDF" else "DOCUMENT"
    }

    /** An attachment, or a partner content item (liked and rated the same way). */
    private fun find(r: Request, id: String? = r.str("attachment_id")): JsonObject? =
        (r.store.rows("attachments") { it.s("id") == id } + r.store.rows("partner_content") { it.s("id") == id }).firstOrNull()

    private fun now(r: Request) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(java.util.Date(r.store.now()))

    private fun rate(r: Request, id: String?): String {
        val rates = r.store.rows("attachment_rates") { it.s("attachment_id") == id }.mapNotNull { it.s("value")?.toFloatOrNull() }
        return if (rates.isEmpty()) "0" else "%.1f".format(java.util.Locale.ENGLISH, rates.average())
    }

    /** An attachment as the app reads it, with the caller's own reactions and rate. */
    fun view(r: Request, row: JsonObject): JsonObject {
        val id = row.s("id")
        val reactions = r.store.rows("attachment_reactions") { it.s("attachment_id") == id }
        val myRate = r.store.rows("attachment_rates") { it.s("attachment_id") == id && it.s("user_id") == me(r) }.firstOrNull()
        return row.deepCopy().apply {
            addProperty("likes", reactions.count { it.s("type") == "1" })
            addProperty("like_count", reactions.count { it.s("type") == "1" })
            addProperty("understand_count", reactions.count { it.s("type") == "2" })
            addProperty("i_likes", reactions.any { it.s("type") == "1" && it.s("user_id") == me(r) })
            addProperty("i_understand", reactions.any { it.s("type") == "2" && it.s("user_id") == me(r) })
            addProperty("read_count", r.store.rows("attachment_reads") { it.s("attachment_id") == id }.size)
            // Both libraries open a website's "comments" as its address.
            addProperty("comments", if (row.s("content_type") == "WEBSITE") row.s("att_url") else r.store.rows("attachment_comments") { it.s("attachment_id") == id }.size.toString())
            addProperty("rate", rate(r, id))
            addProperty("i_rated", myRate != null)
            addProperty("my_rate", myRate?.s("value"))
            // Seeded files live on this server; a partner video's address is its stream link.
            addProperty("att_url", (row.s("att_url") ?: row.s("stream_link"))?.replace("http://localhost/", "http://${r.headers["host"]}/"))
        }
    }

    private fun sign(uploadId: String, part: Int) = etag("$uploadId/$part".toByteArray()).take(16)

    private fun etag(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}

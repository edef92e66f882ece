// Stand-in of the school server: the signed-in student's e-portfolio (RemoteEPortfolioDao). An
// entry belongs to its user; it has a type and a sharing level from the seed, optional cover image
// and attachment uploads (the attachment also as an attachment row, opened like any other), a view
// count and comments.
package com.dratelin.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object EPortfolioRoutes : RouteSet {

    private const val PAGE_SIZE = 10

    override fun register(router: Router) {
        // Newest first; pages ("p") start at 1.
        router.post("eportfolio/list") { r ->
            val mine = r.store.rows("eportfolios") { it.s("user_id") == r.session!!.userId }.sortedByDescending { it.s("created") }
            val page = mine.page(r.int("p", 1), PAGE_SIZE).map { json("eportfolio" to entry(r, it)) }
            Reply.ok(page, if (mine.isEmpty()) "No Results" else "Success")
        }

        // The owner, or anyone when the entry is shared (sharing level other than "1", private),
        // may read it; a reader other than the owner adds a view.
        router.get("eportfolio/details") { r ->
            val row = r.store.rows("eportfolios") { it.s("id") == r.str("id") }.firstOrNull()
                ?: return@get Reply.refuse(404, "E-portfolio not found")
            val owner = row.s("user_id") == r.session!!.userId
            if (!owner && row.s("sharing_status") == "1") return@get Reply.refuse(403, "This e-portfolio is private")
            if (!owner) synchronized(row) { row.addProperty("total_views", (row.s("total_views")?.toIntOrNull() ?: 0) + 1) }
            Reply.ok(json("eportfolio" to entry(r, row)))
        }

        router.post("eportfolio/delete") { r ->
            val rows = r.store.table("eportfolios")
            val removed = synchronized(rows) { rows.removeIf { it.s("id") == r.str("post_id") && it.s("user_id") == r.session!!.userId } }
            if (!removed) return@post Reply.refuse(404, "E-portfolio not found")
            val comments = r.store.table("eportfolio_comments")
            synchronized(comments) { comments.removeIf { it.s("post_id") == r.str("post_id") } }
            Reply.done("E-portfolio deleted")
        }

        // Newest first; pages ("p") start at 1.
        router.post("eportfolio/comments") { r ->
            readable(r, r.str("post_id"))?.let { return@post it }
            val comments = r.store.rows("eportfolio_comments") { it.s("post_id") == r.str("post_id") }.sortedByDescending { it.s("created") }
            val page = comments.page(r.int("p", 1), PAGE_SIZE).map { c ->
                val writer = r.store.user(c.s("user_id"))
                json("id" to c.s("id"), "comment" to c.s("comment"), "created" to c.s("created"),
                    "created_by_name" to writer?.s("full_name"), "created_by_image" to writer?.s("image_url"))
            }
            Reply.ok(page, if (comments.isEmpty()) "No Results" else "Success")
        }

        router.post("eportfolio/comments/add") { r ->
            readable(r, r.str("post_id"))?.let { return@post it }
            val text = r.str("comment")?.trim().orEmpty()
            if (text.isEmpty()) return@post Reply.refuse(400, "The comment is empty")
            r.store.insert("eportfolio_comments", json("post_id" to r.str("post_id"), "user_id" to r.session!!.userId,
                "comment" to text, "created" to now(r)))
            Reply.done("Comment added")
        }

        router.get("eportfolio/types") { r -> Reply.ok(r.store.rows("eportfolio_types").map { json("id" to it.s("id"), "name" to it.s("name")) }) }

        router.get("eportfolio/sharing-levels") { r ->
            Reply.ok(r.store.rows("eportfolio_sharing_levels").map { json("id" to it.s("id"), "name" to it.s("name")) })
        }

        // Adds an entry, or edits the user's entry given by "id". Title, details and brief are
        // required; type and sharing level must be known ("-1": none chosen); the "attachment" and
        // "PhotoFile" parts are kept as uploads.
        router.post("eportfolio/save") { r ->
            val fields = listOf("title", "details", "brief")
            fields.firstOrNull { r.str(it).isNullOrBlank() || r.str(it) == "null" }?.let { return@post Reply.refuse(400, "$it is required") }
            val type = r.str("type_id")?.takeUnless { it == "-1" || it == "null" }
            val sharing = r.str("sharing_status")?.takeUnless { it == "-1" || it == "null" }
            if (type != null && r.store.rows("eportfolio_types") { it.s("id") == type }.isEmpty()) return@post Reply.refuse(400, "Unknown type")
            if (sharing != null && r.store.rows("eportfolio_sharing_levels") { it.s("id") == sharing }.isEmpty())
                return@post Reply.refuse(400, "Unknown sharing level")
            val id = r.str("id")
            val row = if (id != null) {
                r.store.rows("eportfolios") { it.s("id") == id && it.s("user_id") == r.session!!.userId }.firstOrNull()
                    ?: return@post Reply.refuse(404, "E-portfolio not found")
            } else {
                r.store.insert("eportfolios", json("user_id" to r.session!!.userId, "created" to now(r), "total_views" to 0))
            }
            synchronized(row) {
                fields.forEach { row.addProperty(it, r.str(it)) }
                row.addProperty("date", r.str("date")?.takeUnless { it == "null" })
                row.addProperty("type_id", type)
                row.addProperty("sharing_status", sharing)
                row.addProperty("course_id", r.str("course_id")?.takeUnless { it == "-1" || it == "null" })
                upload(r, "attachment")?.let { row.addProperty("attachment_id", attachment(r, it).s("id")) }
                upload(r, "PhotoFile")?.let { row.addProperty("image", url(r, it)) }
            }
            Reply.done(if (id != null) "E-portfolio edited" else "E-portfolio added")
        }
    }

    /** The entry as the app reads it, with the owner's avatar. */
    private fun entry(r: Request, row: JsonObject): JsonObject {
        val view = row.deepCopy()
        view.remove("user_role_id")
        view.addProperty("avatar", r.store.user(row.s("user_id"))?.s("image_url"))
        if (!view.has("total_views")) view.addProperty("total_views", 0)
        return view
    }

    private fun readable(r: Request, id: String?): Reply? {
        val row = r.store.rows("eportfolios") { it.s("id") == id }.firstOrNull() ?: return Reply.refuse(404, "E-portfolio not found")
        if (row.s("user_id") != r.session!!.userId && row.s("sharing_status") == "1") return Reply.refuse(403, "This e-portfolio is private")
        return null
    }

    private fun upload(r: Request, part: String): JsonObject? {
        val file = r.params.get(part)?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        return r.store.insert("uploads", json("user_id" to r.session!!.userId, "filename" to file.s("filename"),
            "content_type" to file.s("content_type"), "content" to file.s("content")))
    }

    /** The entry's file as an attachment that attachments/details answers, its bytes kept in the bucket stand-in. */
    private fun attachment(r: Request, upload: JsonObject): JsonObject {
        val key = "eportfolio/${upload.s("id")}/${upload.s("filename")}"
        AttachmentRoutes.objects[key] = java.util.Base64.getDecoder().decode(upload.s("content").orEmpty())
        return r.store.insert("attachments", json("school_id" to r.schoolId(), "type" to "eportfolio", "attachment_title" to r.str("title"),
            "title" to r.str("title"), "content_type" to if (upload.s("content_type") == "application/pdf") "PDF" else "DOCUMENT",
            "att_url" to "http://${r.headers["host"]}/s3/objects/$key", "user_id" to r.session!!.userId, "created" to now(r), "allow_download" to "1"))
    }

    private fun url(r: Request, upload: JsonObject) = "http://${r.headers["host"]}/uploads/${upload.s("id")}/${upload.s("filename")}"

    private fun now(r: Request) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(r.store.now()))
}

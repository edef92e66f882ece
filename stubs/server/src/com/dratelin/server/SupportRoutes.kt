// Stand-in of the school server: support tickets (RemoteSupportDao). A user sees the tickets they
// created; the option lists (types, modules, priorities, statuses) come from the seed.
package com.dratelin.server

import com.google.gson.JsonObject

object SupportRoutes : RouteSet {

    private const val PAGE = 10

    override fun register(router: Router) {
        // "title" searches the title; "status" (by-status only) keeps one status; pages start at 1.
        router.post("support/tickets") { r -> list(r, null) }
        router.post("support/tickets/by-status") { r -> list(r, r.str("status")) }

        router.get("support/ticket") { r ->
            val ticket = mine(r, r.str("ticket_id")) ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(view(r, ticket))
        }

        router.post("support/comments") { r ->
            val ticket = mine(r, r.str("ticket_id")) ?: return@post Reply.refuse(404, "Not found")
            val comments = r.store.rows("support_comments") { it.s("ticket_id") == ticket.s("id") }
                .sortedByDescending { it.s("created_at") }.page(r.int("p", 1), PAGE)
            Reply.ok(comments.map { c ->
                val user = r.store.user(c.s("user_id"))
                json("id" to c.s("id"), "full_name" to user?.s("full_name"), "image" to user?.s("image_url"),
                    "post_content" to c.s("body"), "created_at" to c.s("created_at"),
                    "comment_attachment" to c.strings("attachments"))
            }, if (comments.isEmpty()) "No Results" else "Success")
        }

        router.post("support/comments/add") { r ->
            val ticket = mine(r, r.str("ticket_id")) ?: return@post Reply.refuse(404, "Not found")
            val body = r.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@post Reply.refuse(422, "The comment is empty")
            r.store.insert("support_comments", json("ticket_id" to ticket.s("id"), "user_id" to r.session!!.userId,
                "body" to body, "created_at" to now(r)))
            Reply.done()
        }

        router.post("support/tickets/add") { r ->
            val title = r.str("title")?.trim().orEmpty()
            val body = r.str("body")?.trim().orEmpty()
            if (title.isEmpty() || body.isEmpty()) return@post Reply.refuse(422, "Title and description are required")
            if (option(r, "support_types", r.str("type")) == null) return@post Reply.refuse(422, "Choose a type")
            if (option(r, "support_modules", r.str("module")) == null) return@post Reply.refuse(422, "Choose a module")
            val files = r.params.keySet().filter { it.startsWith("attachments[") }.mapNotNull { r.params.getAsJsonObject(it) }
            val ticket = r.store.insert("support_tickets", json(
                "creator_id" to r.session!!.userId, "title" to title, "body" to body, "url" to r.str("url")?.takeIf { it != "null" },
                "type" to r.str("type"), "module" to r.str("module"), "priority" to r.str("priority"), "status" to "1",
                "school_id" to (if (r.str("general_problem") == "1") null else r.str("school_id")), "created" to now(r)))
            files.forEach { f -> r.store.insert("support_files", f.deepCopy().apply { addProperty("ticket_id", ticket.s("id")) }) }
            Reply.done()
        }

        router.get("support/attachments/{id}/{name}", Access.PUBLIC) { r ->
            val file = r.store.rows("support_files") { it.s("id") == r.str("id") }.firstOrNull() ?: return@get Reply.fail(404, 404, "Not found")
            Reply.file(file)
        }

        listOf("types", "modules", "priorities", "statuses").forEach { name ->
            router.get("support/$name") { r -> Reply.ok(r.store.rows("support_$name").map { json("id" to it.s("id"), "title" to it.s("title")) }) }
        }

        // Changes one field of my ticket to an option of its list.
        mapOf("status" to "support_statuses", "module" to "support_modules", "type" to "support_types", "priority" to "support_priorities")
            .forEach { (field, table) ->
                router.post("support/ticket/$field") { r ->
                    val ticket = mine(r, r.str("ticket_id")) ?: return@post Reply.refuse(404, "Not found")
                    option(r, table, r.str(field)) ?: return@post Reply.refuse(422, "Unknown $field")
                    synchronized(r.store.table("support_tickets")) { ticket.addProperty(field, r.str(field)) }
                    Reply.done()
                }
            }
    }

    private fun list(r: Request, status: String?): Reply {
        val title = r.str("title")?.trim().orEmpty()
        val found = r.store.rows("support_tickets") {
            it.s("creator_id") == r.session!!.userId && (status == null || it.s("status") == status) &&
                (title.isEmpty() || it.s("title").orEmpty().contains(title, true))
        }.sortedByDescending { it.s("created") }
        val page = found.page(r.int("p", 1), PAGE)
        return Reply.ok(page.map { view(r, it) }, if (page.isEmpty()) "No Results" else "Success")
    }

    private fun mine(r: Request, id: String?): JsonObject? =
        r.store.rows("support_tickets") { it.s("id") == id && it.s("creator_id") == r.session!!.userId }.firstOrNull()

    private fun option(r: Request, table: String, id: String?) = r.store.rows(table) { it.s("id") == id }.firstOrNull()

    private fun now(r: Request) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(java.util.Date(r.store.now()))

    private fun view(r: Request, t: JsonObject): JsonObject {
        val creator = r.store.user(t.s("creator_id"))
        val id = t.s("id")
        return json(
            "ticket_id" to id, "ticket_title" to t.s("title"), "body" to t.s("body"), "problem_link" to t.s("url"),
            "creator_id" to t.s("creator_id"), "creator_name" to creator?.s("full_name"), "avatar" to creator?.s("image_url"),
            "status_id" to t.s("status"), "status_title" to option(r, "support_statuses", t.s("status"))?.s("title"),
            "priority_title" to option(r, "support_priorities", t.s("priority"))?.s("title"),
            "type_title" to option(r, "support_types", t.s("type"))?.s("title"),
            "module_title" to option(r, "support_modules", t.s("module"))?.s("title"),
            "team_title" to t.s("team"), "school_name" to r.store.school(t.s("school_id"))?.s("name"),
            "ticket_created_date" to t.s("created"),
            "comments_count" to r.store.rows("support_comments") { it.s("ticket_id") == id }.size.toString(),
            "attachments" to r.store.rows("support_files") { it.s("ticket_id") == id }
                .map { "http://${r.headers["host"]}/support/attachments/${it.s("id")}/${it.s("filename")}" }
        )
    }
}

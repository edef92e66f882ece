// Stand-in of the school server: the mailbox (RemoteMailboxDao). A message is a row of
// mail_messages; every user who holds it has a row of mail_items saying in which of their boxes it
// is (inbox, outbox, draft, archived, trash) and, once moved, which box it came from. The ids the
// app sees are the mail_items ids.
package com.dratelin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MailboxRoutes : RouteSet {

    private const val PAGE_SIZE = 10

    override fun register(router: Router) {
        router.get("mailbox/inbox") { r -> Reply.ok(json("mail" to page(r, "inbox").map { inboxRow(r, it) })) }
        router.get("mailbox/inbox/search") { r -> Reply.ok(json("mail" to page(r, "inbox").map { inboxRow(r, it) })) }
        router.get("mailbox/outbox") { r -> Reply.ok(json("mail" to page(r, "outbox").map { outboxRow(r, it) })) }
        router.get("mailbox/drafts") { r -> Reply.ok(page(r, "draft").map { inboxRow(r, it, idKey = "id") }) }
        router.get("mailbox/archived") { r -> Reply.ok(items(r, "archived").map { inboxRow(r, it) }) }
        router.get("mailbox/trash") { r -> Reply.ok(page(r, "trash").map { inboxRow(r, it, idKey = "id") }) }

        router.get("mailbox/inbox/{id}") { r ->
            val item = ownItem(r) ?: return@get Reply.refuse(404, "Not found")
            item.addProperty("read", true)
            val message = message(r.store, item)
            val sender = r.store.user(message.s("sender_id"))
            Reply.ok(json(
                "id" to item.s("id"), "title" to message.s("title"), "body" to message.s("body"),
                "created" to message.s("created"), "sender_id" to message.s("sender_id"),
                "first_name" to sender?.s("first_name"), "family_name" to sender?.s("family_name"),
                "image_url" to sender?.s("image_url"),
                "has_attachments" to attachments(r, message).isNotEmpty(), "attachments" to attachments(r, message),
                "students" to message.strings("student_ids").mapNotNull { r.store.user(it) }.map {
                    json("name" to it.s("full_name"), "level" to it.s("level"), "section" to it.s("position"))
                }
            ))
        }

        router.get("mailbox/outbox/{id}") { r ->
            val item = ownItem(r) ?: return@get Reply.refuse(404, "Not found")
            val message = message(r.store, item)
            Reply.ok(json("message" to listOf(json(
                "message_details" to json(
                    "id" to item.s("id"), "title" to message.s("title"), "body" to message.s("body"),
                    "created" to message.s("created"),
                    "has_attachments" to attachments(r, message).isNotEmpty(), "attachments" to attachments(r, message)
                ),
                "recipients" to message.strings("recipient_ids").mapNotNull { r.store.user(it) }.map {
                    json("id" to it.s("id"), "first_name" to it.s("first_name"), "family_name" to it.s("family_name"))
                }
            ))))
        }

        // Moves between boxes; the box a message came from is kept so it can go back there.
        router.post("mailbox/{id}/delete") { r -> move(r, "trash") }
        router.post("mailbox/{id}/archive") { r -> move(r, "archived") }
        router.post("mailbox/{id}/restore") { r ->
            val item = ownItem(r) ?: return@post Reply.refuse(404, "Not found")
            item.addProperty("folder", item.s("origin") ?: "inbox")
            Reply.done("Message restored")
        }
        router.post("mailbox/{id}/delete-permanently") { r ->
            val item = ownItem(r) ?: return@post Reply.refuse(404, "Not found")
            val rows = r.store.table("mail_items")
            synchronized(rows) { rows.remove(item) }
            Reply.done("Message deleted")
        }

        router.post("mailbox/reply") { r ->
            val original = ownItem(r, r.str("message_id")) ?: return@post Reply.refuse(404, "Not found")
            val recipient = r.str("recipient_id") ?: message(r.store, original).s("sender_id")
            if (r.store.user(recipient) == null) return@post Reply.refuse(422, "Unknown recipient")
            val title = r.str("title").orEmpty()
            val body = r.str("body").orEmpty()
            if (title.isBlank() || body.isBlank()) return@post Reply.refuse(422, "The subject and the message are required")
            deliver(r, title, body, "0", listOfNotNull(recipient), emptyList(), JsonArray())
            Reply.done("Message sent")
        }

        router.post("mailbox/send") { r -> send(r) }

        // A file of a message: its bytes with its content type, fetched by the system's viewer or
        // download manager (no session), as the seeded attachment files are.
        router.get("mailbox/attachments/{id}", Access.PUBLIC) { r ->
            val file = r.store.rows("mail_messages")
                .flatMap { m -> m.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty() }
                .firstOrNull { it.s("id") == r.pathParams["id"] } ?: return@get Reply.fail(404, 404, "Not found")
            Reply.file(file)
        }

        router.get("mailbox/schools") { r ->
            Reply.ok(schoolsOf(r).map { json("id" to it.s("id"), "title" to it.s("name")) })
        }

        router.get("mailbox/roles") { r ->
            val schools = r.list("school_id").ifEmpty { listOfNotNull(r.schoolId()) }.toSet()
            val present = r.store.rows("users") { it.s("school_id") in schools && it.s("id") != r.session!!.userId }
                .mapNotNull { it.s("role_id") }.toSet()
            val roles = r.store.rows("mail_roles") { it.s("id") in present }
            if (roles.isEmpty()) Reply.refuse(404, "No Results")
            else Reply.ok(roles.map { json("role" to json("id" to it.s("id"), "prefix" to it.s("prefix"), "title" to it.s("title"))) })
        }

        router.get("mailbox/users") { r ->
            val role = r.str("to_role_ids") ?: return@get Reply.refuse(422, "Choose a role")
            val schoolIds = (r.list("school_id").ifEmpty { r.str("school_id")?.split(',').orEmpty() })
                .filter { it.isNotBlank() }.ifEmpty { listOfNotNull(r.schoolId()) }
            val schools = schoolIds.mapNotNull { r.store.school(it) }.map { school ->
                val users = r.store.rows("users") {
                    it.s("role_id") == role && it.s("school_id") == school.s("id") && it.s("id") != r.session!!.userId
                }
                json("id" to school.s("id"), "title" to school.s("name"), "users" to users.map {
                    json("id" to it.s("id"), "school_id" to it.s("school_id"), "title" to it.s("full_name"))
                })
            }
            // Messages to guardians name the students they are about.
            Reply.ok(json("schools" to schools, "students_required" to if (role == "4") "1" else "0"))
        }

        router.get("mailbox/children") { r ->
            val schoolId = r.str("school_id")?.takeIf { it.isNotEmpty() && it != "null" } ?: r.schoolId()
            Reply.ok(r.store.rows("users") { it.s("role_id") == "3" && it.s("school_id") == schoolId }
                .map { json("id" to it.s("id"), "title" to it.s("full_name")) })
        }

        router.get("mailbox/student-groups") { r ->
            Reply.ok(r.store.rows("mail_student_groups") { it.s("teacher_id") == r.session!!.userId }
                .map { json("id" to it.s("id"), "title" to it.s("title")) })
        }
    }

    /**
     * Sends a message (or saves a draft). A draft reopened and sent, or saved again, replaces the
     * old draft. Recipients are the chosen users, or the students of the chosen groups.
     */
    private fun send(r: Request): Reply {
        val title = r.str("title").orEmpty()
        val body = r.str("body").orEmpty()
        if (title.isBlank() || body.isBlank()) return Reply.refuse(422, "The subject and the message are required")
        val draft = r.str("message_id")?.takeIf { it.isNotEmpty() }?.let { ownItem(r, it) }?.takeIf { it.s("folder") == "draft" }
        val attachments = JsonArray()
        r.params.keySet().filter { it.startsWith("attachment[") }.sorted().forEach { key ->
            val file = r.params.getAsJsonObject(key)
            attachments.add(json("id" to r.store.newId(), "name" to file.s("filename"), "size" to file.get("size"),
                "content_type" to file.s("content_type"), "content" to file.s("content")))
        }
        val groups = r.list("groups")
        val recipients = r.list("recipients_ids").ifEmpty {
            r.store.rows("mail_student_groups") { it.s("id") in groups }.flatMap { it.strings("student_ids") }
        }.distinct().filter { r.store.user(it) != null }
        if (r.str("type") == "draft") {
            if (draft != null) {
                val message = message(r.store, draft)
                message.addProperty("title", title)
                message.addProperty("body", body)
                message.addProperty("created", now())
                message.add("recipient_ids", Reply.gson.toJsonTree(recipients))
                message.add("student_ids", Reply.gson.toJsonTree(r.list("student_ids")))
            } else {
                val message = newMessage(r, title, body, r.str("priority") ?: "0", recipients, r.list("student_ids"), attachments)
                r.store.insert("mail_items", json("message_id" to message.s("id"), "owner_id" to r.session!!.userId, "folder" to "draft", "read" to true))
            }
            return Reply.done("Message saved as draft")
        }
        if (recipients.isEmpty()) return Reply.refuse(422, "Choose at least one recipient")
        deliver(r, title, body, r.str("priority") ?: "0", recipients, r.list("student_ids"), attachments)
        if (draft != null) {
            val rows = r.store.table("mail_items")
            synchronized(rows) { rows.remove(draft) }
        }
        return Reply.done("Message sent")
    }

    private fun deliver(r: Request, title: String, body: String, priority: String, recipients: List<String>,
                        students: List<String>, attachments: JsonArray) {
        val message = newMessage(r, title, body, priority, recipients, students, attachments)
        r.store.insert("mail_items", json("message_id" to message.s("id"), "owner_id" to r.session!!.userId, "folder" to "outbox", "read" to true))
        recipients.forEach {
            r.store.insert("mail_items", json("message_id" to message.s("id"), "owner_id" to it, "folder" to "inbox", "read" to false))
        }
    }

    private fun newMessage(r: Request, title: String, body: String, priority: String, recipients: List<String>,
                           students: List<String>, attachments: JsonArray): JsonObject =
        r.store.insert("mail_messages", json(
            "sender_id" to r.session!!.userId, "title" to title, "body" to body, "created" to now(),
            "priority" to priority, "recipient_ids" to recipients, "student_ids" to students, "attachments" to attachments
        ))

    private fun move(r: Request, folder: String): Reply {
        val item = ownItem(r) ?: return Reply.refuse(404, "Not found")
        item.addProperty("origin", item.s("folder"))
        item.addProperty("folder", folder)
        return Reply.done(if (folder == "trash") "Message moved to the trash" else "Message archived")
    }

    /** The user's items in a box, newest first, filtered by the search text (title, body or sender). */
    private fun items(r: Request, folder: String): List<JsonObject> {
        val search = r.str("search").orEmpty().trim()
        return r.store.rows("mail_items") { it.s("owner_id") == r.session!!.userId && it.s("folder") == folder }
            .map { it to message(r.store, it) }
            .filter { (_, m) ->
                search.isEmpty() || listOf(m.s("title"), m.s("body"), r.store.user(m.s("sender_id"))?.s("full_name"))
                    .any { it?.contains(search, ignoreCase = true) == true }
            }
            .sortedByDescending { (_, m) -> m.s("created") }
            .map { it.first }
    }

    private fun page(r: Request, folder: String): List<JsonObject> = items(r, folder).page(r.int("page", 1), PAGE_SIZE)

    private fun ownItem(r: Request, id: String? = r.pathParams["id"]): JsonObject? =
        r.store.rows("mail_items") { it.s("id") == id && it.s("owner_id") == r.session!!.userId }.firstOrNull()

    private fun message(store: Store, item: JsonObject): JsonObject =
        store.rows("mail_messages") { it.s("id") == item.s("message_id") }.first()

    /** A message's files; url is where this server serves each one (mailbox/attachments/{id}). */
    private fun attachments(r: Request, message: JsonObject): List<JsonObject> =
        message.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty().map {
            json("id" to it.s("id"), "name" to it.s("name"), "url" to "http://${r.headers["host"]}/mailbox/attachments/${it.s("id")}")
        }

    private fun inboxRow(r: Request, item: JsonObject, idKey: String = "message_id"): JsonObject {
        val message = message(r.store, item)
        val sender = r.store.user(message.s("sender_id"))
        return json(
            idKey to item.s("id"), "title" to message.s("title"), "body" to message.s("body"),
            "created" to message.s("created"), "full_name" to sender?.s("full_name"),
            "image_url" to sender?.s("image_url"), "read" to item.b("read"), "sender_id" to message.s("sender_id")
        )
    }

    private fun outboxRow(r: Request, item: JsonObject): JsonObject {
        val message = message(r.store, item)
        return json("id" to item.s("id"), "title" to message.s("title"), "body" to message.s("body"), "created" to message.s("created"))
    }

    /** The user's school and the schools under it. */
    private fun schoolsOf(r: Request): List<JsonObject> {
        val own = r.schoolId()
        return r.store.rows("schools") { it.s("id") == own || it.s("parent_id") == own }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}

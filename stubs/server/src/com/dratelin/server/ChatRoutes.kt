// Stand-in of the chat: the school API part (RemoteChatDao: threads, roles, users, blocks) and the
// chat service's REST part (RemoteChatServiceDao: history, uploads, groups, user status). A
// one-to-one thread between users a and b has the id "u<a>-<b>" (smaller id first) and exists
// once its first message is stored; groups are rows of chat_threads. Over the socket.io side
// (SocketIo, namespace /chat) texts and "seen" come in, and every new message, status and block goes out.
package com.dratelin.server

import com.google.gson.JsonObject

object ChatRoutes : RouteSet {

    private const val PAGE = 20

    override fun register(router: Router) {
        // groups=1: the user's conversations, newest first; groups=0: the school's users to chat
        // with. "name" searches the name, "role_id" filters by role, "pagination" is an offset.
        router.get("chat/threads") { r ->
            val me = r.session!!.userId
            val name = r.str("name")?.trim().orEmpty()
            val role = r.str("role_id").orEmpty()
            val all = if (r.str("groups") == "0") {
                r.store.rows("users") { it.s("id") != me && it.s("school_id") == r.user.s("school_id") }
                    .map { threadOf(r, directId(me, it.s("id")!!), it) }
            } else {
                myThreads(r).map { threadOf(r, it.s("thread_id")!!, null) }
                    .sortedByDescending { (it.get("last_message") as? JsonObject)?.s("time")?.toLongOrNull() ?: 0 }
            }
            val found = all.filter {
                (name.isEmpty() || it.s("full_name").orEmpty().contains(name, true)) &&
                    (role.isEmpty() || r.store.user(it.s("user_id"))?.s("role_id") == role && !it.b("group"))
            }
            val offset = r.str("pagination")?.toIntOrNull() ?: 0
            val limit = r.int("limit", 50)
            val page = found.drop(offset).take(limit)
            Reply.raw(json(
                "success" to true, "code" to 200, "message" to if (found.isEmpty()) "No Results" else "Success",
                "data" to page, "pagination" to (offset + limit).takeIf { it < found.size }?.toString()
            ))
        }

        router.post("chat/threads") { r ->
            val other = r.store.user(r.str("user_id")) ?: return@post Reply.refuse(404, "Not found")
            Reply.ok(threadOf(r, r.str("thread_id") ?: directId(r.session!!.userId, other.s("id")!!), other))
        }

        router.get("chat/roles") { r ->
            Reply.ok(r.store.obj("chat").getAsJsonArray("roles"))
        }

        router.post("chat/users/basic") { r ->
            Reply.ok(r.list("user_ids").mapNotNull { r.store.user(it) }.map { userView(it) })
        }

        router.get("chat/groups/{threadId}/participants") { r ->
            val group = group(r) ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(group.strings("members").mapNotNull { r.store.user(it) }.map {
                json("id" to it.s("id"), "user_id" to it.s("id"), "full_name" to it.s("full_name"), "photo_filename" to it.s("photo_file_name"))
            })
        }

        router.get("chat/blocked") { r ->
            val blocked = r.store.rows("chat_blocks") { it.s("user_id") == r.session!!.userId }
                .mapNotNull { r.store.user(it.s("blocked_id")) }.map { userView(it) }
            Reply.ok(blocked, if (blocked.isEmpty()) "No Results" else "Success")
        }

        // Blocks the user, or unblocks an already blocked one; the message says which.
        router.post("chat/blocked/toggle") { r ->
            val me = r.session!!.userId
            val other = r.str("user_id") ?: return@post Reply.refuse(400, "user_id is required")
            val rows = r.store.table("chat_blocks")
            synchronized(rows) {
                val row = rows.firstOrNull { it.s("user_id") == me && it.s("blocked_id") == other }
                if (row != null) rows.remove(row) else rows.add(json("user_id" to me, "blocked_id" to other))
                SocketIo.of(r.store)?.emit("/chat", listOf(me, other), "block",
                    json("event" to if (row != null) "unblock" else "block", "thread_id" to directId(me, other)))
                Reply.ok(null, if (row != null) "The user was unblocked" else "The user was blocked")
            }
        }

        // History newest first; page_state is the offset, null after the last page.
        router.get("chat-service/threads/{threadId}/messages") { r ->
            val threadId = r.str("threadId")!!
            if (!canRead(r, threadId)) return@get Reply.fail(403, 403, "Forbidden")
            val all = r.store.rows("chat_messages") { it.s("thread_id") == threadId }
                .sortedByDescending { it.s("time")?.toLongOrNull() ?: 0 }
            val offset = r.str("page_state")?.toIntOrNull() ?: 0
            Reply.raw(json(
                "success" to true,
                "page_state" to (offset + PAGE).takeIf { it < all.size }?.toString(),
                "result" to all.drop(offset).take(PAGE).map { messageView(r.store, it) }
            ))
        }

        // A file sent to a thread is stored as a MEDIA message of the sender.
        router.post("chat-service/upload") { r ->
            val threadId = r.str("thread_id") ?: return@post Reply.refuse(400, "thread_id is required")
            val file = r.params.get("files")?.takeIf { it.isJsonObject }?.asJsonObject
                ?: return@post Reply.refuse(400, "files is required")
            if (!canWrite(r, threadId)) return@post Reply.refuse(403, "You can't send messages to this user")
            val id = r.store.newId()
            r.store.insert("chat_files", json("id" to id, "filename" to file.s("filename"), "content" to file.s("content")))
            addMessage(r.store, r.session!!.userId, threadId, "MEDIA", json("url" to "chat-files/$id/${file.s("filename")}"), r.str("duration"))
            Reply.done()
        }

        router.post("chat-service/groups") { r ->
            val name = r.str("name")?.trim()
            val members = r.list("user_ids")
            if (name.isNullOrEmpty() || members.isEmpty()) return@post Reply.refuse(400, "name and user_ids are required")
            val id = "g" + r.store.newId()
            r.store.insert("chat_threads", json(
                "thread_id" to id, "name" to name, "creator_id" to r.session!!.userId,
                "members" to (listOf(r.session!!.userId) + members).distinct()
            ), "thread_id")
            Reply.raw(json("success" to true, "message" to "Success", "thread_id" to id))
        }

        router.add("PUT", "chat-service/groups/{threadId}") { r ->
            val group = group(r)?.takeIf { it.s("creator_id") == r.session!!.userId } ?: return@add Reply.refuse(403, "Not allowed")
            group.addProperty("name", r.str("name"))
            Reply.done()
        }

        router.add("DELETE", "chat-service/groups/{threadId}") { r ->
            val group = group(r)?.takeIf { it.s("creator_id") == r.session!!.userId } ?: return@add Reply.refuse(403, "Not allowed")
            r.store.table("chat_threads").remove(group)
            r.store.table("chat_messages").removeIf { it.s("thread_id") == group.s("thread_id") }
            Reply.done()
        }

        router.post("chat-service/groups/{threadId}/participants") { r ->
            val group = group(r)?.takeIf { it.s("creator_id") == r.session!!.userId } ?: return@post Reply.refuse(403, "Not allowed")
            val added = synchronized(group) {
                r.list("user_ids").filter { it !in group.strings("members") }.also { group.add("members", toJson(group.strings("members") + it)) }
            }
            added.forEach { addMessage(r.store, r.session!!.userId, group.s("thread_id")!!, "ADDED", json("message" to r.store.user(it)?.s("full_name")), null) }
            Reply.done()
        }

        router.add("DELETE", "chat-service/groups/{threadId}/participants") { r ->
            val group = group(r)?.takeIf { it.s("creator_id") == r.session!!.userId } ?: return@add Reply.refuse(403, "Not allowed")
            val removed = synchronized(group) {
                r.list("user_ids").filter { it in group.strings("members") && it != group.s("creator_id") }
                    .also { group.add("members", toJson(group.strings("members") - it.toSet())) }
            }
            removed.forEach { addMessage(r.store, r.session!!.userId, group.s("thread_id")!!, "REMOVED", json("message" to r.store.user(it)?.s("full_name")), null) }
            Reply.done()
        }

        router.get("chat-service/status") { r -> statusReply(r.session!!.userId, status(r, r.session!!.userId)) }

        router.add("PUT", "chat-service/status") { r ->
            val status = r.str("status")?.uppercase()?.takeIf { it == "ONLINE" || it == "OFFLINE" }
                ?: return@add Reply.refuse(400, "status must be ONLINE or OFFLINE")
            val rows = r.store.table("chat_status")
            synchronized(rows) {
                rows.removeIf { it.s("user_id") == r.session!!.userId }
                rows.add(json("user_id" to r.session!!.userId, "status" to status))
            }
            SocketIo.of(r.store)?.emit("/chat", r.store.rows("users").mapNotNull { it.s("id") }, "status",
                json("user_id" to r.session!!.userId, "status" to status))
            statusReply(r.session!!.userId, status)
        }
    }

    private fun directId(a: String, b: String): String =
        listOf(a, b).sortedBy { it.toLongOrNull() ?: 0 }.joinToString("-", prefix = "u")

    private fun group(r: Request): JsonObject? =
        r.store.rows("chat_threads") { it.s("thread_id") == r.str("threadId") }.firstOrNull()

    /** Groups the user belongs to, and one-to-one threads that hold a message. */
    private fun myThreads(r: Request): List<JsonObject> {
        val me = r.session!!.userId
        val direct = r.store.rows("chat_messages") { it.s("thread_id")!!.startsWith("u") && me in members(r.store, it.s("thread_id")!!) }
            .map { it.s("thread_id")!! }.distinct().map { json("thread_id" to it) }
        return r.store.rows("chat_threads") { me in it.strings("members") } + direct
    }

    private fun members(store: Store, threadId: String): List<String> =
        if (threadId.startsWith("u")) threadId.removePrefix("u").split("-")
        else store.rows("chat_threads") { it.s("thread_id") == threadId }.firstOrNull()?.strings("members").orEmpty()

    private fun canRead(r: Request, threadId: String) = r.session!!.userId in members(r.store, threadId)

    private fun canWrite(r: Request, threadId: String) = canWrite(r.store, r.session!!.userId, threadId)

    /** A one-to-one thread is closed while either side blocks the other. */
    private fun canWrite(store: Store, me: String, threadId: String): Boolean {
        if (me !in members(store, threadId)) return false
        if (!threadId.startsWith("u")) return true
        val (a, b) = members(store, threadId)
        return store.rows("chat_blocks") { (it.s("user_id") == a && it.s("blocked_id") == b) || (it.s("user_id") == b && it.s("blocked_id") == a) }.isEmpty()
    }

    /** Stores a message and sends it live to the thread's members (the sender gets the echo). */
    private fun addMessage(store: Store, from: String, threadId: String, type: String, body: JsonObject, duration: String?) {
        val row = store.insert("chat_messages", json(
            "thread_id" to threadId, "from_id" to from, "type" to type, "message" to body,
            "time" to store.now().toString(), "duration" to duration, "seen_by" to listOf(from)
        ), "message_id")
        SocketIo.of(store)?.emit("/chat", members(store, threadId), "message", messageView(store, row))
    }

    /**
     * An event of the socket's /chat namespace: "send_message" stores a text (refused silently where
     * the sender may not write); "seen" ({messageId, threadId}) marks a message read by the user.
     */
    fun chatEvent(store: Store, userId: String, event: String, data: JsonObject) {
        val threadId = (data.s("thread_id") ?: data.s("threadId")) ?: return
        when (event) {
            "send_message" -> {
                val text = data.s("message")?.takeIf { it.isNotBlank() } ?: return
                if (canWrite(store, userId, threadId)) addMessage(store, userId, threadId, "TEXT", json("message" to text), null)
            }
            "seen" -> {
                val row = store.rows("chat_messages") { it.s("message_id") == data.s("messageId") && it.s("thread_id") == threadId }
                    .firstOrNull() ?: return
                synchronized(row) { if (userId !in row.strings("seen_by")) row.add("seen_by", toJson(row.strings("seen_by") + userId)) }
            }
        }
    }

    private fun messageView(store: Store, row: JsonObject): JsonObject {
        val sender = store.user(row.s("from_id"))
        return json(
            "thread_id" to row.s("thread_id"), "message_id" to row.s("message_id"), "from_id" to row.s("from_id"),
            "message" to row.get("message"), "time" to row.s("time"), "type" to row.s("type"),
            "sender_picture" to sender?.s("photo_file_name"), "sender_name" to sender?.s("full_name"),
            "duration" to row.s("duration")
        )
    }

    /** A thread row as the list shows it; [other] is the other user of a one-to-one thread. */
    private fun threadOf(r: Request, threadId: String, other: JsonObject?): JsonObject {
        val me = r.session!!.userId
        val group = r.store.rows("chat_threads") { it.s("thread_id") == threadId }.firstOrNull()
        val peer = other ?: if (group == null) r.store.user(members(r.store, threadId).firstOrNull { it != me }) else null
        val messages = r.store.rows("chat_messages") { it.s("thread_id") == threadId }
        val unread = messages.count { me !in it.strings("seen_by") }
        return json(
            "thread_id" to threadId,
            "user_id" to (group?.s("creator_id") ?: peer?.s("id")),
            "full_name" to (group?.s("name") ?: peer?.s("full_name")),
            "photo_filename" to peer?.s("photo_file_name"),
            "group" to (group != null),
            "blocked" to (group == null && !canWrite(r, threadId) && canRead(r, threadId)),
            "last_message" to messages.maxByOrNull { it.s("time")?.toLongOrNull() ?: 0 }?.let { messageView(r.store, it) },
            "unread" to unread.toString(),
            "unread_msgs" to unread.takeIf { it > 0 }?.toString(),
            "status" to if (group == null) status(r, peer?.s("id")) else null
        )
    }

    private fun status(r: Request, userId: String?): String =
        r.store.rows("chat_status") { it.s("user_id") == userId }.firstOrNull()?.s("status") ?: "OFFLINE"

    private fun statusReply(userId: String, status: String) = Reply.raw(json(
        "success" to true, "code" to 200, "message" to "Success", "result" to json("user_id" to userId, "status" to status)
    ))

    private fun userView(user: JsonObject) = json(
        "id" to user.s("id"), "user_id" to user.s("id"), "first_name" to user.s("first_name"),
        "family_name" to user.s("family_name"), "photo_file_name" to user.s("photo_file_name")
    )
}

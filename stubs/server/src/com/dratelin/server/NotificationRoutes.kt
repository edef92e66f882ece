// Stand-in of the school server: the notification service (RemoteNotificationsDao). Its list is
// answered as {"messages":[...],"unseen_count":n,"total":n}, not in the usual envelope.
package com.dratelin.server

object NotificationRoutes : RouteSet {

    override fun register(router: Router) {
        // Filters by the types[n] asked for and by date_from; the service counts pages from 0.
        router.get("notifications") { r ->
            val types = r.list("types").toSet()
            val from = r.str("date_from").orEmpty()
            val mine = r.store.rows("notifications") { it.s("user_id") == r.session!!.userId }
                .filter { types.isEmpty() || it.s("event") in types }
                .filter { it.s("created").orEmpty() >= from }
                .sortedByDescending { it.s("created") }
            val limit = r.int("limit", 20)
            val page = r.int("page", 0)
            Reply.raw(json(
                "messages" to mine.page(page, limit, firstPage = 0).map { it.deepCopy().apply { remove("user_id") } },
                "unseen_count" to mine.count { !it.b("seen") },
                "total" to mine.size
            ))
        }

        router.post("notifications/{uuid}/status") { r ->
            val note = r.store.rows("notifications") { it.s("uuid") == r.str("uuid") && it.s("user_id") == r.session!!.userId }.firstOrNull()
                ?: return@post Reply.refuse(404, "No notification ${r.str("uuid")}")
            note.addProperty("seen", true)
            Reply.done("Notification marked as seen")
        }
    }
}

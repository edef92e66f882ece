// Stand-in of the school server: announcements (RemoteAnnouncementsDao). An announcement is seen
// by the users of its school whose role is in its "roles" (no roles: everyone).
package com.dratelin.server

import com.google.gson.JsonObject

object AnnouncementsRoutes : RouteSet {

    override fun register(router: Router) {
        // Newest first; "text" searches the title and the body; pages start at 1.
        router.get("announcements") { r ->
            val text = r.str("text")?.trim().orEmpty()
            val found = visible(r)
                .filter { text.isEmpty() || it.s("title").orEmpty().contains(text, true) || it.s("body").orEmpty().contains(text, true) }
                .sortedByDescending { it.s("start") }
            val page = found.page(r.int("page", 1), r.int("limit", 20))
            Reply.ok(
                json("announcements" to page.map { json("announcement" to view(it)) }, "total" to found.size),
                if (found.isEmpty()) "No Results" else "Success"
            )
        }

        router.get("announcements/{id}") { r ->
            val announcement = visible(r).firstOrNull { it.s("id") == r.str("id") }
                ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(json("announcement" to view(announcement)))
        }
    }

    private fun visible(r: Request): List<JsonObject> {
        val school = r.schoolId()
        val role = r.user.s("role_id")
        return r.store.rows("announcements") {
            it.s("school_id") == school && (it.strings("roles").isEmpty() || role in it.strings("roles"))
        }
    }

    private fun view(row: JsonObject) = json(
        "id" to row.s("id"), "title" to row.s("title"), "body" to row.s("body"),
        "start" to row.s("start"), "end" to row.s("end")
    )
}

// Stand-in of the school server: the surveys list (RemoteSurveysDao). A survey is listed to the
// users of its school whose role is in its "roles" (no roles: everyone); its status comes from its
// dates and the server's clock.
package com.dratelin.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SurveysRoutes : RouteSet {

    override fun register(router: Router) {
        // Newest first; "text" searches the title; pages start at 1.
        router.get("surveys") { r ->
            val text = r.str("text")?.trim().orEmpty()
            val role = r.user.s("role_id")
            val school = r.schoolId()
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(r.store.now()))
            val found = r.store.rows("surveys") {
                it.s("school_id") == school && (it.strings("roles").isEmpty() || role in it.strings("roles"))
            }.filter { text.isEmpty() || it.s("title").orEmpty().contains(text, true) }
                .sortedByDescending { it.s("start_date") }
            val page = found.page(r.int("page", 1), r.int("limit", 20)).map {
                val status = when {
                    it.s("end_date").orEmpty() < today -> "Closed"
                    it.s("start_date").orEmpty() > today -> "Upcoming"
                    else -> "Open"
                }
                json("id" to it.s("id"), "title" to it.s("title"), "start_date" to it.s("start_date"),
                    "end_date" to it.s("end_date"), "status" to status)
            }
            Reply.ok(page, if (found.isEmpty()) "No Results" else "Success")
        }
    }
}

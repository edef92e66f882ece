// Stand-in of the school server: calling a child out of school (RemoteCallChildDao). A call is a row of
// call_child_requests with the caller's position; its status is "1" calling, "2" dismissed (the school
// sent the child out), "3" arrived, "4" cancelled. A guardian calls own children, a driver the
// students of driver_students.
package com.dratelin.server

import com.google.gson.JsonObject

object CallChildRoutes : RouteSet {

    private val OPEN = setOf("1", "2")

    override fun register(router: Router) {
        router.get("call-child/guardian/students") { r ->
            Reply.ok(r.user.strings("children").mapNotNull { r.store.user(it) }.map { view(r.store, it, latest(r.store, it.s("id"))) })
        }

        router.get("call-child/driver/students") { r -> Reply.ok(callable(r).mapNotNull { r.store.user(it) }.map { view(r.store, it, latest(r.store, it.s("id"))) }) }

        router.post("call-child/call") { r ->
            val childId = r.str("user_id")
            if (childId == null || childId !in callable(r)) return@post Reply.refuse(403, "You can't call this student")
            if (latest(r.store, childId)?.s("status") in OPEN) return@post Reply.refuse(422, "This student is already called")
            val request = r.store.insert("call_child_requests", json(
                "user_id" to childId, "caller_id" to r.session!!.userId, "status" to "1",
                "latitude" to r.str("latitude")?.toDoubleOrNull(), "longitude" to r.str("longitude")?.toDoubleOrNull()
            ), idKey = "request_id")
            Reply.ok(view(r.store, r.store.user(childId)!!, request))
        }

        router.get("call-child/status") { r ->
            val request = own(r) ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(view(r.store, r.store.user(request.s("user_id"))!!, request))
        }

        // A call being made can be cancelled; a dismissed child can be confirmed as arrived (or cancelled).
        router.post("call-child/status") { r ->
            val request = own(r) ?: return@post Reply.refuse(404, "Not found")
            val to = r.str("status")
            val allowed = when (request.s("status")) { "1" -> setOf("4"); "2" -> setOf("3", "4"); else -> emptySet() }
            if (to !in allowed) return@post Reply.refuse(422, "The call can't change to this status")
            request.addProperty("status", to)
            Reply.done()
        }
    }

    private fun callable(r: Request): List<String> = when (r.user.s("role_id")) {
        "4" -> r.user.strings("children")
        "5" -> r.store.rows("driver_students") { it.s("driver_id") == r.session!!.userId }.flatMap { it.strings("student_ids") }
        else -> emptyList()
    }

    private fun latest(store: Store, childId: String?): JsonObject? = store.rows("call_child_requests") { it.s("user_id") == childId }.lastOrNull()

    private fun own(r: Request): JsonObject? =
        r.store.rows("call_child_requests") { it.s("request_id") == r.str("request_id") && it.s("user_id") in callable(r) }.firstOrNull()

    private fun view(store: Store, child: JsonObject, request: JsonObject?) = json(
        "user_id" to child.s("id"), "student_name" to child.s("full_name"), "profile_image" to child.s("image_url"),
        "request_id" to request?.s("request_id"), "call_status" to request?.s("status")
    )
}

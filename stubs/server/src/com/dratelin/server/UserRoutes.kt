// Stand-in of the school server: the logged-in user's endpoints (RemoteUserDao).
package com.dratelin.server

import com.google.gson.JsonObject

object UserRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("user/info") { r -> Reply.ok(Views.user(r.store, r.user)) }

        router.get("user/school-settings") { r -> Reply.ok(schoolSettings(r.store, r.schoolId())) }

        router.get("user/program-academy") { r ->
            val url = schoolSettings(r.store, r.schoolId()).s("program_academy_url")
                ?: return@get Reply.refuse(404, "The program academy is not enabled for this school")
            Reply.ok(json("academy_url" to url))
        }

        router.post("user/two-factor/generate") { r ->
            val digits = schoolSettings(r.store, r.schoolId()).getAsJsonObject("otp")?.get("number_of_digits")?.asInt ?: 4
            AuthRoutes.sendCode(r.store, r.user, "two_factor", digits)
            Reply.done("A code was sent to your mobile number")
        }

        router.post("user/two-factor/check") { r ->
            if (AuthRoutes.lastCode(r.store, r.user, "two_factor") != r.str("code") || r.str("code") == null) {
                return@post Reply.refuse(400, "The code is not correct")
            }
            Reply.ok(json("token" to r.store.openSession(r.session!!.userId).token), "Verified")
        }

        router.post("user/important-links") { r ->
            // A guardian asks for a child's links with user_id; anyone else gets the own school's.
            val forUser = r.str("user_id")?.let { id ->
                if (id != r.user.s("id") && id !in r.user.strings("children")) return@post Reply.refuse(403, "Not your child")
                r.store.user(id)
            } ?: r.user
            val schoolId = if (forUser === r.user) r.schoolId() else forUser.s("school_id")
            val links = r.store.rows("important_links") { it.s("school_id") == schoolId }
                .map { json("id" to it.s("id"), "title" to it.s("title"), "domain" to it.s("domain")) }
            if (links.isEmpty()) Reply.refuse(404, "No Results") else Reply.ok(links)
        }

        // Called with the expired token: it is exchanged for a new one and stops working.
        router.post("user/refresh-token", Access.EXPIRED_SESSION_ALLOWED) { r ->
            val old = r.str("auth_token")?.let { r.store.session(it) }
            if (old == null || old.revoked || old.userId != r.session!!.userId) {
                return@post Reply.fail(401, 401, "Unauthorized")
            }
            old.revoked = true
            Reply.ok(json("refresh_token" to r.store.openSession(old.userId).token), "Token refreshed")
        }
    }

    /** The settings object of seed.json, overlaid with the school's own, and its current semester. */
    fun schoolSettings(store: Store, schoolId: String?): JsonObject {
        val settings = store.obj("settings").getAsJsonObject("school_settings")?.deepCopy() ?: JsonObject()
        store.school(schoolId)?.getAsJsonObject("settings")?.entrySet()?.forEach { settings.add(it.key, it.value) }
        settings.addProperty("current_semester", store.currentSemester(schoolId)?.s("semester_id"))
        store.school(schoolId)?.s("type")?.let { settings.addProperty("type", it) }
        return settings
    }
}

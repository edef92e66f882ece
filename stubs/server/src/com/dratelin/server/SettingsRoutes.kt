// Stand-in of the school server: app and account settings endpoints (RemoteSettingsDao).
package com.dratelin.server

import com.google.gson.JsonObject

object SettingsRoutes : RouteSet {

    override fun register(router: Router) {
        // The language is kept on the user and a session token for it is handed out.
        router.post("settings/language") { r ->
            val lang = r.str("lang") ?: return@post Reply.refuse(400, "lang is required")
            if (r.store.rows("languages") { it.s("code") == lang }.isEmpty()) return@post Reply.refuse(400, "Unknown language $lang")
            r.user.addProperty("lang", lang)
            Reply.ok(json("auth_token" to r.store.openSession(r.session!!.userId).token), "Language changed")
        }

        router.post("settings/app-version", Access.PUBLIC) { r ->
            val v = r.store.obj("app_version")
            val force = compareVersions(r.str("version").orEmpty(), v.s("minimum_version").orEmpty()) < 0
            Reply.ok(json("force" to force, "store" to v.s("store"), "is_force_logout" to (force && v.b("force_logout"))))
        }

        router.get("settings/notification-status") { r ->
            Reply.ok(json("enabled" to (r.user.get("notifications_enabled")?.asBoolean ?: true)))
        }

        router.post("settings/notification-toggle") { r ->
            val enabled = !(r.user.get("notifications_enabled")?.asBoolean ?: true)
            r.user.addProperty("notifications_enabled", enabled)
            saveDevice(r)
            Reply.done(if (enabled) "Notifications enabled" else "Notifications disabled")
        }

        router.post("settings/notification-registration") { r ->
            saveDevice(r)
            Reply.done("Device registered")
        }

        router.post("settings/announcement-notification") { r ->
            r.store.insert("announcement_opens", json("user_id" to r.session!!.userId, "uuid" to r.str("uuid"),
                "target_app" to r.str("target_app"), "open_time" to r.str("open_time")))
            Reply.done("Saved")
        }

        router.get("settings/rating-functions") { r ->
            val rating = r.store.obj("settings").getAsJsonObject("rating") ?: JsonObject()
            val rated = r.store.rows("ratings") { it.s("user_id") == r.session!!.userId && it.s("rate_status") == "1" }.isNotEmpty()
            Reply.ok(json(
                "show_rating_box" to (!rated && rating.b("show_rating_box")),
                "points" to (rating.get("points")?.asInt ?: 0),
                "function_name_list" to rating.strings("functions").map { json("name" to it) }
            ))
        }

        router.get("settings/feedback-rating-options") { r ->
            val options = r.store.rows("feedback_rating_options")
            if (options.isEmpty()) Reply.refuse(404, "No Results") else Reply.ok(options)
        }

        router.post("settings/rate-app") { r ->
            val row = json("user_id" to r.session!!.userId, "rate_status" to r.str("rate_status"), "rate_value" to r.str("rate_value"),
                "feedback_options" to r.str("feedback_options"), "feedback" to r.str("feedback"), "device_type" to r.str("device_type"))
            r.store.insert("ratings", row)
            // Only a submitted rating (status 1) earns the points.
            val points = if (r.str("rate_status") == "1") r.store.obj("settings").getAsJsonObject("rating")?.get("points")?.asInt ?: 0 else 0
            if (points > 0) {
                val score = r.user.getAsJsonObject("score_info") ?: JsonObject().also { r.user.add("score_info", it) }
                score.addProperty("user_score", ((score.s("user_score")?.toDoubleOrNull() ?: 0.0) + points).toString())
            }
            Reply.ok(json("message" to if (points > 0) "Thank you! You earned $points points" else "Thank you", "points" to points))
        }

        router.get("settings/edumall-link") { r ->
            val settings = UserRoutes.schoolSettings(r.store, r.schoolId())
            if (settings.s("enable_edumall") != "1") return@get Reply.refuse(403, "Edumall is not enabled for this school")
            Reply.ok(settings.s("edumall_url") + "?Authtoken=" + r.session!!.token)
        }
    }

    /** Keeps one row per device of the user with its push token. */
    private fun saveDevice(r: Request) {
        val deviceId = r.str("device_id") ?: return
        val devices = r.store.table("devices")
        synchronized(devices) { devices.removeIf { it.s("device_id") == deviceId } }
        r.store.insert("devices", json("user_id" to r.session!!.userId, "device_id" to deviceId, "os" to r.str("OS"),
            "device_token" to r.str("device_token"), "app_id" to r.str("app_id")))
    }

    /** Compares dotted versions numerically ("1.10" > "1.9"). */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}

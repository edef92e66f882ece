// Stand-in of the school server: sign-in endpoints (RemoteAuthenticationDao).
package com.dratelin.server

import com.google.gson.JsonObject
import kotlin.random.Random

object AuthRoutes : RouteSet {

    override fun register(router: Router) {
        router.post("auth/login", Access.PUBLIC) { r ->
            val user = r.store.rows("users") { it.s("username").equals(r.str("username"), ignoreCase = true) }.firstOrNull()
            if (user == null || user.s("password") != r.str("password")) {
                Reply.refuse(401, "Invalid username or password")
            } else {
                startSession(r, user)
            }
        }

        router.post("auth/google-login", Access.PUBLIC) { r ->
            // The sign-in stand-in hands the account's e-mail as its token.
            socialLogin(r, r.store.rows("users") { it.s("email") != null && it.s("email") == r.str("ANDROID") }.firstOrNull())
        }
        router.post("auth/microsoft-login", Access.PUBLIC) { r ->
            socialLogin(r, r.store.rows("users") { it.s("email") != null && it.s("email") == r.str("token") }.firstOrNull())
        }
        router.post("auth/mawhiba-login", Access.PUBLIC) { r ->
            socialLogin(r, r.store.rows("users") { it.s("mawhiba_id") != null && it.s("mawhiba_id") == r.str("mawhiba_id") }.firstOrNull())
        }

        router.post("auth/logout") { r ->
            r.session!!.revoked = true
            val devices = r.store.table("devices")
            synchronized(devices) { devices.removeIf { it.s("user_id") == r.session!!.userId && it.s("device_id") == r.str("device_id") } }
            Reply.done("Logged out")
        }

        router.post("auth/forget-password", Access.PUBLIC) { r ->
            val user = r.store.rows("users") { it.s("username").equals(r.str("username"), ignoreCase = true) }.firstOrNull()
                ?: return@post Reply.refuse(404, "No user with this username")
            sendCode(r.store, user, "password_reset")
            Reply.ok(json("mobile_number" to Views.mask(user.s("mobile_number"))), "A verification code was sent")
        }

        router.post("auth/check-verification-code", Access.PUBLIC) { r ->
            val user = r.store.rows("users") { it.s("username").equals(r.str("username"), ignoreCase = true) }.firstOrNull()
                ?: return@post Reply.refuse(404, "No user with this username")
            val valid = lastCode(r.store, user, "password_reset") == r.str("code")
            if (valid) Reply.ok(json("valid" to true), "The code is correct") else Reply.refuse(400, "The code is not correct")
        }

        router.post("auth/forget-username", Access.PUBLIC) { r ->
            val user = r.store.rows("users") { it.s("national_id") != null && it.s("national_id") == r.str("number") }.firstOrNull()
                ?: return@post Reply.refuse(404, "No user with this ID number")
            r.store.insert("sms_outbox", json("user_id" to user.s("id"), "to" to user.s("mobile_number"),
                "text" to "Your username is ${user.s("username")}"))
            Reply.ok(json("mobile_number" to Views.mask(user.s("mobile_number"))), "Your username was sent by SMS")
        }

        router.get("auth/social-login-settings", Access.PUBLIC) { r -> Reply.ok(r.store.obj("social_login_settings")) }

        router.post("auth/app-settings", Access.PUBLIC) { r ->
            val byBundle = r.store.obj("app_settings").getAsJsonObject(r.str("app_bundle_id").orEmpty())
            Reply.ok(byBundle ?: r.store.obj("social_login_settings"))
        }

        router.get("auth/languages", Access.PUBLIC) { r -> Reply.ok(r.store.rows("languages")) }
    }

    /** Opens a session; a blocked account is refused with HTTP 303, which the app shows as blocked. */
    fun startSession(r: Request, user: JsonObject): Reply {
        if (user.b("blocked")) return Reply.fail(303, 303, "Your account is blocked")
        val session = r.store.openSession(user.s("id")!!)
        return Reply.ok(Views.login(r.store, user, session), "Logged in")
    }

    private fun socialLogin(r: Request, user: JsonObject?): Reply =
        if (user == null) Reply.refuse(401, "This account is not linked to any user") else startSession(r, user)

    /** Sends a code by SMS (kept in the sms_outbox table) and remembers it for the check. */
    fun sendCode(store: Store, user: JsonObject, purpose: String, digits: Int = 4): String {
        val code = (1..digits).joinToString("") { Random.nextInt(10).toString() }
        store.insert("codes", json("user_id" to user.s("id"), "purpose" to purpose, "code" to code))
        store.insert("sms_outbox", json("user_id" to user.s("id"), "to" to user.s("mobile_number"), "text" to "Your code is $code"))
        return code
    }

    fun lastCode(store: Store, user: JsonObject, purpose: String): String? =
        store.rows("codes") { it.s("user_id") == user.s("id") && it.s("purpose") == purpose }.lastOrNull()?.s("code")
}

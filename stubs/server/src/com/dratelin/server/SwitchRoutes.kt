// Stand-in of the school server: switching role, school and semester (RemoteSwitchRolesDao,
// RemoteSwitchSchoolsDao, RemoteSwitchSemestersDao).
package com.dratelin.server

import com.google.gson.JsonObject

object SwitchRoutes : RouteSet {

    override fun register(router: Router) {
        // A person's accounts share the "person" key; each account is one role.
        router.get("roles") { r ->
            Reply.ok(accounts(r).map { json("id" to it.s("role_id"), "name" to Views.roleName(it.s("role_id"))) })
        }

        router.post("roles/switch") { r ->
            val account = accounts(r).firstOrNull { it.s("role_id") == r.str("role_id") }
                ?: return@post Reply.refuse(403, "You do not have this role")
            AuthRoutes.startSession(r, account)
        }

        router.get("schools") { r ->
            val allowed = allowedSchools(r)
            val tops = allowed.filter { s -> allowed.none { it.s("id") == s.s("parent_id") } }
            Reply.ok(tops.map { Views.schoolTree(r.store, it) })
        }

        router.post("schools/token") { r -> schoolToken(r) }

        // Called when the stored school token expired, so that token is not checked here.
        router.post("schools/refresh-token", Access.EXPIRED_SESSION_ALLOWED) { r ->
            if (r.store.isExpired(r.session!!)) Reply.fail(401, 401, Router.TOKEN_EXPIRED) else schoolToken(r)
        }

        router.get("semesters") { r ->
            val schoolId = r.schoolId()
            Reply.ok(r.store.rows("semesters") { it.s("school_id") == schoolId }
                .map { json("semester_id" to it.s("semester_id"), "title" to it.s("title"), "is_current" to it.b("is_current")) })
        }

        router.post("semesters/token") { r ->
            val schoolId = r.schoolId()
            val semester = r.store.rows("semesters") { it.s("school_id") == schoolId && it.s("semester_id") == r.str("semester_id") }.firstOrNull()
                ?: return@post Reply.refuse(404, "No semester ${r.str("semester_id")} in this school")
            Reply.ok(json("semester_token" to r.store.issueSemesterToken(r.session!!.userId, semester.s("semester_id")!!).token))
        }
    }

    private fun accounts(r: Request): List<JsonObject> {
        val person = r.user.s("person") ?: return listOf(r.user)
        return r.store.rows("users") { it.s("person") == person }
    }

    /** The schools the user may work in (school_ids, else the own school) with all their sub schools. */
    private fun allowedSchools(r: Request): List<JsonObject> {
        val roots = r.user.strings("school_ids").ifEmpty { listOfNotNull(r.user.s("school_id")) }
        val result = linkedMapOf<String, JsonObject>()
        fun addTree(id: String) {
            val school = r.store.school(id) ?: return
            if (result.put(id, school) == null) r.store.rows("schools") { it.s("parent_id") == id }.forEach { addTree(it.s("id")!!) }
        }
        roots.forEach { addTree(it) }
        return result.values.toList()
    }

    private fun schoolToken(r: Request): Reply {
        val school = allowedSchools(r).firstOrNull { it.s("id") == r.str("school_id") }
            ?: return Reply.refuse(403, "You may not work in school ${r.str("school_id")}")
        return Reply.ok(json("school_token" to r.store.issueSchoolToken(r.session!!.userId, school.s("id")!!).token))
    }
}

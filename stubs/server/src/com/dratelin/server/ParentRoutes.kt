// Stand-in of the school server: a guardian's children (RemoteParentChildsDao).
package com.dratelin.server

object ParentRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("parent/children") { r ->
            if (r.user.s("role_id") != "4") return@get Reply.refuse(403, "Only guardians have children")
            val children = r.user.strings("children").mapNotNull { r.store.user(it) }.map { child ->
                val school = r.store.school(child.s("school_id"))
                json(
                    "id" to child.s("id"),
                    "name" to child.s("full_name"),
                    "level" to child.s("level"),
                    "profile_picture" to child.s("image_url"),
                    "school_id" to child.s("school_id"),
                    "school_name" to school?.s("name"),
                    "full_position" to child.s("position"),
                    "is_restrict" to child.b("restricted_for_guardian"),
                    "status_msg" to child.s("restricted_for_guardian_message"),
                    "score" to json("user_score" to (child.getAsJsonObject("score_info")?.s("user_score") ?: "0"))
                )
            }
            Reply.ok(children)
        }
    }
}

// Stand-in of the school server: the signed-in user's card (RemoteMyCardDao). Cards are seed rows
// keyed by user_id; a user without one gets an answer with no card number.
package com.dratelin.server

object MyCardRoutes : RouteSet {

    override fun register(router: Router) {
        router.get("mycard/card") { r ->
            val card = r.store.rows("cards") { it.s("user_id") == r.session!!.userId }.firstOrNull()
            Reply.ok(json("card_number" to card?.s("card_number"), "class_title" to card?.s("class_title"),
                "full_name" to r.user.s("full_name")))
        }
    }
}

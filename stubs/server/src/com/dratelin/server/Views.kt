// Stand-in of the school server: how stored rows are shown to the app (the JSON shapes of the
// app's models), shared by the route files.
package com.dratelin.server

import com.google.gson.JsonObject

object Views {

    /** Keys of a user row the app's User model reads; the password and server-only keys stay here. */
    private val USER_KEYS = listOf(
        "id", "role_id", "school_id", "first_name", "father_name", "family_name", "full_name", "secondary",
        "email", "mobile_number", "gender", "lang", "status_id", "weak_password", "restrict_login",
        "mawhiba_id", "image_url", "profile_picture", "bio", "student_level", "score_info", "address", "place_of_birth", "place_of_birth_city"
    )

    fun user(store: Store, user: JsonObject): JsonObject {
        val view = JsonObject()
        USER_KEYS.forEach { key -> user.get(key)?.let { view.add(key, it) } }
        view.addProperty("user_id", user.s("id"))
        view.addProperty("user_name", user.s("username"))
        view.addProperty("login_name", user.s("username"))
        view.addProperty("name", user.s("full_name"))
        view.addProperty("school_name", store.school(user.s("school_id"))?.s("name"))
        store.currentSemester(user.s("school_id"))?.let {
            view.add("current_semester", json("year_id" to it.s("year_id"), "semester_id" to it.s("semester_id")))
        }
        return view
    }

    /** The LoginResponse shape: the session token, the user and the school. */
    fun login(store: Store, user: JsonObject, session: Session): JsonObject {
        val school = store.school(user.s("school_id"))
        return json(
            "auth_token" to session.token,
            "user_data" to json(
                "user" to user(store, user),
                "school" to json("id" to school?.s("id"), "name" to school?.s("name"))
            )
        )
    }

    /** A school with its sub schools, down the tree ([] for a leaf). */
    fun schoolTree(store: Store, school: JsonObject): JsonObject = json(
        "id" to school.s("id"),
        "school_name" to school.s("name"),
        "sub_schools" to store.rows("schools") { it.s("parent_id") == school.s("id") }.map { schoolTree(store, it) }
    )

    fun roleName(roleId: String?): String = ROLE_NAMES[roleId] ?: "User"

    private val ROLE_NAMES = mapOf(
        "1" to "Admin", "2" to "Teacher", "3" to "Student", "4" to "Guardian", "5" to "Driver",
        "6" to "Bus supervisor", "8" to "Teacher supervisor", "9" to "School owner", "10" to "Manager",
        "11" to "General", "12" to "Adviser", "15" to "Floor supervisor"
    )

    /** Masks all but the last three digits of a number. */
    fun mask(number: String?): String = number.orEmpty().let { "*".repeat(maxOf(0, it.length - 3)) + it.takeLast(3) }
}

// Stand-in of the school server: the signed-in user's own profile (RemoteProfileDao) and other
// users' public profiles (RemotePublicProfileDao). Countries and cities come from the seed; the
// education, experience, skill, language and interest lists are rows keyed by user_id.
package com.dratelin.server

import com.google.gson.JsonObject

object ProfileRoutes : RouteSet {

    /** The list tables of the skills tab, by the path word the app sends, with their required field. */
    private val ITEM_TABLES = mapOf(
        "skills" to ("user_skills" to listOf("skill", "skill_level")),
        "languages" to ("user_languages" to listOf("language", "proficiency")),
        "interests" to ("user_interests" to listOf("interest", "description"))
    )

    override fun register(router: Router) {
        router.get("profile/countries") { r ->
            Reply.ok(json("countries" to r.store.rows("countries").map { json("id" to it.s("id"), "name_eng" to it.s("name_eng")) }))
        }

        router.post("profile/cities") { r ->
            val countryId = r.str("country_id")
            if (r.store.rows("countries") { it.s("id") == countryId }.isEmpty()) return@post Reply.refuse(404, "Unknown country")
            val cities = r.store.rows("cities") { it.s("country_id") == countryId }
            Reply.ok(json("cities" to cities.map { json("id" to it.s("id"), "name_eng" to it.s("name_eng")) }),
                if (cities.isEmpty()) "No Results" else "Success")
        }

        // Blank fields are left as they were; email and mobile number may be refused by the
        // school's rules for the user's role, and must be well formed.
        router.post("profile/edit") { r ->
            val user = r.user
            val email = r.str("email")?.trim().orEmpty()
            val mobile = r.str("mobile_number")?.trim().orEmpty()
            if (email.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return@post Reply.refuse(400, "Invalid email")
            if (mobile.isNotEmpty() && mobile.length < 5) return@post Reply.refuse(400, "Invalid mobile number")
            val settings = UserRoutes.schoolSettings(r.store, r.schoolId())
            val student = user.s("role_id") == "3"
            if (email.isNotEmpty() && email != user.s("email") && student && settings.s("allow_students_change_email") == "0")
                return@post Reply.refuse(403, "You are not allowed to change the email")
            val guardian = user.s("role_id") == "4"
            if (mobile.isNotEmpty() && mobile != user.s("mobile_number") &&
                (student && settings.s("allow_students_change_phone_number") == "0" || guardian && settings.s("allow_parents_change_phone_number") == "0"))
                return@post Reply.refuse(403, "You are not allowed to change the mobile number")
            val passwordFlag = when (user.s("role_id")) { "3" -> "allow_students_change_password"; "2" -> "allow_teachers_change_password"; else -> "allow_others_change_password" }
            if (!r.str("password").isNullOrBlank() && settings.s(passwordFlag) == "0")
                return@post Reply.refuse(403, "You are not allowed to change the password")
            synchronized(user) {
                r.str("address")?.takeIf { it.isNotBlank() }?.let { user.addProperty("address", it) }
                r.str("bio")?.takeIf { it.isNotBlank() }?.let { user.addProperty("bio", it) }
                if (email.isNotEmpty()) user.addProperty("email", email)
                if (mobile.isNotEmpty()) user.addProperty("mobile_number", mobile)
                r.str("password")?.takeIf { it.isNotBlank() }?.let { user.addProperty("password", it) }
                r.store.rows("cities") { it.s("id") == r.str("city_of_birth") }.firstOrNull()?.let { city ->
                    user.addProperty("place_of_birth_city", city.s("name_eng"))
                    user.addProperty("place_of_birth", r.store.rows("countries") { it.s("id") == city.s("country_id") }.firstOrNull()?.s("name_eng"))
                }
            }
            Reply.done("Profile updated")
        }

        // The picture is kept with the user's other uploads and becomes the user's image.
        router.post("profile/picture") { r ->
            val file = r.params.getAsJsonObject("file") ?: return@post Reply.refuse(400, "file is required")
            if (file.s("content_type")?.startsWith("image/") != true) return@post Reply.refuse(400, "The file must be an image")
            val row = r.store.insert("uploads", json("user_id" to r.session!!.userId, "filename" to file.s("filename"),
                "content_type" to file.s("content_type"), "content" to file.s("content")))
            r.user.addProperty("image_url", "http://${r.headers["host"]}/uploads/${row.s("id")}/${file.s("filename")}")
            Reply.done("Profile picture changed")
        }

        router.get("profile/educations") { r ->
            val rows = mine(r, "user_educations").map { education ->
                val city = r.store.rows("cities") { it.s("id") == education.s("city_id") }.firstOrNull()
                val country = r.store.rows("countries") { it.s("id") == education.s("country_id") }.firstOrNull()
                json("id" to education.s("id"), "school" to education.s("school"), "degree" to education.s("degree"),
                    "field_of_study" to education.s("field_of_study"), "from_year" to education.s("from_year"),
                    "to_year" to education.s("to_year"), "description" to education.s("description"),
                    "country_id" to education.s("country_id"), "city_name" to city?.s("name_eng"), "contry_name" to country?.s("name_eng"))
            }
            Reply.ok(rows, if (rows.isEmpty()) "No Results" else "Success")
        }
        val educationFields = listOf("country_id", "city_id", "school", "from_year", "to_year", "degree", "field_of_study", "description")
        router.post("profile/educations/add") { r ->
            checkEducation(r)?.let { return@post it }
            add(r, "user_educations", educationFields)
        }
        router.post("profile/educations/edit") { r ->
            checkEducation(r)?.let { return@post it }
            edit(r, "user_educations", educationFields)
        }
        router.post("profile/educations/delete") { r -> delete(r, "user_educations") }

        val experienceFields = listOf("job_title", "job_type", "company_name", "start_date", "end_date", "description")
        router.get("profile/experiences") { r ->
            val rows = mine(r, "user_experiences").map { row -> json(*(listOf("id") + experienceFields).map { it to row.s(it) }.toTypedArray()) }
            Reply.ok(rows, if (rows.isEmpty()) "No Results" else "Success")
        }
        router.post("profile/experiences/add") { r ->
            checkExperience(r)?.let { return@post it }
            add(r, "user_experiences", experienceFields)
        }
        router.post("profile/experiences/edit") { r ->
            checkExperience(r)?.let { return@post it }
            edit(r, "user_experiences", experienceFields)
        }
        router.post("profile/experiences/delete") { r -> delete(r, "user_experiences") }

        ITEM_TABLES.forEach { (kind, spec) ->
            val (table, fields) = spec
            router.get("profile/$kind") { r ->
                val rows = mine(r, table).map { row -> json(*(listOf("id") + fields).map { it to row.s(it) }.toTypedArray()) }
                Reply.ok(rows, if (rows.isEmpty()) "No Results" else "Success")
            }
        }
        router.post("profile/{kind}/{action}") { r ->
            val (table, fields) = ITEM_TABLES[r.pathParams["kind"]] ?: return@post Reply.fail(404, 404, "Not found")
            when (r.pathParams["action"]) {
                "add", "edit" -> {
                    if (r.str(fields[0]).isNullOrBlank()) return@post Reply.refuse(400, "${fields[0]} is required")
                    if (r.pathParams["action"] == "add") add(r, table, fields) else edit(r, table, fields)
                }
                "delete" -> delete(r, table)
                else -> Reply.fail(404, 404, "Not found")
            }
        }

        // Another user's public profile: the user's details with their shared e-portfolios,
        // badges, work experiences and skills.
        router.post("profile/public") { r ->
            val user = r.store.user(r.str("id")) ?: return@post Reply.refuse(404, "User not found")
            val id = user.s("id")
            val eportfolios = r.store.rows("eportfolios") { it.s("user_id") == id && it.s("sharing_status") != "1" }
                .map { json("id" to it.s("id"), "title" to it.s("title"), "brief" to it.s("brief"), "created" to it.s("created")) }
            Reply.ok(json(
                "id" to id, "user_id" to id, "name" to user.s("full_name"), "email" to user.s("email"),
                "about_me" to user.s("bio"), "lives_in" to user.s("address"), "place_of_birth" to user.s("place_of_birth_city"),
                "profile_picture" to user.s("image_url"), "role_id" to user.s("role_id"),
                "school_name" to r.store.school(user.s("school_id"))?.s("name"), "is_student" to (user.s("role_id") == "3"),
                "profile" to json(
                    "eportfolios" to eportfolios,
                    "badges" to r.store.rows("badges") { it.s("user_id") == id }.map { json("title" to it.s("title"), "url" to it.s("url")) },
                    "work_experiences" to r.store.rows("user_experiences") { it.s("user_id") == id }.map {
                        json("job_title" to it.s("job_title"), "company_name" to it.s("company_name"),
                            "start_date" to it.s("start_date"), "end_date" to it.s("end_date"))
                    },
                    "skills" to r.store.rows("user_skills") { it.s("user_id") == id }.map {
                        json("id" to it.s("id"), "skill" to it.s("skill"), "skill_level" to it.s("skill_level"))
                    }
                )
            ))
        }
    }

    private fun mine(r: Request, table: String): List<JsonObject> = r.store.rows(table) { it.s("user_id") == r.session!!.userId }

    private fun add(r: Request, table: String, fields: List<String>): Reply {
        val row = JsonObject().apply { addProperty("user_id", r.session!!.userId) }
        fields.forEach { row.addProperty(it, r.str(it)) }
        r.store.insert(table, row)
        return Reply.done("Added")
    }

    private fun edit(r: Request, table: String, fields: List<String>): Reply {
        val row = mine(r, table).firstOrNull { it.s("id") == r.str("id") } ?: return Reply.refuse(404, "Item not found")
        synchronized(row) { fields.forEach { row.addProperty(it, r.str(it)) } }
        return Reply.done("Edited")
    }

    private fun delete(r: Request, table: String): Reply {
        val rows = r.store.table(table)
        val removed = synchronized(rows) { rows.removeIf { it.s("user_id") == r.session!!.userId && it.s("id") == r.str("id") } }
        return if (removed) Reply.done("Deleted") else Reply.refuse(404, "Item not found")
    }

    private fun checkEducation(r: Request): Reply? {
        if (r.str("school").isNullOrBlank()) return Reply.refuse(400, "school is required")
        if (r.store.rows("cities") { it.s("id") == r.str("city_id") && it.s("country_id") == r.str("country_id") }.isEmpty())
            return Reply.refuse(400, "Unknown city")
        val from = r.str("from_year")?.toIntOrNull(); val to = r.str("to_year")?.toIntOrNull()
        if (from != null && to != null && from > to) return Reply.refuse(400, "The start year must not be after the end year")
        return null
    }

    private fun checkExperience(r: Request): Reply? {
        if (r.str("job_title").isNullOrBlank()) return Reply.refuse(400, "job_title is required")
        val start = r.str("start_date").orEmpty(); val end = r.str("end_date").orEmpty()
        if (start.isNotEmpty() && end.isNotEmpty() && start > end) return Reply.refuse(400, "The start date must be before the end date")
        return null
    }
}

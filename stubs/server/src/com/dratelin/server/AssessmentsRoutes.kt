// Stand-in of the school server: a student's assessments (RemoteAssessmentsDao); a guardian sees
// those of the children.
package com.dratelin.server

import com.google.gson.JsonObject

object AssessmentsRoutes : RouteSet {

    override fun register(router: Router) {
        // Newest first; "text" searches the title; pages start at 1.
        router.get("assessments") { r ->
            val text = r.str("text")?.trim().orEmpty()
            val found = mine(r).filter { text.isEmpty() || it.s("title").orEmpty().contains(text, true) }
                .sortedByDescending { it.s("created") }
            val page = found.page(r.int("page", 1), r.int("limit", 20))
            Reply.ok(page.map { json("id" to it.s("id"), "title" to it.s("title"), "created" to it.s("created"),
                "assessment_type_title" to it.s("assessment_type_title")) }, if (found.isEmpty()) "No Results" else "Success")
        }

        // The result: the full mark, the student's mark and its percentage, and the assessed items.
        router.get("assessments/{id}") { r ->
            val row = mine(r).firstOrNull { it.s("id") == r.str("id") } ?: return@get Reply.refuse(404, "Not found")
            val mark = row.s("mark")?.toDoubleOrNull() ?: 0.0
            val studentMark = row.s("student_mark")?.toDoubleOrNull()
            Reply.ok(json(
                "assessment_type_id" to (row.s("assessment_type_id")?.toDoubleOrNull() ?: 0.0), "mark" to row.s("mark"),
                "student_mark" to studentMark, "percentage_hidden" to row.b("percentage_hidden"),
                "percentage" to if (studentMark != null && mark > 0) Math.round(studentMark / mark * 1000) / 10.0 else null,
                "items" to (row.getAsJsonArray("items") ?: com.google.gson.JsonArray())
            ))
        }
    }

    private fun mine(r: Request): List<JsonObject> {
        val students = if (r.user.s("role_id") == "4") r.user.strings("children") else listOf(r.session!!.userId)
        return r.store.rows("assessments") { it.s("student_id") in students }
    }
}

// Stand-in of the school server: a course's weekly plan (RemoteWeeklyPlanDao) and its PDF. A week
// runs Sunday to Thursday; a seeded preparation sits on a day of a week counted from the current
// one (week_offset 0 = this week, -1 = last week), so the plan follows the server's clock.
package com.dratelin.server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object WeeklyPlanRoutes : RouteSet {

    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun register(router: Router) {
        // The week holding "start" (next week), else "end" (previous week), else today.
        router.get("courses/weekly_plan") { r ->
            val first = weekStart(r, r.str("start") ?: r.str("end"))
            Reply.ok(json("plans" to (0 until 5).map { i -> day(r, first, i) }))
        }

        // The week from "start" to "end" as a PDF (a guardian names the child in student_user_id).
        router.get("courses/get_weekly_plan_as_PDF") { r ->
            val first = weekStart(r, r.str("start"))
            val lines = (0 until 5).flatMap { i ->
                val d = day(r, first, i)
                listOf(d.s("day_date") + " " + d.s("day_name")) + d.getAsJsonArray("preparations").map {
                    "  " + it.asJsonObject.getAsJsonObject("preparation").s("title")
                }
            }
            Reply(200, pdf(lines), mapOf("Content-Type" to "application/pdf",
                "Content-Disposition" to "attachment; filename=\"${first.format(DAY)}-${first.plusDays(4).format(DAY)}.pdf\""))
        }
    }

    private fun today(r: Request): LocalDate = Instant.ofEpochMilli(r.store.now()).atZone(ZoneOffset.UTC).toLocalDate()

    private fun weekStart(r: Request, date: String?): LocalDate {
        val d = date?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it, DAY) } ?: today(r)
        return d.minusDays((d.dayOfWeek.value % 7).toLong()) // back to Sunday
    }

    private fun day(r: Request, first: LocalDate, index: Int): JsonObject {
        val date = first.plusDays(index.toLong())
        val thisWeek = weekStart(r, null)
        val offset = java.time.temporal.ChronoUnit.WEEKS.between(thisWeek, first).toInt()
        val course = r.str("course_id").orEmpty()
        val preparations = r.store.rows("weekly_plan_preparations") {
            it.s("week_offset")?.toIntOrNull() == offset && it.s("day")?.toIntOrNull() == index &&
                (course.isEmpty() || it.s("course_id") == course)
        }
        return json(
            "day_date" to date.format(DAY),
            "day_name" to date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
            "preparations" to preparations.map { p ->
                json(
                    "preparation" to json("id" to p.s("id"), "title" to p.s("title"), "course_title" to p.s("course_title"),
                        "section_title" to p.s("section_title"), "objective" to p.s("objective"),
                        "description" to p.s("comment"), "comments" to p.s("comment")),
                    "timeslot" to p.get("timeslots"), "attachments" to p.get("attachments"), "exams" to p.get("exams"),
                    "homework_assignments" to p.get("homework"), "sections" to p.get("sections")
                )
            }
        )
    }

    /** A one-page PDF showing [lines] one under another (Helvetica; other than printable ASCII shows as "?"). */
    private fun pdf(lines: List<String>): String {
        val text = lines.joinToString("\n") { line ->
            "(" + line.map { if (it.code in 32..126) it else '?' }.joinToString("").replace("\\", "\\\\")
                .replace("(", "\\(").replace(")", "\\)") + ") Tj T*"
        }
        val stream = "BT /F1 11 Tf 14 TL 50 800 Td\n$text\nET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${stream.length} >>\nstream\n$stream\nendstream")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        return out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
    }
}

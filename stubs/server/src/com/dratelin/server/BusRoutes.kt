// Stand-in of the school server: bus trips (RemoteTripDao). A trip (bus_trips) runs once a day: its
// run of today is a row of bus_today_trips made on first need (status NOT_STARTED, STARTED, ENDED);
// past runs are the trip logs. A student's statuses on a run are rows of bus_student_statuses.
package com.dratelin.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BusRoutes : RouteSet {

    private const val PAGE = 10
    private val STATUS_NAMES = mapOf("0" to "Waiting", "1" to "On board", "2" to "Absent", "3" to "Arrived at school", "4" to "Arrived home")

    override fun register(router: Router) {
        router.get("trips/supervisor/daily") { r -> Reply.ok(staffTrips(r).map { tripView(r.store, it) }) }

        router.get("trips/supervisor") { r -> Reply.ok(staffTrips(r).page(r.int("page", 1), PAGE).map { tripView(r.store, it) }) }

        router.get("trips/student") { r ->
            val studentId = r.str("user_id") ?: r.session!!.userId
            val trips = r.store.rows("bus_trips") { studentId in it.strings("student_ids") }
            Reply.ok(json("trips" to trips.page(r.int("page", 1), PAGE).map { tripView(r.store, it, studentId) }))
        }

        // live=1: only the runs going on now.
        router.get("trips/guardian") { r ->
            val children = r.user.strings("children")
            val studentId = r.str("student_id")?.takeIf { it in children } ?: children.firstOrNull()
            val trips = r.store.rows("bus_trips") { studentId in it.strings("student_ids") }
                .filter { r.str("live") != "1" || today(r.store, it).s("status") == "STARTED" }
            Reply.ok(json(
                "trips" to trips.map { tripView(r.store, it, studentId) },
                "students" to children.mapNotNull { r.store.user(it) }.map { json("id" to it.s("id"), "name" to it.s("full_name")) }
            ))
        }

        router.get("trips/absent-types") { r -> Reply.ok(r.store.rows("bus_absent_types")) }

        router.get("trips/student/logs") { r ->
            val studentId = r.str("student_id") ?: r.session!!.userId
            val logs = runs(r).mapNotNull { run ->
                val statuses = statuses(r.store, run.s("id"), studentId)
                statuses.lastOrNull()?.let { last ->
                    json("id" to run.s("id"), "date" to run.s("date"), "today_trips_log" to json(
                        "status_id" to last.s("status_id"), "last_student_status" to STATUS_NAMES[last.s("status_id")],
                        "comment" to last.s("absent_type_id")?.let { absentTitle(r.store, it) }
                    ))
                }
            }
            Reply.ok(json("logs" to logs.page(r.int("page", 1), PAGE)))
        }

        router.get("trips/supervisor/logs") { r ->
            Reply.ok(runs(r).page(r.int("page", 1), PAGE).map { json("id" to it.s("id"), "date" to it.s("date")) })
        }

        router.get("trips/supervisor/logs/students") { r ->
            val trip = trip(r) ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(trip.strings("student_ids").page(r.int("page", 1), PAGE).map { studentView(r.store, trip, r.str("log_id"), it) })
        }

        router.get("trips/supervisor/trip-students") { r ->
            val trip = trip(r) ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(trip.strings("student_ids").page(r.int("page", 1), PAGE).map { studentView(r.store, trip, null, it) })
        }

        router.post("trips/supervisor/students/order") { r ->
            val trip = trip(r) ?: return@post Reply.refuse(404, "Not found")
            val order = r.list("student_ids")
            if (order.sorted() != trip.strings("student_ids").sorted()) return@post Reply.refuse(422, "The order must list the trip's students")
            trip.add("student_ids", toJson(order))
            Reply.done()
        }

        // The attendance screen of today's run: buttonType "1" before the start, "0" after; search keeps
        // the students whose name holds it.
        router.get("trips/supervisor/students") { r ->
            val trip = trip(r) ?: return@get Reply.refuse(404, "Not found")
            val run = today(r.store, trip)
            val status = run.s("status")
            val search = r.str("search")?.trim().orEmpty()
            val students = trip.strings("student_ids")
                .filter { search.isEmpty() || r.store.user(it)?.s("full_name").orEmpty().contains(search, ignoreCase = true) }
            Reply.ok(json(
                "students" to students.page(r.int("page", 1), PAGE).map { studentView(r.store, trip, run.s("id"), it) },
                "button_type" to if (status == "NOT_STARTED") "1" else "0",
                "show_start_button" to (status == "NOT_STARTED"),
                "show_end_button" to (status == "STARTED")
            ))
        }

        router.post("trips/supervisor/students/status") { r ->
            val trip = trip(r) ?: return@post Reply.refuse(404, "Not found")
            val run = today(r.store, trip)
            val studentId = r.str("student_id")
            val status = r.str("status")
            if (studentId !in trip.strings("student_ids")) return@post Reply.refuse(404, "Not found")
            if (status !in available(trip, run, lastStatus(r.store, run.s("id"), studentId))) {
                return@post Reply.refuse(422, "This status can't be set now")
            }
            r.store.insert("bus_student_statuses", json(
                "today_trip_id" to run.s("id"), "student_id" to studentId, "status_id" to status,
                "absent_type_id" to r.str("status_type_id"), "created" to now(r.store, "HH:mm")
            ))
            Reply.done()
        }

        router.post("trips/supervisor/start") { r -> changeRun(r, "NOT_STARTED", "STARTED") }

        router.post("trips/supervisor/end") { r -> changeRun(r, "STARTED", "ENDED") }

        router.post("trips/supervisor/permission") { r ->
            val run = r.store.rows("bus_today_trips") { it.s("id") == r.str("today_trip_id") }.firstOrNull()
                ?: return@post Reply.refuse(404, "Not found")
            if (staffTrips(r).none { it.s("id") == run.s("trip_id") }) return@post Reply.refuse(403, "Not your trip")
            run.addProperty("trip_permission", r.int("trip_permission", 0))
            Reply.done()
        }
    }

    // ---- data

    /** The trips the session's user serves as bus supervisor or driver. */
    private fun staffTrips(r: Request): List<JsonObject> =
        r.store.rows("bus_trips") { it.s("supervisor_id") == r.session!!.userId || it.s("driver_id") == r.session!!.userId }

    private fun trip(r: Request): JsonObject? {
        val id = r.str("trip_id")
        return r.store.rows("bus_trips") { it.s("id") == id }.firstOrNull()
    }

    private fun now(store: Store, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(store.now()))

    /** Today's run of a trip, made when first asked for. */
    fun today(store: Store, trip: JsonObject): JsonObject {
        val date = now(store, "yyyy-MM-dd")
        val rows = store.table("bus_today_trips")
        return synchronized(rows) {
            rows.firstOrNull { it.s("trip_id") == trip.s("id") && it.s("date") == date }
                ?: json("id" to store.newId(), "trip_id" to trip.s("id"), "date" to date, "status" to "NOT_STARTED",
                    "trip_permission" to 0).also { rows += it }
        }
    }

    /** The runs of the asked trip that took place, newest first, on the asked date when one is given. */
    private fun runs(r: Request): List<JsonObject> = r.store.rows("bus_today_trips") {
        it.s("trip_id") == r.str("trip_id") && it.s("status") != "NOT_STARTED" && (r.str("date") == null || it.s("date") == r.str("date"))
    }.sortedByDescending { it.s("date") }

    private fun statuses(store: Store, runId: String?, studentId: String?) =
        store.rows("bus_student_statuses") { it.s("today_trip_id") == runId && it.s("student_id") == studentId }

    private fun lastStatus(store: Store, runId: String?, studentId: String?): String =
        statuses(store, runId, studentId).lastOrNull()?.s("status_id") ?: "0"

    /** The statuses a student may get now: on board or absent first, then arrived. */
    private fun available(trip: JsonObject, run: JsonObject, last: String): List<String> = when {
        run.s("status") != "STARTED" -> emptyList()
        last == "0" -> listOf("1", "2")
        last == "1" -> listOf(if (trip.b("type")) "4" else "3")
        else -> emptyList()
    }

    private fun absentTitle(store: Store, id: String?): String? =
        store.rows("bus_absent_types") { it.s("id") == id }.firstOrNull()?.s("title")

    // ---- views (the app's trip.Trip and trip.Student)

    private fun tripView(store: Store, trip: JsonObject, studentId: String? = null): JsonObject {
        val run = today(store, trip)
        val school = store.school(trip.s("school_id"))
        val supervisor = store.user(trip.s("supervisor_id"))
        return json(
            "id" to trip.s("id"), "today_trip_id" to run.s("id"), "title" to trip.s("title"), "type" to trip.b("type"),
            "trip_permission" to (run.get("trip_permission")?.asInt ?: 0), "school_name" to school?.s("name"),
            "start_time" to trip.s("start_time"), "end_time" to trip.s("end_time"), "bus_number" to trip.s("bus_number"),
            "bus_supervisor_name" to supervisor?.s("full_name"),
            "trip_button" to mapOf("NOT_STARTED" to "START_TRIP", "STARTED" to "BACK_TO_TRIP", "ENDED" to "ENDED")[run.s("status")],
            "label_status" to run.s("status"),
            "student" to studentId?.let { studentView(store, trip, run.s("id"), it) },
            "trip_details" to studentId?.let {
                json("id" to trip.s("id"), "today_trip_id" to run.s("id"), "title" to trip.s("title"), "time" to "${trip.s("start_time")} - ${trip.s("end_time")}")
            },
            "school_bus" to studentId?.let { json("bus_number" to trip.s("bus_number")) }
        )
    }

    private fun studentView(store: Store, trip: JsonObject, runId: String?, studentId: String): JsonObject {
        val user = store.user(studentId)
        val history = statuses(store, runId, studentId)
        val last = history.lastOrNull()
        val run = store.rows("bus_today_trips") { it.s("id") == runId }.firstOrNull()
        val absentType = last?.s("absent_type_id")?.let { id -> json("id" to id, "title" to absentTitle(store, id)) }
        return json(
            "student_id" to studentId, "child_id" to studentId, "trip_id" to trip.s("id"), "name" to user?.s("full_name"),
            "student_full_name" to user?.s("full_name"), "image_url" to user?.s("image_url"),
            "bus_supervisor_full_name" to store.user(trip.s("supervisor_id"))?.s("full_name"), "type" to trip.b("type"),
            "grade_section" to user?.s("position"), "school_name" to store.school(user?.s("school_id"))?.s("name"),
            "comment" to absentType?.s("title"), "status_id" to (last?.s("status_id") ?: "0"),
            "status_name" to STATUS_NAMES[last?.s("status_id") ?: "0"],
            "on_board_name" to STATUS_NAMES["1"], "absent_name" to STATUS_NAMES["2"],
            "arrived_school_name" to STATUS_NAMES["3"], "arrived_home_name" to STATUS_NAMES["4"],
            "absent_type_title" to absentType?.s("title"), "absent_type" to absentType,
            "available_statuses" to (run?.let { available(trip, it, last?.s("status_id") ?: "0") } ?: emptyList()).map { json("status_id" to it) },
            "statuses" to history.map {
                json("status_id" to it.s("status_id"), "status_name" to STATUS_NAMES[it.s("status_id")], "created" to it.s("created"),
                    "absent_type" to it.s("absent_type_id"), "absent_type_title" to absentTitle(store, it.s("absent_type_id")))
            }
        )
    }

    private fun changeRun(r: Request, from: String, to: String): Reply {
        val trip = staffTrips(r).firstOrNull { it.s("id") == r.str("trip_id") } ?: return Reply.refuse(404, "Not found")
        val run = today(r.store, trip)
        if (run.s("status") != from) return Reply.refuse(422, "The trip is ${run.s("status")!!.lowercase().replace('_', ' ')}")
        run.addProperty("status", to)
        return Reply.done()
    }
}

// Stand-in of the school server: a small in-process HTTP server (JDK com.sun.net.httpserver + Gson)
// that answers the app's Retrofit DAOs from data kept in memory, seeded from stubs/server/seed.json.
package com.dratelin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Started by the tests and the start command: `SchoolServer.start(port)`, then `stop()`.
 * Every request goes through [Router]; the route sets in [ROUTE_SETS] register the endpoints.
 */
class SchoolServer private constructor(val port: Int, val store: Store) {

    private val router = Router(store)
    private val socketIo = SocketIo(store)
    private val http: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

    init {
        ROUTE_SETS.forEach { it.register(router) }
        http.createContext("/") { exchange -> handle(exchange) }
        http.createContext("/socket.io/") { exchange -> socketIo.handle(exchange) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
    }

    /** The base URL the app's Retrofit instances point at. */
    val baseUrl: String get() = "http://localhost:$port/"

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            router.dispatch(exchange)
        } catch (e: Exception) {
            Reply.fail(500, 500, e.message ?: e.javaClass.simpleName)
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Route sets of each area; a later part adds its own object here. */
        val ROUTE_SETS: List<RouteSet> = listOf(
            AuthRoutes, UserRoutes, SettingsRoutes, NotificationRoutes, SwitchRoutes, ParentRoutes, HomeRoutes,
            AnnouncementsRoutes, SmsRoutes, SurveysRoutes, MailboxRoutes, ProfileRoutes, EPortfolioRoutes, MyCardRoutes, ChatRoutes, SupportRoutes, BehavioursRoutes, WeeklyPlanRoutes,
            AttendanceRoutes, ScheduleRoutes, ClassVisitsRoutes, InvoicesRoutes, CalendarRoutes, AttachmentRoutes, CoursesRoutes, AssignmentsRoutes, AssessmentsRoutes, BusRoutes, CallChildRoutes, HomeLocationRoutes, VcrRoutes, DiscussionsRoutes, CrealityRoutes, ClickerRoutes
        )

        /** Port the tests use: system property dratelin.server.port, default 8089. */
        fun testPort(): Int = System.getProperty("dratelin.server.port")?.toIntOrNull() ?: 8089

        @JvmStatic
        fun start(port: Int): SchoolServer = SchoolServer(port, Store.load())
    }
}

// Stand-in of the school server's socket.io side, polling transport only (engine.io 4, socket.io 5),
// enough for the app's io.socket clients: handshake, namespace connect, events both ways, ping.
// The /bus namespace serves the bus tracking: "join_trip" / "leave_trip" (a guardian follows a run of
// today when its supervisor allows it), "send_location" (the supervisor's device) -> "new_location" to
// the run's followers. The /chat namespace serves the chat (ChatRoutes): "send_message" and "seen" in,
// "message", "status" and "block" out to the users concerned.
package com.dratelin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SocketIo(private val store: Store) {

    private class Client(val sid: String, val userId: String?) {
        val outbox = LinkedBlockingQueue<String>()
        val trips: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val namespaces: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val clients = ConcurrentHashMap<String, Client>()

    init {
        instances[store] = this
    }

    /** Sends [event] with [data] to the clients of [userIds] connected to the namespace [nsp]. */
    fun emit(nsp: String, userIds: Collection<String>, event: String, data: JsonObject) {
        val packet = "42$nsp," + JsonArray().apply { add(event); add(data) }
        clients.values.filter { it.userId in userIds && nsp in it.namespaces }.forEach { it.outbox.add(packet) }
    }

    fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val sid = query["sid"]
        val body = when {
            sid == null -> handshake(query["token"])
            exchange.requestMethod == "POST" -> {
                val client = clients[sid]
                exchange.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8).split('\u001e').forEach { client?.let { c -> receive(c, it) } }
                if (client == null) null else "ok"
            }
            else -> clients[sid]?.let { poll(it) }
        }
        val bytes = (body ?: "{\"code\":1,\"message\":\"Session ID unknown\"}").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
        exchange.sendResponseHeaders(if (body == null) 400 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun handshake(token: String?): String {
        val session = token?.let { store.session(it) }?.takeIf { !it.revoked && !store.isExpired(it) }
        val client = Client(store.newId() + "s" + System.nanoTime(), session?.userId)
        clients[client.sid] = client
        return "0" + json("sid" to client.sid, "upgrades" to JsonArray(), "pingInterval" to PING, "pingTimeout" to 20000, "maxPayload" to 1000000)
    }

    /** Waits up to the ping interval for packets; sends a ping when none came. */
    private fun poll(client: Client): String {
        val first = client.outbox.poll(PING.toLong(), TimeUnit.MILLISECONDS) ?: return "2"
        val packets = mutableListOf(first)
        client.outbox.drainTo(packets)
        return packets.joinToString("\u001e")
    }

    private fun receive(client: Client, packet: String) {
        when {
            // Pongs ("3") fall through here and no client is ever dropped for a missing one,
            // unlike engine.io, which closes a session whose pong does not come within
            // pingTimeout.
            packet == "1" -> clients.remove(client.sid)
            packet.startsWith("4") -> socketPacket(client, packet.substring(1))
        }
    }

    /** A socket.io packet: type, then "/nsp," when not the main namespace, then the JSON payload. */
    private fun socketPacket(client: Client, packet: String) {
        val type = packet.take(1)
        var rest = packet.drop(1)
        var nsp = "/"
        if (rest.startsWith("/")) {
            nsp = rest.substringBefore(',')
            rest = rest.substringAfter(',', "")
        }
        val prefix = if (nsp == "/") "" else "$nsp,"
        when (type) {
            "0" -> {
                client.namespaces += nsp
                client.outbox.add("40$prefix" + json("sid" to client.sid))
            }
            "2" -> {
                val args = JsonParser.parseString(rest.dropWhile { it.isDigit() }).asJsonArray
                if (nsp == "/bus") busEvent(client, args[0].asString, args.getOrNull(1) as? JsonObject ?: JsonObject())
                if (nsp == "/chat" && client.userId != null) {
                    ChatRoutes.chatEvent(store, client.userId, args[0].asString, args.getOrNull(1) as? JsonObject ?: JsonObject())
                }
            }
        }
    }

    private fun JsonArray.getOrNull(i: Int) = if (i < size()) get(i) else null

    private fun busEvent(client: Client, event: String, data: JsonObject) {
        val runId = data.s("today_trip_id") ?: return
        val run = store.rows("bus_today_trips") { it.s("id") == runId }.firstOrNull() ?: return
        val trip = store.rows("bus_trips") { it.s("id") == run.s("trip_id") }.firstOrNull() ?: return
        val user = store.user(client.userId) ?: return
        when (event) {
            "join_trip" -> {
                val follows = user.s("role_id") == "4" && data.s("child_id") in user.strings("children") &&
                    data.s("child_id") in trip.strings("student_ids") && run.get("trip_permission")?.asInt == 1
                if (follows || client.userId == trip.s("supervisor_id") || client.userId == trip.s("driver_id")) {
                    client.trips += runId
                    if (run.has("latitude")) client.outbox.add(event(run))
                }
            }
            "leave_trip" -> client.trips -= runId
            "send_location" -> if (client.userId == trip.s("supervisor_id") && run.s("status") == "STARTED") {
                synchronized(run) {
                    run.addProperty("old_latitude", run.s("latitude") ?: data.s("latitude"))
                    run.addProperty("old_longitude", run.s("longitude") ?: data.s("longitude"))
                    run.addProperty("latitude", data.s("latitude"))
                    run.addProperty("longitude", data.s("longitude"))
                }
                val packet = event(run)
                clients.values.filter { runId in it.trips }.forEach { it.outbox.add(packet) }
            }
        }
    }

    private fun event(run: JsonObject) = "42/bus," + JsonArray().apply {
        add("new_location")
        add(json("today_trip_id" to run.s("id"), "latitude" to run.s("latitude"), "longitude" to run.s("longitude"),
            "old_latitude" to run.s("old_latitude"), "old_longitude" to run.s("old_longitude")))
    }

    companion object {
        /** Under the io.socket client's 10 s read timeout: a poll held as long times out and drops the connection. */
        private const val PING = 5000
        private val instances = ConcurrentHashMap<Store, SocketIo>()

        /** The socket.io side of the server that holds [store]. */
        fun of(store: Store): SocketIo? = instances[store]
    }
}

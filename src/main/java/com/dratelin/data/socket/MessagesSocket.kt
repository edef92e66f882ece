package com.dratelin.data.socket

import com.dratelin.data.models.chat.BlockEvent
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.Status
import com.dratelin.data.moshi.rate.RateAdapter
import com.dratelin.data.moshi.todate.ToDateAdapter
import com.dratelin.data.moshi.toint.ToBooleanAdapter
import com.dratelin.data.moshi.toint.ToIntAdapter
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * The chat's socket.io channel: incoming messages ("message"), user statuses ("status") and block
 * events ("block"); outgoing messages ("send_message") and seen receipts ("seen").
 * It connects with the session token as the query "token" and reconnects on its own while no
 * server answers. Listeners added before [connectSocket] are kept for every new connection.
 */
class MessagesSocket(private val url: String, private val prefs: Prefs) {

    /**
     * These are the same adapters, in the same order, as AppModule's Moshi. The custom adapters
     * come before the reflective factory, so they take precedence.
     */
    private val moshi = Moshi.Builder()
        .add(ToIntAdapter).add(ToBooleanAdapter).add(RateAdapter).add(ToDateAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Listeners are only added, never removed. Each on* call adds one more for every later
     * connection.
     */
    private val listeners = mutableListOf<Pair<String, Emitter.Listener>>()

    private var socket: Socket? = null

    fun connectSocket() {
        // Unlike CoordinatesSocket, a second call replaces the socket. The old one is disconnected
        // and a new one is opened with the current token. There is no forceNew, so the client may
        // share a connection to the same host.
        socket?.disconnect()
        val options = IO.Options().apply { query = "token=${prefs.authenticationToken}" }
        socket = IO.socket(url, options).also { socket ->
            listeners.forEach { (event, listener) -> socket.on(event, listener) }
            socket.connect()
        }
    }

    fun disconnectSocket() {
        socket?.disconnect()
        // Cleared so that a later connectSocket does not disconnect a socket twice.
        socket = null
    }

    fun onMessageReceived(callback: (Message) -> Unit) = on("message", Message::class.java, callback)

    fun onStatusReceived(callback: (Status) -> Unit) = on("status", Status::class.java, callback)

    fun onBlockReceived(callback: (BlockEvent) -> Unit) = on("block", BlockEvent::class.java, callback)

    fun sendMessage(message: JSONObject) {
        socket?.emit("send_message", message)
    }

    fun updateSeen(messageId: String?, threadId: String?) {
        // These keys are camelCase, unlike the snake_case of the bus payloads.
        socket?.emit("seen", JSONObject().put("messageId", messageId).put("threadId", threadId))
    }

    private fun <T> on(event: String, type: Class<T>, callback: (T) -> Unit) {
        // The adapter is built once per registration, not once per event.
        val adapter = moshi.adapter(type)
        // Only the first argument is decoded. A null result is not delivered.
        val listener = Emitter.Listener { args ->
            args.firstOrNull()?.let { adapter.fromJson(it.toString()) }?.let(callback)
        }
        listeners.add(event to listener)
        socket?.on(event, listener)
    }
}

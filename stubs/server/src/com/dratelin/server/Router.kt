// Stand-in of the school server: the route registry, the request as a route sees it, and the
// JSON envelope of every answer ({"success","code","message","data"}).
package com.dratelin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** An area's endpoints; each file (AuthRoutes.kt, UserRoutes.kt, ...) holds one. */
interface RouteSet {
    fun register(router: Router)
}

/** Who may call a route: anyone, a holder of a valid session, or also an expired one (refresh). */
enum class Access { PUBLIC, SESSION, EXPIRED_SESSION_ALLOWED }

/** [bytes]: what is sent, the body in UTF-8 unless given (a picture). */
class Reply(val status: Int, val body: String, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray = body.toByteArray(Charsets.UTF_8)) {
    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        fun ok(data: Any?, message: String = "Success"): Reply = envelope(200, true, 200, message, data, true)

        /** The envelope with no data (NoContentBaseWrapper). */
        fun done(message: String = "Success"): Reply = envelope(200, true, 200, message, null, false)

        /** A business refusal: HTTP 200 with success false, which the app shows with its message. */
        fun refuse(code: Int, message: String): Reply = envelope(200, false, code, message, null, false)

        /** A refusal at HTTP level (401 expired session, 403 restricted, 303 blocked, ...). */
        fun fail(status: Int, code: Int, message: String): Reply = envelope(status, false, code, message, null, false)

        /** A body that is not the envelope (the notification service). */
        fun raw(body: Any): Reply = Reply(200, gson.toJson(body))

        private fun envelope(status: Int, success: Boolean, code: Int, message: String, data: Any?, withData: Boolean): Reply {
            val json = JsonObject()
            json.addProperty("success", success)
            json.addProperty("code", code)
            json.addProperty("message", message)
            if (withData) json.add("data", data as? JsonElement ?: if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
            return Reply(status, gson.toJson(json))
        }
    }
}

/**
 * A request as a route sees it: path parameters, query and body merged in [params], the headers
 * the app sends, and the session found from the Authtoken header (null on PUBLIC routes without one).
 */
class Request(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val params: JsonObject,
    val headers: Map<String, String>,
    val store: Store
) {
    var session: Session? = null
    /** The body as sent (the bytes of an S3 part). */
    var raw: ByteArray = ByteArray(0)
    val user: JsonObject get() = store.user(session!!.userId)!!
    val language: String get() = headers["accept-language"].orEmpty()

    fun str(name: String): String? = params.get(name)?.takeUnless { it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }

    fun int(name: String, default: Int): Int = str(name)?.toIntOrNull() ?: default

    /** Values sent as name[0], name[1], ... (or as a JSON array under name). */
    fun list(name: String): List<String> {
        params.get(name)?.takeIf { it.isJsonArray }?.let { arr -> return arr.asJsonArray.map { it.asString } }
        return params.keySet().filter { it.startsWith("$name[") }
            .sortedBy { it.substringAfter('[').substringBefore(']').toIntOrNull() ?: 0 }
            .mapNotNull { str(it) }
    }

    /** The school the request works in: the Schooltoken's school, else the user's own. */
    fun schoolId(): String? = store.schoolOfToken(headers["schooltoken"], session) ?: user.s("school_id")

    /** The semester the request works in: the Semestertoken's, else the school's current one. */
    fun semesterId(): String? =
        store.semesterOfToken(headers["semestertoken"], session) ?: store.currentSemester(schoolId())?.s("semester_id")
}

class Router(private val store: Store) {

    private class Route(val method: String, val parts: List<String>, val access: Access, val handler: (Request) -> Reply)

    private val routes = mutableListOf<Route>()

    /** Registers METHOD path ("user/info", "notifications/{uuid}/status"); ANY matches every method. */
    fun add(method: String, path: String, access: Access = Access.SESSION, handler: (Request) -> Reply) {
        routes += Route(method, path.trim('/').split('/'), access, handler)
    }

    fun get(path: String, access: Access = Access.SESSION, handler: (Request) -> Reply) = add("GET", path, access, handler)
    fun post(path: String, access: Access = Access.SESSION, handler: (Request) -> Reply) = add("POST", path, access, handler)

    fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.trim('/')
        val segments = path.split('/').map { decode(it) }
        var pathParams: Map<String, String>? = null
        val route = routes.firstOrNull { r ->
            (r.method == method || r.method == "ANY") && match(r.parts, segments)?.also { pathParams = it } != null
        } ?: return Reply.fail(404, 404, "No endpoint $method /$path")

        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val params = JsonObject()
        parseForm(exchange.requestURI.rawQuery, params)
        val bytes = exchange.requestBody.use { it.readBytes() }
        val text = bytes.toString(Charsets.UTF_8)
        val contentType = headers["content-type"].orEmpty()
        if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(bytes, contentType.substringAfter("boundary=").trim('"'), params)
        } else if (text.isNotBlank()) {
            if (text.trimStart().startsWith("{")) {
                JsonParser.parseString(text).asJsonObject.entrySet().forEach { params.add(it.key, it.value) }
            } else {
                runCatching { parseForm(text, params) } // a raw body (an S3 part) is no form
            }
        }
        pathParams!!.forEach { (k, v) -> params.addProperty(k, v) }
        val request = Request(method, path, pathParams!!, params, headers, store).also { it.raw = bytes }
        return authorize(request, route.access) ?: route.handler(request)
    }

    /** Checks the session the route needs; returns the refusal, or null to go on. */
    private fun authorize(request: Request, access: Access): Reply? {
        val token = request.headers["authtoken"]
        val session = token?.let { store.session(it) }
        request.session = session?.takeIf { !it.revoked }
        if (access == Access.PUBLIC) {
            if (request.session?.let { store.isExpired(it) } == true) request.session = null
            return null
        }
        val live = request.session ?: return Reply.fail(401, 401, "Unauthorized")
        if (access == Access.SESSION && store.isExpired(live)) return Reply.fail(401, 401, TOKEN_EXPIRED)
        val user = store.user(live.userId) ?: return Reply.fail(401, 401, "Unauthorized")
        if (user.b("restricted")) {
            return Reply.fail(403, 403, user.s("restricted_message") ?: "Your access to the app is restricted")
        }
        if (access == Access.SESSION && store.isSchoolTokenExpired(request.headers["schooltoken"], live)) {
            return Reply.fail(401, 401, SCHOOL_TOKEN_EXPIRED)
        }
        return null
    }

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        if (parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        parts.zip(segments).forEach { (p, s) ->
            if (p.startsWith("{") && p.endsWith("}")) params[p.trim('{', '}')] = s else if (p != s) return null
        }
        return params
    }

    private fun parseForm(text: String?, into: JsonObject) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into.addProperty(decode(it.substringBefore('=')), decode(it.substringAfter('=', "")))
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    /**
     * A multipart/form-data body: text parts become params; a file part becomes an object with its
     * filename, content type, size and content (base64).
     */
    private fun parseMultipart(body: ByteArray, boundary: String, into: JsonObject) {
        val raw = String(body, Charsets.ISO_8859_1)
        raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.forEach { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@forEach
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            if (filename == null) {
                into.addProperty(name, String(bytes, Charsets.UTF_8))
            } else {
                into.add(name, JsonObject().apply {
                    addProperty("filename", filename)
                    addProperty("content_type", head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim())
                    addProperty("size", bytes.size)
                    addProperty("content", java.util.Base64.getEncoder().encodeToString(bytes))
                })
            }
        }
    }

    companion object {
        /** Messages the app's interceptor turns into the token broadcasts. */
        const val TOKEN_EXPIRED = "Token expired"
        const val SCHOOL_TOKEN_EXPIRED = "School token expired"
    }
}

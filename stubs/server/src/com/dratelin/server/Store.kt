// Stand-in of the school server: the data it keeps in memory. Top-level arrays of seed.json become
// tables (lists of JSON objects) and top-level objects become settings; sessions and the school and
// semester tokens are handed out here. Later parts keep their data as further tables.
package com.dratelin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A login session: the token the app sends as Authtoken. */
class Session(val token: String, val userId: String, val expiresAt: Long) {
    @Volatile var revoked = false
}

/** A token that selects a school or a semester for one user. */
class ScopeToken(val token: String, val userId: String, val scopeId: String, val expiresAt: Long)

class Store(private val seed: JsonObject) {

    private val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val schoolTokens = ConcurrentHashMap<String, ScopeToken>()
    private val semesterTokens = ConcurrentHashMap<String, ScopeToken>()
    private val clockOffset = AtomicLong(0)
    private val nextId = AtomicLong(1000)

    init {
        seed.entrySet().filter { it.value.isJsonArray }.forEach { (name, value) ->
            tables[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
    }

    // ---- data

    /** A table of seed.json (created empty when the seed has none); lock it while changing it. */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    /** A top-level object of seed.json ("settings", "app_version", ...). */
    fun obj(name: String): JsonObject = seed.getAsJsonObject(name) ?: JsonObject()

    fun newId(): String = nextId.incrementAndGet().toString()

    /** Adds a row to a table, giving it an id when it has none. */
    fun insert(table: String, row: JsonObject, idKey: String = "id"): JsonObject {
        if (!row.has(idKey)) row.addProperty(idKey, newId())
        val rows = table(table)
        synchronized(rows) { rows += row }
        return row
    }

    fun rows(table: String, filter: (JsonObject) -> Boolean = { true }): List<JsonObject> {
        val rows = table(table)
        return synchronized(rows) { rows.filter(filter) }
    }

    fun user(id: String?): JsonObject? = rows("users") { it.s("id") == id }.firstOrNull()

    fun school(id: String?): JsonObject? = rows("schools") { it.s("id") == id }.firstOrNull()

    fun currentSemester(schoolId: String?): JsonObject? =
        rows("semesters") { it.s("school_id") == schoolId && it.b("is_current") }.firstOrNull()

    // ---- time, so tests can let tokens expire

    fun now(): Long = System.currentTimeMillis() + clockOffset.get()

    fun advanceClock(seconds: Long) {
        clockOffset.addAndGet(seconds * 1000)
    }

    private fun lifetime(key: String, default: Long): Long =
        (obj("settings").get(key)?.asLong ?: default) * 1000

    // ---- sessions and tokens

    fun openSession(userId: String): Session {
        val session = Session(UUID.randomUUID().toString(), userId, now() + lifetime("token_lifetime_seconds", 86400))
        sessions[session.token] = session
        return session
    }

    fun session(token: String): Session? = sessions[token]

    fun isExpired(session: Session): Boolean = now() >= session.expiresAt

    /** The sessions still in use (not revoked, not expired): the users online now. */
    fun liveSessions(): List<Session> = sessions.values.filter { !it.revoked && !isExpired(it) }

    fun issueSchoolToken(userId: String, schoolId: String): ScopeToken {
        val token = ScopeToken(UUID.randomUUID().toString(), userId, schoolId, now() + lifetime("school_token_lifetime_seconds", 86400))
        schoolTokens[token.token] = token
        return token
    }

    fun issueSemesterToken(userId: String, semesterId: String): ScopeToken {
        val token = ScopeToken(UUID.randomUUID().toString(), userId, semesterId, Long.MAX_VALUE)
        semesterTokens[token.token] = token
        return token
    }

    /** The school a Schooltoken selects, when it is the user's own token and still valid. */
    fun schoolOfToken(token: String?, session: Session?): String? =
        token?.let { schoolTokens[it] }?.takeIf { it.userId == session?.userId && now() < it.expiresAt }?.scopeId

    fun isSchoolTokenExpired(token: String?, session: Session): Boolean =
        token?.let { schoolTokens[it] }?.let { it.userId == session.userId && now() >= it.expiresAt } == true

    fun semesterOfToken(token: String?, session: Session?): String? =
        token?.let { semesterTokens[it] }?.takeIf { it.userId == session?.userId }?.scopeId

    companion object {
        /**
         * Reads the seed from the system property dratelin.server.seed, the classpath (seed.json) or
         * stubs/server/seed.json under the working directory or one of its parents.
         */
        fun load(): Store {
            val text = System.getProperty("dratelin.server.seed")?.let { File(it).readText() }
                ?: Store::class.java.classLoader.getResource("seed.json")?.readText()
                ?: generateSequence(File("").absoluteFile) { it.parentFile }
                    .map { File(it, "stubs/server/seed.json") }.firstOrNull { it.isFile }?.readText()
                ?: error("seed.json not found")
            return Store(JsonParser.parseString(text).asJsonObject)
        }
    }
}

// ---- small JSON helpers for the routes

fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.b(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.let { it == "true" || it == "1" } == true

fun JsonObject.strings(key: String): List<String> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, toJson(v)) }
}

fun toJson(v: Any?): JsonElement = when (v) {
    null -> com.google.gson.JsonNull.INSTANCE
    is JsonElement -> v
    is String -> com.google.gson.JsonPrimitive(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> Reply.gson.toJsonTree(v)
}

/** One page of a list; page numbers start at [firstPage] (the apps' lists use 0 or 1). */
fun <T> List<T>.page(page: Int, limit: Int, firstPage: Int = 1): List<T> {
    val from = ((page - firstPage).coerceAtLeast(0)) * limit
    return if (from >= size) emptyList() else subList(from, minOf(size, from + limit))
}

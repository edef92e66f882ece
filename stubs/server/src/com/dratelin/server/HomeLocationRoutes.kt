// Stand-in of the school server: the guardian's home point as a three-word address (RemoteHomeLocationDao),
// and of the three-word address service (RemoteW3WDao, "v3/convert-to-..."). The words come from a
// word list of its own: 4096 made-up words (consonant-vowel-consonant-vowel); a point's cell on a
// 2^18 x 2^18 grid (about 75 m) is 36 bits, 12 bits per word.
package com.dratelin.server

import java.util.Locale

object HomeLocationRoutes : RouteSet {

    private const val BITS = 18
    private const val CONSONANTS = "bcdfghklmnprstvz"
    private const val VOWELS = "aeio"
    private val WORDS: List<String> = (0 until 4096).map { i ->
        "${CONSONANTS[i shr 8]}${VOWELS[(i shr 6) and 3]}${CONSONANTS[(i shr 2) and 15]}${VOWELS[i and 3]}"
    }

    override fun register(router: Router) {
        router.get("home-location") { r ->
            val row = r.store.rows("home_locations") { it.s("user_id") == r.session!!.userId }.firstOrNull()
                ?: return@get Reply.refuse(404, "Not found")
            Reply.ok(json("three_word" to json("w3w" to row.s("w3w"))))
        }

        router.post("home-location") { r ->
            val words = r.str("w3w")
            if (words == null || toPoint(words) == null) return@post Reply.refuse(422, "A three-word address is needed")
            val rows = r.store.table("home_locations")
            synchronized(rows) {
                rows.removeAll { it.s("user_id") == r.session!!.userId }
                rows += json("user_id" to r.session!!.userId, "w3w" to words)
            }
            Reply.done()
        }

        router.get("v3/convert-to-3wa") { r ->
            val parts = r.str("coordinates")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
            if (parts?.size != 2) return@get Reply.fail(400, 400, "coordinates must be lat,lng")
            Reply.raw(answer(toWords(parts[0], parts[1])))
        }

        router.get("v3/convert-to-coordinates") { r ->
            val words = r.str("words")?.takeIf { toPoint(it) != null } ?: return@get Reply.fail(400, 400, "Unknown three-word address")
            Reply.raw(answer(words))
        }
    }

    fun toWords(lat: Double, lng: Double): String {
        val y = ((lat + 90) / 180 * (1 shl BITS)).toLong().coerceIn(0, (1L shl BITS) - 1)
        val x = ((lng + 180) / 360 * (1 shl BITS)).toLong().coerceIn(0, (1L shl BITS) - 1)
        val cell = (y shl BITS) or x
        return listOf(24, 12, 0).joinToString(".") { WORDS[((cell shr it) and 4095).toInt()] }
    }

    /** The centre of the words' cell, or null when they are not three words of the list. */
    fun toPoint(words: String): Pair<Double, Double>? {
        val idx = words.split('.').map { WORDS.indexOf(it.lowercase(Locale.US)) }
        if (idx.size != 3 || idx.any { it < 0 }) return null
        val cell = (idx[0].toLong() shl 24) or (idx[1].toLong() shl 12) or idx[2].toLong()
        val y = cell shr BITS
        val x = cell and ((1L shl BITS) - 1)
        return (y + 0.5) / (1 shl BITS) * 180 - 90 to (x + 0.5) / (1 shl BITS) * 360 - 180
    }

    /**
     * Only words and coordinates come back here, while the public three-word address API also
     * answers square, country, nearestPlace, language and map.
     */
    private fun answer(words: String) = toPoint(words)!!.let { (lat, lng) ->
        json("words" to words, "coordinates" to json("lat" to lat, "lng" to lng))
    }
}

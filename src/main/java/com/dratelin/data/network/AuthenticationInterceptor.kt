package com.dratelin.data.network

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.data.prefs.Prefs
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Adds the session headers to every request and tells MyApplication, through the local broadcasts
 * it registers, when the server refuses the session:
 * - HTTP 401 with message "Token expired": ACTION_NEEDS_TOKEN_REFRESH (the user token is refreshed,
 *   so the server must accept the expired token on its refresh call);
 * - HTTP 401 with message "School token expired": refresh_school_token;
 * - HTTP 403: ACTION_RESTRICTED_LOGIN, with the answer's message as RESTRICTED_MESSAGE.
 * The message is the "message" field of the JSON envelope the server answers with.
 */
class AuthenticationInterceptor(
    private val context: Context,
    private val prefs: Prefs
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Headers are read from prefs on every request, so a new token applies to the next call
        // without rebuilding the client. A null token sends no header.
        val request = chain.request().newBuilder().apply {
            prefs.authenticationToken?.let { header(HEADER_AUTH_TOKEN, it) }
            prefs.schoolToken?.let { header(HEADER_SCHOOL_TOKEN, it) }
            prefs.semesterToken?.let { header(HEADER_SEMESTER_TOKEN, it) }
            // language is non-null, so this header is always sent.
            header(HEADER_LANGUAGE, prefs.language)
        }.build()
        val response = chain.proceed(request)
        when (response.code) {
            // A 401 with any other message, or with no readable message, passes through with no
            // broadcast.
            HTTP_UNAUTHORIZED -> when (messageOf(response)) {
                TOKEN_EXPIRED -> broadcast(Intent(ACTION_NEEDS_TOKEN_REFRESH))
                SCHOOL_TOKEN_EXPIRED -> broadcast(Intent(ACTION_REFRESH_SCHOOL_TOKEN))
            }
            // The body is peeked a second time, here only for a 403.
            HTTP_FORBIDDEN -> broadcast(
                Intent(ACTION_RESTRICTED_LOGIN).putExtra(RESTRICTED_MESSAGE, messageOf(response))
            )
        }
        // The response is returned in every case. The broadcasts only signal, and the caller still
        // sees the 401 or 403.
        return response
    }

    // peekBody leaves the body for the caller; an answer that is not the JSON envelope gives null.
    private fun messageOf(response: Response): String? =
        runCatching { JSONObject(response.peekBody(MAX_PEEK_BYTES).string()).optString("message") }.getOrNull()

    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        const val HEADER_AUTH_TOKEN = "Authtoken"
        const val HEADER_SCHOOL_TOKEN = "Schooltoken"
        const val HEADER_SEMESTER_TOKEN = "Semestertoken"
        const val HEADER_LANGUAGE = "Accept-Language"
        const val TOKEN_EXPIRED = "Token expired"
        const val SCHOOL_TOKEN_EXPIRED = "School token expired"
        const val ACTION_NEEDS_TOKEN_REFRESH = "ACTION_NEEDS_TOKEN_REFRESH"
        const val ACTION_REFRESH_SCHOOL_TOKEN = "refresh_school_token"
        const val ACTION_RESTRICTED_LOGIN = "ACTION_RESTRICTED_LOGIN"
        const val RESTRICTED_MESSAGE = "RESTRICTED_MESSAGE"
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        /**
         * Only the first 64 KB is peeked. A longer body is cut, its JSON fails to parse, and the
         * message is null.
         */
        private const val MAX_PEEK_BYTES = 64 * 1024L
    }
}

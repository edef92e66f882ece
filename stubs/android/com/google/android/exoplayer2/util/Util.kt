// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt).
package com.google.android.exoplayer2.util

import android.content.Context
import android.os.Build

object Util {
    /**
     * Unlike ExoPlayer's user agent, this one carries no app or library version.
     */
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String): String =
        "$applicationName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib"
}

// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt): data sources are named, not opened.
package com.google.android.exoplayer2.upstream

import android.content.Context

interface DataSource {
    interface Factory
}

class DefaultDataSourceFactory(@Suppress("UNUSED_PARAMETER") context: Context, val userAgent: String?) : DataSource.Factory

class DefaultBandwidthMeter

// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt): an HLS stream source is the uri it plays.
package com.google.android.exoplayer2.source.hls

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource

class HlsMediaSource(uri: Uri) : MediaSource(uri) {
    class Factory(@Suppress("UNUSED_PARAMETER") dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri) = HlsMediaSource(uri)
    }
}

// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt): a media source is the uri it plays.
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

open class MediaSource(val uri: Uri)

class ExtractorMediaSource(uri: Uri) : MediaSource(uri) {
    class Factory(@Suppress("UNUSED_PARAMETER") dataSourceFactory: DataSource.Factory) {
        fun setExtractorsFactory(extractorsFactory: DefaultExtractorsFactory) = this
        fun createMediaSource(uri: Uri) = ExtractorMediaSource(uri)
    }
}

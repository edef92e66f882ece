// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt): audio attributes, kept as given.
package com.google.android.exoplayer2.audio

class AudioAttributes private constructor(val usage: Int, val contentType: Int) {
    class Builder {
        private var usage = 1
        private var contentType = 0
        fun setUsage(usage: Int) = apply { this.usage = usage }
        fun setContentType(contentType: Int) = apply { this.contentType = contentType }
        fun build() = AudioAttributes(usage, contentType)
    }
}

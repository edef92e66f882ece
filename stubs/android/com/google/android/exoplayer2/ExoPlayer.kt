// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, old <=2.10 API; only 2.19.1 is served and it lacks
// ExoPlayerFactory and these signatures): a player that holds its state (source, play/pause, position, speed) and
// advances the position with the clock while playing. It decodes nothing.
package com.google.android.exoplayer2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
    const val USAGE_MEDIA = 1
    const val CONTENT_TYPE_MOVIE = 3
    const val VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2
}

class DefaultLoadControl

class DefaultRenderersFactory(@Suppress("UNUSED_PARAMETER") context: Context)

class PlaybackParameters(val speed: Float)

interface Player {
    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(
        context: Context, renderersFactory: DefaultRenderersFactory,
        trackSelector: DefaultTrackSelector, loadControl: DefaultLoadControl
    ) = SimpleExoPlayer()

    @JvmStatic
    fun newSimpleInstance(context: Context, trackSelector: DefaultTrackSelector) = SimpleExoPlayer()
}

class SimpleExoPlayer : Player {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<Player.EventListener>()
    private var basePosition = 0L
    private var baseTime = 0L

    var mediaSource: MediaSource? = null
        private set
    var playbackState = Player.STATE_IDLE
        private set
    var duration = C.TIME_UNSET
    var audioAttributes: AudioAttributes? = null
    var videoScalingMode = 1
    var playbackParameters = PlaybackParameters(1f)
        set(value) { basePosition = currentPosition; baseTime = SystemClock.elapsedRealtime(); field = value }
    var playWhenReady = false
        set(value) {
            if (field == value) return
            basePosition = currentPosition; baseTime = SystemClock.elapsedRealtime(); field = value
            notifyState()
        }

    /** The position advances with the clock at the chosen speed while ready and playing. */
    val currentPosition: Long
        get() = if (playWhenReady && playbackState == Player.STATE_READY)
            basePosition + ((SystemClock.elapsedRealtime() - baseTime) * playbackParameters.speed).toLong()
        else basePosition

    val isPlaying get() = playWhenReady && playbackState == Player.STATE_READY

    /**
     * The player goes straight to ready with the position at zero, with no buffering state as in
     * ExoPlayer. Nothing ever sets the ended state, so while playing the position keeps growing
     * past the media's end.
     */
    fun prepare(mediaSource: MediaSource) {
        this.mediaSource = mediaSource
        basePosition = 0; baseTime = SystemClock.elapsedRealtime()
        playbackState = Player.STATE_READY
        notifyState()
    }

    fun seekTo(positionMs: Long) {
        basePosition = positionMs; baseTime = SystemClock.elapsedRealtime()
    }

    /**
     * This does nothing in this stub; in ExoPlayer, passing true holds a wake lock while the
     * player plays.
     */
    fun setHandleWakeLock(handleWakeLock: Boolean) = Unit

    fun addListener(listener: Player.EventListener) { listeners.add(listener) }

    fun stop() {
        basePosition = currentPosition
        playbackState = Player.STATE_IDLE
        notifyState()
    }

    fun release() {
        basePosition = currentPosition
        playbackState = Player.STATE_IDLE
        listeners.clear()
    }

    private fun notifyState() {
        val ready = playWhenReady; val state = playbackState
        handler.post { listeners.toList().forEach { it.onPlayerStateChanged(ready, state) } }
    }
}

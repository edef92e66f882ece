// Stand-in for ExoPlayer 2 UI (see exoplayer2/ExoPlayer.kt): the player view holds a content frame and the
// controller; the controller inflates the app's layout "exo_player_control_view" (as the library lets an app
// override it) and, while the player plays, moves the time bar and reports the position every second.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.google.android.exoplayer2.SimpleExoPlayer

open class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val contentFrame = AspectRatioFrameLayout(context)
    private val controller = PlayerControlView(context)

    var useController = true
        set(value) { field = value; controller.visibility = if (value) VISIBLE else GONE }
    var resizeMode: Int
        get() = contentFrame.resizeMode
        set(value) { contentFrame.resizeMode = value }
    var player: SimpleExoPlayer?
        get() = controller.player
        set(value) { controller.player = value }

    init {
        addView(contentFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controller.id = resources.getIdentifier("exo_controller", "id", context.packageName)
        addView(controller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * This is ignored in this stub; in ExoPlayer it chooses when the view shows its buffering
     * spinner.
     */
    fun setShowBuffering(showBuffering: Int) = Unit

    companion object {
        const val SHOW_BUFFERING_NEVER = 0
        const val SHOW_BUFFERING_WHEN_PLAYING = 1
        const val SHOW_BUFFERING_ALWAYS = 2
    }
}

class SimpleExoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayerView(context, attrs)

class AspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var resizeMode = RESIZE_MODE_FIT

    companion object {
        const val RESIZE_MODE_FIT = 0
    }
}

class PlayerControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface ProgressUpdateListener {
        fun onProgressUpdate(position: Long, bufferedPosition: Long)
    }

    private var progressUpdateListener: ProgressUpdateListener? = null
    private val timeBar: DefaultTimeBar?
    private val updateProgress = Runnable { updateProgress() }

    var player: SimpleExoPlayer? = null
        set(value) { field = value; updateProgress() }

    init {
        LayoutInflater.from(context).inflate(
            resources.getIdentifier("exo_player_control_view", "layout", context.packageName), this, true
        )
        timeBar = findViewById(resources.getIdentifier("exo_progress", "id", context.packageName))
        timeBar?.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) = Unit
            override fun onScrubMove(timeBar: TimeBar, position: Long) = Unit
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) player?.seekTo(position)
            }
        })
    }

    fun setProgressUpdateListener(listener: ProgressUpdateListener?) {
        progressUpdateListener = listener
    }

    private fun updateProgress() {
        removeCallbacks(updateProgress)
        val player = player ?: return
        val position = player.currentPosition
        timeBar?.setPosition(position)
        // The buffered position is reported as the playback position because this player loads
        // nothing; ExoPlayer passes how far the media is buffered.
        progressUpdateListener?.onProgressUpdate(position, position)
        // Progress is refreshed once a second, and only while playing. Nothing here listens to the
        // player, so after play resumes the bar stays still until the player is set again or the
        // view is attached again.
        if (player.isPlaying) postDelayed(updateProgress, 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateProgress()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(updateProgress)
        super.onDetachedFromWindow()
    }
}

interface TimeBar {
    interface OnScrubListener {
        fun onScrubStart(timeBar: TimeBar, position: Long)
        fun onScrubMove(timeBar: TimeBar, position: Long)
        fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean)
    }
}

/** A seek bar in milliseconds whose drags are reported as scrubs. */
class DefaultTimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs), TimeBar {

    private val listeners = mutableListOf<TimeBar.OnScrubListener>()

    init {
        // The range is fixed at Int.MAX_VALUE milliseconds, while ExoPlayer's time bar takes the
        // media's duration. A 60 000 ms clip therefore fills about 0.003% of this bar.
        max = Int.MAX_VALUE
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) =
                listeners.forEach { it.onScrubStart(this@DefaultTimeBar, progress.toLong()) }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listeners.forEach { it.onScrubMove(this@DefaultTimeBar, progress.toLong()) }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) =
                listeners.forEach { it.onScrubStop(this@DefaultTimeBar, progress.toLong(), false) }
        })
    }

    fun addListener(listener: TimeBar.OnScrubListener) { listeners.add(listener) }

    fun setPosition(position: Long) {
        progress = position.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
    }
}

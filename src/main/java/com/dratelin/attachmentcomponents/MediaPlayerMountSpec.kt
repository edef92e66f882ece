/*
 * Plays an attachment's audio or video through ExoPlayer inside a square Litho mount component.
 * Each mount builds a new SimpleExoPlayer, prepares it with the attachment URL and attaches it to
 * the PlayerView. Unmount releases that player, and detaching the view from the window stops it.
 * For non-audio content, mount also wires three controls: a full-screen button that starts
 * FullScreenActivity with the player's state, a speed button that opens a bottom-sheet picker, and
 * a progress listener that sends local broadcasts. A flag local to each mount is shared by these
 * listeners and by the scrub listener, which is how scrubbing turns the progress broadcasts off.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.offlineVideos.VideoSpeed
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.OnUnmount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@MountSpec
object MediaPlayerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext,
            layout: ComponentLayout,
            widthSpec: Int,
            heightSpec: Int,
            size: Size
    ) {
        // Width and height come out equal, so the player area is square.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): PlayerView {
        return PlayerView(context)
    }

    /**
     * These keys are shared by the full-screen intent and the local progress broadcast, so
     * receivers read the attachment id and position under the same names.
     */
    const val ATTACHMENT_ID = "attachment_id"
    const val PROGRESS_EXO_PLAYER_BROADCAST = "progress_exo_player_broadcast"
    const val PROGRESS_VALUE = "progress_value"

    /**
     * One listener instance serves every PlayerView this object mounts; on detach it only stops
     * whatever player the view holds at that moment.
     */
    private val stopOnDetachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            (v as PlayerView).player?.stop()
        }
    }

    @OnUnmount
    fun onUnmount(
            c: ComponentContext,
            playerView: PlayerView
    ) {
        // The player is released first and the reference is then cleared, so a later detach finds
        // no player to stop.
        playerView.player?.release()
        playerView.player = null
    }

    @OnMount
    fun onMount(
            c: ComponentContext,
            playerView: PlayerView,
            @Prop attachment: Attachment?
    ) {
        // The full-screen, progress and scrub listeners below all capture this flag. It turns
        // false when a scrub starts. While it is false, no progress broadcasts are sent, and the
        // full-screen intent carries false.
        var canSendProgressUpdate = true
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        val trackSelectorFactory = DefaultTrackSelector(c.androidContext)
        val loadControl = DefaultLoadControl()
        val rendererFactory = DefaultRenderersFactory(c.androidContext)
        // A new player is built on every mount and released on unmount; the listener below only
        // stops it on detach, so playback can start again after preparing the same source.
        val player = ExoPlayerFactory.newSimpleInstance(c.androidContext, rendererFactory, trackSelectorFactory, loadControl)
        val userAgent = Util.getUserAgent(c.androidContext, "Dratelin")
        val factory = ExtractorMediaSource.Factory(DefaultDataSourceFactory(c.androidContext, userAgent))
                .setExtractorsFactory(DefaultExtractorsFactory())
        // A null attachment or null URL turns into an empty string here, and the player is still
        // prepared with the resulting Uri.
        val mediaSource = factory.createMediaSource(Uri.parse(attachment?.attachmentUrl
                ?: ""))
        player.prepare(mediaSource)
        player.audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()
        player.setHandleWakeLock(false)
        playerView.player = player

        // The listener is removed before it is added, so mounting the same view again does not
        // register the shared listener twice.
        playerView.removeOnAttachStateChangeListener(stopOnDetachListener)
        playerView.addOnAttachStateChangeListener(stopOnDetachListener)

        // Any content type other than AUDIO, including a null attachment, gets the video controls;
        // audio only hides the full-screen button.
        if (attachment?.contentType != AttachmentTypes.AUDIO) {
            playerView.findViewById<View>(R.id.image_view_full_screen).background =
                    AppCompatResources.getDrawable(
                            c.androidContext,
                            R.drawable.exo_icon_fullscreen_enter
                    )
            playerView.findViewById<View>(R.id.image_view_full_screen).setOnClickListener {
                val intent = Intent(
                        playerView.context,
                        FullScreenActivity::class.java
                )
                // NEW_TASK lets the activity start from the view's context even when that context
                // is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                        "url",
                        attachment?.attachmentUrl
                )
                intent.putExtra(
                        "type",
                        "video"
                )
                // The extras capture the player's state at the moment of the click: position in
                // milliseconds, the speed multiplier, and whether progress broadcasts are
                // currently allowed.
                intent.putExtra(
                        "current_position",
                        player.currentPosition
                )
                intent.putExtra("speed", player.playbackParameters.speed)
                intent.putExtra("can_send_progress_update", canSendProgressUpdate)
                intent.putExtra(ATTACHMENT_ID, attachment?.id)
                ContextCompat.startActivity(playerView.context, intent, null)
            }

            val speedButton = playerView.findViewById<Button>(R.id.btn_speed)
            speedButton.setOnClickListener {
                // The click handler reuses this mount's player and view, so a speed picked in the
                // dialog applies to the player that is currently attached.
                showSpeedDialog(c, player, playerView)
            }

            // Each controller progress update is sent as a local broadcast with the attachment id
            // while the flag is true; the position is the first lambda argument, and the second
            // argument is ignored.
            playerView.findViewById<PlayerControlView>(R.id.exo_controller).setProgressUpdateListener { position, _ ->
                if (canSendProgressUpdate) {
                    val intent = Intent()
                    intent.action = PROGRESS_EXO_PLAYER_BROADCAST
                    intent.putExtra(PROGRESS_VALUE, position)
                    intent.putExtra(ATTACHMENT_ID, attachment?.id)
                    LocalBroadcastManager.getInstance(playerView.context).sendBroadcast(intent)
                }
            }

            playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)
                    .addListener(object : TimeBar.OnScrubListener {
                        override fun onScrubMove(timeBar: TimeBar, position: Long) {
                        }

                        // Starting a scrub stops the broadcasts. Only a scrub that ends exactly at
                        // 0 turns them back on, so dragging to, say, 30000 ms leaves them off for
                        // the rest of this mount.
                        override fun onScrubStart(timeBar: TimeBar, position: Long) {
                            canSendProgressUpdate = false
                        }

                        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                            if (position == 0L) canSendProgressUpdate = true
                        }

                    })
        } else {
            playerView.findViewById<View>(R.id.image_view_full_screen).visibility = View.GONE
        }
    }

    /**
     * show dialog with the available playback speed values
     * @param componentContext the component context
     */
    private fun showSpeedDialog(componentContext: ComponentContext, player: SimpleExoPlayer, playerView: PlayerView) {

        // The component context must be an AppCompatActivity or this cast throws. The current
        // speed is passed as text, so 1.0F becomes "1.0", which matches an id in
        // createVideoSpeedList and marks that entry as selected.
        ListBottomSheetFragment.show<Selectable>(
                componentContext.androidContext as AppCompatActivity,
                title = componentContext.androidContext.getString(R.string.title_playback_speed),
                selectableList = createVideoSpeedList(componentContext.androidContext),
                selectedId = player.playbackParameters.speed.toString()
        ) { _, videoSpeed: Selectable ->
            setPlaybackSpeed(videoSpeed as VideoSpeed, player, playerView)
        }
    }

    /**
     * A single-argument PlaybackParameters changes only the rate, so picking 1.5F plays at one and
     * a half times normal speed. The speed button then shows the chosen entry's title.
     */
    internal fun setPlaybackSpeed(videoSpeed: VideoSpeed, player: SimpleExoPlayer, playerView: PlayerView) {
        val playbackParameters = PlaybackParameters(videoSpeed.speedValue)
        player.playbackParameters = playbackParameters
        playerView.findViewById<Button>(R.id.btn_speed).text = videoSpeed.title
    }

    private fun getFileExtension(url: String?): String? {
        var toTrim = url?.substring(url.lastIndexOf(".") + 1)
        val indexOf = toTrim?.indexOf("%") ?: -1
        if (indexOf != -1) {
            toTrim = toTrim?.substring(0, indexOf)
        }
        return toTrim
    }

    /**
     * Each id is written the way Float.toString prints its speed, for example "2.0" for 2F, so the
     * dialog can match the player's current speed. The entries run from fastest to slowest.
     */
    private fun createVideoSpeedList(context: Context): Array<Selectable> {
        return arrayOf(
                VideoSpeed("2.0", context.getString(R.string.video_speed_2x), 2F),
                VideoSpeed("1.75", context.getString(R.string.video_speed_1_75x), 1.75F),
                VideoSpeed("1.5", context.getString(R.string.video_speed_1_5x), 1.5F),
                VideoSpeed("1.25", context.getString(R.string.video_speed_1_25x), 1.25F),
                VideoSpeed("1.0", context.getString(R.string.video_speed_1x), 1F),
                VideoSpeed("0.75", context.getString(R.string.video_speed_0_75x), 0.75F),
                VideoSpeed("0.5", context.getString(R.string.video_speed_0_5x), 0.5F),
                VideoSpeed("0.25", context.getString(R.string.video_speed_0_25x), 0.25F)
        )
    }
}

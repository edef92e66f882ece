/*
 * Plays a video from the launching intent's URL in a full-screen ExoPlayer view, restoring the
 * caller's position and, for non-stream videos, its playback speed. onCreate reads the intent
 * extras, swaps the full-screen icon for an exit icon, then builds the player, picks an HLS or
 * progressive media source and wires the controls. While the player is ready and playing, a
 * listener polls the position each second. Past TEST_WATCHED_PERSENTAGE percent it stops playback
 * once and shows a test or no-assessment dialog, and while canSendProgressUpdate is set it
 * broadcasts the position locally. Lifecycle callbacks toggle playWhenReady, and going back stores
 * the last position in prefs.
 */
package com.dratelin.attachmentcomponents.fullscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.attachmentcomponents.R
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.data.models.offlineVideos.VideoSpeed
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton

/**
 * An implementation of [AppCompatActivity] that responsible to
 * open videos in full screen.
 *
 */
class FullScreenActivity : BaseToolbarActivity(){


    /**
     * Created in setupExoPlayer, so every method that touches it relies on onCreate having run
     * first.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Id of the speed marked as selected in the speed dialog; setupExoPlayer overwrites it with
     * the intent's speed as text, e.g. 1.5f gives "1.5".
     */
    private var selectedSpeedId: String? = VIDEO_SPEED_1X_ID
    private var attachmentId: String? = null
    /**
     * Gates the per-second progress broadcasts; set from the intent and turned off once the user
     * starts scrubbing the time bar.
     */
    private var canSendProgressUpdate: Boolean = false

    private lateinit var btnSpeed: MaterialButton
    /**
     * Chooses the dialog shown when the watched threshold is passed.
     */
    private var isTestEnabled = false
    /**
     * Once true, the threshold check no longer fires, so the test prompt appears at most once per
     * screen unless the intent already marks it taken.
     */
    private var hasTakenTest = false


    /**
     * private variable to hold video speed list
     */
    private val videoSpeedLists: Array<Selectable> by lazy {
        // Ids are the speed values as text, and the order here is the order shown in the speed
        // dialog, fastest first.
        listOf<Selectable>(
            VideoSpeed("2", getString(R.string.video_speed_2x), 2.0f),
            VideoSpeed("1.75", getString(R.string.video_speed_1_75x), 1.75f),
            VideoSpeed("1.5", getString(R.string.video_speed_1_5x), 1.5f),
            VideoSpeed("1.25", getString(R.string.video_speed_1_25x), 1.25f),
            VideoSpeed("1", getString(R.string.video_speed_1x), 1.0f),
            VideoSpeed("0.75", getString(R.string.video_speed_0_75x), 0.75f),
            VideoSpeed("0.5", getString(R.string.video_speed_0_5x), 0.5f),
            VideoSpeed("0.25", getString(R.string.video_speed_0_25x), 0.25f)
        ).toTypedArray()
    }

    /**
     * The order matters: extras must be read before setupExoPlayer uses the type, position and
     * speed, and the player exists only after setupExoPlayer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_video)
        getExtras()
        intiViews()
        setupExoPlayer()
    }

    /**
     * Each extra falls back to null or false when the caller leaves it out.
     */
    private fun getExtras() {
        attachmentId = intent.getStringExtra("attachment_id")
        isTestEnabled = intent.getBooleanExtra("is_test_enabled", false)
        hasTakenTest = intent.getBooleanExtra("has_taken_test", false)
        canSendProgressUpdate = intent.getBooleanExtra("can_send_progress_update", false)

    }

    /**
     * Replaces the enter-full-screen icon in the player controls with the exit icon, since this
     * screen is already full screen.
     */
    private fun intiViews() {
        val exoplayerView = findViewById<SimpleExoPlayerView>(R.id.player_view)
        exoplayerView.findViewById<View>(R.id.image_view_full_screen)
            .setBackground(
                getDrawable(R.drawable.exo_icon_fullscreen_exit)
            )
    }

    /**
     * Builds the player with adaptive track selection, attaches it to the view, loads the media,
     * then registers the playback, scrub and speed-button listeners.
     */
    private fun setupExoPlayer() {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        findViewById<SimpleExoPlayerView>(R.id.player_view).useController = true
        findViewById<SimpleExoPlayerView>(R.id.player_view).requestFocus()
        findViewById<SimpleExoPlayerView>(R.id.player_view).player = player
        player.playWhenReady = true
        findViewById<SimpleExoPlayerView>(R.id.player_view).resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

        btnSpeed = findViewById<SimpleExoPlayerView>(R.id.player_view)
            .findViewById(R.id.btn_speed)
        // A missing "url" extra leaves the string null.
        val videoUri = Uri.parse(getVideoUrl())
        val dataSourceFactory = DefaultDataSourceFactory(
            this, Util.getUserAgent(
                this,
                getString(R.string.app_name)
            )
        )

        // "stream" videos load as HLS and hide the speed button; any other type, or none, loads as
        // a single progressive file through the default extractors.
        if (intent.getStringExtra("type") == "stream") {
            btnSpeed.visibility = View.GONE
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri)
            player.prepare(mediaSource)
            // Resumes where the caller left off; the position is in milliseconds and defaults to 0
            // when absent.
            player.seekTo(intent.getLongExtra("current_position", 0))
            player.playWhenReady = true
        } else {
            val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(DefaultExtractorsFactory()).createMediaSource(videoUri)
            player.prepare(mediaSource);

            player.seekTo(intent.getLongExtra("current_position", 0))
            // Speed restored from the caller, e.g. 1.25f sets rate 1.25 and a button title of
            // "1.25" followed by the postfix string.
            val videoSpeed = intent.getFloatExtra("speed", 1.0f)
            setPlaybackSpeed(
                VideoSpeed(
                    videoSpeed.toString(),
                    videoSpeed.toString() + getString(R.string.video_speed_postfix), videoSpeed
                )
            )

            selectedSpeedId = videoSpeed.toString()
            player.playWhenReady = true

        }
        // The exit icon acts as back, so leaving through it also saves the position in
        // onBackPressed.
        val backBtn = findViewById<SimpleExoPlayerView>(R.id.player_view)
            .findViewById<View>(R.id.image_view_full_screen)
        backBtn.setOnClickListener {
            onBackPressed()
        }


        // Starts the polling loop when playback becomes ready and playing, and clears it on any
        // other state change.
        player.addListener(object : Player.EventListener {
            // Created on the main thread, so the polling runnable runs on the UI thread and can
            // show dialogs.
            private var handler = Handler()

            private val updateIntervalMillis = 1000

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    // Polls the playback position every second while playing
                    handler.post(object : Runnable {
                        override fun run() {
                            val position = player.currentPosition
                            val duration = player.duration
                            // Guards the division below against a zero duration.
                            if (duration != 0L) {
                                // Integer percent, truncated: at 80,500 ms of 100,000 ms this
                                // gives 80, which is not above 80, while 81,000 ms gives 81 and
                                // triggers.
                                val progress = position * 100 / duration

                                if (progress > TEST_WATCHED_PERSENTAGE && !hasTakenTest) {
                                    hasTakenTest = true
                                    // Stopping ends playback, so after this the loop's
                                    // ready-and-playing check fails and no further poll is
                                    // scheduled.
                                    player.stop()

                                    if (isTestEnabled) {
                                        showStartTestDialog()
                                    } else if (prefs.userRole == UserRole.STUDENT) {
                                        showNoAssessmentDialog()
                                    }
                                }
                            }

                            // The broadcast carries the position in milliseconds, whether the test
                            // was taken and the attachment id.
                            if (getCanSendProgressUpdate()) {
                                val newIntent =
                                    Intent().setAction("progress_exo_player_broadcast")
                                        .putExtra("progress_value", position)
                                        .putExtra("has_taken_test", hasTakenTest)
                                        .putExtra("attachment_id", getAttachmentId())
                                LocalBroadcastManager.getInstance(this@FullScreenActivity).sendBroadcast(newIntent)

                            }

                            // Reschedules itself each second while the player is still ready and
                            // playing. Otherwise a state change has already cleared the handler.
                            if (player.playbackState == Player.STATE_READY && player.playWhenReady) {
                                handler.postDelayed(this, updateIntervalMillis.toLong())
                            }
                        }
                    })
                } else {
                    // Removes every pending poll so no duplicate loops pile up across pauses and
                    // resumes.
                    handler.removeCallbacksAndMessages(null)
                }

            }
        })


        // Starting a scrub turns off progress broadcasts; nothing here turns them back on.
        findViewById<SimpleExoPlayerView>(R.id.player_view)
            .findViewById<DefaultTimeBar>(R.id.exo_progress)
            .addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                setCanSendProgressUpdate(false)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

            }

        })
        btnSpeed.setOnClickListener { showSpeedDialog() }


    }

    /**
     * Opens the list of speeds with the current id marked; picking one stores its id and applies
     * its rate and title.
     */
    private fun showSpeedDialog() {
        ListBottomSheetFragment.show(
            this,
            title = getString(R.string.title_playback_speed),
            selectableList = videoSpeedLists,
            selectedId = selectedSpeedId
        ) { _, it: VideoSpeed ->
            selectedSpeedId = it.id
            setPlaybackSpeed(it)

        }


    }

    /**
     * Sets the player's speed and shows that speed's title on the button; btnSpeed must already be
     * bound.
     */
    private fun setPlaybackSpeed(videoSpeed: VideoSpeed) {
        val playbackParameters = PlaybackParameters(videoSpeed.speedValue)
        player.playbackParameters = playbackParameters
        btnSpeed.text = videoSpeed.title
    }

    /**
     * On the "Go" button, tells listeners the test has been taken and then leaves the screen.
     */
    private fun showStartTestDialog() {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            title = getString(R.string.title_video_assesment),
            message = getString(R.string.msg_video_assesment),
            buttonRightText = getString(R.string.btn_go)

        ) {
            // The chosen button is matched by its text, so this works only while it equals the
            // btn_go string.
            if (it == getString(R.string.btn_go)){

                val newIntent = Intent().setAction("progress_exo_player_broadcast")
                    .putExtra("has_taken_test", hasTakenTest)

                // This broadcast has no position or attachment id, unlike the per-second one.
                LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent)
                onBackPressed()
            }
        }
    }

    /**
     * Informational only; dismissing it does not close the screen.
     */
    private fun showNoAssessmentDialog() {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            message = getString(R.string.msg_no_assesment),
            buttonRightText = getString(R.string.ok)
        )
    }


    /**
     * Pausing playback here also stops the polling loop through the state listener.
     */
    override fun onPause() {
        player.playWhenReady = false
        super.onPause()
    }

    /**
     * Resuming playback restarts the polling once the player reports ready.
     */
    override fun onResume() {
        player.playWhenReady = true
        super.onResume()
    }

    override fun onStop() {
        player.playWhenReady = false
        super.onStop()
    }


    override fun onDestroy() {
        player.release()
        player.stop()
        super.onPause()
        super.onDestroy()

    }

    /**
     * Saves the last player position to prefs for the calling screen to pick up.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        prefs.fullScreenProgress = player.currentPosition
    }

    /**
     * Null when the intent has no "url" extra.
     */
    private fun getVideoUrl(): String?{
        return intent.getStringExtra("url")
    }

    companion object {

        private const val VIDEO_SPEED_1X_ID = "1"
        /**
         * Percent of the duration that must be passed, strictly above, before the test prompt
         * fires.
         */
        private const val TEST_WATCHED_PERSENTAGE = 80

    }

    /**
     * Read by the polling loop to tag each progress broadcast.
     */
    public fun getAttachmentId(): String? {
        return attachmentId
    }

    public fun setAttachmentId(attachmentIdVal: String?)  {
        this.attachmentId = attachmentIdVal
    }


    /**
     * Checked on every poll, so a change here takes effect within about one second.
     */
    public fun getCanSendProgressUpdate(): Boolean{
        return canSendProgressUpdate;
    }

    public fun setCanSendProgressUpdate(val_canSendProgressUpdate: Boolean) {
        this.canSendProgressUpdate = val_canSendProgressUpdate;
    }








}

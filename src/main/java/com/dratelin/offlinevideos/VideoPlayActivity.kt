/*
 * Shows the video in a VideoView with a media controller and starts playback on creation, then
 * stops playback when the activity is destroyed.
 */
package com.dratelin.offlinevideos

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a video saved on the device; its uri comes in the extra "uri".
 */
class VideoPlayActivity : AppCompatActivity() {

    var videoView: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        videoView = findViewById(R.id.video_view_activity_video_play)
        // The controller's play, pause and seek bar are anchored to the video view.
        videoView?.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView?.setVideoURI(Uri.parse(intent.getStringExtra("uri")))
        videoView?.start()
    }

    override fun onDestroy() {
        // Playback is stopped before the field is dropped, so the player is released together with
        // the activity.
        videoView?.stopPlayback()
        videoView = null
        super.onDestroy()
    }
}

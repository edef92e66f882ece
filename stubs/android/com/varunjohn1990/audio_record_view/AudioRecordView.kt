// Stand-in for varunjohn1990 audio-record-view: a message bar (text field, send, camera, attachment
// and record buttons) above a container the app fills. Pressing the record button starts a
// recording; releasing it completes it.
package com.varunjohn1990.audio_record_view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

class AudioRecordView {

    interface RecordingListener {
        fun onRecordingStarted()
        fun onRecordingLocked()
        fun onRecordingCompleted()
        fun onRecordingCanceled()
    }

    private var container: FrameLayout? = null
    private var layoutMessage: LinearLayout? = null
    private var editTextMessage: EditText? = null
    private var imageViewAudio: ImageView? = null
    private var imageViewSend: ImageView? = null
    private var imageViewCamera: ImageView? = null
    private var imageViewAttachment: ImageView? = null
    private var recordingListener: RecordingListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun initView(parent: ViewGroup?) {
        val context = parent?.context ?: return
        val root = FrameLayout(context).apply { id = R.id.root }
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        container = FrameLayout(context)
        column.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        layoutMessage = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        imageViewAttachment = ImageView(context)
        imageViewCamera = ImageView(context)
        editTextMessage = EditText(context)
        imageViewSend = ImageView(context)
        imageViewAudio = ImageView(context)
        layoutMessage?.addView(imageViewAttachment)
        layoutMessage?.addView(imageViewCamera)
        layoutMessage?.addView(editTextMessage, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        layoutMessage?.addView(imageViewSend)
        layoutMessage?.addView(imageViewAudio)
        column.addView(layoutMessage)
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Only press, release and system cancel are handled, so onRecordingLocked is never called
        // and there is no slide to lock or cancel as in the library; releasing anywhere completes
        // the recording.
        imageViewAudio?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> recordingListener?.onRecordingStarted()
                MotionEvent.ACTION_UP -> recordingListener?.onRecordingCompleted()
                MotionEvent.ACTION_CANCEL -> recordingListener?.onRecordingCanceled()
            }
            true
        }
    }

    /** Inflates [layoutId] into the area above the message bar and returns it. */
    fun setContainerView(layoutId: Int): View? {
        val parent = container ?: return null
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, true)
    }

    fun setAudioRecordButtonImage(imageResource: Int) {
        imageViewAudio?.setImageResource(imageResource)
    }

    fun setSendButtonImage(imageResource: Int) {
        imageViewSend?.setImageResource(imageResource)
    }

    /**
     * This does nothing here, nor does showEmojiIcon below. In the library they change the
     * attachment animation and show or hide the emoji icon.
     */
    fun removeAttachmentOptionAnimation(remove: Boolean) {}

    fun showEmojiIcon(show: Boolean) {}

    fun setRecordingListener(listener: RecordingListener) {
        recordingListener = listener
    }

    fun getAttachmentView(): View? = imageViewAttachment

    fun getCameraView(): View? = imageViewCamera

    fun getSendView(): View? = imageViewSend

    fun getMessageView(): EditText? = editTextMessage
}

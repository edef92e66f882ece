/*
 * Holds one chat message parsed by Moshi, plus per-row state that the message list changes while a
 * file uploads, a send fails or audio plays. Each observable setter stores its value and then
 * calls notifyPropertyChanged with its BR id, so a bound row redraws. sentDate is not cached: it
 * runs a fresh ChatTimeAdapter over time on every read.
 */
package com.dratelin.data.models.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.chat.BR
import com.dratelin.data.moshi.chattime.ChatTimeAdapter
import com.squareup.moshi.Json

/**
 * A chat message, from the history list or the socket. The fields after the JSON ones are the
 * row's state (upload, error, audio playback) and are observed by the message rows.
 */
class Message(
    @Json(name = "thread_id") var threadId: String? = null,
    @Json(name = "message_id") var messageId: String? = null,
    @Json(name = "from_id") var fromId: String? = null,
    @Json(name = "message") var body: MessageBody? = null,
    @Json(name = "time") var time: String? = null,
    @Json(name = "type") var type: MessageTypeEnum? = null,
    @Json(name = "sender_picture") var senderPicture: String? = null,
    @Json(name = "sender_name") var senderName: String? = null,
    @Json(name = "unread") var unread: String? = null,
    @Json(name = "duration") var duration: String? = null
) : BaseObservable() {

    /** The time as "hh:mm a"; a time already formatted is shown as it is. */
    val sentDate: String?
        get() = time?.let { ChatTimeAdapter().fromJson(it) }

    @Transient
    @get:Bindable
    var group: Boolean = false
        set(value) {
            field = value
            // Notify only after storing the value. The binding re-reads the getter when notified,
            // so reversing the order would show the old value.
            notifyPropertyChanged(BR.group)
        }

    @Transient
    @get:Bindable
    var uploading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.uploading)
        }

    @Transient
    @get:Bindable
    var error: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @Transient
    @get:Bindable
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    @Transient
    @get:Bindable
    var showProgress: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showProgress)
        }

    /**
     * Holds a drawable resource id and starts at ic_play for every new message.
     */
    @Transient
    @get:Bindable
    var icon: Int = com.dratelin.chat.R.drawable.ic_play
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    @Transient
    @get:Bindable
    var maxProgress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxProgress)
        }

    @Transient
    @get:Bindable
    var playingProgress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.playingProgress)
        }

    @Transient
    @get:Bindable
    var currentTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentTime)
        }

    @Transient
    var isPlaying: Boolean = false
}

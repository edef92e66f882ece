/*
 * A Moshi model of one attempt's settings, where @Transient keeps the countdown state out of JSON.
 * Each timer is a liveData builder created on first read and cached. Every observer then shares
 * one countdown that emits the time left as text once a second.
 */
package com.dratelin.data.models.assignments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.squareup.moshi.Json
import kotlinx.coroutines.delay

/**
 * The settings of one attempt: its submission, navigation, responses, hints and the time left
 * (seconds) for the whole assignment and for each question.
 */
data class AssignmentSettings(
    @Json(name = "submission_id") val submissionId: String? = null,
    @Json(name = "questions_number") val questionsNumber: Int? = null,
    @Json(name = "can_navigate") val canNavigate: Boolean? = null,
    @Json(name = "show_responses") val showResponses: Boolean? = null,
    @Json(name = "show_hints") val showHints: Boolean? = null,
    @Json(name = "question_time") val questionTime: Int? = null,
    @Json(name = "time_left") val timeLeft: Long? = null
) {
    /**
     * Starts at questionTime and is counted down by the question timer; setting it back to a
     * higher value restarts the count.
     */
    @Transient
    var questionTimeLeft: Long? = questionTime?.toLong()

    @Transient
    private var timeLeftData: LiveData<String>? = null

    @Transient
    private var questionTimeLeftData: LiveData<String>? = null

    /**
     * Updated on every tick. If the liveData block is cancelled when its observers leave and run
     * again when they return, it resumes from here rather than from timeLeft.
     */
    @Transient
    private var timeLeftRemaining: Long? = timeLeft

    /**
     * Null counts as allowed, so only an explicit false blocks navigation.
     */
    fun canNavigateBetweenQuestions(): Boolean = canNavigate != false

    /** The whole assignment's time left as "hh.mm.ss", one value a second. */
    val timeLeftTimeLiveData: LiveData<String>
        get() = timeLeftData ?: liveData {
            var left = timeLeftRemaining ?: 0L
            // Emits from left down to 1, so at 0 the block ends without emitting 00.00.00.
            while (left > 0) {
                emit(format(left))
                delay(1000)
                left--
                timeLeftRemaining = left
            }
        }.also { timeLeftData = it }

    /** The current question's time left as "hh.mm.ss"; resetting questionTimeLeft restarts it. */
    val questionTimeLeftTimeLiveData: LiveData<String>
        get() = questionTimeLeftData ?: liveData {
            // Keeps running while the question has a time limit, idling at 0 until
            // questionTimeLeft is reset.
            while ((questionTime ?: 0) > 0) {
                val left = questionTimeLeft ?: 0L
                if (left > 0) {
                    emit(format(left))
                    questionTimeLeft = left - 1
                }
                delay(1000)
            }
        }.also { questionTimeLeftData = it }

    /**
     * Hours, minutes and seconds: 3725 gives 01.02.05.
     */
    private fun format(seconds: Long) =
        String.format("%02d.%02d.%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}

/*
 * Wraps a child's score as a string; it is Parcelable so it can travel inside ParentChildWrapper.
 */
package com.dratelin.data.models.parent

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Score(
    @Json(name = "user_score") val userScore: String? = null
) : Parcelable

package com.dratelin.data.models.pakistanclicker

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A class activity (a set of questions answered with the clicker keypads), kept in the table
 * class_activities until it is uploaded.
 */
@Parcelize
@Entity(tableName = "class_activities")
data class ClassActivity(
    @PrimaryKey
    @Json(name = "id") var id: String = "",
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "status") var status: ClassActivityStatusTypes? = null,
    @Json(name = "created") var created: String? = null,
    @Json(name = "course_id") var courseId: String? = null,
    @Json(name = "start_activity") var startActivity: String? = null,
    @Json(name = "questions") var questions: List<Question>? = null
) : Parcelable

package com.dratelin.data.models.offlineVideos

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A course that has videos saved for offline viewing (table course).
 */
@Entity(tableName = "course")
data class Course(
    @PrimaryKey
    @Json(name = "course_id")
    val courseId: String = "",
    @Json(name = "course_title_ara")
    val courseTitleAra: String? = null,
    @Json(name = "course_title_eng")
    val courseTitleEng: String? = null
)

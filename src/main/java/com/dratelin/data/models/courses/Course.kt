/*
 * Maps a teacher's course from JSON and stores it as a Room row keyed on courseId. Through
 * @Embedded, permissions becomes columns of this row. classActivities is a list, so Room can store
 * it only through a type converter. Implementing Filterable and Parcelable lets the same object
 * serve filter lists and be put in a Parcel.
 */
package com.dratelin.data.models.courses

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A teacher's course (a subject taught to a section), cached with its class activities in the
 * table courses_new. As a filter option it is picked by its course id.
 */
@Parcelize
@Entity(tableName = "courses_new")
data class Course(
    @Json(name = "id") var id: String? = null,
    @Json(name = "course_title") var courseTitle: String? = null,
    @PrimaryKey
    @Json(name = "course_id") var courseId: String = "",
    @Json(name = "course_icon") var courseIcon: String? = null,
    @Json(name = "teacher_user_id") var teacherUserId: String? = null,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "teacher_image") var teacherImage: String? = null,
    @Json(name = "lecture_id") var lectureId: String? = null,
    @Json(name = "progress") var progress: Int? = null,
    @Embedded
    @Json(name = "permissions") var permissions: Permissions? = null,
    var selected: Boolean = false,
    @Json(name = "level_title") var levelTitle: String? = null,
    @Json(name = "class_activities") var classActivities: List<ClassActivity>? = null,
    @Json(name = "grade_id") var gradeId: String? = null,
    @Json(name = "subject") var subject: String? = null,
    @Json(name = "is_co_teacher") var isCoTeacher: Boolean = false
) : Filterable, Parcelable {
    /**
     * The filter id is courseId, the primary key, not id. An unset courseId reads as its non-null
     * default rather than null.
     */
    override val filterId: String? get() = courseId
    /**
     * The filter label is courseTitle, which is null when the JSON lacks it.
     */
    override val filterTitle: String? get() = courseTitle
}

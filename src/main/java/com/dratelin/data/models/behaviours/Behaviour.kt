/*
 * Holds one student behaviour record as Moshi reads it from the server, and is also a data-binding
 * observable and a Parcelable. Every server field is an immutable val; deleting is the only thing
 * that changes, and it lives only in the app. Parcelize writes the constructor properties only, so
 * deleting is left out of a parcel and starts as false when the record is read back. Because
 * deleting is declared outside the constructor, it also plays no part in equals, hashCode or copy.
 */
package com.dratelin.data.models.behaviours

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A behaviour record of a student: the behaviour, its action, points and who registered it.
 * [deleting] is the local state of a row being deleted (observed by its row).
 */
@Parcelize
data class Behaviour(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "student_user_id") val studentUserId: String? = null,
    @Json(name = "student_name") val studentName: String? = null,
    @Json(name = "student_avatar") val studentAvatar: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "lecture_id") val lectureId: String? = null,
    @Json(name = "behavior_id") val behaviorId: String? = null,
    @Json(name = "behavior_title") val behaviorTitle: String? = null,
    @Json(name = "behavior_description") val behaviorDescription: String? = null,
    @Json(name = "behavior_point") val behaviorPoint: String? = null,
    @Json(name = "behavior_group_id") val behaviorGroupId: String? = null,
    @Json(name = "behavior_group_title") val behaviorGroupTitle: String? = null,
    @Json(name = "behavior_group_type") val behaviorGroupType: String? = null,
    @Json(name = "action_id") val actionId: String? = null,
    @Json(name = "action_title") val actionTitle: String? = null,
    @Json(name = "action_description") val actionDescription: String? = null,
    @Json(name = "action_point") val actionPoint: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "details") val details: String? = null,
    @Json(name = "attachment") val attachment: String? = null,
    @Json(name = "positive") val positive: Int? = null,
    @Json(name = "can_edit") val canEdit: Int? = null,
    @Json(name = "created_by") val createdBy: String? = null,
    @Json(name = "register_by_name") val registerByName: String? = null,
    @Json(name = "register_by_image") val registerByImage: String? = null,
    @Json(name = "show_to_guardian") val showToGuardian: Boolean? = null,
    @Json(name = "show_to_student") val showToStudent: Boolean? = null
) : BaseObservable(), Parcelable {

    // Left out of the parcel and, through @Transient, out of Moshi's reading and writing, so it is
    // false again after either one.
    @IgnoredOnParcel
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) {
            field = value
            // Tells the bound row to redraw; BR.deleting is the id that data binding generates for
            // this @Bindable getter.
            notifyPropertyChanged(BR.deleting)
        }
}

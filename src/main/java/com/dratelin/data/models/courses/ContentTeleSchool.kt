/*
 * Holds one teleschool content item decoded by Moshi from JSON, and lets Android pass it between
 * components as a Parcelable. Moshi's generated adapter fills the constructor properties from the
 * JSON keys named in the @Json annotations. writeToParcel and CREATOR.createFromParcel flatten and
 * rebuild every property in one fixed order. The two methods share no state, but the reader
 * consumes values by position, so any property added, removed or reordered in one must change the
 * same way in the other. Nested sub-attachments and the attachment setting use their own parceling
 * code, written inline in the same parcel.
 */
package com.dratelin.data.models.courses

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentSetting
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentTeleSchool(

    /**
     * Id of the teleschool item.
     */
    @Json(name = "id")
    override var id: String = "",

    @Json(name = "original_filename")
    override val originalFilename: String? = null,

    /**
     * Title of the teleschool item.
     */
    @Json(name = "attachment_title")
    override val attachmentTitle: String? = null,

    /**
     * Code.
     */
    @Json(name = "contentCode")
    override var contentCode: String? = null,

    /**
     * Content type.
     */
    @Json(name = "contentType")
    override val contentType: AttachmentTypes? = null,

    /**
     * The attachment type.
     */
    @Json(name = "attachment_type")
    override var attachmentType: String? = null,

    /**
     * The type of the attachment.
     */
    @Json(name = "type")
    override val type: String? = null,

    /**
     * The name of the teacher.
     */
    @Json(name = "teacher_full_name")
    override var teacherFullName: String? = null,

    /**
     * The name of the school.
     */
    @Json(name = "school_name")
    override val schoolName: String? = null,

    /**
     * Course title
     */
    @Json(name = "course_title")
    override var courseTitle: String? = null,

    /**
     * The name of the section.
     */
    @Json(name = "sectionName")
    override var sectionName: String? = null,

    /**
     * Title of the attachment.
     */
    @Json(name = "title")
    override var title: String? = null,

    @Json(name = "grade")
    override var grade: String? = null,

    /**
     * Level title of the attachment.
     */
    @Json(name = "level_title")
    override val levelTitle: String? = null,

    /**
     * Number of likes the teleschool had.
     */
    @ToInt
    @Json(name = "likes")
    override var likesCount: Int = 0,

    @ToInt
    @Json(name = "like_count")
    override var likeCount: Int = 0,

    /**
     * Number of readers.
     */
    @ToInt
    @Json(name = "read_count")
    override var readCount: Int = 0,

    /**
     * Number of total views.
     */
    @ToInt
    @Json(name = "total_views")
    override var views: Int = 0,

    /**
     * Number of understands.
     */
    @ToInt
    @Json(name = "understand_count")
    override var understandCount: Int = 0,

    /**
     * Created at
     */
    @Json(name = "created")
    override val created: String? = null,

    /**
     * Publish date of the content
     */
    @Json(name = "publish_date")
    override var publishDate: String? = null,

    /**
     * User id.
     */
    @Json(name = "user_id")
    override val userId: String? = null,

    /**
     * Teleschool description.
     */
    @Json(name = "description")
    override var description: String? = null,

    /**
     * Course id.
     */
    @Json(name = "course_id")
    override var courseId: String? = null,

    /**
     * Total reactions.
     */
    @ToInt
    @Json(name = "total_reactions")
    override val totalReactions: Int = 0,

    /**
     * Whether liked or not.
     */
    @Json(name = "i_likes")
    override var liked: Boolean = false,

    /**
     * Whether understand or not.
     */
    @Json(name = "i_understand")
    override var understand: Boolean = false,

    @Rate
    @Json(name = "rate")
    override var rate: String? = null,

    @Json(name = "img_url")
    override val imgUrl: String? = null,

    @Json(name = "i_rated")
    override var isRated: Boolean = false,

    @Json(name = "i_rate")
    override var isRate: Boolean = false,

    @Json(name = "is_blocked")
    override val isBlocked: Boolean = false,

    @Json(name = "block_message")
    override var blockMessage: String? = null,

    @Json(name = "image_url")
    override val imageUrl: String? = null,

    /**
     * Attachment URl
     */
    @Json(name = "att_url")
    override var attachmentUrl: String? = null,

    @Json(name = "thumbnail")
    override var thumbnail: String? = null,

    @Json(name = "my_rate")
    override val myRate: String? = null,

    @Json(name = "stream_url")
    override var streamUrl: String? = null,

    /**
     * User full name.
     */
    @Json(name = "full_name")
    override val fullName: String? = null,

    @Json(name = "allow_download")
    override val allowDownload: String? = null,

    override var backgroundColor: BackgroundColor? = null,

    @Json(name = "cover_img_url")
    override var coverImgUrl: String? = null,

    @Json(name = "comments")
    override val comments: String? = null,

    override var isDetailsExpanded: Boolean = false,

    override var uri: String? = null,

    /**
     * The size of the file.
     */
    @Json(name = "file_size")
    override val fileSize: Int = 0,

    /**
     * Course Title in English.
     */
    @Json(name = "course_title_eng")
    override val courseTitleEng: String? = null,

    /**
     * Course Title in Arabic.
     */
    @Json(name = "course_title_ara")
    override var courseTitleAra: String? = null,

    /**
     * Video duration, in Arabic.
     */
    override var videoDurationAra: String? = null,

    /**
     * Video duration, in English.
     */
    override var videoDurationEng: String? = null,

    /**
     * Multi Attachments.
     */
    @Json(name = "sub_attachment")
    override val subAttachment: MutableList<SubAttachment>? = null,

    /**
     * Whether there is multi attachment or not.
     */
    @Json(name = "has_multi_attachment")
    override var hasMultiAttachment: Boolean = false,

    /**
     * Position of the selected sub-attachment.
     */
    override var selectedSubAttachmentPosition: Int? = null,

    /**
     * Whether saved or not.
     */
    override var isSaved: Boolean? = null,

    override var roleId: UserRole? = null,

    @Json(name = "attachment_setting")
    override val attachmentSetting: AttachmentSetting? = null,

    @Json(name = "assessment_id_linked_with_this_content")
    override var assessmentId: String? = null,

    override val read: Boolean = false
) : Attachment() {

    // Writes the properties in constructor order, and createFromParcel reads them back one value
    // at a time; the parcel holds no field names, so position alone links a written value to its
    // property. Booleans go out as 1 or 0 ints. Each nullable non-string value is preceded by a
    // presence flag: 1 then the value, or a lone 0 for null. Nullable strings need no flag because
    // writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(originalFilename)
        parcel.writeString(attachmentTitle)
        parcel.writeString(contentCode)
        // Enums are stored by their constant name, so the reader rebuilds them with valueOf, which
        // throws if the stored name no longer matches a constant of the enum.
        contentType?.also {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(attachmentType)
        parcel.writeString(type)
        parcel.writeString(teacherFullName)
        parcel.writeString(schoolName)
        parcel.writeString(courseTitle)
        parcel.writeString(sectionName)
        parcel.writeString(title)
        parcel.writeString(grade)
        parcel.writeString(levelTitle)
        parcel.writeInt(likesCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(readCount)
        parcel.writeInt(views)
        parcel.writeInt(understandCount)
        parcel.writeString(created)
        parcel.writeString(publishDate)
        parcel.writeString(userId)
        parcel.writeString(description)
        parcel.writeString(courseId)
        parcel.writeInt(totalReactions)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (understand) 1 else 0)
        parcel.writeString(rate)
        parcel.writeString(imgUrl)
        parcel.writeInt(if (isRated) 1 else 0)
        parcel.writeInt(if (isRate) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(blockMessage)
        parcel.writeString(imageUrl)
        parcel.writeString(attachmentUrl)
        parcel.writeString(thumbnail)
        parcel.writeString(myRate)
        parcel.writeString(streamUrl)
        parcel.writeString(fullName)
        parcel.writeString(allowDownload)
        // Same flag-then-name layout as contentType, matched by BackgroundColor.valueOf on the
        // read side.
        backgroundColor?.also {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(coverImgUrl)
        parcel.writeString(comments)
        parcel.writeInt(if (isDetailsExpanded) 1 else 0)
        parcel.writeString(uri)
        parcel.writeInt(fileSize)
        parcel.writeString(courseTitleEng)
        parcel.writeString(courseTitleAra)
        parcel.writeString(videoDurationAra)
        parcel.writeString(videoDurationEng)
        // A present list is written as flag 1, then the element count, then each element's own
        // fields inline; for example, two sub-attachments give 1, 2, then the first and then the
        // second element's data. The reader uses the count to know how many SubAttachment records
        // follow. Each nested writeToParcel must write exactly what SubAttachment.CREATOR reads,
        // or every later field shifts.
        subAttachment?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { sub -> sub.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (hasMultiAttachment) 1 else 0)
        // The flag keeps null distinct from a real position: position 3 is written as 1, 3, while
        // null is a single 0.
        selectedSubAttachmentPosition?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Three states fit into the flag plus a value: true is 1, 1, false is 1, 0 and null is
        // just 0, so false and null stay different after a round trip.
        isSaved?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // roleId follows the enum pattern: a flag, then the UserRole constant name.
        roleId?.also {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        // After flag 1, the setting object writes its own fields inline, and
        // AttachmentSetting.CREATOR reads them back.
        attachmentSetting?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // These two values close the layout, and createFromParcel reads them last, so a property
        // appended here must also be read after read on the other side.
        parcel.writeString(assessmentId)
        parcel.writeInt(if (read) 1 else 0)
    }

    // Android finds the Parcelable factory through the static CREATOR field, and naming the
    // companion object CREATOR makes Kotlin emit that field on ContentTeleSchool.
    companion object CREATOR : Parcelable.Creator<ContentTeleSchool> {
        /**
         * Rebuilds the item by reading every value in the order writeToParcel wrote it. Kotlin
         * evaluates named arguments left to right in source order, which keeps each read in step
         * with its matching write.
         */
        override fun createFromParcel(parcel: Parcel): ContentTeleSchool {
            // The !! on id holds for parcels produced by writeToParcel, because id has the
            // non-null type String there and is always written as a real string.
            return ContentTeleSchool(
                id = parcel.readString()!!,
                originalFilename = parcel.readString(),
                attachmentTitle = parcel.readString(),
                contentCode = parcel.readString(),
                contentType = if (parcel.readInt() != 0) AttachmentTypes.valueOf(parcel.readString()!!) else null,
                attachmentType = parcel.readString(),
                type = parcel.readString(),
                teacherFullName = parcel.readString(),
                schoolName = parcel.readString(),
                courseTitle = parcel.readString(),
                sectionName = parcel.readString(),
                title = parcel.readString(),
                grade = parcel.readString(),
                levelTitle = parcel.readString(),
                likesCount = parcel.readInt(),
                likeCount = parcel.readInt(),
                readCount = parcel.readInt(),
                views = parcel.readInt(),
                understandCount = parcel.readInt(),
                created = parcel.readString(),
                publishDate = parcel.readString(),
                userId = parcel.readString(),
                description = parcel.readString(),
                courseId = parcel.readString(),
                totalReactions = parcel.readInt(),
                liked = parcel.readInt() != 0,
                understand = parcel.readInt() != 0,
                rate = parcel.readString(),
                imgUrl = parcel.readString(),
                isRated = parcel.readInt() != 0,
                isRate = parcel.readInt() != 0,
                isBlocked = parcel.readInt() != 0,
                blockMessage = parcel.readString(),
                imageUrl = parcel.readString(),
                attachmentUrl = parcel.readString(),
                thumbnail = parcel.readString(),
                myRate = parcel.readString(),
                streamUrl = parcel.readString(),
                fullName = parcel.readString(),
                allowDownload = parcel.readString(),
                backgroundColor = if (parcel.readInt() != 0) BackgroundColor.valueOf(parcel.readString()!!) else null,
                coverImgUrl = parcel.readString(),
                comments = parcel.readString(),
                isDetailsExpanded = parcel.readInt() != 0,
                uri = parcel.readString(),
                fileSize = parcel.readInt(),
                courseTitleEng = parcel.readString(),
                courseTitleAra = parcel.readString(),
                videoDurationAra = parcel.readString(),
                videoDurationEng = parcel.readString(),
                subAttachment = if (parcel.readInt() != 0) {
                    // Mirrors the list layout: after flag 1, the count tells the loop how many
                    // SubAttachment records to consume, so a count of 0 yields an empty list
                    // rather than null.
                    val newList: MutableList<SubAttachment> = mutableListOf()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        newList.add(SubAttachment.CREATOR.createFromParcel(parcel))
                    }
                    newList
                } else {
                    null
                },
                hasMultiAttachment = parcel.readInt() != 0,
                selectedSubAttachmentPosition = if (parcel.readInt() != 0) parcel.readInt() else null,
                isSaved = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                roleId = if (parcel.readInt() != 0) UserRole.valueOf(parcel.readString()!!) else null,
                attachmentSetting = if (parcel.readInt() != 0) {
                    // Consumes the nested setting fields that AttachmentSetting's writeToParcel
                    // placed right after the flag.
                    AttachmentSetting.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                assessmentId = parcel.readString(),
                read = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, used when a typed array of
         * these items is unparceled.
         */
        override fun newArray(size: Int): Array<ContentTeleSchool?> {
            return arrayOfNulls(size)
        }
    }
}

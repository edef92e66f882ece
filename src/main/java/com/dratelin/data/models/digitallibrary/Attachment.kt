/*
 * Holds one digital library item as parsed by Moshi from JSON and passed between Android
 * components as a Parcelable. The server can send the same fact under two keys, such as likes and
 * like_count, read_count and total_views, or img_url and image_url, so the helper methods pick
 * whichever one is filled. The role checks only give a positive answer once roleId holds a
 * UserRole. The counters, the flags and roleId are mutable, so any holder of the instance can
 * update them after parsing.
 */
package com.dratelin.data.models.digitallibrary

import android.os.Parcelable
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
open class Attachment(
    @Json(name = "id")
    open var id: String = "",

    @Json(name = "original_filename")
    open val originalFilename: String? = null,

    @Json(name = "attachment_title")
    open val attachmentTitle: String? = null,

    @Json(name = "contentCode")
    open var contentCode: String? = null,

    @Json(name = "assessment_id_linked_with_this_content")
    open var assessmentId: String? = null,

    @Json(name = "content_type")
    open val contentType: AttachmentTypes? = null,

    @Json(name = "attachment_type")
    open var attachmentType: String? = null,

    @Json(name = "type")
    open val type: String? = null,

    @Json(name = "teacher_full_name")
    open var teacherFullName: String? = null,

    @Json(name = "school_name")
    open val schoolName: String? = null,

    @Json(name = "course_title")
    open var courseTitle: String? = null,

    @Json(name = "sectionName")
    open var sectionName: String? = null,

    @Json(name = "title")
    open var title: String? = null,

    @Json(name = "grade")
    open var grade: String? = null,

    @Json(name = "level_title")
    open val levelTitle: String? = null,

    @ToInt
    @Json(name = "likes")
    open var likesCount: Int = 0,

    @ToInt
    @Json(name = "like_count")
    open var likeCount: Int = 0,

    @ToInt
    @Json(name = "read_count")
    open var readCount: Int = 0,

    @ToInt
    @Json(name = "total_views")
    open var views: Int = 0,

    @ToInt
    @Json(name = "understand_count")
    open var understandCount: Int = 0,

    @Json(name = "created")
    open val created: String? = null,

    @Json(name = "publish_date")
    open var publishDate: String? = null,

    @Json(name = "user_id")
    open val userId: String? = null,

    @Json(name = "description")
    open var description: String? = null,

    @Json(name = "course_id")
    open var courseId: String? = null,

    @ToInt
    @Json(name = "total_reactions")
    open val totalReactions: Int = 0,

    @Json(name = "i_likes")
    open var liked: Boolean = false,

    @Json(name = "i_understand")
    open var understand: Boolean = false,

    @Rate
    @Json(name = "rate")
    open var rate: String? = null,

    @Json(name = "img_url")
    open val imgUrl: String? = null,

    @Json(name = "i_rated")
    open var isRated: Boolean = false,

    @Json(name = "i_rate")
    open var isRate: Boolean = false,

    @Json(name = "is_blocked")
    open val isBlocked: Boolean = false,

    @Json(name = "block_message")
    open var blockMessage: String? = null,

    @Json(name = "image_url")
    open val imageUrl: String? = null,

    @Json(name = "att_url")
    open var attachmentUrl: String? = null,

    @Json(name = "thumbnail")
    open var thumbnail: String? = null,

    @Json(name = "my_rate")
    open val myRate: String? = null,

    @Json(name = "stream_url")
    open var streamUrl: String? = null,

    @Json(name = "full_name")
    open val fullName: String? = null,

    @Json(name = "allow_download")
    open val allowDownload: String? = null,

    open var backgroundColor: BackgroundColor? = null,

    @Json(name = "cover_img_url")
    open var coverImgUrl: String? = null,

    @Json(name = "comments")
    open val comments: String? = null,

    open var isDetailsExpanded: Boolean = false,

    open var uri: String? = null,

    @Json(name = "file_size")
    open val fileSize: Int = 0,

    @Json(name = "course_title_eng")
    open val courseTitleEng: String? = null,

    @Json(name = "course_title_ara")
    open var courseTitleAra: String? = null,

    open var videoDurationAra: String? = null,
    open var videoDurationEng: String? = null,

    @Json(name = "sub_attachment")
    open val subAttachment: MutableList<SubAttachment>? = null,

    @Json(name = "has_multi_attachment")
    open var hasMultiAttachment: Boolean = false,

    open var selectedSubAttachmentPosition: Int? = null,

    open var isSaved: Boolean? = null,

    open var roleId: UserRole? = null,

    @Json(name = "attachment_setting")
    open val attachmentSetting: AttachmentSetting? = null,

    open val read: Boolean = false

) : Parcelable {

    // Declared in the class body rather than the constructor, so Parcelize does not write this or
    // isTakeTest to the parcel; both reset to their defaults in a restored copy.
    var fullScreenProgress: Long = 0L

    var isTakeTest = false
    // Both conditions must hold. A null or empty assessmentId, or a null or non-student roleId,
    // gives false.
    fun isTestEnabled(): Boolean {
        return !assessmentId.isNullOrEmpty() && roleId == UserRole.STUDENT
    }

    // Prefers readCount whenever it is non-zero. For example, readCount 0 with views 12 gives 12,
    // while readCount 5 gives 5. increaseViewsCount bumps the same field this returns, so the
    // shown count rises by exactly one.
    fun getTotalViews(): Int {
        return if (readCount == 0) views else readCount
    }

    // Also counts the two unsupported types as video, so they share the video handling. A null
    // contentType gives false.
    fun isVideo(): Boolean {
        return this.contentType == AttachmentTypes.VIDEO ||
                this.contentType == AttachmentTypes.YOUTUBE ||
                this.contentType == AttachmentTypes.VIMEO ||
                this.contentType == AttachmentTypes.OneDrive ||
                this.contentType == AttachmentTypes.STREAM ||
                this.contentType == AttachmentTypes.UNSUPPORTED ||
                this.contentType == AttachmentTypes.UNSUPPORTED_VARIANT
    }

    // Only a non-empty contentCode marks the item as partner content.
    fun isPartnersLibrariesContent(): Boolean {
        return !contentCode.isNullOrEmpty()
    }

    // Each getter in this group returns the first non-null field in its chain, or null if all of
    // them are null.
    fun getTeacherName(): String? {
        return this.teacherFullName ?: this.fullName
    }

    fun getCreatedDate(): String? {
        return this.created ?: this.publishDate
    }

    fun getRightImageUrl(): String? {
        return this.imgUrl ?: this.imageUrl
    }

    fun getRightCoverImageUrl(): String? {
        return this.coverImgUrl ?: this.attachmentUrl ?: this.thumbnail
    }

    // Hosted types (YouTube, Vimeo, OneDrive) and a type of exactly "Scorm" are never
    // downloadable. Otherwise allowDownload must equal "1", which a null does not, or the item
    // must be a VIDEO. A null contentType with allowDownload "1" therefore counts as downloadable.
    fun isDownloadable(): Boolean {
        return this.contentType != AttachmentTypes.YOUTUBE &&
                this.contentType != AttachmentTypes.VIMEO &&
                this.contentType != AttachmentTypes.OneDrive &&
                this.type != "Scorm" &&
                (this.allowDownload.equals("1") || this.contentType == AttachmentTypes.VIDEO)
    }

    // Returns true for every type not listed here, and also when contentType is null.
    fun isCacheFileNeeded(): Boolean {
        return this.contentType != AttachmentTypes.YOUTUBE &&
                this.contentType != AttachmentTypes.VIMEO &&
                this.contentType != AttachmentTypes.OneDrive &&
                this.contentType != AttachmentTypes.WEBSITE &&
                this.contentType != AttachmentTypes.IMAGE &&
                this.contentType != AttachmentTypes.PDF
    }

    // Parses the rate string, with a null rate reading as 0.0.
    fun rateValue(): Double {
        return rate?.toDouble() ?: 0.0
    }

    fun isRatedValue(): Boolean {
        // Either server flag or a non-zero rate counts as rated. For example, both flags false
        // with rate "3.5" gives true.
        return isRate || isRated || rateValue() != 0.0
    }

    // Returns the first non-zero of the two like counts. For example, likesCount 0 with likeCount
    // 7 gives 7.
    fun likeCountValue(): Int {
        return if (likesCount != 0) {
            likesCount
        } else if (likeCount != 0) {
            likeCount
        } else {
            0
        }
    }

    // Updates the same field that getTotalViews reads, following the same readCount-zero rule.
    fun increaseViewsCount() {
        if (readCount == 0) {
            views++
        } else {
            readCount++
        }
    }

    // Answers null rather than false when contentType is null, so callers can tell an unknown type
    // apart from a non-website one.
    fun isWebsiteType(): Boolean? {
        return this.contentType?.let { contentType -> contentType == AttachmentTypes.WEBSITE }
    }

    // Requires a VIDEO together with the student or guardian role. The role alone is not enough.
    fun canSaveOffline(): Boolean {
        return this.contentType == AttachmentTypes.VIDEO &&
                (this.roleId == UserRole.STUDENT || this.roleId == UserRole.GUARDIAN)
    }

    // Uses integer division, so 2500 gives ". 2 MB" and any size below 1000 shows as 0.
    fun getFileSizeInMB(): String {
        // not real mb, well it is if file_size from the bk is in bytes
        return ". ${fileSize / Companion.ONE_THOUSAND} MB"
    }

    // Keeps the text before the first space. A value with no space comes back whole.
    fun getPublishDateWithoutTime(): String {
        return publishDate?.split(' ')?.get(0).toString()
    }

    fun isStudentOrGuardian(): Boolean {
        return this.roleId == UserRole.STUDENT || this.roleId == UserRole.GUARDIAN
    }

    // All three checks must pass, so a downloadable non-video item gives false even for a student.
    fun isDownloadableForStudentGuardian(): Boolean {
        return isStudentOrGuardian() && isDownloadable() && isVideo()
    }

    // The companion holds only the divisor used by getFileSizeInMB.
    private companion object {

        @Deprecated("Use this only in getFileSizeInMB when the correct formula of mb is unknown.")
        private const val ONE_THOUSAND = 1000
    }
}

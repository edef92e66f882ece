/*
 * Converts ContentTeleSchool objects to and from JSON objects for Moshi, using one delegate
 * adapter per property type that the Moshi instance supplies when this adapter is built. fromJson
 * matches each key against a fixed table of 60 names and reads the value with the matching
 * delegate. For each of the first 58 names it sees, it clears one bit in mask0 or mask1, so once
 * the object ends the masks record which constructor parameters were present. When all 58 were
 * present the constructor is called directly; otherwise the Kotlin default-argument constructor is
 * found once by reflection, cached in constructorRef and given the masks, so absent parameters
 * take their declared defaults. fullScreenProgress and isTakeTest are not constructor arguments
 * and are assigned to the built object afterwards, while toJson writes all 60 keys in table order.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.AttachmentSetting
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate is resolved once in the property initialisers, so a Moshi instance with no
 * adapter for one of these types fails when this adapter is created rather than on the first read.
 * The only mutable state is the cached constructor, so one instance can serve repeated reads and
 * writes.
 */
class ContentTeleSchoolJsonAdapter(moshi: Moshi) : JsonAdapter<ContentTeleSchool>() {
    /**
     * A name's position here is the index selectName returns and the case number in fromJson, and
     * for indices 0 to 57 it is also the constructor parameter index and the mask bit, so
     * inserting, removing or reordering a name shifts every later case and bit. Example: "likes"
     * is index 14, is read into likesCount and clears bit 14 of mask0, while "block_message" is
     * index 32 and clears bit 0 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "original_filename",
            "attachment_title", "contentCode", "contentType", "attachment_type", "type",
            "teacher_full_name", "school_name", "course_title", "sectionName", "title", "grade",
            "level_title", "likes", "like_count", "read_count", "total_views", "understand_count",
            "created", "publish_date", "user_id", "description", "course_id", "total_reactions",
            "i_likes", "i_understand", "rate", "img_url", "i_rated", "i_rate", "is_blocked",
            "block_message", "image_url", "att_url", "thumbnail", "my_rate", "stream_url",
            "full_name", "allow_download", "backgroundColor", "cover_img_url", "comments",
            "isDetailsExpanded", "uri", "file_size", "course_title_eng", "course_title_ara",
            "videoDurationAra", "videoDurationEng", "sub_attachment", "has_multi_attachment",
            "selectedSubAttachmentPosition", "isSaved", "roleId", "attachment_setting",
            "assessment_id_linked_with_this_content", "read", "fullScreenProgress", "isTakeTest")

    /**
     * Plain String adapter, used only for id, the one String property whose read result is checked
     * for null; the last argument labels the lookup and is not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Shared by every unqualified nullable String property, from original_filename through
     * assessment_id_linked_with_this_content, so its label names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "originalFilename")

    /**
     * Delegate for contentType; how an AttachmentTypes value maps to JSON is decided by whatever
     * adapter the Moshi instance holds for that type.
     */
    private val nullableAttachmentTypesAdapter: JsonAdapter<AttachmentTypes?> =
            moshi.adapter<AttachmentTypes?>(AttachmentTypes::class.java, emptySet(), "contentType")

    /**
     * Looked up with the ToInt qualifier, so Moshi returns the adapter registered for that
     * qualifier rather than its plain Int adapter. It serves likes, like_count, read_count,
     * total_views, understand_count and total_reactions in both directions, but not file_size.
     */
    private val intAtToIntAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            setOf(ToInt()), "likesCount")

    /**
     * Primitive Boolean adapter for i_likes, i_understand, i_rated, i_rate, is_blocked,
     * isDetailsExpanded, has_multi_attachment, read and isTakeTest. Each read result is still
     * null-checked, so a JSON null for any of them ends the parse with an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "liked")

    /**
     * Same String type as nullableStringAdapter but looked up with the Rate qualifier, so only
     * rate goes through the adapter registered for that qualifier; my_rate uses the plain one.
     */
    private val nullableStringAtRateAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            setOf(Rate()), "rate")

    private val nullableBackgroundColorAdapter: JsonAdapter<BackgroundColor?> =
            moshi.adapter<BackgroundColor?>(BackgroundColor::class.java, emptySet(), "backgroundColor")

    /**
     * Unqualified Int adapter used only for file_size, so that key is not routed through the
     * ToInt-qualified adapter the count fields use.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "fileSize")

    /**
     * Looked up as java.util.List of SubAttachment because Kotlin's List and MutableList are the
     * same runtime type; the property itself keeps its MutableList typing.
     */
    private val nullableMutableListOfSubAttachmentAdapter: JsonAdapter<MutableList<SubAttachment>?> =
            moshi.adapter<MutableList<SubAttachment>?>(Types.newParameterizedType(List::class.java, SubAttachment::class.java),
                    emptySet(), "subAttachment")

    /**
     * Boxed Int type, so selectedSubAttachmentPosition can be null and a null can be passed to the
     * reflective constructor, whose matching parameter is declared as a boxed Integer too.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "selectedSubAttachmentPosition")

    /**
     * Boxed Boolean for isSaved, for the same reason as the boxed Int above; unlike the primitive
     * flags, no null check follows its read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isSaved")

    /**
     * Delegate for roleId; the JSON form of a UserRole is up to the adapter Moshi holds for that
     * type.
     */
    private val nullableUserRoleAdapter: JsonAdapter<UserRole?> = moshi.adapter<UserRole?>(UserRole::class.java,
            emptySet(), "roleId")

    private val nullableAttachmentSettingAdapter: JsonAdapter<AttachmentSetting?> =
            moshi.adapter<AttachmentSetting?>(AttachmentSetting::class.java, emptySet(), "attachmentSetting")

    /**
     * Primitive Long adapter, used only for fullScreenProgress in both directions.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "fullScreenProgress")

    @Volatile
    private var constructorRef: Constructor<ContentTeleSchool>? = null

    /**
     * The capacity 39 equals the length of the returned text: a 21-character prefix, the
     * 17-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContentTeleSchool").append(')') }

    /**
     * Builds one ContentTeleSchool from the next JSON object in the reader. Keys may come in any
     * order, unknown keys are skipped, and a repeated key overwrites the earlier value while its
     * mask bit stays cleared. A JSON null for id or for any non-null Int, Long or Boolean property
     * throws the JsonDataException that Util.unexpectedNull builds from the property name, the
     * JSON key and the reader's path.
     */
    override fun fromJson(reader: JsonReader): ContentTeleSchool {
        var id: String? = null
        var originalFilename: String? = null
        var attachmentTitle: String? = null
        var contentCode: String? = null
        var contentType: AttachmentTypes? = null
        var attachmentType: String? = null
        var type: String? = null
        var teacherFullName: String? = null
        var schoolName: String? = null
        var courseTitle: String? = null
        var sectionName: String? = null
        var title: String? = null
        var grade: String? = null
        var levelTitle: String? = null
        // Primitive parameters start at 0 or false rather than null because the reflection path
        // passes every local to newInstance, and Java reflection rejects null for a primitive
        // parameter. When the key is absent its mask bit stays set, and the constructor uses the
        // declared default instead of this placeholder.
        var likesCount: Int? = 0
        var likeCount: Int? = 0
        var readCount: Int? = 0
        var views: Int? = 0
        var understandCount: Int? = 0
        var created: String? = null
        var publishDate: String? = null
        var userId: String? = null
        var description: String? = null
        var courseId: String? = null
        var totalReactions: Int? = 0
        var liked: Boolean? = false
        var understand: Boolean? = false
        var rate: String? = null
        var imgUrl: String? = null
        var isRated: Boolean? = false
        var isRate: Boolean? = false
        var isBlocked: Boolean? = false
        var blockMessage: String? = null
        var imageUrl: String? = null
        var attachmentUrl: String? = null
        var thumbnail: String? = null
        var myRate: String? = null
        var streamUrl: String? = null
        var fullName: String? = null
        var allowDownload: String? = null
        var backgroundColor: BackgroundColor? = null
        var coverImgUrl: String? = null
        var comments: String? = null
        var isDetailsExpanded: Boolean? = false
        var uri: String? = null
        var fileSize: Int? = 0
        var courseTitleEng: String? = null
        var courseTitleAra: String? = null
        var videoDurationAra: String? = null
        var videoDurationEng: String? = null
        var subAttachment: MutableList<SubAttachment>? = null
        var hasMultiAttachment: Boolean? = false
        // These stay null when absent, since their parameters are boxed or object types and null
        // is a valid argument on both construction paths.
        var selectedSubAttachmentPosition: Int? = null
        var isSaved: Boolean? = null
        var roleId: UserRole? = null
        var attachmentSetting: AttachmentSetting? = null
        var assessmentId: String? = null
        var read: Boolean? = false
        // Neither is a constructor parameter: null here only means the key never appeared, and the
        // object then keeps whatever value it got at construction.
        var fullScreenProgress: Long? = null
        var isTakeTest: Boolean? = null
        // All bits set means every parameter is still absent. A recognised key with index i below
        // 32 clears bit i of mask0, and one with index 32 to 57 clears bit i minus 32 of mask1.
        // Example: total_views, index 17, applies mask0 and 0xfffdffff, which turns off only bit
        // 17, worth 0x20000.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not the start of an object, so the reader must be positioned
        // on one.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches an entry in options; on -1 the name
            // is still pending, which is why the unknown-key branch has to skip it before skipping
            // the value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A missing id is allowed, since its bit stays set and the default applies on
                    // the reflection path, but an explicit JSON null is rejected here before the
                    // bit is cleared.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    // 0xfffffffe is all ones except the lowest bit, so this marks parameter 0, id,
                    // as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null still clears the bit here, so the constructor receives an
                    // explicit null instead of the parameter's default; a present null and an
                    // absent key therefore give different results.
                    originalFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    attachmentTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    contentCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contentType = nullableAttachmentTypesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    attachmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    teacherFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    schoolName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    courseTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    sectionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    grade = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    levelTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                // likes and like_count are separate keys for separate properties, likesCount and
                // likeCount, both read through the ToInt-qualified adapter.
                14 -> {
                    likesCount = intAtToIntAdapter.fromJson(reader)
                    if (likesCount == null) {
                        throw Util.unexpectedNull("likesCount", "likes", reader)
                    }

                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    likeCount = intAtToIntAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader)
                    }

                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    readCount = intAtToIntAdapter.fromJson(reader)
                    if (readCount == null) {
                        throw Util.unexpectedNull("readCount", "read_count", reader)
                    }

                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    views = intAtToIntAdapter.fromJson(reader)
                    // The property is views but the JSON key is total_views, so the error reports
                    // both names.
                    if (views == null) {
                        throw Util.unexpectedNull("views", "total_views", reader)
                    }

                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    understandCount = intAtToIntAdapter.fromJson(reader)
                    if (understandCount == null) {
                        throw Util.unexpectedNull("understandCount", "understand_count", reader)
                    }

                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    publishDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    courseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    totalReactions = intAtToIntAdapter.fromJson(reader)
                    if (totalReactions == null) {
                        throw Util.unexpectedNull("totalReactions", "total_reactions", reader)
                    }

                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    liked = booleanAdapter.fromJson(reader)
                    if (liked == null) {
                        throw Util.unexpectedNull("liked", "i_likes", reader)
                    }

                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    understand = booleanAdapter.fromJson(reader)
                    if (understand == null) {
                        throw Util.unexpectedNull("understand", "i_understand", reader)
                    }

                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    // rate goes through the Rate-qualified adapter and has no null check; bit 27
                    // is cleared whether the value is a string or null.
                    rate = nullableStringAtRateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    isRated = booleanAdapter.fromJson(reader)
                    if (isRated == null) {
                        throw Util.unexpectedNull("isRated", "i_rated", reader)
                    }

                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    isRate = booleanAdapter.fromJson(reader)
                    if (isRate == null) {
                        throw Util.unexpectedNull("isRate", "i_rate", reader)
                    }

                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    isBlocked = booleanAdapter.fromJson(reader)
                    if (isBlocked == null) {
                        throw Util.unexpectedNull("isBlocked", "is_blocked", reader)
                    }

                    // Bit 31 is the sign bit, so 0x7fffffff, which is Int.MAX_VALUE, clears it as
                    // a plain Int literal. The other literals exceed Int.MAX_VALUE, so Kotlin
                    // types them as Long and they need toInt, which wraps them. Example:
                    // 0xfffffffe becomes -2.
                    mask0 = mask0 and 0x7fffffff
                }
                // Index 32 starts the second mask, reusing the same bit patterns from bit 0
                // upward.
                32 -> {
                    blockMessage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    attachmentUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    myRate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    streamUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    allowDownload = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    backgroundColor = nullableBackgroundColorAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    coverImgUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    isDetailsExpanded = booleanAdapter.fromJson(reader)
                    if (isDetailsExpanded == null) {
                        throw Util.unexpectedNull("isDetailsExpanded", "isDetailsExpanded", reader)
                    }

                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    // Unlike the count fields, file_size is read with the unqualified Int adapter;
                    // it is still null-checked because its parameter is a primitive int.
                    fileSize = intAdapter.fromJson(reader)
                    if (fileSize == null) {
                        throw Util.unexpectedNull("fileSize", "file_size", reader)
                    }

                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    courseTitleEng = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    courseTitleAra = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    videoDurationAra = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    videoDurationEng = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    // A present key always clears bit 18 of mask1, even when the value is null, so
                    // a JSON null here overrides any declared default list with null.
                    subAttachment = nullableMutableListOfSubAttachmentAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    hasMultiAttachment = booleanAdapter.fromJson(reader)
                    if (hasMultiAttachment == null) {
                        throw Util.unexpectedNull("hasMultiAttachment", "has_multi_attachment", reader)
                    }

                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    // Read through the boxed Int adapter, so null is accepted and no null check
                    // follows.
                    selectedSubAttachmentPosition = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    isSaved = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    roleId = nullableUserRoleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    attachmentSetting = nullableAttachmentSettingAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    assessmentId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    // read is the last constructor parameter, index 57, and 0xfdffffff clears bit
                    // 25 of mask1. Bits 26 to 31 of mask1 are never cleared by any case, which the
                    // completeness check after the loop relies on.
                    read = booleanAdapter.fromJson(reader)
                    if (read == null) {
                        throw Util.unexpectedNull("read", "read", reader)
                    }

                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                // Indices 58 and 59 touch no mask because these two properties are not constructor
                // parameters. A null value still throws, so after the loop these locals are null
                // only when their key never appeared.
                58 -> fullScreenProgress = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fullScreenProgress", "fullScreenProgress", reader)
                // Same rule as fullScreenProgress: an absent key leaves null, and a present key
                // must hold a non-null Boolean.
                59 -> isTakeTest = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTakeTest", "isTakeTest", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name; a nested
                    // object or array under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for any caller
        // that reads further values.
        reader.endObject()
        // mask1 equal to 0xfc000000 means bits 0 to 25 are cleared, that is every key from
        // block_message (32) to read (57) was seen, while bits 26 to 31 stay set. With mask0 at 0
        // as well, all 58 parameters were supplied and the non-null casts below cannot fail.
        // Otherwise execution falls through to the reflection path, which passes all 58 locals,
        // then mask0, mask1 and null for the trailing marker parameter, 61 arguments in all.
        if (mask0 == 0 && mask1 == 0xfc000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContentTeleSchool(
                    id = id as String,
                    originalFilename = originalFilename,
                    attachmentTitle = attachmentTitle,
                    contentCode = contentCode,
                    contentType = contentType,
                    attachmentType = attachmentType,
                    type = type,
                    teacherFullName = teacherFullName,
                    schoolName = schoolName,
                    courseTitle = courseTitle,
                    sectionName = sectionName,
                    title = title,
                    grade = grade,
                    levelTitle = levelTitle,
                    likesCount = likesCount as Int,
                    likeCount = likeCount as Int,
                    readCount = readCount as Int,
                    views = views as Int,
                    understandCount = understandCount as Int,
                    created = created,
                    publishDate = publishDate,
                    userId = userId,
                    description = description,
                    courseId = courseId,
                    totalReactions = totalReactions as Int,
                    liked = liked as Boolean,
                    understand = understand as Boolean,
                    rate = rate,
                    imgUrl = imgUrl,
                    isRated = isRated as Boolean,
                    isRate = isRate as Boolean,
                    isBlocked = isBlocked as Boolean,
                    blockMessage = blockMessage,
                    imageUrl = imageUrl,
                    attachmentUrl = attachmentUrl,
                    thumbnail = thumbnail,
                    myRate = myRate,
                    streamUrl = streamUrl,
                    fullName = fullName,
                    allowDownload = allowDownload,
                    backgroundColor = backgroundColor,
                    coverImgUrl = coverImgUrl,
                    comments = comments,
                    isDetailsExpanded = isDetailsExpanded as Boolean,
                    uri = uri,
                    fileSize = fileSize as Int,
                    courseTitleEng = courseTitleEng,
                    courseTitleAra = courseTitleAra,
                    videoDurationAra = videoDurationAra,
                    videoDurationEng = videoDurationEng,
                    subAttachment = subAttachment,
                    hasMultiAttachment = hasMultiAttachment as Boolean,
                    selectedSubAttachmentPosition = selectedSubAttachmentPosition,
                    isSaved = isSaved,
                    roleId = roleId,
                    attachmentSetting = attachmentSetting,
                    assessmentId = assessmentId,
                    read = read as Boolean
            ).apply {
                // The elvis keeps the value set at construction when the key was absent; a value
                // read from JSON replaces it after the constructor has run.
                this.fullScreenProgress = fullScreenProgress ?: this.fullScreenProgress
                this.isTakeTest = isTakeTest ?: this.isTakeTest
            }
        }
        // Reflection fallback starts here
        val localConstructor: Constructor<ContentTeleSchool> = this.constructorRef
                ?: ContentTeleSchool::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, AttachmentTypes::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, BackgroundColor::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, UserRole::class.java, AttachmentSetting::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The masks tell the synthetic constructor which parameters fall back to their defaults
        val result = localConstructor.newInstance(id,            // 0
                originalFilename,                                // 1
                attachmentTitle,                                 // 2
                contentCode,                                     // 3
                contentType,                                     // 4
                attachmentType,                                  // 5
                type,                                            // 6
                teacherFullName,                                 // 7
                schoolName,                                      // 8
                courseTitle,                                     // 9
                sectionName,                                     // 10
                title,                                           // 11
                grade,                                           // 12
                levelTitle,                                      // 13
                likesCount,                                      // 14
                likeCount,                                       // 15
                readCount,                                       // 16
                views,                                           // 17
                understandCount,                                 // 18
                created,                                         // 19
                publishDate,                                     // 20
                userId,                                          // 21
                description,                                     // 22
                courseId,                                        // 23
                totalReactions,                                  // 24
                liked,                                           // 25
                understand,                                      // 26
                rate,                                            // 27
                imgUrl,                                          // 28
                isRated,                                         // 29
                isRate,                                          // 30
                isBlocked,                                       // 31
                blockMessage,                                    // 32
                imageUrl,                                        // 33
                attachmentUrl,                                   // 34
                thumbnail,                                       // 35
                myRate,                                          // 36
                streamUrl,                                       // 37
                fullName,                                        // 38
                allowDownload,                                   // 39
                backgroundColor,                                 // 40
                coverImgUrl,                                     // 41
                comments,                                        // 42
                isDetailsExpanded,                               // 43
                uri,                                             // 44
                fileSize,                                        // 45
                courseTitleEng,                                  // 46
                courseTitleAra,                                  // 47
                videoDurationAra,                                // 48
                videoDurationEng,                                // 49
                subAttachment,                                   // 50
                hasMultiAttachment,                              // 51
                selectedSubAttachmentPosition,                   // 52
                isSaved,                                         // 53
                roleId,                                          // 54
                attachmentSetting,                               // 55
                assessmentId,                                    // 56
                read,                                            // 57
                mask0,                                           // 58
                mask1,                                           // 59
                null                                             // 60
        )
        // Applies the same post-construction assignments as the direct path, so both paths treat
        // fullScreenProgress and isTakeTest alike. A failure inside the reflective call surfaces
        // as the exception newInstance throws, not as a JsonDataException.
        return result.apply {
            this.fullScreenProgress = fullScreenProgress ?: this.fullScreenProgress
            this.isTakeTest = isTakeTest ?: this.isTakeTest
        }
    }

    /**
     * Writes value_ as one JSON object, using for each key the same delegate adapter that fromJson
     * reads it with, so rate and the count fields are written through their qualified adapters. A
     * null value_ throws, and the message points callers to nullSafe for nullable values. Whether
     * a null property keeps its key in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContentTeleSchool?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, but fromJson does not depend on key order, so
        // reordering the writes only changes the output layout.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("original_filename")
        nullableStringAdapter.toJson(writer, value_.originalFilename)
        writer.name("attachment_title")
        nullableStringAdapter.toJson(writer, value_.attachmentTitle)
        writer.name("contentCode")
        nullableStringAdapter.toJson(writer, value_.contentCode)
        writer.name("contentType")
        nullableAttachmentTypesAdapter.toJson(writer, value_.contentType)
        writer.name("attachment_type")
        nullableStringAdapter.toJson(writer, value_.attachmentType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("teacher_full_name")
        nullableStringAdapter.toJson(writer, value_.teacherFullName)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value_.schoolName)
        writer.name("course_title")
        nullableStringAdapter.toJson(writer, value_.courseTitle)
        writer.name("sectionName")
        nullableStringAdapter.toJson(writer, value_.sectionName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("grade")
        nullableStringAdapter.toJson(writer, value_.grade)
        writer.name("level_title")
        nullableStringAdapter.toJson(writer, value_.levelTitle)
        // likesCount is written under likes and likeCount under like_count, matching indices 14
        // and 15 in fromJson.
        writer.name("likes")
        intAtToIntAdapter.toJson(writer, value_.likesCount)
        writer.name("like_count")
        intAtToIntAdapter.toJson(writer, value_.likeCount)
        writer.name("read_count")
        intAtToIntAdapter.toJson(writer, value_.readCount)
        writer.name("total_views")
        intAtToIntAdapter.toJson(writer, value_.views)
        writer.name("understand_count")
        intAtToIntAdapter.toJson(writer, value_.understandCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("publish_date")
        nullableStringAdapter.toJson(writer, value_.publishDate)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("course_id")
        nullableStringAdapter.toJson(writer, value_.courseId)
        writer.name("total_reactions")
        intAtToIntAdapter.toJson(writer, value_.totalReactions)
        writer.name("i_likes")
        booleanAdapter.toJson(writer, value_.liked)
        writer.name("i_understand")
        booleanAdapter.toJson(writer, value_.understand)
        writer.name("rate")
        nullableStringAtRateAdapter.toJson(writer, value_.rate)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("i_rated")
        booleanAdapter.toJson(writer, value_.isRated)
        writer.name("i_rate")
        booleanAdapter.toJson(writer, value_.isRate)
        writer.name("is_blocked")
        booleanAdapter.toJson(writer, value_.isBlocked)
        writer.name("block_message")
        nullableStringAdapter.toJson(writer, value_.blockMessage)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("att_url")
        nullableStringAdapter.toJson(writer, value_.attachmentUrl)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("my_rate")
        nullableStringAdapter.toJson(writer, value_.myRate)
        writer.name("stream_url")
        nullableStringAdapter.toJson(writer, value_.streamUrl)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("allow_download")
        nullableStringAdapter.toJson(writer, value_.allowDownload)
        writer.name("backgroundColor")
        nullableBackgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("cover_img_url")
        nullableStringAdapter.toJson(writer, value_.coverImgUrl)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("isDetailsExpanded")
        booleanAdapter.toJson(writer, value_.isDetailsExpanded)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("file_size")
        // Written with the same unqualified Int adapter that reads file_size, so the value
        // round-trips through one adapter.
        intAdapter.toJson(writer, value_.fileSize)
        writer.name("course_title_eng")
        nullableStringAdapter.toJson(writer, value_.courseTitleEng)
        writer.name("course_title_ara")
        nullableStringAdapter.toJson(writer, value_.courseTitleAra)
        writer.name("videoDurationAra")
        nullableStringAdapter.toJson(writer, value_.videoDurationAra)
        writer.name("videoDurationEng")
        nullableStringAdapter.toJson(writer, value_.videoDurationEng)
        writer.name("sub_attachment")
        // Each element of the list is written by the SubAttachment adapter that the List adapter
        // delegates to.
        nullableMutableListOfSubAttachmentAdapter.toJson(writer, value_.subAttachment)
        writer.name("has_multi_attachment")
        booleanAdapter.toJson(writer, value_.hasMultiAttachment)
        writer.name("selectedSubAttachmentPosition")
        nullableIntAdapter.toJson(writer, value_.selectedSubAttachmentPosition)
        writer.name("isSaved")
        nullableBooleanAdapter.toJson(writer, value_.isSaved)
        writer.name("roleId")
        nullableUserRoleAdapter.toJson(writer, value_.roleId)
        writer.name("attachment_setting")
        nullableAttachmentSettingAdapter.toJson(writer, value_.attachmentSetting)
        writer.name("assessment_id_linked_with_this_content")
        nullableStringAdapter.toJson(writer, value_.assessmentId)
        writer.name("read")
        booleanAdapter.toJson(writer, value_.read)
        // Written like any other key even though fromJson assigns these two after construction, so
        // an object written here reads back with both values.
        writer.name("fullScreenProgress")
        longAdapter.toJson(writer, value_.fullScreenProgress)
        writer.name("isTakeTest")
        booleanAdapter.toJson(writer, value_.isTakeTest)
        // Closes the object; each writer.name above is followed by exactly one value, as the
        // writer requires before the next name.
        writer.endObject()
    }
}

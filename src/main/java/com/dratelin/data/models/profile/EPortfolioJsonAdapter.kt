/*
 * Converts EPortfolio objects to and from JSON objects through Moshi, reading the snake_case keys
 * into the 27 constructor arguments and writing them back out. fromJson matches each key against
 * the options table, parses its value with one of three shared delegate adapters, and clears a bit
 * in mask0 to record which keys appeared. When every key was present it calls the primary
 * constructor directly. Otherwise it looks up the constructor that takes a defaults mask by
 * reflection, caches it in constructorRef, and lets the class fill the absent arguments with its
 * declared defaults. toJson writes every property using the same key order as the options table.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND.
 */
@Suppress(
    "ClassName",
    "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier"
)
public class EPortfolioJsonAdapter(moshi: Moshi) : JsonAdapter<EPortfolio>() {
    /**
     * The position of each name in this list is the index selectName returns, so this order and
     * the numbered branches in fromJson must change together; keys not listed come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("test",
            "attachment_id", "brief", "course_id", "created", "date", "deleted", "details",
            "eportfolio", "id", "image", "level_id", "modified", "preparation_id", "reference_id",
            "reference_sub_type", "reference_type", "school_id", "semester_id", "sharing_status",
            "status", "teacher_action", "title", "total_views", "type_id", "user_id", "user_role_id")

    /**
     * Each delegate adapter is shared by every property of its type. The non-null string adapter
     * is used only for test, while the nullable adapters accept JSON null as a Kotlin null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "test")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attachmentId")

    /**
     * javaObjectType gives the boxed java.lang.Boolean, which lets deleted and eportfolio hold
     * null rather than a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<EPortfolio>? = null

    /**
     * Yields GeneratedJsonAdapter(EPortfolio); 32 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EPortfolio").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object and consumes it through endObject. The
     * locals start as null, so a key that never appears can be told apart from one given as null
     * only by its mask bit.
     */
    override fun fromJson(reader: JsonReader): EPortfolio? {
        var test: String? = null
        var attachmentId: String? = null
        var brief: String? = null
        var courseId: String? = null
        var created: String? = null
        var date: String? = null
        var deleted: Boolean? = null
        var details: String? = null
        var eportfolio: Boolean? = null
        var id: String? = null
        var image: String? = null
        var levelId: String? = null
        var modified: String? = null
        var preparationId: String? = null
        var referenceId: String? = null
        var referenceSubType: String? = null
        var referenceType: String? = null
        var schoolId: String? = null
        var semesterId: String? = null
        var sharingStatus: String? = null
        var status: String? = null
        var teacherAction: String? = null
        var title: String? = null
        var totalViews: String? = null
        var typeId: String? = null
        var userId: String? = null
        var userRoleId: String? = null
        // mask0 starts with all 32 bits set. Bit n is cleared when option n is read, even if its
        // value was JSON null, so it records presence rather than non-nullness. A key repeated in
        // the input overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value for test throws the error built by Util.unexpectedNull, which
                    // names the property, the JSON key and the reader's path, instead of leaving
                    // test null.
                    test = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test",
                            "test", reader)
                    // 1.inv() is all ones except bit 0, so the and clears only the bit for test.
                    // The later branches do the same with 2, 4, 8 and so on, up to 0x4000000 for
                    // bit 26.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    attachmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    courseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    eportfolio = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    levelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    preparationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    referenceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    referenceSubType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    referenceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    schoolId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    semesterId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    sharingStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    teacherAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    totalViews = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    typeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    userRoleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // arrays or objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 27 properties were present: call the primary constructor directly.
        if (mask0 == -134217728) {
            // With bits 0 to 26 all cleared, the mask is -1 minus (2^27 - 1), which is -2^27 =
            // -134217728. The cast on test cannot fail here, because bit 0 is cleared only after
            // the stringAdapter branch has stored a non-null value.
            @Suppress("UNCHECKED_CAST") return EPortfolio(
                test = test as String,
                attachmentId = attachmentId,
                brief = brief,
                courseId = courseId,
                created = created,
                date = date,
                deleted = deleted,
                details = details,
                eportfolio = eportfolio,
                id = id,
                image = image,
                levelId = levelId,
                modified = modified,
                preparationId = preparationId,
                referenceId = referenceId,
                referenceSubType = referenceSubType,
                referenceType = referenceType,
                schoolId = schoolId,
                semesterId = semesterId,
                sharingStatus = sharingStatus,
                status = status,
                teacherAction = teacherAction,
                title = title,
                totalViews = totalViews,
                typeId = typeId,
                userId = userId,
                userRoleId = userRoleId
            )
        }
        // Reached when at least one key was absent. The lookup targets Kotlin's synthetic defaults
        // constructor: the 27 property types in declaration order, with boxed Boolean at the
        // deleted and eportfolio positions, followed by an int mask and the marker class. If these
        // types do not match EPortfolio's constructor, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<EPortfolio> = this.constructorRef ?:
                EPortfolio::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with their declared
        // defaults, so an absent key gets the default while a present JSON null stays null; the
        // trailing null fills the marker parameter. For example, input with only test and id
        // clears bits 0 and 9 and leaves bits 1 to 8 and 10 to 26 set.
        return localConstructor.newInstance(
            test,
            attachmentId,
            brief,
            courseId,
            created,
            date,
            deleted,
            details,
            eportfolio,
            id,
            image,
            levelId,
            modified,
            preparationId,
            referenceId,
            referenceSubType,
            referenceType,
            schoolId,
            semesterId,
            sharingStatus,
            status,
            teacherAction,
            title,
            totalViews,
            typeId,
            userId,
            userRoleId,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need null output must use
     * the nullSafe wrapper, which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: EPortfolio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names match the options table, so if the writer emits null-valued keys (serializeNulls
        // on), reading the output back clears every mask bit and takes the direct constructor
        // path. With serializeNulls off, null properties drop out of the output and are later
        // filled from defaults.
        writer.beginObject()
        writer.name("test")
        // test goes through the non-null adapter, matching the read side, where a null test is
        // rejected.
        stringAdapter.toJson(writer, value_.test)
        writer.name("attachment_id")
        nullableStringAdapter.toJson(writer, value_.attachmentId)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("course_id")
        nullableStringAdapter.toJson(writer, value_.courseId)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("eportfolio")
        nullableBooleanAdapter.toJson(writer, value_.eportfolio)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("level_id")
        nullableStringAdapter.toJson(writer, value_.levelId)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value_.modified)
        writer.name("preparation_id")
        nullableStringAdapter.toJson(writer, value_.preparationId)
        writer.name("reference_id")
        nullableStringAdapter.toJson(writer, value_.referenceId)
        writer.name("reference_sub_type")
        nullableStringAdapter.toJson(writer, value_.referenceSubType)
        writer.name("reference_type")
        nullableStringAdapter.toJson(writer, value_.referenceType)
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value_.schoolId)
        writer.name("semester_id")
        nullableStringAdapter.toJson(writer, value_.semesterId)
        writer.name("sharing_status")
        nullableStringAdapter.toJson(writer, value_.sharingStatus)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("teacher_action")
        nullableStringAdapter.toJson(writer, value_.teacherAction)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("total_views")
        nullableStringAdapter.toJson(writer, value_.totalViews)
        writer.name("type_id")
        nullableStringAdapter.toJson(writer, value_.typeId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("user_role_id")
        nullableStringAdapter.toJson(writer, value_.userRoleId)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and Attachment instances with Moshi, reading and writing sixty
 * mixed snake_case and camelCase keys. fromJson matches each key against the options table,
 * decodes its value with one of the delegate adapters built in the constructor, and records in two
 * bitmasks which constructor parameters were seen. When all 58 constructor parameters appear it
 * calls the constructor directly; otherwise it calls Attachment's default-argument constructor
 * through a cached reflective handle so missing parameters take their declared defaults.
 * fullScreenProgress and isTakeTest are assigned after construction, and toJson writes the same
 * keys in the same order so its output reads back through fromJson.
 */
package com.dratelin.data.models.digitallibrary

import com.dratelin.data.models.BackgroundColor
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
 * Delegate adapters are resolved once from the given Moshi instance when this adapter is built, so
 * a type Moshi has no adapter for fails at construction rather than during parsing.
 */
public class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches 0 to 59
   * in fromJson rely on that order; inserting or reordering a name without renumbering the
   * branches would route values into the wrong fields. Names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "original_filename", "attachment_title", "contentCode",
      "assessment_id_linked_with_this_content", "content_type", "attachment_type", "type",
      "teacher_full_name", "school_name", "course_title", "sectionName", "title", "grade",
      "level_title", "likes", "like_count", "read_count", "total_views", "understand_count",
      "created", "publish_date", "user_id", "description", "course_id", "total_reactions", "i_likes",
      "i_understand", "rate", "img_url", "i_rated", "i_rate", "is_blocked", "block_message",
      "image_url", "att_url", "thumbnail", "my_rate", "stream_url", "full_name", "allow_download",
      "backgroundColor", "cover_img_url", "comments", "isDetailsExpanded", "uri", "file_size",
      "course_title_eng", "course_title_ara", "videoDurationAra", "videoDurationEng",
      "sub_attachment", "has_multi_attachment", "selectedSubAttachmentPosition", "isSaved", "roleId",
      "attachment_setting", "read", "fullScreenProgress", "isTakeTest")

  /**
   * Non-null String adapter used only for id; the last argument is the property name Moshi reports
   * if the adapter lookup fails, not a JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by every optional string field; a JSON null decodes to null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "originalFilename")

  /**
   * Decodes content_type into AttachmentTypes, allowing null.
   */
  private val nullableAttachmentTypesAdapter: JsonAdapter<AttachmentTypes?> =
      moshi.adapter(AttachmentTypes::class.java, emptySet(), "contentType")

  /**
   * Int adapter looked up under the ToInt qualifier, so Moshi uses whichever adapter is registered
   * for that annotation; it serves likes, like_count, read_count, total_views, understand_count
   * and total_reactions. A null result still throws in fromJson.
   */
  private val intAtToIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      setOf(ToInt()), "likesCount")

  /**
   * Primitive Boolean adapter for flags that must not be JSON null; toJson also uses it for
   * isTakeTest.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "liked")

  /**
   * String adapter under the Rate qualifier, used only for the rate key in both directions.
   */
  private val nullableStringAtRateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(Rate()), "rate")

  /**
   * Decodes backgroundColor into BackgroundColor, allowing null.
   */
  private val nullableBackgroundColorAdapter: JsonAdapter<BackgroundColor?> =
      moshi.adapter(BackgroundColor::class.java, emptySet(), "backgroundColor")

  /**
   * Plain Int adapter with no qualifier, used only for file_size, so that key does not pass
   * through the ToInt-qualified adapter the count fields use.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "fileSize")

  /**
   * Built from the parameterized type MutableList<SubAttachment> so each element goes through
   * Moshi's SubAttachment adapter; a JSON null yields null.
   */
  private val nullableMutableListOfSubAttachmentAdapter:
      JsonAdapter<MutableList<SubAttachment>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SubAttachment::class.java),
      emptySet(), "subAttachment")

  /**
   * javaObjectType gives the boxed Integer type, so a JSON null becomes null rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "selectedSubAttachmentPosition")

  /**
   * Boxed Boolean for isSaved, so JSON null is accepted here unlike the primitive flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSaved")

  /**
   * Decodes roleId into UserRole, allowing null.
   */
  private val nullableUserRoleAdapter: JsonAdapter<UserRole?> = moshi.adapter(UserRole::class.java,
      emptySet(), "roleId")

  private val nullableAttachmentSettingAdapter: JsonAdapter<AttachmentSetting?> =
      moshi.adapter(AttachmentSetting::class.java, emptySet(), "attachmentSetting")

  /**
   * Long adapter for fullScreenProgress only; that property is not a constructor argument and is
   * assigned after construction.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "fullScreenProgress")

  @Volatile
  private var constructorRef: Constructor<Attachment>? = null

  /**
   * Names the adapter and its target type for logs and debugging; it does no parsing.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  /**
   * Reads one JSON object; the reader must sit at its opening brace, and a JSON null here fails in
   * beginObject rather than returning null.
   */
  public override fun fromJson(reader: JsonReader): Attachment {
    // Each local holds one decoded value. The starting 0, false and null values matter only for
    // absent keys: then the mask bit stays set and the default-argument constructor uses the
    // declared default instead of the value passed.
    var id: String? = null
    var originalFilename: String? = null
    var attachmentTitle: String? = null
    var contentCode: String? = null
    var assessmentId: String? = null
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
    // Starting at 0 rather than null lets an absent count still pass an Int into the primitive
    // constructor slot, since newInstance cannot unbox null.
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
    // These start null because their constructor parameters are boxed or reference types, which
    // accept null.
    var selectedSubAttachmentPosition: Int? = null
    var isSaved: Boolean? = null
    var roleId: UserRole? = null
    var attachmentSetting: AttachmentSetting? = null
    var read: Boolean? = false
    // These stay null unless their keys appear, so the apply blocks below keep whatever value
    // Attachment gives them itself.
    var fullScreenProgress: Long? = null
    var isTakeTest: Boolean? = null
    // One bit per constructor parameter: bit i of mask0 covers parameter i for 0 to 31, and bit
    // i-32 of mask1 covers parameters 32 to 57. Starting at -1 sets every bit, meaning every
    // parameter counts as missing until its key is read.
    var mask0: Int = -1
    var mask1: Int = -1
    // Keys may arrive in any order; a repeated key overwrites the earlier value and clears the
    // same bit again.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against options and returns its index, or -1 when it is
      // not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key, so
          // unlisted fields are ignored.
          reader.skipValue()
        }
        // id uses the non-null adapter: an explicit null throws a JsonDataException naming both
        // the property and the JSON key, while an absent key only leaves bit 0 set for the
        // default-argument constructor.
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          // 0xfffffffe has every bit but bit 0 set, so the AND clears just the bit for id; each
          // later branch clears the next bit up, e.g. 0xfffffffd clears bit 1 for
          // original_filename.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Reading an optional value, even a JSON null, still clears its bit, so an explicit null
          // overrides Attachment's default.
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
          assessmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          contentType = nullableAttachmentTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          attachmentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          teacherFullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          schoolName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          courseTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          sectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          grade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          levelTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        // Count values must not decode to null; which JSON forms they accept is up to the
        // ToInt-qualified adapter.
        15 -> {
          likesCount = intAtToIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("likesCount", "likes", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          likeCount = intAtToIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("likeCount", "like_count", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          readCount = intAtToIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("readCount", "read_count", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          views = intAtToIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("views", "total_views", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          understandCount = intAtToIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("understandCount", "understand_count", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          publishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          courseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          totalReactions = intAtToIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalReactions", "total_reactions", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          liked = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("liked", "i_likes", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          understand = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("understand", "i_understand", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        // rate goes through the Rate-qualified adapter and may be null.
        28 -> {
          rate = nullableStringAtRateAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          isRated = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRated", "i_rated", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          isRate = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRate", "i_rate", reader)
          // Bit 31 is the sign bit; 0x7fffffff already fits in an Int, so no toInt conversion is
          // needed.
          mask0 = mask0 and 0x7fffffff
        }
        // From index 32 on, bits move to mask1, starting again at bit 0 with is_blocked.
        32 -> {
          isBlocked = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isBlocked", "is_blocked", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          blockMessage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          attachmentUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          myRate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          streamUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          allowDownload = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          backgroundColor = nullableBackgroundColorAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          coverImgUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          comments = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          isDetailsExpanded = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDetailsExpanded", "isDetailsExpanded", reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        // file_size uses the plain Int adapter, and a JSON null throws.
        46 -> {
          fileSize = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fileSize", "file_size", reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          courseTitleEng = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          courseTitleAra = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          videoDurationAra = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          videoDurationEng = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        // The whole list is replaced by the decoded one; a JSON null clears the bit and passes
        // null.
        51 -> {
          subAttachment = nullableMutableListOfSubAttachmentAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          hasMultiAttachment = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasMultiAttachment", "has_multi_attachment", reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        // A null position clears the bit too, so Attachment receives null rather than its default.
        53 -> {
          selectedSubAttachmentPosition = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          isSaved = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          roleId = nullableUserRoleAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          attachmentSetting = nullableAttachmentSettingAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        // read is the last constructor parameter, index 57, so 0xfdffffff clears bit 25 of mask1.
        57 -> {
          read = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("read", "read", reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        // fullScreenProgress has no mask bit because it is not a constructor parameter; a JSON
        // null throws, and an absent key leaves the local null.
        58 -> {
          fullScreenProgress = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fullScreenProgress", "fullScreenProgress", reader)
        }
        // isTakeTest is decoded with the primitive Boolean adapter, so a JSON null throws even
        // though the local is nullable.
        59 -> {
          isTakeTest = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTakeTest", "isTakeTest", reader)
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    // All 58 parameters were read when mask0 is 0 and mask1 keeps only its unused top six bits (58
    // to 63), which is 0xfc000000. Example: if only title is missing, mask0 is 0x00001000 and the
    // reflective path runs. The as casts hold here because each required branch either assigned a
    // non-null value or threw.
    return if (mask0 == 0x0 && mask1 == 0xfc000000.toInt()) {
      @Suppress("UNCHECKED_CAST") Attachment(
        id = id as String,
        originalFilename = originalFilename,
        attachmentTitle = attachmentTitle,
        contentCode = contentCode,
        assessmentId = assessmentId,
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
        read = read as Boolean
      ).apply {
          // An absent key leaves the local null, so the property keeps the value Attachment set
          // during construction.
          this.fullScreenProgress = fullScreenProgress ?: this.fullScreenProgress
          this.isTakeTest = isTakeTest ?: this.isTakeTest
      }
    } else {
      // The parameter list must match Attachment's default-argument constructor exactly: the 58
      // property types in declaration order, Int and Boolean as primitives except the boxed
      // selectedSubAttachmentPosition and isSaved, then two Int masks and the
      // DefaultConstructorMarker. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException. The lookup runs only while constructorRef is null.
      @Suppress("DEPRECATION")
      val localConstructorRef: Constructor<Attachment> =
          this.constructorRef ?:
          Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          AttachmentTypes::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, BackgroundColor::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, MutableList::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, UserRole::class.java,
          AttachmentSetting::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order; the masks tell the constructor which passed values to
      // replace with defaults, and the trailing null fills the marker slot.
      localConstructorRef.newInstance(
          id,
          originalFilename,
          attachmentTitle,
          contentCode,
          assessmentId,
          contentType,
          attachmentType,
          type,
          teacherFullName,
          schoolName,
          courseTitle,
          sectionName,
          title,
          grade,
          levelTitle,
          likesCount,
          likeCount,
          readCount,
          views,
          understandCount,
          created,
          publishDate,
          userId,
          description,
          courseId,
          totalReactions,
          liked,
          understand,
          rate,
          imgUrl,
          isRated,
          isRate,
          isBlocked,
          blockMessage,
          imageUrl,
          attachmentUrl,
          thumbnail,
          myRate,
          streamUrl,
          fullName,
          allowDownload,
          backgroundColor,
          coverImgUrl,
          comments,
          isDetailsExpanded,
          uri,
          fileSize,
          courseTitleEng,
          courseTitleAra,
          videoDurationAra,
          videoDurationEng,
          subAttachment,
          hasMultiAttachment,
          selectedSubAttachmentPosition,
          isSaved,
          roleId,
          attachmentSetting,
          read,
          mask0,
          mask1,
          null
      ).apply {
          // Same post-construction step as the direct path, so both branches treat the two extra
          // keys alike.
          this.fullScreenProgress = fullScreenProgress ?: this.fullScreenProgress
          this.isTakeTest = isTakeTest ?: this.isTakeTest
      }
    }
  }

  /**
   * Writes every property under the same keys fromJson reads, in options order.
   */
  public override fun toJson(writer: JsonWriter, value_: Attachment?): Unit {
    // A null value is rejected here; callers wanting a JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value; for a null value, the writer's serializeNulls setting
    // decides whether the pair appears in the output.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("original_filename")
    nullableStringAdapter.toJson(writer, value_.originalFilename)
    writer.name("attachment_title")
    nullableStringAdapter.toJson(writer, value_.attachmentTitle)
    writer.name("contentCode")
    nullableStringAdapter.toJson(writer, value_.contentCode)
    writer.name("assessment_id_linked_with_this_content")
    nullableStringAdapter.toJson(writer, value_.assessmentId)
    writer.name("content_type")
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
    writer.name("likes")
    // Counts are written back through the ToInt-qualified adapter, so their output form is
    // whatever that adapter produces.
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
    // rate is written through the same Rate-qualified adapter used to read it.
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
    // file_size is written with the plain Int adapter, matching how it is read.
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
    // The list is written element by element through Moshi's SubAttachment adapter.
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
    writer.name("read")
    booleanAdapter.toJson(writer, value_.read)
    writer.name("fullScreenProgress")
    // These two are written even though they are not constructor arguments, so they survive a
    // round trip through fromJson's post-construction step.
    longAdapter.toJson(writer, value_.fullScreenProgress)
    writer.name("isTakeTest")
    booleanAdapter.toJson(writer, value_.isTakeTest)
    // Closes the object opened at the start, returning the writer to the depth toJson began at.
    writer.endObject()
  }
}

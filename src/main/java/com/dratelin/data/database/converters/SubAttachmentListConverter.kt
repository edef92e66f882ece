/*
 * Lets Room keep a List<SubAttachment> in one text column as Gson JSON, and null passes through in
 * either direction.
 */
package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of sub attachments as JSON.
 */
class SubAttachmentListConverter {
    @TypeConverter
    fun fromSubAttachmentList(list: List<SubAttachment>?): String? = list?.let { Gson().toJson(it) }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds SubAttachment objects and not
     * generic maps.
     */
    @TypeConverter
    fun toSubAttachmentList(value: String?): List<SubAttachment>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<SubAttachment>>() {}.type) }
}

/*
 * Lets Room keep a List<RecipientByRole> in one text column as Gson JSON, and null passes through
 * in either direction.
 */
package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.mailbox.RecipientByRole
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a school's list of recipients (mailbox_school.schoolUsers) as JSON.
 */
class RecipientByRoleListConverter {
    /**
     * An empty list is stored as "[]", which reads back as an empty list and not as null.
     */
    @TypeConverter
    fun fromRecipientByRoleList(list: List<RecipientByRole>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toRecipientByRoleList(value: String?): List<RecipientByRole>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<RecipientByRole>>() {}.type) }
}

/*
 * Lets Room keep a List<ClassActivity> in one text column as Gson JSON, and null passes through in
 * either direction.
 */
package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a course's list of class activities as JSON.
 */
class ClassActivityListConverter {
    @TypeConverter
    fun fromClassActivityList(list: List<ClassActivity>?): String? = list?.let { Gson().toJson(it) }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds ClassActivity objects and not
     * generic maps.
     */
    @TypeConverter
    fun toClassActivityList(value: String?): List<ClassActivity>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<ClassActivity>>() {}.type) }
}

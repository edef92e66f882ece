/*
 * Lets Room keep a List<Question> in one text column as Gson JSON. A new Gson is made on each
 * call, and null passes through.
 */
package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.pakistanclicker.Question
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a class activity's list of questions as JSON.
 */
class QuestionsListConverter {
    @TypeConverter
    fun fromQuestionList(list: List<Question>?): String? = list?.let { Gson().toJson(it) }

    /**
     * Malformed stored text makes Gson throw rather than return null.
     */
    @TypeConverter
    fun toQuestionList(value: String?): List<Question>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<Question>>() {}.type) }
}

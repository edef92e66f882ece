/*
 * Lets Room keep a ClassActivityStatusTypes in a text column by its constant name, and null maps
 * to null.
 */
package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.pakistanclicker.ClassActivityStatusTypes

/**
 * Stores a class activity's status by its constant name.
 */
class ClassActivityStatusTypesConverter {
    @TypeConverter
    fun fromClassActivityStatusType(status: ClassActivityStatusTypes?): String? = status?.name

    /**
     * valueOf throws on a name that no constant has, so renaming a constant breaks rows that are
     * already stored.
     */
    @TypeConverter
    fun toClassActivityStatusType(value: String?): ClassActivityStatusTypes? =
        value?.let { ClassActivityStatusTypes.valueOf(it) }
}

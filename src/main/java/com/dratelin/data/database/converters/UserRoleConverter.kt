package com.dratelin.data.database.converters

import androidx.room.TypeConverter
import com.dratelin.data.models.user.UserRole

/**
 * Stores a UserRole by its constant name.
 */
class UserRoleConverter {
    @TypeConverter
    fun fromRole(role: UserRole?): String? = role?.name

    /**
     * An unknown name throws IllegalArgumentException, so stored names must match the constants.
     */
    @TypeConverter
    fun toRole(value: String?): UserRole? = value?.let { UserRole.valueOf(it) }
}

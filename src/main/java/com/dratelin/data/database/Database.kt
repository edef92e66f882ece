package com.dratelin.data.database

import androidx.room.RoomDatabase
import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.classactivities.LocalClassActivityDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.offlinevideos.LocalCoursesDao
import com.dratelin.data.daos.offlinevideos.LocalOfflineVideosDao
import com.dratelin.data.daos.user.LocalUserDao

/**
 * The app's Room database (schema version 9, built by Database_Impl). Its tables: User,
 * recipient_user, user_last_question, offline_video, course, students_group, mailbox_school,
 * mailbox_role, mailbox_child, class_activities and courses_new. The @Database entity list is left
 * off here because no Room processor runs over it: Database_Impl holds the schema, and the DAO
 * implementations create the type converters they use (data.database.converters).
 */
abstract class Database : RoomDatabase() {
    /**
     * Each getter is implemented by Database_Impl. A new DAO needs a matching getter there as
     * well.
     */
    abstract fun localUserDao(): LocalUserDao
    abstract fun localMailboxDao(): LocalMailboxDao
    abstract fun localLastQuestionDao(): LocalLastQuestionDao
    abstract fun localOfflineVideosDao(): LocalOfflineVideosDao
    abstract fun localCoursesDao(): LocalCoursesDao
    abstract fun localClassActivityDao(): LocalClassActivityDao

    /**
     * Renaming the file makes Room open a new, empty database and leaves the stored rows in the
     * old file.
     */
    companion object {
        // The database file name, used by the Room.databaseBuilder call that provides Database.
        const val DATABASE_NAME = "dratelin.db"
    }
}

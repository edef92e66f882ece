/*
 * Room generates the code behind these calls. The three writes suspend and run off the main
 * thread. getAllCourses returns a Flow that callers collect rather than await. deleteCourse
 * matches rows only on courseId.
 */
package com.dratelin.data.daos.offlinevideos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.offlineVideos.Course
import kotlinx.coroutines.flow.Flow

/**
 * The courses of the saved offline videos (table course).
 */
@Dao
interface LocalCoursesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourse(course: Course)

    @Query("DELETE FROM course WHERE courseId = :id")
    suspend fun deleteCourse(id: String)

    @Query("DELETE FROM course")
    suspend fun deleteAllCourses()

    @Query("SELECT * FROM course")
    fun getAllCourses(): Flow<List<Course>>
}

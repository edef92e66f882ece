/*
 * Room generates the implementation from these annotations. Only insertClassActivity suspends; the
 * other calls run on the caller's thread, and Room refuses them on the main thread unless the
 * database allows it.
 */
package com.dratelin.data.daos.classactivities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.pakistanclicker.ClassActivity

/**
 * The class activities kept for offline upload (table class_activities) and the teacher's courses
 * with their activities (table courses_new).
 */
@Dao
interface LocalClassActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClassActivity(classActivity: ClassActivity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourse(course: Course)

    @Update
    fun updateCourse(course: Course)

    @Query("DELETE FROM class_activities")
    fun deleteAllClassActivities()

    @Query("SELECT * FROM class_activities")
    fun getAllSubmissionsClassActivities(): List<ClassActivity>

    @Query("SELECT * FROM courses_new")
    fun getCourses(): List<Course>

    /**
     * LIKE matches "%" and "_" in courseId as wildcards, so "c_1" also matches "cx1", and ASCII
     * case is ignored. With several matches, the first row is returned.
     */
    @Query("SELECT * FROM courses_new Where courseId LIKE :courseId")
    fun getCourse(courseId: String): Course?
}

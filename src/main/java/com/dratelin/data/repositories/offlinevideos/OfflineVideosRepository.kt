/*
 * Defines local storage operations for offline videos and their courses, plus one remote check for
 * deleted attachments. Inserts and deletes suspend, while reads return Flows that callers collect;
 * getVideo may emit null and getVideosIds may emit a null list.
 */
package com.dratelin.data.repositories.offlinevideos

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.offlineVideos.Course
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import kotlinx.coroutines.flow.Flow

interface OfflineVideosRepository {

    suspend fun insertVideo(attachment: Attachment)

    suspend fun deleteVideo(id: String)

    suspend fun deleteAllVideos()

    fun getVideo(id: String): Flow<Attachment?>

    fun getVideosIds(): Flow<List<String>?>

    fun getAllVideos(): Flow<MutableList<Attachment>>

    fun getVideosPerCourse(courseId: String): Flow<List<Attachment>>

    suspend fun insertCourse(course: Course)

    suspend fun deleteCourse(id: String)

    suspend fun deleteAllCourses()

    fun getAllCourses(): Flow<List<Course>>

    suspend fun checkDeletedAttachment(iDs: List<String>): BaseWrapper<List<DeletedAttachment>>
}

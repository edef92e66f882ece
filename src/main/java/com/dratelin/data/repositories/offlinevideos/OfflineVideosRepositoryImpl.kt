/*
 * Implements the offline-video repository by delegating each call to one of three DAOs. Video
 * operations go to the local videos DAO, course operations to the local courses DAO, and the
 * deleted-attachment check to the remote DAO. Read methods return the DAO's Flow unchanged and
 * suspend methods await the DAO call, adding no caching or state of their own. Only
 * checkDeletedAttachment transforms its input before delegating.
 */
package com.dratelin.data.repositories.offlinevideos

import com.dratelin.data.daos.offlinevideos.LocalCoursesDao
import com.dratelin.data.daos.offlinevideos.LocalOfflineVideosDao
import com.dratelin.data.daos.offlinevideos.RemoteOfflineDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.offlineVideos.Course
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import kotlinx.coroutines.flow.Flow

internal class OfflineVideosRepositoryImpl(
    private val localOfflineVideosDao: LocalOfflineVideosDao,
    private val localCoursesDao: LocalCoursesDao,
    private val remoteOfflineDao: RemoteOfflineDao
) : OfflineVideosRepository {

    override suspend fun insertVideo(attachment: Attachment) {
        localOfflineVideosDao.insertVideo(attachment)
    }

    override suspend fun deleteVideo(id: String) {
        localOfflineVideosDao.deleteVideo(id)
    }

    override suspend fun deleteAllVideos() {
        localOfflineVideosDao.deleteAllVideos()
    }

    override fun getVideo(id: String): Flow<Attachment?> {
        return localOfflineVideosDao.getVideo(id)
    }

    override fun getVideosIds(): Flow<List<String>?> {
        return localOfflineVideosDao.getVideosIds()
    }

    override fun getAllVideos(): Flow<MutableList<Attachment>> {
        return localOfflineVideosDao.getAllVideos()
    }

    override fun getVideosPerCourse(courseId: String): Flow<List<Attachment>> {
        return localOfflineVideosDao.getVideosPerCourse(courseId)
    }

    override suspend fun insertCourse(course: Course) {
        localCoursesDao.insertCourse(course)
    }

    override suspend fun deleteCourse(id: String) {
        localCoursesDao.deleteCourse(id)
    }

    override suspend fun deleteAllCourses() {
        localCoursesDao.deleteAllCourses()
    }

    override fun getAllCourses(): Flow<List<Course>> {
        return localCoursesDao.getAllCourses()
    }

    /**
     * Turns the ID list into indexed keys before the remote check; for example ["a", "b"] becomes
     * attachment_id[0]=a and attachment_id[1]=b. An empty list yields an empty map, and duplicate
     * IDs each keep their own index.
     */
    override suspend fun checkDeletedAttachment(iDs: List<String>): BaseWrapper<List<DeletedAttachment>> {
        val mapOfIDs = mutableMapOf<String, String>()
        iDs.forEachIndexed { index, id ->
            mapOfIDs["attachment_id[$index]"] = id
        }
        return remoteOfflineDao.checkDeletedAttachment(mapOfIDs)
    }
}

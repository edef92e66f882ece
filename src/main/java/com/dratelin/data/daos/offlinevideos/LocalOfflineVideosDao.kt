/*
 * Room generates the code for these Attachment row operations. Inserts replace a row that
 * conflicts on a unique column. Deletes go by id or remove every row. Each read returns a Flow
 * that emits again when offline_video changes.
 */
package com.dratelin.data.daos.offlinevideos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.digitallibrary.Attachment
import kotlinx.coroutines.flow.Flow

/**
 * The videos saved for offline viewing (table offline_video).
 */
@Dao
interface LocalOfflineVideosDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideo(attachment: Attachment)

    @Query("DELETE FROM offline_video WHERE id = :id")
    suspend fun deleteVideo(id: String)

    @Query("DELETE FROM offline_video")
    suspend fun deleteAllVideos()

    /**
     * LIMIT 1 stops at the first match. When no row has the id, the Flow emits null.
     */
    @Query("SELECT * FROM offline_video WHERE id = :id LIMIT 1")
    fun getVideo(id: String): Flow<Attachment?>

    /**
     * Selects only the id column instead of loading whole attachments.
     */
    @Query("SELECT id FROM offline_video")
    fun getVideosIds(): Flow<List<String>?>

    @Query("SELECT * FROM offline_video")
    fun getAllVideos(): Flow<MutableList<Attachment>>

    @Query("SELECT * FROM offline_video WHERE courseId = :courseId")
    fun getVideosPerCourse(courseId: String): Flow<List<Attachment>>
}

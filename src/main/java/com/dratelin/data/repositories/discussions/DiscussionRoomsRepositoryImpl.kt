/*
 * Implements discussion rooms on the remote discussion dao. Reads pass their arguments
 * positionally, with CharSequence search text turned into a String, while writes wrap their
 * arguments into maps with fixed keys. No map here is filtered, so null values stay in under their
 * keys, and each result comes back unchanged.
 */
package com.dratelin.data.repositories.discussions

import com.dratelin.data.daos.discussions.RemoteDiscussionDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.discussions.Student

class DiscussionRoomsRepositoryImpl(private val remoteDiscussionDao: RemoteDiscussionDao) : DiscussionRoomsRepository {

    /**
     * text?.toString() keeps null as null, so a missing search reaches the dao as null, not as the
     * text "null".
     */
    override suspend fun getDiscussionRooms(text: CharSequence?, pageNumber: Int, filterId: String?, childId: String?): BaseWrapper<List<DiscussionRoom>> =
        remoteDiscussionDao.getDiscussionRooms(text?.toString(), pageNumber, filterId, childId)

    override suspend fun getDiscussionsFiltersOptions(): BaseWrapper<List<FilterOption>> = remoteDiscussionDao.getDiscussionsFiltersOptions()

    override suspend fun getRoomDetails(roomId: String?): BaseWrapper<RoomDetails> = remoteDiscussionDao.getRoomDetails(roomId)

    /**
     * Same conversion as getDiscussionRooms; the order is room id, page, text.
     */
    override suspend fun getDiscussionDetails(roomId: String?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<DiscussionPost>> =
        remoteDiscussionDao.getDiscussionDetails(roomId, pageNumber, text?.toString())

    override suspend fun getDiscussionComments(postId: String?, pageNumber: Int): BaseWrapper<DiscussionCommentsWrapper> =
        remoteDiscussionDao.getDiscussionComments(postId, pageNumber)

    override suspend fun getStudents(): BaseWrapper<List<Student>> = remoteDiscussionDao.getStudents()

    /**
     * lecturesIds goes under "lectures" and studentsIds under "students", each list passed as it
     * is.
     */
    override suspend fun addRoom(title: String?, instructions: String?, hideComments: String?, lecturesIds: List<String?>?, studentsIds: List<String?>?): BaseWrapper<Any> =
        remoteDiscussionDao.addRoom(mapOf("title" to title, "instructions" to instructions, "hide_comments" to hideComments,
            "lectures" to lecturesIds, "students" to studentsIds))

    /**
     * Same keys as addRoom plus room_id; all six keys are sent each time, null or not.
     */
    override suspend fun editRoom(
        title: String?, instructions: String?, hideComments: String?, roomId: String?,
        lecturesIds: List<String?>?, studentsIds: List<String?>?
    ): BaseWrapper<Any> = remoteDiscussionDao.editRoom(mapOf("room_id" to roomId, "title" to title, "instructions" to instructions,
        "hide_comments" to hideComments, "lectures" to lecturesIds, "students" to studentsIds))

    /**
     * The id goes in a one-key map rather than as a bare value.
     */
    override suspend fun deleteRoom(roomId: String?): BaseWrapper<Any> = remoteDiscussionDao.deleteRoom(mapOf("room_id" to roomId))

    /**
     * close and approve go as given strings under keys of the same names.
     */
    override suspend fun editRoomSettings(roomId: String?, close: String?, approve: String?): BaseWrapper<Any> =
        remoteDiscussionDao.editRoomSettings(mapOf("room_id" to roomId, "close" to close, "approve" to approve))

    override suspend fun addPost(roomId: String?, content: String?): BaseWrapper<Any> =
        remoteDiscussionDao.addPost(mapOf("room_id" to roomId, "content" to content))

    /**
     * The id key is plain "id", not "post_id".
     */
    override suspend fun approveTopic(id: String?, approve: String?): BaseWrapper<Any> =
        remoteDiscussionDao.approveTopic(mapOf("id" to id, "approve" to approve))

    override suspend fun addComment(postId: String?, comment: String?): BaseWrapper<Any> =
        remoteDiscussionDao.addComment(mapOf("post_id" to postId, "comment" to comment))

    /**
     * The same id key serves both comments and posts; type alone tells them apart.
     */
    override suspend fun deleteDiscussionComment(id: String?, type: String?): BaseWrapper<Any> =
        remoteDiscussionDao.deleteDiscussionComment(mapOf("id" to id, "type" to type))
}

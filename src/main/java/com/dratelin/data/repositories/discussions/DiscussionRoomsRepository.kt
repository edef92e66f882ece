/*
 * Declares discussion room calls: paging and filtering rooms, reading a room's posts and comments,
 * managing rooms and their settings, and adding, approving and deleting posts and comments.
 */
package com.dratelin.data.repositories.discussions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.discussions.Student

interface DiscussionRoomsRepository {

    suspend fun getDiscussionRooms(text: CharSequence?, pageNumber: Int, filterId: String?, childId: String?): BaseWrapper<List<DiscussionRoom>>

    suspend fun getDiscussionsFiltersOptions(): BaseWrapper<List<FilterOption>>

    suspend fun getRoomDetails(roomId: String?): BaseWrapper<RoomDetails>

    /**
     * Posts are paged per room and can be narrowed by text.
     */
    suspend fun getDiscussionDetails(roomId: String?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<DiscussionPost>>

    /**
     * Comments are paged per post, so pageNumber counts pages of one post's comments.
     */
    suspend fun getDiscussionComments(postId: String?, pageNumber: Int): BaseWrapper<DiscussionCommentsWrapper>

    suspend fun getStudents(): BaseWrapper<List<Student>>

    /**
     * The lecture and student id lists may be null and may hold null ids.
     */
    suspend fun addRoom(title: String?, instructions: String?, hideComments: String?, lecturesIds: List<String?>?, studentsIds: List<String?>?): BaseWrapper<Any>

    /**
     * Takes the same fields as addRoom plus the roomId being edited.
     */
    suspend fun editRoom(
        title: String?, instructions: String?, hideComments: String?, roomId: String?,
        lecturesIds: List<String?>?, studentsIds: List<String?>?
    ): BaseWrapper<Any>

    suspend fun deleteRoom(roomId: String?): BaseWrapper<Any>

    /**
     * close and approve are string flags, not booleans.
     */
    suspend fun editRoomSettings(roomId: String?, close: String?, approve: String?): BaseWrapper<Any>

    suspend fun addPost(roomId: String?, content: String?): BaseWrapper<Any>

    /**
     * approve is a string, as in editRoomSettings.
     */
    suspend fun approveTopic(id: String?, approve: String?): BaseWrapper<Any>

    suspend fun addComment(postId: String?, comment: String?): BaseWrapper<Any>

    /**
     * Deletes a comment (type "1") or a post (type "2").
     */
    suspend fun deleteDiscussionComment(id: String?, type: String?): BaseWrapper<Any>
}

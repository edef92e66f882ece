/*
 * Declares the mailbox contract in three groups. The first is suspend server calls that read the
 * boxes and act on single messages. The second is suspend lookups of roles, users, schools,
 * children and student groups used for addressing. The third is the compose selections: Flow
 * getters read the same stored lists that the add and delete methods change. Server calls return a
 * BaseWrapper with data for reads and a NoContentBaseWrapper for actions.
 */
package com.dratelin.data.repositories.mailbox

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.ArchivedWrapper
import com.dratelin.data.models.mailbox.Child
import com.dratelin.data.models.mailbox.DraftWrapper
import com.dratelin.data.models.mailbox.InboxDetailsResponse
import com.dratelin.data.models.mailbox.InboxResponse
import com.dratelin.data.models.mailbox.InboxSearchResponse
import com.dratelin.data.models.mailbox.MessageRole
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.mailbox.OutboxResponse
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.Role
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.mailbox.StudentGroup
import com.dratelin.data.models.mailbox.Trash
import com.dratelin.data.models.mailbox.UsersByRoleResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * The mailbox on the server, and the recipients chosen for the message being composed (kept
 * locally until it is sent).
 */
interface MailboxRepository {
    suspend fun getInbox(pageNumber: Int): BaseWrapper<InboxResponse>
    /**
     * The inbox has separate plain and search calls, each paged by pageNumber, while getOutbox
     * takes the search text and the page in one call.
     */
    suspend fun searchInbox(searchValue: String, pageNumber: Int): BaseWrapper<InboxSearchResponse>
    suspend fun getOutbox(searchValue: String, pageNumber: Int): BaseWrapper<OutboxResponse>
    suspend fun getDraftList(pageNumber: Int, text: CharSequence): BaseWrapper<MutableList<DraftWrapper>>
    /**
     * Unlike the other lists, the archive takes no page and its text may be null; the
     * implementation sends an empty string in that case.
     */
    suspend fun getArchivedMessages(text: CharSequence?): BaseWrapper<List<ArchivedWrapper>>
    suspend fun getTrash(page: Int, searchValue: String): BaseWrapper<List<Trash>>
    suspend fun getInboxDetails(msgId: String): BaseWrapper<InboxDetailsResponse>
    suspend fun getOutboxDetails(msgId: String): BaseWrapper<OutboxDetailsResponse>

    /**
     * These four act on one message by its id and return only a status wrapper, no payload.
     */
    suspend fun deleteMessage(messageId: String): NoContentBaseWrapper
    suspend fun moveToArchive(messageId: String): NoContentBaseWrapper
    suspend fun deletePermanently(messageId: String): NoContentBaseWrapper
    suspend fun returnToBox(messageId: String): NoContentBaseWrapper

    /**
     * A reply takes its fields one by one, whereas sendMessage takes ready multipart parts, so the
     * caller builds the whole form for a new message.
     */
    suspend fun replyMessage(msgId: String, msgTitle: String, recipientId: String, msgBody: String): NoContentBaseWrapper
    suspend fun sendMessage(paramsList: List<MultipartBody.Part>): NoContentBaseWrapper

    /**
     * The filter maps are handed to the server as they stand; nothing in this contract adds or
     * checks keys.
     */
    suspend fun getMessageRoles(schoolFilter: Map<String, String>): BaseWrapper<List<MessageRole?>>
    suspend fun getUserByRole(rolesFilter: Map<String, String>): BaseWrapper<UsersByRoleResponse>
    suspend fun getSchoolList(): BaseWrapper<List<School>>
    suspend fun getChildrenOfSchool(schoolId: String?): BaseWrapper<List<Child>>
    suspend fun getTeacherStudentGroups(): BaseWrapper<List<StudentGroup>>

    /**
     * These read the locally kept compose selections rather than the server.
     */
    fun getAllRecipients(): Flow<List<RecipientByRole>>
    fun getAllSchools(): Flow<List<School>>
    fun getAllRoles(): Flow<List<Role>>
    fun getAllChilds(): Flow<List<Child>>
    fun getAllStudentsGroups(): Flow<List<StudentGroup>>

    /**
     * Recipients and student groups can be added and removed one at a time; schools, roles and
     * children can only be added or cleared as a whole.
     */
    suspend fun addRecipient(recipient: RecipientByRole)
    suspend fun deleteRecipient(recipient: RecipientByRole)
    suspend fun deleteAllRecipient()
    suspend fun addStudentsGroup(studentGroup: StudentGroup)
    suspend fun deleteStudentsGroup(studentGroup: StudentGroup)
    suspend fun deleteAllStudentsGroups()
    suspend fun addSchool(school: School)
    suspend fun deleteAllSchools()
    suspend fun addRole(role: Role)
    suspend fun deleteAllRoles()
    suspend fun addChild(child: Child)
    suspend fun deleteAllChilds()
}

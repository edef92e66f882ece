/*
 * Implements the mailbox contract over two DAOs. Every server call goes straight to the remote
 * DAO, and the compose selections go to the local DAO. No response is inspected or cached, so
 * results and failures reach the caller exactly as the DAO produces them. Only a few methods
 * reshape their arguments: the draft and archive search text become Strings, a reply is packed
 * into a field map, and three of the local Flows are cleaned of null lists and null rows.
 */
package com.dratelin.data.repositories.mailbox

import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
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
import com.dratelin.data.prefs.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

class MailboxRepositoryImpl(
    private val remoteMailboxDao: RemoteMailboxDao,
    private val localMailboxDao: LocalMailboxDao,
    private val prefs: Prefs
) : MailboxRepository {

    override suspend fun getInbox(pageNumber: Int): BaseWrapper<InboxResponse> =
        remoteMailboxDao.getInbox(pageNumber)

    override suspend fun searchInbox(searchValue: String, pageNumber: Int): BaseWrapper<InboxSearchResponse> =
        remoteMailboxDao.searchInbox(searchValue, pageNumber)

    override suspend fun getOutbox(searchValue: String, pageNumber: Int): BaseWrapper<OutboxResponse> =
        remoteMailboxDao.getOutbox(searchValue, pageNumber)

    /**
     * toString turns the CharSequence into a String holding the text as it is at call time, which
     * is the type the DAO takes.
     */
    override suspend fun getDraftList(pageNumber: Int, text: CharSequence): BaseWrapper<MutableList<DraftWrapper>> =
        remoteMailboxDao.getDraftList(pageNumber, text.toString())

    /**
     * orEmpty guarantees the DAO a non-null String: null becomes "" and "abc" stays "abc".
     */
    override suspend fun getArchivedMessages(text: CharSequence?): BaseWrapper<List<ArchivedWrapper>> =
        remoteMailboxDao.getArchivedMessages(text?.toString().orEmpty())

    override suspend fun getTrash(page: Int, searchValue: String): BaseWrapper<List<Trash>> =
        remoteMailboxDao.getTrash(page, searchValue)

    override suspend fun getInboxDetails(msgId: String): BaseWrapper<InboxDetailsResponse> =
        remoteMailboxDao.getInboxDetails(msgId)

    override suspend fun getOutboxDetails(msgId: String): BaseWrapper<OutboxDetailsResponse> =
        remoteMailboxDao.getOutboxDetails(msgId)

    override suspend fun deleteMessage(messageId: String): NoContentBaseWrapper =
        remoteMailboxDao.deleteMessage(messageId)

    override suspend fun moveToArchive(messageId: String): NoContentBaseWrapper =
        remoteMailboxDao.moveToArchive(messageId)

    override suspend fun deletePermanently(messageId: String): NoContentBaseWrapper =
        remoteMailboxDao.deletePermanently(messageId)

    override suspend fun returnToBox(messageId: String): NoContentBaseWrapper =
        remoteMailboxDao.returnToBox(messageId)

    /**
     * The four arguments go into one map under fixed keys. For example, replyMessage("7", "Re: x",
     * "12", "hi") passes {message_id=7, title=Re: x, recipient_id=12, body=hi}. Renaming a key
     * here changes the request the DAO makes.
     */
    override suspend fun replyMessage(msgId: String, msgTitle: String, recipientId: String, msgBody: String): NoContentBaseWrapper =
        remoteMailboxDao.replyMessage(
            mapOf("message_id" to msgId, "title" to msgTitle, "recipient_id" to recipientId, "body" to msgBody)
        )

    /**
     * The parts are passed through untouched; building and naming them is up to the caller.
     */
    override suspend fun sendMessage(paramsList: List<MultipartBody.Part>): NoContentBaseWrapper =
        remoteMailboxDao.sendMessage(paramsList)

    override suspend fun getMessageRoles(schoolFilter: Map<String, String>): BaseWrapper<List<MessageRole?>> =
        remoteMailboxDao.getMessageRoles(schoolFilter)

    override suspend fun getUserByRole(rolesFilter: Map<String, String>): BaseWrapper<UsersByRoleResponse> =
        remoteMailboxDao.getUserByRole(rolesFilter)

    override suspend fun getSchoolList(): BaseWrapper<List<School>> = remoteMailboxDao.getSchoolList()

    /**
     * A null schoolId is passed on as null. Unlike the content-library calls, no key is dropped
     * here.
     */
    override suspend fun getChildrenOfSchool(schoolId: String?): BaseWrapper<List<Child>> =
        remoteMailboxDao.getChildrenOfSchool(schoolId)

    override suspend fun getTeacherStudentGroups(): BaseWrapper<List<StudentGroup>> =
        remoteMailboxDao.getTeacherStudentGroups()

    // The local lists drop the null rows Room may hand back.
    override fun getAllRecipients(): Flow<List<RecipientByRole>> =
        localMailboxDao.getAllRecipients().map { it.orEmpty().filterNotNull() }

    /**
     * Schools and roles are returned exactly as the DAO emits them, without the null handling the
     * other three lists get.
     */
    override fun getAllSchools(): Flow<List<School>> = localMailboxDao.getAllSchools()

    override fun getAllRoles(): Flow<List<Role>> = localMailboxDao.getAllRoles()

    /**
     * orEmpty turns a null emitted list into an empty one before filterNotNull runs. For example,
     * [childA, null] gives [childA], and a null list gives [].
     */
    override fun getAllChilds(): Flow<List<Child>> = localMailboxDao.getAllChilds().map { it.orEmpty().filterNotNull() }

    override fun getAllStudentsGroups(): Flow<List<StudentGroup>> =
        localMailboxDao.getAllStudentsGroups().map { it.orEmpty().filterNotNull() }

    /**
     * The add and delete methods return whatever the local DAO call returns. Nothing here guards
     * against duplicates, so a repeated add behaves as the DAO's insert decides.
     */
    override suspend fun addRecipient(recipient: RecipientByRole) = localMailboxDao.insertRecipient(recipient)

    override suspend fun deleteRecipient(recipient: RecipientByRole) = localMailboxDao.deleteRecipient(recipient)

    override suspend fun deleteAllRecipient() = localMailboxDao.deleteAllRecipients()

    override suspend fun addStudentsGroup(studentGroup: StudentGroup) = localMailboxDao.insertStudentsGroup(studentGroup)

    override suspend fun deleteStudentsGroup(studentGroup: StudentGroup) = localMailboxDao.deleteStudentsGroup(studentGroup)

    override suspend fun deleteAllStudentsGroups() = localMailboxDao.deleteAllStudentsGroups()

    /**
     * There is no per-item delete for schools, so removing one school takes deleteAllSchools
     * followed by re-adding the rest. The same holds for roles and children.
     */
    override suspend fun addSchool(school: School) = localMailboxDao.insertSchool(school)

    override suspend fun deleteAllSchools() = localMailboxDao.deleteAllSchools()

    override suspend fun addRole(role: Role) = localMailboxDao.insertRole(role)

    override suspend fun deleteAllRoles() = localMailboxDao.deleteAllRoles()

    override suspend fun addChild(child: Child) = localMailboxDao.insertChild(child)

    override suspend fun deleteAllChilds() = localMailboxDao.deleteAllChilds()
}

/*
 * Builds and sends mailbox messages and replies, reporting each request as a LiveData stream of
 * Loading(true), then Success or Error, then Loading(false). sendMessage builds one list of
 * multipart parts in a fixed order: the to_role field from the cached roles, then recipient,
 * student or group ids read once from the local DAO flows, then the message fields, then
 * attachment files. Five nullable lists cache recipients, schools, roles, children and groups.
 * Each getLocal method fills its cache by collecting a repository flow in viewModelScope, and
 * returns an empty list until that flow emits. The delete methods start repository deletions in
 * viewModelScope and report no result.
 */
package com.dratelin.mailbox.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.Child
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.Role
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.mailbox.StudentGroup
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ComposeViewModel(
    private val mailboxRepository: MailboxRepository,
    private val mailboxDao: LocalMailboxDao
) : BaseViewModel() {
    /**
     * Null means the cache has not been loaded yet. Each time the collected flow emits, the field
     * is replaced by a fresh list holding that emission, so lists already handed out keep their
     * older contents.
     */
    private var localRecipientUsers: MutableList<RecipientByRole>? = null
    private var localSchools: MutableList<School>? = null
    private var localRoles: MutableList<Role>? = null
    private var localChilds: MutableList<Child>? = null
    private var localGroups: MutableList<StudentGroup>? = null

    fun replyMessage(
        msgId: String,
        msgTitle: String,
        msgBody: String,
        recipientId: String
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(show = true))
        val resource = try {
            val response: NoContentBaseWrapper =
                mailboxRepository.replyMessage(msgId, msgTitle, recipientId, msgBody)
            // A response counts as success when success is true, or when the message is exactly
            // "No Results" whatever success holds. For example, success=false with message "No
            // Results" yields Success, while success=null with message "Forbidden" yields a
            // Business error carrying that message and code.
            if (response.success == true || response.message == "No Results") {
                Resource.Success(data = response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            // A thrown exception is mapped by getRequestException into the Error resource, so the
            // closing Loading(false) emission still follows.
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(show = false))
    }

    fun sendMessage(
        msgId: String,
        msgTitle: String,
        msgBody: String,
        priority: String,
        attachmentFileList: ArrayList<String>,
        attachmentTypeList: ArrayList<String>,
        messageType: String = ""
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(show = true))
        // The parts list is built outside the try block, so an exception thrown while reading the
        // DAO or creating attachment bodies is not turned into an Error resource.
        val paramsList: ArrayList<MultipartBody.Part> = ArrayList()
        getToRole(paramsList)
        getRecipients(paramsList)
        requiredPayload(paramsList, msgId, msgTitle, msgBody, priority, messageType)
        attachmentPayload(paramsList, attachmentFileList, attachmentTypeList)
        val resource = try {
            val response: NoContentBaseWrapper =
                mailboxRepository.sendMessage(paramsList)
            if (response.success == true || response.message == "No Results") {
                Resource.Success(data = response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(show = false))
    }

    /**
     * Only the first cached role's id is sent. If the roles cache is still empty because its flow
     * has not emitted, to_role is left out and the getLocalRoles call only starts loading.
     */
    private fun getToRole(paramsList: ArrayList<MultipartBody.Part>) {
        if (getLocalRoles().isNotEmpty())
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "to_role",
                    getLocalRoles().first().id
                ))
    }


    private fun attachmentPayload(
        paramsList: ArrayList<MultipartBody.Part>,
        attachmentFileList: ArrayList<String>,
        attachmentFileTypeList: ArrayList<String>
    ) {
        // Files and media types are paired by position, so attachmentFileTypeList needs at least
        // as many entries as attachmentFileList. For example, files [a.pdf, b.png] with types
        // [application/pdf, image/png] produce attachment[0] and attachment[1], each named by its
        // file's last path segment.
        attachmentFileList.forEachIndexed {index,fileString->
            val file = File(fileString)
            // A type string that cannot be parsed gives a null media type rather than an
            // exception.
            val body = file.asRequestBody(attachmentFileTypeList[index].toMediaTypeOrNull())
            paramsList.add(MultipartBody.Part.createFormData("attachment[$index]", file.name, body))
        }
    }

    private fun requiredPayload(
        paramsList: ArrayList<MultipartBody.Part>,
        msgId: String,
        msgTitle: String,
        msgBody: String,
        priority: String,
        messageType: String
    ) {
        paramsList.add(MultipartBody.Part.createFormData("message_id", msgId))
        paramsList.add(MultipartBody.Part.createFormData("title", msgTitle))
        paramsList.add(MultipartBody.Part.createFormData("body", msgBody))
        paramsList.add(MultipartBody.Part.createFormData("priority", priority))
        if (!messageType.isNullOrBlank()|| !messageType.isNullOrEmpty() || messageType!=null)
            paramsList.add(MultipartBody.Part.createFormData("type", messageType))
    }

    private suspend fun getRecipients(paramsList: ArrayList<MultipartBody.Part>) {
        // first() suspends until each DAO flow emits, then takes that single snapshot, so the
        // payload reflects what is stored locally at send time.
        val recipients = mailboxDao.getAllRecipients().first()
        val groups = mailboxDao.getAllStudentsGroups().first()
        val students = mailboxDao.getAllChilds().first()

        // Student ids go along with direct recipients; groups are used only when no recipient is picked
        if (!recipients.isNullOrEmpty()) {
            // Indexes are list positions, so ids go out as recipients_ids[0], recipients_ids[1],
            // and so on. A null entry is sent as the text "null", because toString is called on
            // the nullable id.
            recipients.forEachIndexed { index, recipientByRole ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "recipients_ids[$index]",
                        recipientByRole?.id.toString()
                    )
                )
            }
            students?.forEachIndexed { index, child ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "student_ids[$index]",
                        child?.id.toString()
                    )
                )
            }
        } else if (!groups.isNullOrEmpty()) {
            groups.forEachIndexed { index, student_group ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "groups[$index]",
                        student_group?.id.toString()
                    )
                )
            }
        }
    }

    /**
     * Returns the cache as it stands at call time. A call made while the cache is null launches a
     * collector and returns an empty list at once. Once the collector has stored a list, calls
     * return it, and the collector keeps replacing it on each emission while viewModelScope is
     * active.
     */
    fun getLocalRecipientUsers(): List<RecipientByRole> {
        if (localRecipientUsers == null)
            viewModelScope.launch {
                mailboxRepository.getAllRecipients()
                    .collect {
                        localRecipientUsers = ArrayList()
                        localRecipientUsers?.addAll(it)
                    }
            }

        return localRecipientUsers ?: ArrayList()
    }

    /**
     * Same lazy caching as getLocalRecipientUsers, over the repository's schools flow.
     */
    fun getLocalSchools(): List<School> {
        if (localSchools == null)
            viewModelScope.launch {
                mailboxRepository.getAllSchools()
                    .collect {
                        localSchools = ArrayList()
                        localSchools?.addAll(it)
                    }
            }

        return localSchools ?: ArrayList()
    }

    /**
     * Same lazy caching, over roles. getToRole relies on this cache when it builds to_role.
     */
    fun getLocalRoles(): List<Role> {
        if (localRoles == null)
            viewModelScope.launch {
                mailboxRepository.getAllRoles()
                    .collect {
                        localRoles = ArrayList()
                        localRoles?.addAll(it)
                    }
            }
        return localRoles ?: ArrayList()
    }

    /**
     * Same lazy caching, over the repository's children flow.
     */
    fun getLocalChilds(): List<Child> {
        if (localChilds == null)
            viewModelScope.launch {
                mailboxRepository.getAllChilds()
                    .collect {
                        localChilds = ArrayList()
                        localChilds?.addAll(it)
                    }
            }
        return localChilds ?: ArrayList()
    }

    /**
     * Same lazy caching, over the repository's student groups flow.
     */
    fun getLocalGroups(): List<StudentGroup> {
        if (localGroups == null)
            viewModelScope.launch {
                mailboxRepository.getAllStudentsGroups()
                    .collect {
                        localGroups = ArrayList()
                        localGroups?.addAll(it)
                    }
            }
        return localGroups ?: ArrayList()
    }

    /**
     * Returns before the deletion finishes. The caches in this class are not cleared here; they
     * change only when their collected flows emit again.
     */
    fun deleteAllLocalRecipients() {
        viewModelScope.launch {
           mailboxRepository.deleteAllRecipient()
        }
    }

    /**
     * Removes one recipient through the repository in viewModelScope; callers get no completion
     * signal.
     */
    fun deleteRecipient(recipientUser: RecipientByRole) {
        viewModelScope.launch {
            mailboxRepository.deleteRecipient(recipientUser)
        }
    }


    fun deleteAllLocalStudentsGroups() {
        viewModelScope.launch {
            mailboxRepository.deleteAllStudentsGroups()
        }
    }

    /**
     * Removes one student group through the repository in viewModelScope, with no completion
     * signal.
     */
    fun deleteRecipientGroup(studentGroup: StudentGroup) {
        viewModelScope.launch {
            mailboxRepository.deleteStudentsGroup(studentGroup)
        }
    }

    fun deleteAllLocalSchools() {
        viewModelScope.launch {
           mailboxRepository.deleteAllSchools()
        }
    }

    fun deleteAllLocalRoles() {
        viewModelScope.launch {
           mailboxRepository.deleteAllRoles()
        }
    }

    fun deleteAllLocalChilds() {
        viewModelScope.launch {
           mailboxRepository.deleteAllChilds()
        }
    }
}

/*
 * Holds the recipient-picker state for composing a mailbox message: server lists of roles,
 * recipients, schools, children and student groups, plus what the user picked from each. Each
 * fetch method returns a LiveData that emits Loading(true), the repository result and then
 * Loading(false), storing the parsed list on success. Fetches build their filters from the current
 * selection fields, so schools and roles are expected to be chosen before getMessageRole or
 * getUserByRole is observed. Each setSelected method replaces the stored selection and mirrors it
 * into the repository's local store by deleting all entries of that kind and then adding the new
 * ones; each reset method clears one category, and its local copy, the same way.
 */
package com.dratelin.mailbox.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Child
import com.dratelin.data.models.mailbox.MessageRole
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.Role
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.mailbox.StudentGroup
import com.dratelin.data.models.mailbox.UsersByRoleResponse
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecipientViewModel(
    private val mailboxRepository: MailboxRepository,
    prefs: Prefs,
) : BaseViewModel() {

    /**
     * Lists last loaded from the server, offered to the user as choices; each stays null until its
     * fetch succeeds or after its reset.
     */
    var roles: Array<Role>? = null
    var recipients: Array<RecipientByRole>? = null
    var childs: Array<Child>? = null
    var schools: Array<School>? = null
    var studentsGroups: Array<StudentGroup>? = null
    var schoolsRecipients: Array<School>? = null

    /**
     * Ids of only the entries whose selected flag is set, derived from the matching selectedX
     * array by the setters or, for schools, at the start of each fetch.
     */
    var selectedRolesIds: List<String>? = null
    var selectedRecipientsIds: List<String>? = null
    private var selectedChildsIds: List<String>? = null
    private var selectedSchoolsIds: List<String>? = null
    var selectedStudentsGroupsIds: List<String>? = null
    var selectedSchoolsRecipientsIds: List<String>? = null

    /**
     * Full arrays handed back by the pickers, selected and unselected entries alike; only the
     * setters below can replace them.
     */
    var selectedRole: Array<Selectable>? = null
        private set
    var selectedRecipients: Array<Selectable>? = null
        private set
    var selectedChilds: Array<Selectable>? = null
        private set
    var selectedSchools: Array<Selectable>? = null
        private set
    var selectedStudentsGroups: Array<Selectable>? = null
        private set
    var selectedSchoolsRecipients: Array<School>? = null
        private set


    private val prefs = prefs

    /**
     * Working buffers that getUserByRole clears and refills on each success, and resetRecipients
     * empties.
     */
    private var recipientsSchools: MutableList<School> = ArrayList()
    /**
     * Copied from the studentsRequired field of the last successful getUserByRole response;
     * resetChilds sets it back to null.
     */
    var isStudentsRequired: String? = null


    private var recipientsUsers: MutableList<RecipientByRole> = ArrayList()

    /**
     * Runs on the IO dispatcher once the LiveData is observed; the role list depends on the
     * schools selected at that moment.
     */
    fun getMessageRole() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        selectedSchoolsIds = selectedSchools?.filter { it.selected }?.mapNotNull { it.id }
        val schoolFilter = mutableMapOf<String, String>()
        // Indexed keys: selected ids ["4", "9"] give school_id[0]=4 and school_id[1]=9. With no
        // school selected the filter map is sent empty.
        if (selectedSchoolsIds?.isEmpty() == false) selectedSchoolsIds?.forEachIndexed { index, vlaue ->
            schoolFilter["${"school_id"}[$index]"] = vlaue
        }

        val result = safeToRun { mailboxRepository.getMessageRoles(schoolFilter) }
        if (result is Resource.Success<*>) {
            // Keeps only the role of each returned MessageRole, in server order.
            roles = result.element<BaseWrapper<List<MessageRole?>>>()?.data!!.map { it?.role!! }.toTypedArray()
        }
        // Observers get the full result even on failure; roles then keeps its previous value.
        emit(result)
        emit(Resource.Loading(false))
    }

    fun getUserByRole() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        // Only the first selected role goes out. With no role selected, no role key is sent.
        val rolesFilter = mutableMapOf<String, String>()
        selectedRolesIds?.firstOrNull()?.let { rolesFilter["to_role_ids"] = it }
        selectedSchoolsIds = selectedSchools?.filter { it.selected }?.mapNotNull { it.id }

        // Students send only their own school from prefs, as an indexed key; other users send
        // every selected school as one comma-joined value, so ids ["4", "9"] give school_id=4,9.
        if (prefs.userRole == UserRole.STUDENT) {
            rolesFilter["school_id[0]"] = prefs.schoolId.toString()

        } else {
            if (selectedSchoolsIds.isNullOrEmpty().not())
                rolesFilter["school_id"] = selectedSchoolsIds!!.joinToString(",")
        }
        val result = safeToRun { mailboxRepository.getUserByRole(rolesFilter) }
        if (result is Resource.Success<*>) {
            // Both buffers are cleared first so a repeat call replaces rather than appends to the
            // previous recipients.
            recipientsUsers.clear()
            recipientsSchools.clear()

            recipientsSchools.addAll(result.element<BaseWrapper<UsersByRoleResponse>>()?.data?.schools ?: arrayListOf())
            schoolsRecipients = recipientsSchools.toTypedArray()


            // Flattens users school by school: a school with 2 users followed by one with 3 gives
            // 5 recipients, the first school's users first.
            for (sch in recipientsSchools) {
                recipientsUsers.addAll(sch.schoolUsers ?: arrayListOf())
            }
            recipients = recipientsUsers.toTypedArray()
            isStudentsRequired = result.element<BaseWrapper<UsersByRoleResponse>>()?.data?.studentsRequired
        }

        emit(result)
        emit(Resource.Loading(false))
    }


    /**
     * Uses the liveData builder's default dispatcher, not IO as in the two fetches above.
     */
    fun getSchoolList() = liveData {
        emit(Resource.Loading(true))
        val result = safeToRun { mailboxRepository.getSchoolList() }
        if (result.isSuccess()) {
            schools = result.element<BaseWrapper<List<School>>>()?.data?.toTypedArray()
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    fun getChildrenOfSchool() = liveData {
        emit(Resource.Loading(true))
        // Uses the first school of the current selectedSchools. Null gives a null schoolId, and an
        // empty list throws.
        selectedSchoolsIds = selectedSchools?.filter { it.selected }?.mapNotNull { it.id }
        // Only one school id is sent, even when several schools are selected.
        val result = safeToRun { mailboxRepository.getChildrenOfSchool(schoolId = selectedSchoolsIds?.get(0)) }
        if (result.isSuccess()) {
            childs = result.element<BaseWrapper<List<Child>>>()?.data?.toTypedArray()
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    fun getTeacherStudentGroups() = liveData {
        emit(Resource.Loading(true))
        val result = safeToRun { mailboxRepository.getTeacherStudentGroups() }
        if (result.isSuccess()) {
            studentsGroups = result.element<BaseWrapper<List<StudentGroup>>>()?.data?.toTypedArray()
        }
        emit(result)
        emit(Resource.Loading(false))
    }


    /**
     * Unlike roles, recipients and groups, no id list is stored here; selectedSchoolsIds is
     * derived from these flags when a fetch runs.
     */
    fun setSelectedSchools(schools: Array<Selectable>?) {
        // Deletion and insertion each run in their own viewModelScope coroutine, so this returns
        // before the local store is updated.
        deleteAllLocalSchools()
        selectedSchools = schools
        addSchools(schools)
    }

    fun setSelectedChilds(childs: Array<Selectable>?) {
        deleteAllLocalChilds()
        selectedChilds = childs
        addChilds(childs)
    }

    fun setSelectedStudentGroups(studentGroups: Array<Selectable>?) {
        deleteAllLocalStudentsGroups()
        selectedStudentsGroups = studentGroups
        // Ids follow the selected flags of the new array; addStudentsGroups still receives the
        // whole array.
        selectedStudentsGroupsIds = selectedStudentsGroups?.filter { it.selected }?.mapNotNull { it.id }
        addStudentsGroups(selectedStudentsGroups)
    }

    fun setSelectedRole(roles: Array<Selectable>?) {
        deleteAllLocalRoles()
        selectedRole = roles
        selectedRolesIds = selectedRole?.filter { it.selected }?.mapNotNull { it.id }
        addRoles(selectedRole)
    }

    fun setSelectedRecipients(recipients: Array<Selectable>?) {
        deleteAllLocalRecipients()
        selectedRecipients = recipients
        selectedRecipientsIds = selectedRecipients?.filter { it.selected }?.mapNotNull { it.id }
        addRecipients(selectedRecipients)
    }

    /**
     * Read from prefs on every call, so it reflects the current stored role.
     */
    fun getUserRole(): UserRole = prefs.userRole


    fun resetRoles() {
        roles = null
        selectedRolesIds = null
        selectedRole = null
        deleteAllLocalRoles()
    }

    /**
     * Also empties the working buffers so a later getUserByRole starts from nothing.
     */
    fun resetRecipients() {
        recipients = null
        selectedRecipientsIds = null
        selectedRecipients = null
        recipientsSchools.clear()
        recipientsUsers.clear()
        deleteAllLocalRecipients()
    }

    /**
     * Clears isStudentsRequired as well, which only getUserByRole sets.
     */
    fun resetChilds() {
        childs = null
        selectedChilds = null
        selectedChildsIds = null
        isStudentsRequired = null
        deleteAllLocalChilds()
    }

    fun resetGroups() {
        studentsGroups = null
        selectedStudentsGroups = null
        selectedStudentsGroupsIds = null
        deleteAllLocalStudentsGroups()
    }


    /**
     * Stores every element passed in, selected or not; each one must be a RecipientByRole because
     * it is cast before insertion.
     */
    private fun addRecipients(recipients: Array<Selectable>?) {
        viewModelScope.launch {
            recipients ?: return@launch
            recipients.map {
                mailboxRepository.addRecipient(it as RecipientByRole)
            }
        }
    }

    fun deleteAllLocalRecipients() {
        viewModelScope.launch {
            mailboxRepository.deleteAllRecipient()
        }
    }

    /**
     * Each element must be a StudentGroup, as it is cast before being stored.
     */
    private fun addStudentsGroups(studentsGroups: Array<Selectable>?) {
        viewModelScope.launch {
            studentsGroups ?: return@launch
            studentsGroups.map {
                mailboxRepository.addStudentsGroup(it as StudentGroup)
            }
        }
    }

    fun deleteAllLocalStudentsGroups() {
        viewModelScope.launch {
            mailboxRepository.deleteAllStudentsGroups()
        }
    }

    /**
     * Each element must be a School for the cast to succeed.
     */
    private fun addSchools(schools: Array<Selectable>?) {
        viewModelScope.launch {
            schools ?: return@launch
            schools.map {
                mailboxRepository.addSchool(it as School)
            }
        }
    }

    fun deleteAllLocalSchools() {
        viewModelScope.launch {
            mailboxRepository.deleteAllSchools()
        }
    }

    /**
     * Each element must be a Role for the cast to succeed.
     */
    private fun addRoles(roles: Array<Selectable>?) {
        viewModelScope.launch {
            roles ?: return@launch
            roles.map {
                mailboxRepository.addRole(it as Role)
            }
        }
    }

    fun deleteAllLocalRoles() {
        viewModelScope.launch {
            mailboxRepository.deleteAllRoles()
        }
    }

    /**
     * Each element must be a Child for the cast to succeed.
     */
    private fun addChilds(childs: Array<Selectable>?) {
        viewModelScope.launch {
            childs ?: return@launch
            childs.map {
                mailboxRepository.addChild(it as Child)
            }
        }
    }

    fun deleteAllLocalChilds() {
        viewModelScope.launch {
            mailboxRepository.deleteAllChilds()
        }
    }

}

/*
 * Collects a message's recipients through five fields, each opening a selection screen under its
 * own request code. onActivityResult reads the picks back from shared preferences, stores them in
 * RecipientViewModel, shows their titles and clears the fields that depend on them: new schools
 * reset role, users and students and load the roles; a new role resets users and students and
 * loads the role's users, then the students if the role needs them. Every request is shown through
 * observe, which drives the one progress bar and error view. The done item only finishes the
 * activity.
 */
package com.dratelin.mailbox.recipients

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.AcitvityRecipientsBinding
import com.dratelin.mailbox.multiselectiontree.MultiSelectionTreeActivity
import com.dratelin.selection.multiselection.MultiSelectionActivity
import javax.inject.Inject

/**
 * Chooses who a message goes to: schools, then a role, then the role's users (school by school,
 * in the tree), the students it is about when the role needs them, or a teacher's student groups.
 * Every choice is stored locally at once; compose reads it back when this screen closes.
 */
@Screen("Recipients")
class RecipientsActivity : BaseBindingActivity() {

    @Inject
    lateinit var viewModel: RecipientViewModel

    private var binding: AcitvityRecipientsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitvity_recipients)
        bind<AcitvityRecipientsBinding> {
            binding = this
            this?.userRole = viewModel.getUserRole()
        }
        // Earlier choices are shown before any list loads, so the fields are filled even if
        // loading fails.
        showPreviousChoice()
        initListeners()
        // Schools and the teacher's student groups load together; success needs no extra step, as
        // each list is read from the view model when its field is tapped.
        observe(viewModel.getSchoolList())
        observe(viewModel.getTeacherStudentGroups())
    }

    /**
     * The choice made before (handed over by compose) is shown in the fields.
     */
    private fun showPreviousChoice() {
        binding?.autoCompleteTextviewRecipientsActivitySchool?.setText(titles(extra("schools")))
        binding?.autoCompleteTextviewRecipientsActivityRole?.setText(titles(extra("roles")))
        binding?.autoCompleteTextviewRecipientsActivityRecipients?.setText(titles(extra("recipients")))
        binding?.autoCompleteTextviewRecipientsActivityStudents?.setText(titles(extra("childs")))
        binding?.autoCompleteTextviewRecipientsActivityStudentsGroup?.setText(titles(extra("student_groups")))
    }

    /**
     * Items that aren't Selectable are dropped; a missing extra gives null and so an empty field.
     */
    private fun extra(name: String): List<Selectable>? =
        intent.getParcelableArrayListExtra<Parcelable>(name)?.filterIsInstance<Selectable>()

    private fun initListeners() {
        binding?.autoCompleteTextviewRecipientsActivitySchool?.setOnClickListener {
            pick(viewModel.schools, viewModel.selectedSchools, REQUEST_SCHOOLS)
        }
        binding?.autoCompleteTextviewRecipientsActivityRole?.setOnClickListener {
            pick(viewModel.roles, viewModel.selectedRole, REQUEST_ROLES)
        }
        binding?.autoCompleteTextviewRecipientsActivityRecipients?.setOnClickListener {
            // The tree screen opens only once the role's users, grouped by school, have loaded;
            // until then a tap does nothing, with none of the toast the other fields give.
            if (viewModel.schoolsRecipients != null) {
                MultiSelectionTreeActivity.start(this, viewModel.selectedRecipients, REQUEST_RECIPIENTS, viewModel.schoolsRecipients)
            }
        }
        binding?.autoCompleteTextviewRecipientsActivityStudents?.setOnClickListener {
            pick(viewModel.childs, viewModel.selectedChilds, REQUEST_CHILDS)
        }
        binding?.autoCompleteTextviewRecipientsActivityStudentsGroup?.setOnClickListener {
            pick(viewModel.studentsGroups, viewModel.selectedStudentsGroups, REQUEST_GROUPS)
        }
        binding?.checkboxRecipientsActivitySendStdGroup?.setOnCheckedChangeListener { _, checked ->
            binding?.inputLayoutStudentsGroup?.visibility = if (checked) View.VISIBLE else View.GONE
            // Unchecking also clears the chosen groups in the view model; checking only shows the
            // field.
            if (!checked) {
                viewModel.resetGroups()
                binding?.autoCompleteTextviewRecipientsActivityStudentsGroup?.setText("")
            }
        }
    }

    /**
     * Null and empty option lists both show a toast instead of opening the picker; the cast lets
     * an array of any Selectable subtype through.
     */
    @Suppress("UNCHECKED_CAST")
    private fun pick(options: Array<out Selectable>?, selected: Array<Selectable>?, requestCode: Int) {
        if (options.isNullOrEmpty()) {
            Toast.makeText(this, R.string.message_recipients_no_options, Toast.LENGTH_SHORT).show()
            return
        }
        MultiSelectionActivity.start(this, options as Array<Selectable>, selected, requestCode)
    }

    /**
     * Only the first branch whose isDone check passes runs; if none passes, nothing changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            MultiSelectionActivity.isDone(requestCode, resultCode, data, REQUEST_SCHOOLS) -> {
                viewModel.setSelectedSchools(chosen(viewModel.schools as Array<Selectable>?))
                binding?.autoCompleteTextviewRecipientsActivitySchool?.setText(titles(viewModel.selectedSchools))
                // Roles, users and students hang on the schools, so they are reset and their
                // fields emptied before the roles for the new schools load.
                viewModel.resetRoles()
                viewModel.resetRecipients()
                viewModel.resetChilds()
                clearFields(role = true)
                observe(viewModel.getMessageRole())
            }
            MultiSelectionActivity.isDone(requestCode, resultCode, data, REQUEST_ROLES) -> {
                viewModel.setSelectedRole(chosen(viewModel.roles as Array<Selectable>?))
                binding?.autoCompleteTextviewRecipientsActivityRole?.setText(titles(viewModel.selectedRole))
                viewModel.resetRecipients()
                viewModel.resetChilds()
                clearFields(role = false)
                // Without a chosen role the users aren't requested and the users field stays
                // empty.
                if (!viewModel.selectedRolesIds.isNullOrEmpty()) {
                    observe(viewModel.getUserByRole()) {
                        // Only the string "1" counts as required; any other value, null included,
                        // hides the students field and skips loading students. The flag is read
                        // after the users request succeeds.
                        val studentsRequired = viewModel.isStudentsRequired == "1"
                        binding?.inputLayoutStudents?.visibility = if (studentsRequired) View.VISIBLE else View.GONE
                        if (studentsRequired) observe(viewModel.getChildrenOfSchool())
                    }
                }
            }
            MultiSelectionTreeActivity.isDone(requestCode, resultCode, data, REQUEST_RECIPIENTS) -> {
                // The tree picker's result is read against the flat recipients list, not the
                // per-school list the picker was opened with.
                viewModel.setSelectedRecipients(
                    MultiSelectionTreeActivity.getSelectedFilterFromSharedPreferences(this, viewModel.recipients as Array<Selectable>?)
                )
                binding?.autoCompleteTextviewRecipientsActivityRecipients?.setText(titles(viewModel.selectedRecipients))
            }
            MultiSelectionActivity.isDone(requestCode, resultCode, data, REQUEST_CHILDS) -> {
                viewModel.setSelectedChilds(chosen(viewModel.childs as Array<Selectable>?))
                binding?.autoCompleteTextviewRecipientsActivityStudents?.setText(titles(viewModel.selectedChilds))
            }
            MultiSelectionActivity.isDone(requestCode, resultCode, data, REQUEST_GROUPS) -> {
                viewModel.setSelectedStudentGroups(chosen(viewModel.studentsGroups as Array<Selectable>?))
                binding?.autoCompleteTextviewRecipientsActivityStudentsGroup?.setText(titles(viewModel.selectedStudentsGroups))
            }
        }
    }

    private fun chosen(options: Array<Selectable>?): Array<Selectable>? =
        MultiSelectionActivity.getSelectedFilterFromSharedPreferences(this, options)

    /**
     * A school change passes role = true to empty the role field too; users and students are
     * emptied either way, and the groups field never is.
     */
    private fun clearFields(role: Boolean) {
        if (role) binding?.autoCompleteTextviewRecipientsActivityRole?.setText("")
        binding?.autoCompleteTextviewRecipientsActivityRecipients?.setText("")
        binding?.autoCompleteTextviewRecipientsActivityStudents?.setText("")
    }

    /**
     * Unselected items are skipped and a null title becomes empty: A (selected), B (not), C
     * (selected) gives "A, C"; a null list gives "".
     */
    private fun titles(items: Collection<Selectable>?): String =
        items?.filter { it.selected }?.joinToString(", ") { it.title.orEmpty() }.orEmpty()

    private fun titles(items: Array<Selectable>?): String = titles(items?.toList())

    /**
     * Shows the progress and errors of a request; [onSuccess] runs once it has succeeded.
     */
    private fun observe(liveData: LiveData<Resource>, onSuccess: () -> Unit = {}) {
        // Every call adds an observer with the activity as lifecycle owner; the one progress bar
        // and error view are shared by all requests, so the last to report sets them.
        liveData.observe(this, Observer { resource ->
            when (resource) {
                is Resource.Loading -> binding?.progressBarActivityRecipient?.visibility =
                    if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    binding?.errorViewActivityRecipient?.visibility = View.GONE
                    onSuccess()
                }
                is Resource.Error<*> -> {
                    binding?.errorViewActivityRecipient?.visibility = View.VISIBLE
                    binding?.errorViewActivityRecipient?.setError(resource)
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_recipients, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closes without setResult; the choices are already stored, so nothing travels back in an
        // Intent.
        if (item.itemId == R.id.item_menu_activity_recipients_done) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private companion object {
        /**
         * Each code names one picker to onActivityResult, so they must stay distinct.
         */
        const val REQUEST_SCHOOLS = 201
        const val REQUEST_ROLES = 202
        const val REQUEST_RECIPIENTS = 203
        const val REQUEST_CHILDS = 204
        const val REQUEST_GROUPS = 205
    }
}

/*
 * Builds the screen for creating a discussion room, or editing one when the navigation arguments
 * carry a room. On view creation it looks up its views, sets the title, wires the listeners and
 * loads the students, showing a progress bar or an error view meanwhile. In edit mode it also
 * fetches the room details to fill the form and the student and lecture selections. Students and
 * lectures are picked in MultiSelectionActivity, and the results come back through
 * onActivityResult into the view model's selected sets. The create button only runs the validator,
 * and the save request goes out from onValidationSucceeded; the screen pops off the back stack
 * once the save succeeds.
 */
package com.dratelin.discussionrooms.addroom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.extensions.toInt
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.Lecture
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.selection.Selectable
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBinding
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.R
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

@Screen("Add Discussion room")
class AddDiscussionFragment : BaseValidationFragment() {

    /**
     * The two request codes tell the student and lecture selection launches apart when a result
     * returns. The two string flags are the only values hideComments takes before being sent on
     * save.
     */
    companion object {
        private const val HIDE_COMMENT_TRUE = "1"
        private const val HIDE_COMMENT_FALSE = "0"
        private const val STUDENTS_REQUEST_CODE = 101
        private const val LECTURES_REQUEST_CODE = 102
    }

    @Inject
    lateinit var viewModel: AddDiscussionViewModel
    override val layoutId: Int
        get() = R.layout.fragment_add_discussion
    override fun isBindingEnabled(): Boolean = true
    private val args by navArgs<AddDiscussionFragmentArgs>()
    private var lecturesIds: List<String?>? = null
    private var studentsIds: List<String?>? = null
    /**
     * Holds "0" or "1". It is set in initHideCommentsListener before any save can happen and is
     * kept in step with the switch afterwards.
     */
    private var hideComments: String? = null
    private var linearLayoutParent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var buttonCreate: Button? = null
    private var progressBarCreate: ProgressBar? = null
    private var switchHideComments: Switch? = null

    @NotEmpty(message = "validation_fragment_add_post_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_post_instructions")
    private var editTextInstructions: EditText? = null

    @NotEmpty(message = "validation_fragment_add_post_lectures")
    private var editTextLectures: EditText? = null

    @NotEmpty(message = "validation_fragment_add_post_students")
    private var editTextStudents: EditText? = null

    /**
     * findViews must run first, because every later step reads the view fields it fills. showTitle
     * relies on buttonCreate already being found when it relabels the button for edit mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        showTitle()
        hideTheKeyboardListener()
        initCreateListener()
        initHideCommentsListener()
        initStudentsListener()
        initLecturesListener()
        initErrorViewListener()
        getStudents()
    }

    /**
     * Each lookup goes through the fragment's view. Because every later use goes through safe
     * calls, a field left null is simply skipped.
     */
    private fun findViews() {
        editTextTitle = view?.findViewById(R.id.edit_text_fragment_discussion_room_title)
        editTextInstructions =
            view?.findViewById(R.id.edit_text_fragment_add_discussion_room_instructions)
        editTextLectures =
            view?.findViewById(R.id.edit_text_fragment_add_discussion_room_lectures)
        editTextStudents =
            view?.findViewById(R.id.edit_text_fragment_add_discussion_room_students)
        buttonCreate = view?.findViewById(R.id.button_fragment_add_discussion_room_create)
        switchHideComments =
            view?.findViewById(R.id.switch_fragment_add_discussion_room_hide_comments)
        progressBarCreate =
            view?.findViewById(R.id.progress_bar_fragment_add_discussion_room_create)
        linearLayoutParent =
            view?.findViewById(R.id.linear_layout_fragment_add_discussion_room_parent)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_add_discussion_room)
        errorView = view?.findViewById(R.id.error_view_fragment_add_discussion_room)
    }

    /**
     * A non-null args.room means edit mode. The room's details are observed with the fragment as
     * lifecycle owner, and the button reads "save" instead of the create label.
     */
    private fun showTitle() {
        if (args.room != null) {
            (activity as AppCompatActivity).supportActionBar?.title = args.room?.title
            viewModel.getRoomDetails(args.room!!.id)
                .observe(this, Observer { handleRoomDetailsResource(it) })
            buttonCreate?.text = resources.getString(R.string.pd_name_save)
        } else {
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.title_fragment_add_discussion_room)
        }
    }

    private fun hideTheKeyboardListener() {
        editTextLectures?.setOnClickListener { editTextLectures?.hideKeyboard() }
        editTextLectures?.setOnClickListener { editTextLectures?.hideKeyboard() }
    }

    /**
     * Hands the details to the data binding so the layout can fill its fields from them. A null
     * value is passed through as is.
     */
    private fun bindData(roomDetails: RoomDetails?) {
        bind<FragmentAddDiscussionBinding> {
            this?.roomDetails = roomDetails
        }
    }

    /**
     * Pressing the button sends nothing itself. The request is made only from
     * onValidationSucceeded, after every annotated field passes.
     */
    private fun initCreateListener() {
        buttonCreate?.setOnClickListener {
            validator.validate()
        }
    }

    /**
     * A new room starts unchecked with "0". An existing room starts from its own flag, with the
     * string derived from it through toInt. After that, the listener rewrites the string on every
     * toggle.
     */
    private fun initHideCommentsListener() {
        if (args.room == null) {
            switchHideComments?.isChecked = false
            hideComments = HIDE_COMMENT_FALSE
        } else {
            switchHideComments?.isChecked = args.room?.hideComments ?: false
            hideComments = args.room?.hideComments.toInt().toString()
        }
        switchHideComments?.setOnCheckedChangeListener { _, isChecked ->
            hideComments = if (isChecked) HIDE_COMMENT_TRUE else HIDE_COMMENT_FALSE
        }
    }

    /**
     * Opens the selection screen with all loaded students as options and the current selection
     * pre-marked. The key doubles as the request code that onActivityResult matches.
     */
    private fun initStudentsListener() {
        editTextStudents?.setOnClickListener {
            MultiSelectionActivity.start(
                fragment = this@AddDiscussionFragment,
                filters = viewModel.students as Array<Selectable>?,
                selectedFilters = viewModel.selectedStudentsArray(),
                key = STUDENTS_REQUEST_CODE
            )
        }
    }

    private fun initLecturesListener() {
        editTextLectures?.setOnClickListener {
            MultiSelectionActivity.start(
                fragment = this@AddDiscussionFragment,
                filters = viewModel.lectures?.toTypedArray<Selectable>(),
                selectedFilters = viewModel.selectedLecturesArray(),
                key = LECTURES_REQUEST_CODE
            )
        }
    }

    /**
     * isDone matches the request code, result code and data against a key. The chosen items are
     * then read back from shared preferences, using the same option array that was passed at
     * launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data, STUDENTS_REQUEST_CODE)) {
            addStudentsChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.students as Array<Selectable>?))
            editTextLectures?.setText(viewModel.getSelectedLectureTitles())
            removeError(editTextLectures?.parent?.parent as TextInputLayout)
        } else if (MultiSelectionActivity.isDone(requestCode, resultCode, data, LECTURES_REQUEST_CODE)) {
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromSharedPreferences(requireContext(), viewModel.lectures?.toTypedArray<Selectable>()))
            editTextStudents?.setText(viewModel.getSelectedStudentTitles())
            removeError(editTextStudents?.parent?.parent as TextInputLayout)
        }
    }

    /**
     * Replaces the view model's student selection with the returned array, and a null array leaves
     * it null. The titles are joined for display, so two students titled Ann and Bob show as "Ann
     * | Bob", and a null title gives an empty segment. The validation error is cleared on the
     * TextInputLayout two parents above the field.
     */
    private fun addStudentsChips(students: Array<Selectable>?) {
        viewModel.selectedStudents = students?.toMutableSet()
        editTextStudents?.setText(students?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextStudents?.parent?.parent as TextInputLayout)
    }

    /**
     * Mirrors addStudentsChips for lectures: the selection is replaced, the titles are joined with
     * " | ", and the field's error is cleared.
     */
    private fun addLectureChips(lectures: Array<Selectable>?) {
        viewModel.selectedLectures = lectures?.toMutableSet()
        editTextLectures?.setText(lectures?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }

    /**
     * The retry button calls this again, so the student list can be requested more than once.
     */
    private fun getStudents() {
        viewModel.loadStudents().observe(this, Observer {
            handleStudentsResource(it)
        })
    }

    /**
     * Only loading and error states change the screen here; a success needs no handling in this
     * fragment.
     */
    private fun handleStudentsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleStudentsLoadingResource(resource)
            is Resource.Error<*> -> handleStudentsErrorResource(resource as Resource.Error<Unit>)
            else -> {}
        }
    }

    /**
     * The progress bar and the form are shown one at a time: the form is hidden while loading and
     * comes back when loading ends.
     */
    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    private fun handleStudentsErrorResource(resource: Resource.Error<Unit>) {
        errorView?.setError(resource)
    }

    /**
     * Only items flagged selected give ids, so an item unmarked in the selection screen is left
     * out. A null selection sends a null id list.
     */
    override fun onValidationSucceeded() {
        studentsIds = viewModel.selectedStudents?.filter { it.selected }?.map { it.id }
        lecturesIds = viewModel.selectedLectures?.filter { it.selected }?.map { it.id }
        viewModel.onSaveClicked(
            title = editTextTitle?.text?.toString(),
            instructions = editTextInstructions?.text?.toString(),
            hideComments = hideComments,
            studentsIds = studentsIds,
            lecturesIds = lecturesIds
        ).observe(this, Observer {
            handleCreateResource(it)
        })
    }

    /**
     * Success leaves the screen, while an error only shows a toast, so the form stays filled for
     * another try.
     */
    private fun handleCreateResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCreateLoadingResource(resource)
            is Resource.Success<*> -> handleCreateSuccessResource()
            is Resource.Error<*> -> handleCreateErrorResource(resource as Resource.Error<Unit>)
        }
    }

    /**
     * While saving, the button is blanked and disabled so it cannot be pressed again. When saving
     * ends, it gets back the label for the current mode, "save" for an existing room or create
     * otherwise.
     */
    private fun handleCreateLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarCreate?.visibility = View.VISIBLE
            buttonCreate?.text = ""
            buttonCreate?.isEnabled = false
        } else {
            progressBarCreate?.visibility = View.GONE
            if (args.room != null) {
                buttonCreate?.text = resources.getString(R.string.pd_name_save)
            } else {
                buttonCreate?.setText(R.string.title_button_fragment_add_discussion_room_create)
            }
            buttonCreate?.isEnabled = true
        }
    }

    private fun handleCreateSuccessResource() {
        findNavController().popBackStack()
    }

    /**
     * Falls back to the generic error string when the error carries no message.
     */
    private fun handleCreateErrorResource(resource: Resource.Error<Unit>) {
        Toast.makeText(requireContext(), resource.error.message ?: getString(R.string.error), Toast.LENGTH_LONG).show()
    }

    /**
     * A retry reloads only the students; a failed room-details request is not retried from here.
     */
    private fun initErrorViewListener() {
        errorView?.setOnRetryClickListener { getStudents() }
    }

    /**
     * Loading states are ignored here, so the details load without a progress indicator of their
     * own.
     */
    private fun handleRoomDetailsResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleRoomDetailsSuccessResource(resource as Resource.Success<BaseWrapper<RoomDetails>>)
            is Resource.Error<*> -> handleRoomDetailsErrorResource(resource as Resource.Error<Unit>)
            else -> {}
        }
    }

    /**
     * Students from the details are marked selected before becoming chips, because
     * onValidationSucceeded keeps only selected items. Without this, saving an unchanged room
     * would send no student ids.
     */
    private fun handleRoomDetailsSuccessResource(resource: Resource.Success<BaseWrapper<RoomDetails>>) {
        bindData(resource.data?.data)
        addStudentsChips(resource.data?.data?.selectedStudents?.map { student ->
            student?.selected = true
            student as Selectable
        }?.toTypedArray())
        val selectedLectures = mutableSetOf<Lecture>()
        // Nothing is collected when the details carry no selected-students list. Lectures are collected
        // from every selected student into a set, so a lecture shared by several students is added
        // once, as far as `Lecture` equality allows. Each is marked selected, as the students are.
        resource.data?.data?.selectedStudents?.forEach { student ->
            student?.lectures?.forEach { selectedLectures.add(it!!.apply { selected = true }) }
        }
        // The collected lectures replace any earlier lecture selection and fill the lectures
        // field.
        addLectureChips(selectedLectures.toTypedArray<Selectable>())
    }

    /**
     * The toast text is built from the error's resource message and plain message through
     * getStringOrElse, and it uses the nullable context.
     */
    private fun handleRoomDetailsErrorResource(resource: Resource.Error<Unit>) {
        val error = context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }
}

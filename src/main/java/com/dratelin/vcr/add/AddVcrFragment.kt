/*
 * Drives a form for creating or editing a VCR, with every input writing straight into
 * viewModel.vcrResponse. Data-binding listeners call the text, switch and click handlers here.
 * Each picker is opened through navigation with a Bundle, and its choice comes back through a
 * fragment result listener that is registered just before navigating. Apply first checks the
 * title, then runs the Saripaar validator over the annotated view fields. On success it observes
 * applyVcr() and turns its Loading, Success and Error resources into button state, a confirmation
 * sheet or an error sheet.
 */
package com.dratelin.vcr.add

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.data.models.vcr.addEdit.AddEditVcr
import com.dratelin.data.models.vcr.sharewith.ShareWithStatus
import com.dratelin.data.models.vcr.vendor.Duration
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.vcr.R
import com.dratelin.vcr.databinding.FragmentAddVcrBinding
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import java.util.Date
import javax.inject.Inject

@Screen("Add Vcr")
class AddVcrFragment : BaseValidationFragment() {

    /**
     * Injected rather than created here, so it must be set before onViewCreated reads it in
     * bindData and the handlers.
     */
    @Inject
    lateinit var viewModel: AddVcrViewModel

    /**
     * Saripaar's NotEmpty rules on these view fields are checked by validator.validate(), so the
     * fields must be filled by findViews before Apply can be pressed.
     */
    @field:NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_title
    )
    private var editTextTitle: TextInputEditText? = null

    @field:NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_external_link
    )
    private var editTextExternalLink: TextInputEditText? = null

    @field:NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_zoom_link
    )
    private var editTextZoomLink: TextInputEditText? = null

    /**
     * Carries no validation rule, so an empty passcode never blocks Apply.
     */
    private var editTextPasscode: TextInputEditText? = null

    @field: NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_lectures
    )
    private var lecturesTextView: TextView? = null

    @field: NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_starting_date
    )
    private var dateTextView: TextView? = null

    @field: NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_starting_time
    )
    private var timeTextView: TextView? = null

    @field: NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_duration
    )
    private var durationTextView: TextView? = null

    @field: NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_sharing_status
    )
    private var shareWithTextView: TextView? = null

    @field: NotEmpty(
        messageResId = R.string.validation_fragment_add_vcr_repeat_until
    )
    private var repeatUntilTextView: TextView? = null

    private var buttonApply: Button? = null

    private var progressBarApply: ProgressBar? = null

    /**
     * When args.vcr is non-null the screen edits that VCR, which changes only the toolbar title
     * here.
     */
    private val args: AddVcrFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_add_vcr

    override fun isBindingEnabled(): Boolean {
        return true
    }

    /**
     * findViews must run before anything validates or toggles the apply button, because every view
     * reference stays null until then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        showTitle()
        bindData()
    }

    /**
     * Uses the fragment's root view, so each lookup returns null if called before the view exists
     * or after it is destroyed.
     */
    private fun findViews() {
        editTextTitle = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_title)
        editTextExternalLink = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_externalLink)
        editTextZoomLink = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_zoomLink)
        editTextPasscode = view?.findViewById(R.id.fragment_add_vcr_input_edit_text_passcode)
        lecturesTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_lecture_value)
        dateTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_date_value)
        timeTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_time_value)
        durationTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_duration_value)
        shareWithTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_shareWith_value)
        repeatUntilTextView = view?.findViewById(R.id.fragment_add_vcr_txt_view_repeatUntil_value)
        buttonApply = view?.findViewById(R.id.fragment_add_vcr_button_apply)
        progressBarApply = view?.findViewById(R.id.fragment_add_vcr_progress_bar_apply)
    }

    /**
     * Requires the host activity to be an AppCompatActivity, because the cast is unchecked; the
     * title is the VCR's own title when editing and a fixed string when creating.
     */
    private fun showTitle() {
        if (args.vcr != null) {
            (activity as AppCompatActivity).supportActionBar?.title = args.vcr?.title

        } else {
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.create_vcr)

        }
    }

    /**
     * Exposes both this fragment and the view model to the layout, which is how the on...Changed
     * and on...Clicked handlers get wired.
     */
    private fun bindData() {
        bind<FragmentAddVcrBinding> {
            this?.addVcrFragment = this@AddVcrFragment
            this?.viewModel = this@AddVcrFragment.viewModel
        }
    }

    /**
     * Every change handler writes through vcrResponse?., so input is silently dropped while
     * vcrResponse is null.
     */
    fun onTitleTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.vcrResponse?.titleValue = text.toString()
    }

    fun onExternalLinkTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.vcrResponse?.externalLinkValue = text.toString()
    }

    fun onZoomLinkTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.vcrResponse?.zoomLinkValue = text.toString()
    }

    fun onPasscodeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.vcrResponse?.passcodeValue = text.toString()
    }

    /**
     * Stores the switch state in allowStudentStartVcrValue.
     */
    fun on5MinutesBeforeVcrStartChanged(checked: Boolean) {
        viewModel.vcrResponse?.allowStudentStartVcrValue = checked
    }

    fun onWeeklyRepeatCheckedChanged(weeklyRepeat: Boolean) {
        viewModel.vcrResponse?.weeklyRepeatValue = weeklyRepeat
    }

    fun onRecurringChanged(recurring: Boolean) {
        viewModel.vcrResponse?.recurringValue = recurring
    }

    /**
     * Re-registers the result listener on each click, since a newer listener for the same request
     * key replaces the old one. Picking lectures clears the chosen student groups first, because
     * groups depend on lectures. A non-empty pick then loads groups for those lectures, while an
     * empty pick resets them to an empty list.
     */
    fun onLecturesClicked() {
        val selectedLectures: MutableList<Lecture>? = viewModel.vcrResponse?.lectures?.toMutableList()
        setFragmentResultListener("lectures_fragment_request_key") { _, bundle ->

            val lectures = bundle["data"] as Array<Lecture>

            viewModel.vcrResponse?.setSelectedStudentGroups(emptyList(), "")

            viewModel.vcrResponse?.setSelectedLectures(lectures.toList(), getString(R.string.selected))

            if (lectures.isNotEmpty()) {
                val data = viewModel.getStudentGroups(lectures.toList())
                data.observe(viewLifecycleOwner, Observer { resource ->
                    if (resource.isSuccess()) {
                        // The list only reaches setHasStudentGroup when the resource succeeds;
                        // failures leave the previous group state untouched.
                        val studentGroup =
                            ((resource.element() as BaseWrapper<*>?)?.data as List<StudentGroup>?)?.toMutableList()

                        viewModel.setHasStudentGroup(studentGroup)
                    }
                })
            } else {
                viewModel.setHasStudentGroup(emptyList())
            }
        }

        findNavController().navigate(
            AddVcrFragmentDirections.lecturesActionDirection(
                "lectures_fragment_request_key",
                true,
                selectedLectures?.filterNotNull()?.toTypedArray()
            )
        )
    }

    /**
     * Reuses the lectures request key for the group picker, which is safe only because registering
     * here replaces the lectures listener. The current lectures are passed along so the picker can
     * scope groups to them, with nulls removed from both arrays.
     */
    fun onStudentGroupClicked() {
        val selectedLectures: MutableList<Lecture>? = viewModel.vcrResponse?.lectures?.toMutableList()

        val selectedStudentGroups = viewModel.vcrResponse?.studentGroups?.toMutableList()
        setFragmentResultListener("lectures_fragment_request_key") { _, bundle ->
            val studentGroups = bundle["data"] as Array<StudentGroup?>

            viewModel.vcrResponse?.setSelectedStudentGroups(studentGroups.toList(), getString(R.string.selected))
        }

        findNavController().navigate(
            AddVcrFragmentDirections.studentGroupActionDirection(
                "lectures_fragment_request_key",
                selectedLectures?.filterNotNull()?.toTypedArray(),
                selectedStudentGroups?.filterNotNull()?.toTypedArray()
            )
        )
    }

    /**
     * Passes the current moment as minimumDate and null as maximumDate to the shared date picker.
     */
    fun onDateClicked() {
        val title = getString(R.string.select_date)
        val selectedDate = viewModel.vcrResponse?.dateValue
        val minimumDate = Date()

        // The date, time, duration, share-with and repeat-until pickers all share
        // default_request_key. Each handler must register its own listener before navigating, or a
        // result would be written into the wrong field.
        setFragmentResultListener("default_request_key") { _, bundle ->
            val value = bundle["data"] as Date
            viewModel.vcrResponse?.setDate(value)
        }

        val bundle = Bundle()
        bundle.putString("key", "default_request_key")
        bundle.putString("title", title)
        bundle.putSerializable("selectedDate", selectedDate)
        bundle.putSerializable("minimumDate", minimumDate)
        bundle.putSerializable("maximumDate", null)
        findNavController().navigate(com.dratelin.utils.R.id.dateActionDirection, bundle)
    }

    /**
     * Sends the existing timeValue so the picker opens on it; the result is stored with setTime.
     */
    fun onTimeClicked() {
        val title = getString(R.string.select_time)
        val selectedTime = viewModel.vcrResponse?.timeValue

        setFragmentResultListener("default_request_key") { _, bundle ->
            val value = bundle["data"] as Date
            viewModel.vcrResponse?.setTime(value)
        }

        val bundle = Bundle()
        bundle.putString("key", "default_request_key")
        bundle.putString("title", title)
        bundle.putSerializable("selectedTime", selectedTime)
        findNavController().navigate(com.dratelin.utils.R.id.timeHourMinuteAmPmActionDirection, bundle)
    }

    /**
     * Opens nothing when vcrResponse is null or getDurationList returns null. Otherwise the minute
     * label string is used both to build the list and to format the chosen value.
     */
    fun onDurationClicked() {
        viewModel.vcrResponse?.let { vcrResponse ->
            val durationList = vcrResponse.getDurationList(getString(R.string.minute))
            if (durationList != null) {
                val title = getString(R.string.hint_fragment_edit_vcr_duration)
                val selectableList = durationList.toTypedArray<Selectable>()
                val selectedId = viewModel.vcrResponse?.duration

                setFragmentResultListener("default_request_key") { _, bundle ->

                    val value = bundle["data"] as Duration
                    viewModel.vcrResponse?.setDuration(value, getString(R.string.minute))
                }

                val bundle = Bundle()
                bundle.putString("key", "default_request_key")
                bundle.putString("title", title)
                // The Selectable array is cast to Array<Parcelable> for the bundle, which holds
                // only if every Selectable element is Parcelable.
                bundle.putParcelableArray("selectableList", selectableList as Array<Parcelable>)
                bundle.putString("selectedId", selectedId)
                findNavController().navigate(com.dratelin.utils.R.id.listBottomSheetFragmentDirection, bundle)
            }
        }
    }

    /**
     * The list comes from viewModel.shareWithList, not from vcrResponse. A missing sharingStatus
     * gives the literal text "null" as selectedId, because calling toString on a null id yields
     * that text.
     */
    fun onShareWithClicked() {
        val title = getString(R.string.hint_fragment_edit_vcr_share_with)
        val selectableList = viewModel.shareWithList.toTypedArray<Selectable>()
        val selectedValue = viewModel.vcrResponse?.sharingStatus?.id.toString()

        val requestKey = "default_request_key"

        setFragmentResultListener(requestKey) { _, bundle ->
            val value = bundle["data"] as ShareWithStatus
            viewModel.vcrResponse?.setShareWithText(requireContext(), value.shareWithStatusTypes)
        }

        val bundle = Bundle()
        bundle.putString("key", requestKey)
        bundle.putString("title", title)
        bundle.putParcelableArray("selectableList", selectableList as Array<Parcelable>)
        bundle.putString("selectedId", selectedValue)
        findNavController().navigate(com.dratelin.utils.R.id.listBottomSheetFragmentDirection, bundle)
    }

    /**
     * Works like onDateClicked, with the same minimum and maximum bounds, but stores the result
     * through setRepeatUntilText.
     */
    fun onRepeatUntilClicked() {
        val title = getString(R.string.select_date)
        val selectedDate = viewModel.vcrResponse?.repeatUntil
        val minimumDate = Date()

        setFragmentResultListener("default_request_key") { _, bundle ->
            val value = bundle["data"] as Date
            viewModel.vcrResponse?.setRepeatUntilText(value)
        }

        val bundle = Bundle()
        bundle.putString("key", "default_request_key")
        bundle.putString("title", title)
        bundle.putSerializable("selectedDate", selectedDate)
        bundle.putSerializable("minimumDate", minimumDate)
        bundle.putSerializable("maximumDate", null)
        findNavController().navigate(com.dratelin.utils.R.id.dateActionDirection, bundle)
    }

    /**
     * A title of only spaces, such as "   ", trims to "" and gets an inline error here without
     * running the validator. Saripaar's NotEmpty would otherwise accept such whitespace.
     */
    fun onApplyButtonClicked() {
        if (editTextTitle?.text.toString().trim().isEmpty()) {
            editTextTitle?.error = "Cannot be empty"
        } else {
            validator.validate()
        }
    }

    /**
     * Each call observes a fresh LiveData from applyVcr(). The conflict retry path calls this
     * method again directly, skipping the validator.
     */
    override fun onValidationSucceeded() {
        if (viewModel.vcrResponse != null) {
            viewModel.applyVcr().observe(viewLifecycleOwner, Observer {
                handleApplyResource(it)
            })
        }
    }

    /**
     * Null or any other resource type is ignored.
     */
    private fun handleApplyResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> handleApplyLoadingResource(resource)
            is Resource.Success<*> -> handleApplySuccessResource(resource as Resource.Success<BaseWrapper<AddEditVcr>>)
            is Resource.Error<*> -> handleApplyErrorResource(resource)
            else -> {
            }
        }
    }

    /**
     * While loading, the button is cleared and disabled so it cannot start a second apply;
     * afterwards its save label and enabled state are restored.
     */
    private fun handleApplyLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarApply?.visibility = View.VISIBLE
            buttonApply?.setText("")
            buttonApply?.isEnabled = false
        } else {
            progressBarApply?.visibility = View.GONE
            buttonApply?.setText(R.string.button_fragment_add_vcr_save)
            buttonApply?.isEnabled = true
        }
    }

    private fun handleApplySuccessResource(resource: Resource.Success<BaseWrapper<AddEditVcr>>) {

        // Closing the success sheet pops this screen off the back stack.
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            title = getString(R.string.message_fragment_vcr_success_message),
            message = resource.data?.message,
            buttonLeftText = getString(R.string.close)
        ) {
            findNavController().popBackStack()
        }
    }

    private fun handleApplyErrorResource(resource: Resource.Error<*>) {
        // Only this error code takes the conflict path; every other error shows a single-button
        // message.
        if (resource.error.code == CONFLICT_TIME_SLOT_ERROR_CODE) {
            // Time slot conflict: list the conflicting names and let the user save anyway
            val generalNames = (resource.data as? BaseWrapper<*>)?.data as? AddEditVcr

            val names = generalNames?.names

            val message: String?

            message = if (names != null) {
                // For example, a message of "Conflict" with names "A, B" becomes
                // "Conflict:<br><br><b>A, B</b>". The names come from the AddEditVcr inside the
                // error payload, when one is present.
                resource.error.message + ":<br><br><b>" + names + "</b>"
            } else {
                resource.error.message
            }

            MessageBottomSheetFragment.show(
                this,
                image = R.drawable.ic_info,
                message = message,
                buttonLeftText = getString(R.string.ok),
                buttonRightText = getString(R.string.cancel),
            ) { buttonTitle ->
                when (buttonTitle) {
                    // The pressed button is matched by its title, so only OK acts and Cancel just
                    // closes the sheet. Setting checkValidationValue to true before resubmitting
                    // marks the second request as confirmed by the user.
                    getString(R.string.ok) -> {
                        viewModel.vcrResponse?.checkValidationValue = true
                        onValidationSucceeded()
                    }
                }
            }
        } else {
            // Falls back to the cause's message when the error carries no message of its own.
            MessageBottomSheetFragment.show(
                this,
                image = R.drawable.ic_info,
                message = resource.error.message ?: resource.error.cause?.message,
                buttonLeftText = getString(R.string.close)
            )
        }
    }

    private companion object {
        private const val ALLOW_START = "1"
        private const val DO_NOT_ALLOW_START = "0"
        /**
         * Compared against resource.error.code in handleApplyErrorResource to pick the conflict
         * dialog.
         */
        private const val CONFLICT_TIME_SLOT_ERROR_CODE = 1089
    }


}

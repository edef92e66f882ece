/*
 * Runs the screen where a user composes and sends an SMS by choosing a school, recipients and an
 * optional template, writing a body and, for student recipients, choosing guardian copy options.
 * Views are looked up once in onViewCreated, and the data-bound layout is bound when the view
 * model's init value is emitted. After that, layout callbacks arrive through the SmsHandlers
 * methods, which write into viewModel.sms. Pickers navigate away and return their choice through
 * fragment result listeners registered just before navigating. Send runs the annotated-field
 * validator, and only a passing run observes sendSms for progress, then shows a success or error
 * sheet.
 */
package com.dratelin.sms.sendsms

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.setVisibleOrInvisible
import com.dratelin.data.extensions.toInt
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.sms.getTitles
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSendSmsBinding
import com.dratelin.utils.views.customs.InputClickableView
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * bindData hands this fragment to the layout as smsHandlers, so the layout's clicks and text
 * changes call the overrides below.
 */
@Screen("SendSms")
class SendSmsFragment : BaseValidationFragment(), SmsHandlers {

    /**
     * Every observer and handler reads this, so it has to be injected before onViewCreated runs.
     */
    @Inject
    lateinit var viewModel: SendSmsViewModel

    override val layoutId: Int
        get() = R.layout.fragment_send_sms

    /**
     * Each field stays null until findViews assigns it; the validator checks the annotated fields
     * when onSendClicked calls validate().
     */
    @field:NotEmpty(message = "validation_fragment_add_school")
    private var schoolTextView: TextView? = null

    /**
     * Validation checks this view's text, so updateRecipientErrorText is called after every change
     * to the recipient list.
     */
    @field:NotEmpty(message = "validation_fragment_add_recipient")
    private var recipientErrorTextView: TextView? = null

    /**
     * handleTemplateValidator drops this rule when the init data is not usingSmsOnly, which makes
     * a template optional.
     */
    @field:NotEmpty(message = "validation_fragment_add_template")
    private var templateTextView: TextView? = null

    @field:NotEmpty(message = "validation_fragment_add_message")
    private var messageTextInputEditText: TextInputEditText? = null

    private var recipientChipGroup: ChipGroup? = null

    private var guardiansAutoCompleteTextView: AppCompatAutoCompleteTextView? = null
    private var guardiansConstraintLayout: ConstraintLayout? = null

    private var sendMaterialButton: MaterialButton? = null
    private var progressBar: ProgressBar? = null

    /**
     * findViews must run first because every later step touches the view fields; addChips and
     * showGuardians do nothing while viewModel.sms is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupTitle()
        getInitSms()
        getSchools()
        addChips()
        showGuardians()
    }

    override fun onResume() {
        super.onResume()
        setupGuardiansAutoCompleteAdapter()
    }

    private fun findViews() {
        view?.apply {
            // The field holds the inner valueTextView rather than the clickable wrapper, so
            // validation sees the displayed value.
            schoolTextView = findViewById<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_schools).valueTextView
            recipientErrorTextView = findViewById(R.id.fragment_send_sms_recipient_txtView)
            templateTextView = findViewById<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_template).valueTextView
            messageTextInputEditText = findViewById(R.id.fragment_send_sms_message)
            recipientChipGroup = findViewById(R.id.recipient_chip_group)
            guardiansAutoCompleteTextView = findViewById(R.id.auto_complete_text_view_fragment_add_ticket_type)
            guardiansConstraintLayout = findViewById(R.id.fragment_send_sms_guardians)
            sendMaterialButton = findViewById(R.id.fragment_send_sms_bttn_send)
            progressBar = findViewById(R.id.fragment_add_vcr_progress_bar_send)
        }
    }

    private fun setupTitle() {
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.send_sms)
    }

    private fun getInitSms() {
        // Each emission re-applies the template rule removal and rebinds the layout.
        viewModel.initSmsValue.observe(this, Observer {
            handleTemplateValidator()
            bindData()
        })
    }

    private fun getSchools() {
        // The empty observer only keeps schoolList observed; its values are not used here, and
        // onSchoolsClicked reads getSchools() instead.
        viewModel.schoolList.observe(this, Observer { })
    }

    private fun handleTemplateValidator() {
        // If initSms is null, nothing is removed and a template stays required.
        viewModel.initSms?.takeIf { !it.usingSmsOnly }?.let { validator.removeRules(templateTextView) }
    }

    private fun bindData() = bind<FragmentSendSmsBinding> {
        this?.smsHandlers = this@SendSmsFragment
        this?.sendSmsViewModel = viewModel
    }

    private fun setupGuardiansAutoCompleteAdapter() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            getTitles(viewModel.getGuardianTypes(), context)
        )
        guardiansAutoCompleteTextView?.setAdapter(adapter)
        // guardianType holds the list position as a string (written by onGuardianTypeItemClicked),
        // and a null sms or guardianType selects item 0.
        val indexType = viewModel.sms?.guardianType?.toInt() ?: 0
        guardiansAutoCompleteTextView?.setText(adapter.getItem(indexType).toString())

        // setText on an AutoCompleteTextView filters its list to matching entries, and filtering
        // with null restores the full list of guardian types.
        adapter.filter.filter(null)
    }

    private fun addChips() {
        // Clearing first keeps chips from doubling when this runs again after a new recipient
        // selection.
        recipientChipGroup?.removeAllViews()
        // One closable chip is added per recipient, and a recipient with a null id throws here.
        viewModel.sms?.recipients?.forEach { recipient ->
            val chip = CustomChip.createCancellableBorderChip(requireContext(), recipient.fullName ?: "Unknown", recipient.id!!)
            chip.setOnCloseIconClickListener {
                // Removing a chip updates the model list, the validated error text and guardian
                // visibility together, so all three agree.
                viewModel.sms?.recipients?.remove(recipient)
                viewModel.sms?.updateRecipientErrorText()

                recipientChipGroup?.removeView(chip)
                showGuardians()
            }
            recipientChipGroup?.addView(chip)
        }
    }

    private fun showGuardians() {
        // The guardian section shows when any recipient has the STUDENT role; a null sms or
        // recipient list counts as false.
        val isShow = viewModel.sms?.recipients?.any {
            it.roleId == UserRole.STUDENT.value
        } ?: false

        guardiansConstraintLayout?.setVisibleOrInvisible(isShow)

        // Keep the current guardian values or default to 0 (unchecked)
        if (isShow) {
            viewModel.sms?.apply {
                // The existing values are kept and only nulls become "0". For example,
                // copyToGuardian null becomes "0", while "1" stays "1".
                this.copyToGuardian = viewModel.sms?.copyToGuardian ?: "0"
                this.guardianType = viewModel.sms?.guardianType ?: "0"
            }
        } else {
            // Both guardian values are nulled while no student is selected.
            viewModel.sms?.copyToGuardian = null
            viewModel.sms?.guardianType = null
        }
    }

    /**
     * Each send press that passes validation calls sendSms() again and observes the result with
     * the view's lifecycle.
     */
    override fun onValidationSucceeded() {
        viewModel.sendSms().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> handleSendLoadingResource(it)
                is Resource.Success<*> -> handleSendSuccessResource(it)
                is Resource.Error<*> -> handleSendErrorResource(it)
            }
        })
    }

    private fun handleSendLoadingResource(resource: Resource.Loading) {
        // While loading, the button loses its text and is disabled so it cannot be pressed again
        // during the request.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            sendMaterialButton?.text = ""
            sendMaterialButton?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            sendMaterialButton?.setText(R.string.send)
            sendMaterialButton?.isEnabled = true
        }
    }

    /**
     * The success message is read from the resource element as a NoContentBaseWrapper, and closing
     * the sheet pops back off this screen.
     */
    private fun handleSendSuccessResource(resource: Resource) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_key,
            title = getString(R.string.success),
            message = (resource.element() as NoContentBaseWrapper?)?.message,
            buttonRightText = getString(R.string.close),
            listener = {
                findNavController().popBackStack()
            }
        )
    }

    /**
     * The error sheet has no listener, so the user stays on the form to retry.
     */
    private fun handleSendErrorResource(resource: Resource.Error<*>) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_key,
            title = getString(R.string.error),
            message = resource.error.message,
            buttonRightText = getString(R.string.close)
        )
    }

    override fun onSchoolsClicked() {
        val options = viewModel.getSchools()
        val title = getString(R.string.select_school)
        val selectables: Array<Selectable> = options.toTypedArray()
        val selectedId = viewModel.sms?.school?.id

        // The template picker uses this same request key, and a newer registration for a key
        // replaces the older one, so only the picker just opened receives the result.
        setFragmentResultListener("default_request_key") { _, bundle ->
            val school = bundle["data"] as School
            // Picking a different school clears the recipients and chips before storing it, while
            // re-picking the same school (by equals) keeps them.
            if (viewModel.sms?.school != school) {
                recipientChipGroup?.removeAllViews()
                viewModel.sms?.recipients = null
                viewModel.sms?.updateRecipientErrorText()

                viewModel.sms?.school = school
            }
        }

        // Opens the shared selection list; the chosen item is returned under "data"
        findNavController().navigate(
            com.dratelin.utils.R.id.listFragmentDirection,
            Bundle().apply {
                putString("key", "default_request_key")
                putString("title", title)
                // The cast assumes every selectable option is also Parcelable.
                putParcelableArray("selectableList", selectables as Array<Parcelable>)
                // This lets the list mark the current choice; it is null when nothing is chosen
                // yet.
                putString("selectedId", selectedId)
            }
        )
    }

    override fun onAddRecipientClicked() {
        // Recipients can only be added once a school is chosen; otherwise the click does nothing.
        viewModel.sms?.school?.let {
            // The current recipients are passed along so the picker starts from the existing
            // selection.
            val recipients = viewModel.sms?.recipients?.toTypedArray()

            setFragmentResultListener("recipient_fragment_request_key") { _, bundle ->
                val selectedRecipients = bundle["data"] as List<Recipient>?
                viewModel.sms?.recipients = selectedRecipients?.toMutableList()
                viewModel.sms?.updateRecipientErrorText()
                addChips()
                showGuardians()
            }

            findNavController().navigate(
                SendSmsFragmentDirections.recipientDetailsDirection(it, recipients)
            )
        }
    }

    override fun onTemplateClicked() {
        val options = viewModel.getTemplates()
        val title = getString(R.string.select_template)
        val selectables: Array<Selectable> = options.toTypedArray()
        val selectedId = viewModel.sms?.template?.id

        setFragmentResultListener("default_request_key") { _, bundle ->
            val data = bundle["data"] as Template
            // Choosing a template overwrites any typed body, both in the model and in the edit
            // text.
            viewModel.sms?.template = data
            viewModel.sms?.body = data.body
            messageTextInputEditText?.setText(data.body)
        }

        findNavController().navigate(
            com.dratelin.utils.R.id.listFragmentDirection,
            Bundle().apply {
                putString("key", "default_request_key")
                putString("title", title)
                putParcelableArray("selectableList", selectables as Array<Parcelable>)
                putString("selectedId", selectedId)
            }
        )
    }

    override fun onMessageBodyTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Every edit is mirrored into sms.body, so the model holds the text that gets sent.
        viewModel.sms?.body = text.toString()
    }

    override fun onCopyToGuardiansCheckedChange(checked: Boolean) {
        viewModel.sms?.copyToGuardian = checked.toInt().toString()
    }

    override fun onGuardianTypeItemClicked(position: Int, id: Long) {
        // The position is stored as a string, and setupGuardiansAutoCompleteAdapter reads it back
        // to restore the selection.
        viewModel.sms?.guardianType = position.toString()
    }

    override fun onSendClicked() {
        // onValidationSucceeded, which sends the SMS, is reached only when every remaining rule
        // passes.
        validator.validate()
    }

    override fun isBindingEnabled() = true
}

/*
 * Lets the user pick SMS recipients. It shows the school's roles as checkable chips, loads the
 * users of the checked role into a list, and mirrors each selected user as a removable chip. The
 * fragment and RecipientSmsAdapter share the view model's recipientUsers and
 * selectedRecipientUsers lists, so every toggle updates the view model first and then redraws the
 * chips or rows. A caller opens it through show(). The confirm menu item hands the selection back
 * under the same request key and navigates up.
 */
package com.dratelin.sms.sendsms.recipients

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSmsRecipientBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import javax.inject.Inject

@Screen("Recipient")
class RecipientSmsFragment : BaseBindingFragment(), RecipientSmsHandlers {

    companion object {
        /**
         * Request key that links setResult() here to the listener show() registers on the caller;
         * DATA is the bundle key for the selected list.
         */
        const val Recipient_FRAGMENT_REQUEST_KEY = "recipient_fragment_request_key"
        const val DATA = "data"

        /**
         * Registers the result listener before navigating so the caller receives the result. The
         * direction lambda turns the school and any preselected recipients into nav arguments.
         */
        fun show(
            fragment: Fragment,
            school: School,
            selectedRecipients: Array<Recipient>?,
            direction: (School, Array<Recipient>?) -> NavDirections,
            listener: (String, MutableList<Recipient>?) -> Unit
        ) {
            // The listener reads the bundle value under DATA and casts it to a recipient list. It
            // receives null when the selection was null.
            fragment.setFragmentResultListener(Recipient_FRAGMENT_REQUEST_KEY) { key, bundle ->
                listener(key, bundle.get(DATA) as MutableList<Recipient>?)
            }

            fragment.findNavController().navigate(
                direction(school, selectedRecipients)
            )
        }
    }

    /**
     * Holds the role and user lists shared with the adapter; each handler below reads or mutates
     * it before touching views.
     */
    @Inject
    lateinit var viewModel: RecipientSmsViewModel

    /**
     * Cached views are filled by findViews() and read throughout, which is why they are nullable
     * and accessed with safe calls.
     */
    private var smsAdapter: RecipientSmsAdapter? = null
    private var roleChipGroup: ChipGroup? = null
    private var recipientChipGroup: ChipGroup? = null
    private var recipientRecyclerview: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var scrollView: NestedScrollView? = null
    private var textViewComposeTo: AppCompatTextView? = null
    private var expandCollapseImageView: AppCompatImageView? = null
    private var selectAllImageView: AppCompatImageView? = null
    private var selectAllTextView: AppCompatTextView? = null

    override val layoutId: Int
        get() = R.layout.fragment_sms_recipient

    /**
     * Supplies the school passed to every getUserByRole request.
     */
    private val args by navArgs<RecipientSmsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the confirm item appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews() must run first because every later step reads the cached views, and the
        // adapter must exist before role selection triggers a user load that notifies it.
        findViews()
        bindData()
        setupRecyclerViewAdapter()
        initListeners()
        getRoles()
        showSelectedRecipients()
    }

    private fun findViews() {
        view?.apply {
            roleChipGroup = findViewById(R.id.role_chip_group)
            recipientChipGroup = findViewById(R.id.recipient_chip_group)
            recipientRecyclerview = findViewById(R.id.recipient_rv)
            progressBar = findViewById(R.id.progress_bar_activity_recipient)
            errorView = findViewById(R.id.error_view_activity_recipient)
            scrollView = findViewById(R.id.scrollview)
            textViewComposeTo = findViewById(R.id.compose_to)
            expandCollapseImageView =
                findViewById(R.id.fragment_sms_recipient_imgView_expand_collapse)
            selectAllImageView =
                findViewById(R.id.fragment_sms_recipient_imgView_select_all)
            selectAllTextView =
                findViewById(R.id.fragment_sms_recipient_txtView_select_all)
        }
    }

    private fun bindData() {
        bind<FragmentSmsRecipientBinding> {
            // Routes layout click bindings to onRolesChipArrowClicked and onSelectAllClicked.
            this?.recipientSmsHandlers = this@RecipientSmsFragment
        }
    }

    private fun setupRecyclerViewAdapter() {
        smsAdapter = RecipientSmsAdapter(viewModel)
        smsAdapter?.apply {
            // Toggles by position, so row i must match index i of recipientUsers. The checked flag
            // is read before the view model call, so an unchecked row is added with a new chip and
            // a checked one is removed with its chip.
            setOnItemClickListener { _, i ->
                val recipient = viewModel.recipientUsers.value!![i]
                if (recipient.checked) {
                    viewModel.removeSelectedRecipientUser(recipient)
                    removeChip(recipient)
                } else {
                    viewModel.addSelectedRecipientUser(recipient)
                    addChip(recipient)
                }
                // Redraws only the toggled row.
                smsAdapter?.notifyItemChanged(i)
            }
        }

        recipientRecyclerview?.adapter = smsAdapter
    }

    private fun showSelectedRecipients() {
        // Recomputes the select-all control whenever the list changes. For example, 3 recipients
        // all checked gives the selected state, and 2 of 3 gives the unselected state. An empty
        // list leaves the control unchanged.
        viewModel.recipientUsers.observe(viewLifecycleOwner, Observer {
            if (it.size > 0) {
                val checkAll = it.all { recipient ->
                    recipient.checked
                }
                if (checkAll) {
                    convertToSelectedAll()
                } else {
                    convertToUnSelectedAll()
                }
            }
        })
        // Rebuilds one chip per already selected recipient, such as those passed in by the caller,
        // and reports each one to the view model again.
        viewModel.selectedRecipientUsers.value?.forEach { recipientUser ->
            viewModel.addSelectedRecipientUser(recipientUser)
            addChip(recipientUser)
        }
    }

    private fun getRoles() {
        viewModel.roles.observe(this, Observer(::handleMessageRoleResource))
    }

    private fun initListeners() {
        // A checked role chip's tag holds the role id set in prepareRoleChipGroup. That id becomes
        // currentRoleId and drives a fresh user load for the school.
        roleChipGroup?.setOnCheckedChangeListener { _, optionId ->
            val chip = roleChipGroup?.findViewById<Chip>(optionId)
            viewModel.currentRoleId = chip?.tag.toString()
            viewModel.getUserByRole(viewModel.currentRoleId, args.school, null)
                .observe(this, Observer(::handleResource))
        }
    }

    /**
     * The success cast assumes a wrapped recipient list, though the handler only refreshes the
     * adapter from the view model.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(
                resource as Resource.Success<BaseWrapper<List<Recipient>>>
            )
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            // Disables the recipient chips while users load; the success handler enables them
            // again.
            recipientChipGroup?.isEnabled = false
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<List<Recipient>>>) {
        // Clearing the pool drops cached row views so no stale row is reused. The notify is posted
        // so it runs after the current layout pass.
        recipientRecyclerview?.recycledViewPool?.clear()
        recipientRecyclerview?.post {
            smsAdapter?.notifyDataSetChanged()
            recipientChipGroup?.isEnabled = true
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        val error: String? =
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, error, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Public because retry and the roles observer both feed results here.
     */
    fun handleMessageRoleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleMessageRoleLoadingResource(resource)
            is Resource.Success<*> -> handleMessageRoleSuccessResource(resource)
            is Resource.Error<*> -> handleMessageRoleErrorResource(resource)
        }
    }

    private fun handleMessageRoleSuccessResource(
        resource: Resource
    ) {
        // On success, hides the progress bar and error view, shows the content, and rebuilds the
        // role chips.
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.GONE
        scrollView?.visibility = View.VISIBLE
        roleChipGroup?.visibility = View.VISIBLE
        recipientChipGroup?.visibility = View.VISIBLE
        textViewComposeTo?.visibility = View.VISIBLE
        prepareRoleChipGroup(resource)
    }

    private fun handleMessageRoleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleMessageRoleErrorResource(resource: Resource.Error<*>) {
        // Retry requests users with a null role and sends the result to the role handler instead
        // of handleResource.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            viewModel.getUserByRole(null, args.school, null)
                .observe(this, Observer(::handleMessageRoleResource))
        }
    }

    @Suppress("USELESS_CAST")
    private fun prepareRoleChipGroup(resource: Resource) {
        // Clearing first keeps roles from doubling when the roles result is delivered again. A
        // missing title shows "Unknown", and a missing id gives an empty tag.
        roleChipGroup?.removeAllViews()
        val rolesData = resource.element() as BaseWrapper<*>?
        val initSms = rolesData?.data as InitSms?
        initSms?.roles?.forEachIndexed { index, role ->
            val chip = CustomChip.createCheckableBorderedChip(
                requireContext(),
                role.title ?: "Unknown",
                role.id ?: ""
            )

            roleChipGroup?.addView(chip)
            // Checking the first chip fires the change listener, so the first role's users load
            // without a tap.
            if (index == 0) {
                roleChipGroup?.check(chip.id)
            }
        }
    }

    /**
     * The chip is created with the recipient id, which must be non-null here. Its close icon
     * removes the recipient from the selection, drops the chip, updates the list entry and redraws
     * every row.
     */
    private fun addChip(recipient: Recipient) {
        val chip = CustomChip.createCancellableBorderChip(
            requireContext(),
            recipient.fullName ?: "Unknown",
            recipient.id!!
        )
        chip.setOnCloseIconClickListener {
            viewModel.removeSelectedRecipientUser(recipient)
            recipientChipGroup?.removeView(chip)
            viewModel.updateRecipientUser(recipient)
            smsAdapter?.notifyDataSetChanged()
        }
        recipientChipGroup?.addView(chip)
    }

    private fun removeChip(recipient: Recipient) {
        // Finds the chip whose tag equals the recipient id, matching how addChip builds it.
        val chip = recipientChipGroup?.findViewWithTag<Chip>(recipient.id)
        recipientChipGroup?.removeView(chip)
    }

    private fun setResult() {
        // The selection list is stored under DATA, where the listener from show() reads it back
        // before this fragment is popped.
        setFragmentResult(
            Recipient_FRAGMENT_REQUEST_KEY, bundleOf(
                DATA to viewModel.selectedRecipientUsers.value
            )
        )
        findNavController().navigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_recipients, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_recipients -> {
                setResult()
            }
        }
        // Returns the superclass result even after handling the confirm item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Releases cached view references when the fragment is destroyed.
     */
    override fun onDestroy() {
        roleChipGroup = null
        recipientChipGroup = null
        recipientRecyclerview = null
        progressBar = null
        errorView = null
        scrollView = null
        super.onDestroy()
    }

    override fun onRolesChipArrowClicked() {
        // Animates the height change. The arrow's scaleY stores the state: -1 means expanded.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        val layoutParams = roleChipGroup?.layoutParams
        // Starting at scaleY 1, a click sets wrap content and flips the arrow to -1. The next
        // click sets the fixed 40sdp height and flips it back to 1.
        if (expandCollapseImageView?.scaleY == -1f) {
            layoutParams?.height =
                resources.getDimension(R.dimen._40sdp).toInt()
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        roleChipGroup?.layoutParams = layoutParams
        expandCollapseImageView?.apply {
            scaleY *= -1
        }
    }

    /**
     * The tag is 1 only after convertToSelectedAll, so a missing tag or 0 selects all and 1
     * unselects all.
     */
    override fun onSelectAllClicked(view: View) {
        // A missing tag or tag 0 means the list is not fully selected yet
        val selectAllClicked = view.tag == null || view.tag == 0
        if (selectAllClicked) {
            // The snapshot lets only newly selected users get chips. With 5 users and 2 already
            // selected, 3 chips are added.
            val beforeSelectedUsers = viewModel.selectedRecipientUsers.value?.toList()
            viewModel.selectAll()
            viewModel.recipientUsers.value?.forEach {
                if (beforeSelectedUsers?.none { recipient -> recipient.id == it.id } == true)
                    addChip(it)
            }
        } else if (!selectAllClicked) {
            // Removes chips only for users in the current role list that were selected. Chips for
            // selections from other roles stay.
            val beforeSelectedUsers = viewModel.selectedRecipientUsers.value?.toList()
            viewModel.unSelectAll()
            viewModel.recipientUsers.value?.forEach {
                if (beforeSelectedUsers?.any { recipient -> recipient.id == it.id } == true)
                    removeChip(it)
            }
        }
        // Every row may have changed, so the whole list is redrawn.
        smsAdapter?.notifyDataSetChanged()
    }

    private fun convertToSelectedAll() {
        // Tints the control to show everything is selected and relabels it as unselect all.
        selectAllImageView?.setColorFilter(
            ContextCompat.getColor(
                requireContext(), R.color.selectionColor
            )
        )
        selectAllTextView?.text = getString(R.string.un_select_all)
        selectAllTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.selectionColor
            )
        )

        // Tag 1 on the select-all parent marks the all-selected state that onSelectAllClicked
        // checks.
        this.view?.findViewById<ConstraintLayout>(R.id.fragment_sms_recipient_constraintLayout_selectAll_parent)?.tag =
            1

    }

    private fun convertToUnSelectedAll() {
        // Clears the tint, restores the default label and color, and sets tag 0, which
        // onSelectAllClicked treats the same as no tag.
        selectAllImageView?.colorFilter = null
        selectAllTextView?.text = getString(R.string.select_all)
        selectAllTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.titleColor
            )
        )
        this.view?.findViewById<ConstraintLayout>(R.id.fragment_sms_recipient_constraintLayout_selectAll_parent)?.tag =
            0

    }
}

/*
 * Shows a chat group's name and participants for editing, or sets up a new group when the view
 * model has no thread id. onViewCreated registers the view model as a lifecycle observer, finds
 * the views, wires the floating button, and then checkEditability picks editing or creation mode.
 * The floating button checks that a name and at least one user exist. It then either starts the
 * save requests and opens the messages screen, or creates the group and opens the messages screen
 * when that succeeds. For the creator of an existing thread, the options menu offers deletion
 * (after a confirmation dialog) and a route to the add-users screen. All view references are
 * cleared in onDestroyView.
 */
package com.dratelin.chat.groupinfo

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

@Screen("Chat Group Info")
class ChatGroupInfoFragment : BaseFragment() {

    /**
     * Field-injected, so it must be set before onViewCreated, which adds it as a lifecycle
     * observer; every handler below reads it.
     */
    @Inject
    lateinit var viewModel: ChatGroupInfoViewModel

    override val layoutId: Int = R.layout.fragment_chat_group_info

    private var progressBar: ProgressBar? = null
    private var groupName: AppCompatEditText? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatGroupInfoAdapter? = null
    private var errorView: ErrorView? = null
    private var floatingButtonChatAddGroupInfo: FloatingActionButton? = null
    /**
     * Holds the name captured in checkEditability; saveEditedGroupInfo compares the edit box
     * against it to decide whether to send a rename.
     */
    private var groupCreatedName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu is never invoked, so the edit menu would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with removeObserver in onDestroyView, so the view model follows the view's
        // lifecycle rather than the fragment's.
        lifecycle.addObserver(viewModel)
        findViews()
        initListeners()
        // Must run after findViews, because it writes into the views found there.
        checkEditability()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_group_info)
        groupName = view?.findViewById(
            R.id.edit_text_fragment_chat_group_info_name
        )
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_group_info_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_group_info)
        floatingButtonChatAddGroupInfo = view?.findViewById(
            R.id.floating_action_button_fragment_chat_add_group_info
        )
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener {
        }

        // An existing thread saves its edits; otherwise a new group is created
        floatingButtonChatAddGroupInfo?.setOnClickListener {
            // A non-empty thread id means editing mode; a null or empty id means creation mode,
            // the same test checkEditability uses.
            if (viewModel.threadId.isNullOrEmpty().not()) {
                if (groupName?.text.isNullOrEmpty().not() && viewModel.users.isNullOrEmpty().not()) {
                    activity?.hideKeyboard()
                    saveEditedGroupInfo()
                    // Navigation uses the existing thread id and happens right after the save
                    // requests start, without waiting for their results.
                    navigateToChatMessages(viewModel.threadId)
                } else {
                    showCheckToasts()
                }
            } else {
                if (groupName?.text.isNullOrEmpty().not() && viewModel.users.isNullOrEmpty().not()) {
                    activity?.hideKeyboard()
                    // The check above ensures the text is non-empty whenever the edit box exists.
                    val groupNameText = groupName?.text?.toString()
                    createGroup(groupNameText)
                } else {
                    showCheckToasts()
                }
            }
        }
    }

    /**
     * Shows at most one toast. The name message comes first; the users message appears only when
     * the name is filled but the user list is null or empty.
     */
    private fun showCheckToasts() {
        // Compared with true because a missing view yields null, and then no name toast is shown.
        if (groupName?.text?.isEmpty() == true) {
            Toast.makeText(
                context, getString(R.string.required_field_group_users_info_name), Toast.LENGTH_SHORT
            ).show()
        } else if (viewModel.users.isNullOrEmpty()) {
            Toast.makeText(
                context, getString(R.string.required_field_group_users_info_users), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * For example, with thread id "t1" the box is filled from the view model and participants are
     * fetched before the adapter is built; with no id the adapter is built at once.
     */
    private fun checkEditability() {
        groupCreatedName = viewModel.groupName
        floatingButtonChatAddGroupInfo?.setImageResource(R.drawable.ic_done)
        if (viewModel.threadId.isNullOrEmpty().not()) {
            groupName?.setText(viewModel.groupName)
            getListGroupParticipants()
        } else {
            initAdapter()
        }

        // Compared with false explicitly, so a null isCreator leaves the name box and button
        // visible.
        if (viewModel.isCreator == false) {
            groupName?.visibility = View.GONE
            floatingButtonChatAddGroupInfo?.visibility = View.GONE
        }
    }

    /**
     * Starts up to three independent requests. Each is observed with an empty callback so the
     * returned LiveData is active; its results are not used.
     */
    private fun saveEditedGroupInfo() {
        if (viewModel.removedUsersList.isNullOrEmpty().not()) {
            viewModel.deleteParticipants(viewModel.removedUsersList).observe(this, {})
        }
        if (viewModel.addedParticipants != null) {
            viewModel.addParticipants().observe(this, {})
        }
        // A rename is sent only when the text differs from the name captured in checkEditability.
        if (groupCreatedName != groupName?.text.toString()) {
            viewModel.updateGroupName(groupName?.text?.toString()).observe(this, {})
        }
    }

    private fun createGroup(name: String?) {
        viewModel.createGroup(name).observe(this, {
            handleResource(it)
        })
    }

    private fun getListGroupParticipants() {
        viewModel.getListGroupParticipants().observe(this, {
            handleParticipantsResource(it)
        })
    }

    /**
     * Only a success builds the adapter. Loading and error states fall into the empty branch.
     */
    private fun handleParticipantsResource(resource: Resource?) {
        when (resource) {
            is Resource.Success<*> -> {
                handleSuccessParticipantResource()
            }
            else -> {}
        }
    }

    private fun handleSuccessParticipantResource() {
        initAdapter()
    }

    private fun handleResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                // The cast is unchecked; the data is read as a GroupWrapper only for its threadId.
                handleSuccessResource(resource as Resource.Success<GroupWrapper>)
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
            else -> {}
        }
    }

    /**
     * When show is true the progress bar is made visible; when it is false the list is made
     * visible.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<GroupWrapper>) {
        navigateToChatMessages(resource.data?.threadId)
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    /**
     * Passes the current edit box text, the given thread id, the creator id and two fixed flags,
     * true and false, to the messages screen.
     */
    private fun navigateToChatMessages(threadId: String?) {
        findNavController().navigate(
            ChatGroupInfoFragmentDirections.chatMessagesDirection(
                groupName?.text?.toString(),
                threadId,
                true,
                viewModel.creatorId,
                false
            )
        )
    }

    private fun initAdapter() {
        // The adapter receives the view model itself, so the list and this fragment read the same
        // users data.
        adapter = ChatGroupInfoAdapter(viewModel)
        recyclerView?.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only for the creator of an existing thread; a null isCreator counts
        // as not the creator.
        if (!viewModel.threadId.isNullOrEmpty() && viewModel.isCreator == true) {
            inflater.inflate(R.menu.menu_fragment_chat_edit_group_info, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_chat_message_remove_group -> {
                deleteGroup()
            }
            R.id.item_menu_fragment_chat_message_add_group_users -> {
                addParticipants()
            }
        }

        // Both handled items still fall through, and the superclass result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun deleteGroup() {
        // The delete request starts only from the positive button; dismissing the dialog sends
        // nothing.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_message_to_delete_group))
            .setMessage(getString(R.string.body_message_to_delete_group))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel.deleteGroup().observe(this, {
                    handleDeleteGroupResource(it)
                })
            }
            .show()
    }

    /**
     * Reuses the loading and error handlers from group creation; only success differs, returning
     * to the main chat screen.
     */
    private fun handleDeleteGroupResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleDeleteGroupSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
            else -> {}
        }
    }

    private fun handleDeleteGroupSuccessResource() {
        navigateToMainChatFragment()
    }

    private fun navigateToMainChatFragment() {
        findNavController().navigate(ChatGroupInfoFragmentDirections.mainChatDirection())
    }

    private fun addParticipants() {
        navigateToAddParticipants()
    }

    private fun navigateToAddParticipants() {
        // The current participant ids go to the users screen with a fixed true flag. A null userId
        // becomes an empty string, so the array keeps one entry per user.
        val users = viewModel.users
        val existingUsers = ArrayList<String>(users.size).apply {
            users.forEach {
                add(it.userId ?: "")
            }
        }.toTypedArray()
        findNavController().navigate(
            ChatGroupInfoFragmentDirections.chatGroupUsersDirection(
                existingUsers,
                true
            )
        )
    }

    /**
     * The view references are nulled because the fragment can outlive its view, and the observer
     * is removed before super runs.
     */
    override fun onDestroyView() {
        progressBar = null
        groupName = null
        recyclerView = null
        adapter = null
        errorView = null
        floatingButtonChatAddGroupInfo = null
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }
}

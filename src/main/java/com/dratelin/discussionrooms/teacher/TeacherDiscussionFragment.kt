package com.dratelin.discussionrooms.teacher

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.dratelin.core.utils.android.setVisibleOrGone
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsFragment
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

/**
 * This class is responsible for displaying the discussions view in the teacher side.
 *
 * @see DiscussionsFragment
 */
class TeacherDiscussionFragment : DiscussionsFragment() {

    @Inject
    lateinit var viewModel: TeacherDiscussionViewModel

    @Inject
    lateinit var adapter: TeacherDiscussionAdapter

    private var floatingActionButton: FloatingActionButton? = null

    /** @see DiscussionsFragment.getDiscussionViewModel */
    override val discussionViewModel: DiscussionsViewModel
        get() = viewModel

    /** @see DiscussionsFragment.getDiscussionAdapter */
    override val discussionAdapter: DiscussionsAdapter<*>
        get() = adapter

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been
     * restored in to the view.
     *
     * @see DiscussionsFragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before visibility and listeners are set, since both steps use the
        // button found here.
        findViews()
        initVisibility()
        initListeners()
        initViewModelListeners()
    }

    /** Calling `findViewById()` calls for the XML layout. */
    private fun findViews() {
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_add_discussion)
    }

    /** Responsible for visibility of views, for example: visible, invisible or gone. */
    private fun initVisibility() {
        // The add button appears only for the current semester, so rooms cannot be created from
        // past semesters.
        floatingActionButton?.setVisibleOrGone(prefs.isCurrentSemester)
    }

    /** Handles calling the listeners for the views. */
    private fun initListeners() {
        handleAddListeners()
    }

    /** Handle clicks on the add floatingActionButton. */
    override fun handleAddListeners() {
        floatingActionButton?.setOnClickListener {
            navigateToAddDiscussionRoom()
        }
    }

    /** Navigate to add discussion room screen. */
    private fun navigateToAddDiscussionRoom() {
        val direction = TeacherDiscussionFragmentDirections
            .addDiscussionRoomDirection(
                resources.getString(R.string.title_fragment_add_discussion_room)
            )
        // If the view is already gone, navigation is skipped quietly instead of throwing.
        this.view?.findNavController()
            ?.navigate(direction)
    }

    /**
     * Responsible for handling the clicks of the views.
     *
     * @see DiscussionsFragment.initAdapterListeners
     */
    override fun initAdapterListeners() {
        adapter.setOnItemClickListener { view, position ->
            // handle to delete or edit item on click item
            if (view.id == R.id.image_view_row_discussion_room_more) {
                handleMoreClicked(view, position)
            } else { // start new fragment for open all posts in this room.
                // The room may be null for a stale position; its id, title and instruction are
                // then passed on as null to the details screen.
                val discussionRoom = viewModel.getDiscussionRoom(position)
                val roomId = discussionRoom?.id
                val roomTitle = discussionRoom?.title
                val roomInstruction = discussionRoom?.instruction
                findNavController().navigate(
                    TeacherDiscussionFragmentDirections.discussionRoomDetailsDirection(
                        roomTitle,
                        roomId,
                        roomInstruction
                    )
                )
            }
        }
    }

    /**
     * Call this function to handle more click.
     *
     * @param view on Click view this view can be any. If it may be image view or card view.
     * @param position on where i clicked and what i have done.
     */
    private fun handleMoreClicked(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(
            R.menu.menu_discussion_room_actions,
            popupMenu.menu
        )
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_menu_discussion_post_actions_edit -> {
                    handleEditItemClicked(position)
                }
                R.id.item_menu_discussion_post_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    /**
     * Handle Edit item room.
     *
     * @param position on where i clicked and what i have done.
     */
    private fun handleEditItemClicked(position: Int) {
        val discussionRoom = viewModel.getDiscussionRoom(position)
        // The room title is used as the screen title of the edit screen, and the room itself is
        // passed so the form opens filled in; the add flow passes only a title.
        val canBeEdited = discussionRoom?.title
        val direction = TeacherDiscussionFragmentDirections
            .addDiscussionRoomDirection(
                canBeEdited,
                discussionRoom
            )
        this.findNavController()
            .navigate(direction)
    }

    /**
     * Handles delete Item Clicked.
     *
     * @param position on where i clicked and what i have done.
     */
    private fun handleDeleteItemClicked(position: Int) {
        val dialogBuilder =
            AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).apply {
                setTitle(R.string.title_delete_room_dialog)
                setMessage(getString(R.string.message_delete_room_dialog))
                // The room is picked by list position when the user confirms, so it relies on the
                // list not changing while the dialog is open.
                setPositiveButton(R.string.button_positive_delete_room_dialog) { _, _ ->
                    viewModel.deleteRoom(position)
                }
                setNegativeButton(R.string.button_negative_delete_room_dialog, null)
            }
        dialogBuilder.show()
    }

    /**
     * Initialize listeners on the view model.
     */
    private fun initViewModelListeners() {
        // Removal is announced with an animation for the single row, then the full refresh rebinds
        // the rest so each row's stored position matches the view model again after the shift.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter.notifyItemRemoved(it)
            adapter.notifyDataSetChanged()
        })
    }
}

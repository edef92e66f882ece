/*
 * Hands DiscussionsFragment the student view model and adapter through the two overridden
 * properties. It also hides the add-room button and turns a row click into navigation built from
 * that position's room.
 */
package com.dratelin.discussionrooms.student

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsFragment
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import javax.inject.Inject

/**
 * The rooms a student (or a guardian's child) takes part in; a row opens the room's posts.
 */
class StudentDiscussionFragment : DiscussionsFragment() {

    @Inject
    lateinit var viewModel: StudentDiscussionViewModel

    @Inject
    lateinit var adapter: StudentDiscussionAdapter

    override val discussionViewModel: DiscussionsViewModel
        get() = viewModel

    override val discussionAdapter: DiscussionsAdapter<*>
        get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first; then the add button is hidden, if the layout has one.
        super.onViewCreated(view, savedInstanceState)
        // Only teachers create rooms.
        view.findViewById<View>(R.id.floating_action_button_fragment_add_discussion)?.visibility = View.GONE
    }

    override fun initAdapterListeners() {
        // Only the position is used; a null room passes a null title, id and instruction, which
        // the posts screen's args accept as nulls.
        adapter.setOnItemClickListener { _, position ->
            val room = viewModel.getDiscussionRoom(position)
            findNavController().navigate(
                StudentDiscussionFragmentDirections.discussionRoomDetailsDirection(room?.title, room?.id, room?.instruction)
            )
        }
    }

    /**
     * Left empty, so no add listener is set on this screen.
     */
    override fun handleAddListeners() {
    }
}

/*
 * Builds the teacher or the student rooms view model, giving both the same repository and prefs.
 */
package com.dratelin.discussionrooms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.student.StudentDiscussionViewModel
import com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel
import javax.inject.Inject

/**
 * Builds the view models of the rooms lists.
 */
class DiscussionsViewModelFactory @Inject constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is by exact class: only TeacherDiscussionViewModel::class.java gets the
        // teacher model, and any other class, StudentDiscussionViewModel included, falls to the
        // else branch.
        return when (modelClass) {
            TeacherDiscussionViewModel::class.java -> TeacherDiscussionViewModel(discussionRoomsRepository, prefs)
            else -> StudentDiscussionViewModel(discussionRoomsRepository, prefs)
        } as T
    }
}

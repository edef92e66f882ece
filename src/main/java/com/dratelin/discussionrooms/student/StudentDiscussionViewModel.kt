package com.dratelin.discussionrooms.student

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.DiscussionsViewModel

/**
 * The rooms a student (or a guardian's child) takes part in.
 */
class StudentDiscussionViewModel(
    discussionRoomsRepository: DiscussionRoomsRepository,
    prefs: Prefs
) : DiscussionsViewModel(discussionRoomsRepository, prefs)

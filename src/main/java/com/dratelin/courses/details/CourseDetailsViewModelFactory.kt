/*
 * Builds CourseDetailsViewModel from the screen's navigation arguments, the courses, attachment,
 * VCR and discussion room repositories, and prefs, all given once at construction.
 */
package com.dratelin.courses.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.vcr.VcrRepository

class CourseDetailsViewModelFactory(
    private val arguments: CourseDetailsFragmentArgs,
    private val coursesRepository: CoursesRepository,
    private val attachmentRepository: AttachmentRepository,
    private val vcrRepository: VcrRepository,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: whatever class is asked for, a CourseDetailsViewModel is
        // returned and cast to T, so the factory fits only requests for that class.
        return CourseDetailsViewModel(arguments, coursesRepository, attachmentRepository, vcrRepository, discussionRoomsRepository, prefs) as T
    }
}

/*
 * Loads one page of the student's behaviour records for the shared list screen.
 */
package com.dratelin.behaviours.student

import com.dratelin.behaviours.BehavioursViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.behaviours.BehavioursRepository

/** The student's (or the guardian's child's) own behaviour records. */
class BehavioursStudentViewModel(
    private val behavioursRepository: BehavioursRepository,
    prefs: Prefs
) : BehavioursViewModel(prefs) {

    /**
     * Only the page number, filter and text reach the repository. mainCourse and courseId are not
     * used here.
     */
    override suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int,
        mainCourse: String?,
        courseId: String?
    ): BaseWrapper<List<Behaviour>?> = behavioursRepository.getStudentBehaviours(pageNumber, filter, text)
}

/*
 * Creates the behaviours view models by checking the requested class. AddBehaviourViewModel gets
 * both repositories and prefs, BehavioursTeacherViewModel gets the behaviours repository and
 * prefs, and any other class falls through to BehavioursStudentViewModel. The result is cast to
 * the requested type T without a check.
 */
package com.dratelin.behaviours

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.behaviours.add.AddBehaviourViewModel
import com.dratelin.behaviours.student.BehavioursStudentViewModel
import com.dratelin.behaviours.teacher.BehavioursTeacherViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import javax.inject.Inject

/**
 * Builds the behaviours screens' view models: the teacher's list, the student's list and the add form.
 */
class BehavioursViewModelFactory @Inject constructor(
    private val behavioursRepository: BehavioursRepository,
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also matches when the requested class is a supertype of the listed one.
        // The order of the branches therefore decides which supertype request gets which view
        // model, and the last branch takes every class not matched above.
        modelClass.isAssignableFrom(AddBehaviourViewModel::class.java) ->
            AddBehaviourViewModel(behavioursRepository, coursesRepository, prefs)
        modelClass.isAssignableFrom(BehavioursTeacherViewModel::class.java) ->
            BehavioursTeacherViewModel(behavioursRepository, prefs)
        else -> BehavioursStudentViewModel(behavioursRepository, prefs)
    } as T
}

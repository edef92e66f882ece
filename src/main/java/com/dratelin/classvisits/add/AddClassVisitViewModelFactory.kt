/*
 * Chooses by modelClass equality, and both view models get the same injected repository.
 */
package com.dratelin.classvisits.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.classvisits.ClassVisitsViewModel
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import javax.inject.Inject

/**
 * Builds the class visits' view models: the list and the booking form.
 */
class AddClassVisitViewModelFactory @Inject constructor(
    private val classVisitsRepository: ClassVisitsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // A subclass of ClassVisitsViewModel does not match; every class other than
        // ClassVisitsViewModel gets an AddClassVisitViewModel.
        ClassVisitsViewModel::class.java -> ClassVisitsViewModel(classVisitsRepository)
        else -> AddClassVisitViewModel(classVisitsRepository)
    } as T
}

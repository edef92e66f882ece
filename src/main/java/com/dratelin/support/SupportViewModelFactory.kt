/*
 * Creates the support screens' view models from the injected support and school-switching
 * repositories. The view model class is chosen by the class that is requested.
 */
package com.dratelin.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.support.add.AddSupportTicketViewModel
import javax.inject.Inject

/**
 * Builds the tickets list's and the add-ticket screen's view models.
 */
class SupportViewModelFactory @Inject constructor(
    private val supportRepository: SupportRepository,
    private val switchSchoolsRepository: SwitchSchoolsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // This is true when the requested class is AddSupportTicketViewModel or one of its
        // supertypes. Every other requested class gets a SupportViewModel built with only the
        // support repository.
        modelClass.isAssignableFrom(AddSupportTicketViewModel::class.java) ->
            AddSupportTicketViewModel(supportRepository, switchSchoolsRepository)
        else -> SupportViewModel(supportRepository)
    } as T
}

/*
 * Builds SupportDetailsViewModel with the ticket id from the optional navigation arguments and the
 * injected repositories and application.
 */
package com.dratelin.support.details

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository

import javax.inject.Inject

internal class SupportDetailsViewModelFactory @Inject constructor(
    private val args: SupportDetailsFragmentArgs?,
    private val supportRepository: SupportRepository,
    private val userRepository: UserRepository,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when SupportDetailsViewModel is
        // requested; null args give a null ticketId.
        return SupportDetailsViewModel(args?.ticketId, supportRepository, userRepository, application) as T
    }
}

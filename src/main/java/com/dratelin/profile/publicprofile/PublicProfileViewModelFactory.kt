/*
 * Builds the public profile view model around the injected repository; create ignores the
 * requested class, so the unchecked cast is right only when PublicProfileViewModel is asked for.
 */
package com.dratelin.profile.publicprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository
import javax.inject.Inject

class PublicProfileViewModelFactory @Inject constructor(
    private val publicProfileRepository: PublicProfileRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PublicProfileViewModel(publicProfileRepository) as T
    }
}

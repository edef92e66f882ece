/*
 * Builds the partner library filter screen's view model from the injected content library
 * repository.
 */
package com.dratelin.partnerscontentlibrary.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import javax.inject.Inject

class PartnerLibraryFilterViewModelFactory @Inject constructor(
    private val contentLibraryRepository: ContentLibraryRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored: every call returns a new PartnerLibraryFilterViewModel,
        // cast to whatever type was asked for.
        return PartnerLibraryFilterViewModel(contentLibraryRepository) as T
    }
}

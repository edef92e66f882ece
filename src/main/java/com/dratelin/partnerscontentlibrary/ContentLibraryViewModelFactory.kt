/*
 * Builds the content library view model from the application and two injected repositories,
 * whatever class is asked for. The cast is unchecked, so asking for another ViewModel class fails
 * with ClassCastException at the caller.
 */
package com.dratelin.partnerscontentlibrary

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import javax.inject.Inject

class ContentLibraryViewModelFactory @Inject constructor(
    private val application: Application,
    private val contentLibraryRepository: ContentLibraryRepository,
    private val attachmentRepository: AttachmentRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContentLibraryViewModel(application, contentLibraryRepository, attachmentRepository) as T
    }
}

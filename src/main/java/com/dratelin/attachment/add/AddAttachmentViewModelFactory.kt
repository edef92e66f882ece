/*
 * Builds AddAttachmentViewModel for ViewModelProvider, handing it the two injected attachment
 * repositories.
 */
package com.dratelin.attachment.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository
import com.dratelin.data.repositories.attachment.AttachmentRepository
import javax.inject.Inject

class AddAttachmentViewModelFactory @Inject constructor(
    private val attachmentRepository: AttachmentRepository,
    private val attachmentAmazonS3Repository: AttachmentAmazonS3Repository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: every call returns a new AddAttachmentViewModel built from
        // the same two repositories.
        return AddAttachmentViewModel(attachmentRepository, attachmentAmazonS3Repository) as T
    }
}

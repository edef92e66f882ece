/*
 * Builds AttachmentCommentsViewModel from the attachment id and both repositories, for whatever
 * class is requested. The application is only handed to the parent factory.
 */
package com.dratelin.attachment.comments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository

class AttachmentCommentsViewModelFactory(
    private val application: Application,
    private val attachmentId: String?,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * The cast is unchecked because modelClass is never consulted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttachmentCommentsViewModel(
            attachmentId,
            attachmentRepository,
            userRepository
        ) as T
    }
}

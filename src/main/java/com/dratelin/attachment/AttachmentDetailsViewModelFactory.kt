/*
 * Extends AndroidViewModelFactory only to replace create; every dependency comes from the caller,
 * and none is injected here.
 */
package com.dratelin.attachment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.OfflineStorage
import com.dratelin.storage.Storage

/**
 * Builds the [AttachmentDetailsViewModel] for the attachment given in the [args].
 */
class AttachmentDetailsViewModelFactory(
    private val application: Application,
    private val args: AttachmentDetailsActivityArgs,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    private val storage: Storage,
    private val offlineVideosRepository: OfflineVideosRepository,
    private val contentLibraryRepository: ContentLibraryRepository,
    private val offlineStorage: OfflineStorage
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * modelClass is ignored; the unchecked cast holds only when AttachmentDetailsViewModel is
     * asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // args.attachment must not be null, since the !! throws NullPointerException when the
        // arguments carry none; imageBackground is passed as it comes.
        return AttachmentDetailsViewModel(
            application,
            args.attachment!!,
            attachmentRepository,
            userRepository,
            storage,
            args.imageBackground,
            offlineVideosRepository,
            contentLibraryRepository,
            offlineStorage
        ) as T
    }
}

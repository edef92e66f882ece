/*
 * Provides the attachment details screen its view model. The provider gathers the injected
 * repositories and storage, reads the arguments from the activity's intent, and builds a factory
 * that ViewModelProvider uses for the activity.
 */
package com.dratelin.attachment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.OfflineStorageImpl
import com.dratelin.storage.Storage
import dagger.Module
import dagger.Provides

@Module
object AttachmentDetailsActivityModule {

    /** The attachment comes in the activity's intent extras, as [AttachmentDetailsActivityArgs] writes them. */
    @Provides
    @JvmStatic
    fun provideViewModel(
        activity: AttachmentDetailsActivity,
        application: Application,
        attachmentRepository: AttachmentRepository,
        userRepository: UserRepository,
        storage: Storage,
        offlineVideosRepository: OfflineVideosRepository,
        contentLibraryRepository: ContentLibraryRepository
    ): AttachmentDetailsViewModel {
        // A new factory, with a new OfflineStorageImpl for the activity, is made on each call;
        // missing extras become an empty Bundle rather than null.
        val factory = AttachmentDetailsViewModelFactory(
            application,
            AttachmentDetailsActivityArgs.fromBundle(activity.intent.extras ?: Bundle()),
            attachmentRepository,
            userRepository,
            storage,
            offlineVideosRepository,
            contentLibraryRepository,
            OfflineStorageImpl(activity)
        )
        // When the activity already has this view model, it is returned and the factory goes
        // unused.
        return ViewModelProvider(activity, factory).get(AttachmentDetailsViewModel::class.java)
    }
}

/*
 * Dagger module for the attachment comments sheet. It exposes the sheet as a plain Fragment and
 * builds its view model with the Application, both repositories and the attachment id read from
 * the fragment's arguments. It then hands that same view model to the comments adapter.
 */
package com.dratelin.attachment.comments

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AttachmentCommentsModule {

    @Binds
    abstract fun bindFragment(fragment: AttachmentCommentsBottomSheetFragment): Fragment

    @Module
    companion object {

        /** The attachment whose comments are shown comes in the argument [AttachmentCommentsBottomSheetFragment.ATTACHMENT_ID]. */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            application: Application,
            attachmentRepository: AttachmentRepository,
            userRepository: UserRepository
        ): AttachmentCommentsViewModel {
            // The id is read with a safe call, so a fragment without arguments passes null to the
            // factory rather than failing here.
            val factory = AttachmentCommentsViewModelFactory(
                application,
                fragment.arguments?.getString(AttachmentCommentsBottomSheetFragment.ATTACHMENT_ID),
                attachmentRepository,
                userRepository
            )
            // Scoped to the fragment: the factory runs only when no view model exists yet, so
            // later calls return the existing instance with its original id.
            return ViewModelProvider(fragment, factory).get(AttachmentCommentsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAdapter(viewModel: AttachmentCommentsViewModel): AttachmentCommentsAdapter = AttachmentCommentsAdapter(viewModel)
    }
}

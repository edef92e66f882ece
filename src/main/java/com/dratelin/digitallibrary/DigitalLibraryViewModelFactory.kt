/*
 * Builds the library view model from the injected application and repositories and from the
 * fragment's arguments.
 */
package com.dratelin.digitallibrary

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import javax.inject.Inject

/** The attachment type shown (argument "type"; none: the whole library) comes from the fragment. */
class DigitalLibraryViewModelFactory @Inject constructor(
    private val application: Application,
    private val digitalLibraryRepository: DigitalLibraryRepository,
    private val attachmentRepository: AttachmentRepository,
    private val coursesRepository: CoursesRepository,
    private val fragment: Fragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is not checked at runtime, so callers must ask for
        // DigitalLibraryViewModel, as DigitalLibraryFragmentModule does.
        return DigitalLibraryViewModel(
            application, digitalLibraryRepository, attachmentRepository, coursesRepository,
            fragment.arguments?.getString("type")
        ) as T
    }
}

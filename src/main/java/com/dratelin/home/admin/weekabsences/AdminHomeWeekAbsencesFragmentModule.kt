/*
 * Dagger module for the week-absences fragment. It binds the fragment as the Fragment that
 * provideViewModel receives, and that method obtains AdminHomeViewModel through ViewModelProvider
 * with the injected factory. The two SDK-based functions in the companion carry no @Provides, so
 * Dagger never calls them.
 */
package com.dratelin.home.admin.weekabsences

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.dortevo.screenshot.Screenshot
import com.dortevo.screenshot.ScreenshotImpl
import com.dortevo.screenshot.ScreenshotLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AdminHomeWeekAbsencesFragmentModule {

    /**
     * Lets any binding here that asks for a Fragment receive this fragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: AdminHomeSchoolWeekAbsencesFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // Returns the instance already held in the fragment's store if present; otherwise the
            // factory creates one.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }

        @JvmStatic
        // Not @Provides: AppModule binds it app-wide (a second binding here is a Dagger error).
        fun provideStorage(fragment: Fragment): Storage {
            // Android 10 (API 29) and above get StorageImpl; older devices get the legacy one.
            // requireActivity throws if the fragment is not attached.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(fragment.requireActivity())
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

        @JvmStatic
        // Not @Provides: AppModule binds it app-wide (a second binding here is a Dagger error).
        fun provideScreenshot(storage: Storage): Screenshot {
            // The threshold is API 26, so an API 28 device would pair StorageLegacyImpl with
            // ScreenshotImpl.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ScreenshotImpl(storage)
            } else {
                ScreenshotLegacyImpl(storage)
            }
        }
    }
}

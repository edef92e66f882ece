package com.dratelin.home.admin.onlinenow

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

/**
 * A module which provides the view model, storage and screenshot to the fragment.
 *
 */
@Module
abstract class AdminHomeOnlineNowFragmentModule {

    /**
     * Exposes the fragment as a plain Fragment so the providers below can take it without knowing
     * its concrete type.
     */
    @Binds
    abstract fun bindFragment(fragment: AdminHomeSchoolOnlineNowFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // Scoping the view model to the fragment keeps one instance across configuration
            // changes for this fragment.
            return ViewModelProvider(fragment, factory)
                .get(AdminHomeViewModel::class.java)
        }

        // Not @Provides: AppModule binds it app-wide (a second binding here is a Dagger error).
        @JvmStatic
        fun provideStorage(fragment: Fragment): Storage {
            // Android Q and later get StorageImpl; older releases use StorageLegacyImpl. Both take
            // the host activity, so this must run while the fragment is attached.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(fragment.requireActivity())
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

        // Not @Provides: AppModule binds it app-wide (a second binding here is a Dagger error).
        @JvmStatic
        fun provideScreenshot(storage: Storage): Screenshot {
            // Android O is the cutoff for ScreenshotImpl; older releases fall back to
            // ScreenshotLegacyImpl over the same storage.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ScreenshotImpl(storage)
            } else {
                ScreenshotLegacyImpl(storage)
            }
        }
    }
}

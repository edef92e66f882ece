/*
 * Dagger module that builds the support details screen's dependencies from the bound fragment. The
 * factory is built from the fragment's navigation arguments. The ViewModel is then fetched through
 * that factory, scoped to the fragment. Storage is chosen by Android version.
 */
package com.dratelin.support.details

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import android.os.Build

import kotlin.jvm.JvmStatic

@Module
internal abstract class SupportDetailsFragmentModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: SupportDetailsViewModelFactory
        ): SupportDetailsViewModel {
            // ViewModelProvider reuses an instance already held in the fragment's ViewModelStore,
            // so factory.create runs only when none exists yet.
            val provider = ViewModelProvider(fragment, factory)
            return provider.get(SupportDetailsViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideSupportDetailsViewModelFactory(
            fragment: Fragment,
            supportRepository: SupportRepository,
            userRepository: UserRepository,
            application: Application
        ): SupportDetailsViewModelFactory {
            // navArgs is lazy, but it is read at once on the next line, so the fragment's
            // arguments must already be set or the read throws.
            val args by fragment.navArgs<SupportDetailsFragmentArgs>()
            return SupportDetailsViewModelFactory(args, supportRepository, userRepository, application)
        }

        @JvmStatic
        @Provides
        fun provideStorage(fragment: Fragment): Storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageImpl(fragment.requireActivity())
        } else {
            StorageLegacyImpl(fragment.requireActivity())
        }
    }

    /**
     * This binding is what supplies the Fragment parameters of the provider methods above with the
     * SupportDetailsFragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: SupportDetailsFragment): Fragment
}

/*
 * Wires EPortfolioDetailsFragment into dependency injection. The fragment is bound as a plain
 * Fragment, and provideViewModel uses it to read the navigation arguments and fetch the detail
 * view model scoped to that fragment.
 */
package com.dratelin.eportfolio.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EPortfolioDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EPortfolioDetailsFragment): Fragment

    @Module
    companion object {

        /**
         * The view model is built with the e-portfolio id and colour from the fragment's arguments.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            ePortfolioRepository: EPortfolioRepository,
            userRepository: UserRepository
        ): EPortfolioDetailViewModel {
            // requireArguments throws IllegalStateException when the fragment was created without
            // arguments.
            val args = EPortfolioDetailsFragmentArgs.fromBundle(fragment.requireArguments())
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = EPortfolioDetailViewModel(
                    args.ePortfolioId, ePortfolioRepository, userRepository, args.imageBackground
                ) as T
            }
            // The provider returns the fragment's existing view model if there is one. In that
            // case the factory, and with it the id and colour, is used only when the model is
            // first created.
            return ViewModelProvider(fragment, factory).get(EPortfolioDetailViewModel::class.java)
        }
    }
}

/*
 * Sets up the Dagger wiring for the activity screen: the fragment is bound as the Fragment that
 * scopes the view model, and the adapter is built on that same view model.
 */
package com.dratelin.crealityactivity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ActivityModule {

    @Binds
    abstract fun bindFragment(fragment: ActivityFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ActivityViewModelFactory): ActivityViewModel {
            // ViewModelProvider returns the instance already stored for this fragment if one
            // exists, and asks the factory for a new one only otherwise.
            return ViewModelProvider(fragment, factory)[ActivityViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideActivityAdapter(viewModel: ActivityViewModel): ActivityAdapter {
            return ActivityAdapter(viewModel)
        }
    }
}

/*
 * Wires the list bottom sheet for Dagger. It binds the fragment as a plain Fragment, then uses
 * that Fragment to get a fragment-scoped ViewModel and to read the navigation arguments. The
 * selectable array comes from those arguments with its selection flags reset. The adapter is built
 * around the same ViewModel instance, so clicks and row refreshes go through one shared state.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.models.selection.Selectable
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ListBottomSheetModule {

    @Binds
    abstract fun bindFragment(fragment: ListBottomSheetFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factoryBottomSheet: ListBottomSheetViewModelFactory
        ): ListBottomSheetViewModel {
            // ViewModelProvider keyed on the fragment returns the same ViewModel while that
            // fragment's store lives, so the adapter and the fragment share it.
            return ViewModelProvider(fragment, factoryBottomSheet)[ListBottomSheetViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideSelectableList(
            fragment: Fragment
        ): Array<Selectable> {
            // navArgs reads the fragment's arguments when args is first used, so this provider
            // needs the arguments to be set already.
            val args by fragment.navArgs<ListBottomSheetFragmentArgs>()
            // Only the item whose id matches a non-empty selectedId starts out selected
            args.selectableList.forEach { it.selected = false }
            // For example, with ids "a", "b", "c" and selectedId "b", only "b" ends up selected. A
            // null or empty selectedId leaves all three unselected. The flags are changed in place
            // on the argument array.
            args.selectableList.filter {
                it.id == args.selectedId && !args.selectedId.isNullOrEmpty()
            }.forEach { it.selected = true }
            return args.selectableList
        }

        @Provides
        @JvmStatic
        fun provideListBottomSheetAdapter(
            listBottomSheetViewModel: ListBottomSheetViewModel
        ): ListBottomSheetAdapter {
            // The adapter gets the ViewModel, not the array, so it reads items and reports clicks
            // through it.
            return ListBottomSheetAdapter(listBottomSheetViewModel)
        }
    }
}

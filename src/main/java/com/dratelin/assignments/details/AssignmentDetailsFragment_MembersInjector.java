/*
 * Fills the injectable fields of an AssignmentDetailsFragment. injectMembers resolves each
 * provider and writes the values in a fixed order: the Android injector, then the two String
 * values through the BaseFragment and BaseBindingFragment injectors, then the view model and the
 * prefs. The static injectViewModel and injectPrefs assign the fragment's fields directly, so
 * those fields must stay reachable from this package.
 */
package com.dratelin.assignments.details;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AssignmentDetailsFragment_MembersInjector implements MembersInjector<AssignmentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<AssignmentDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public AssignmentDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AssignmentDetailsViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AssignmentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AssignmentDetailsViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new AssignmentDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AssignmentDetailsFragment instance) {
    // Members of the supertypes are set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The second String provider feeds a different setter than the first; swapping the two
    // constructor arguments would swap which setter gets which value.
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(AssignmentDetailsFragment instance,
      AssignmentDetailsViewModel viewModel) {
    // A direct field write, so renaming or hiding viewModel in the fragment breaks this line.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(AssignmentDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}

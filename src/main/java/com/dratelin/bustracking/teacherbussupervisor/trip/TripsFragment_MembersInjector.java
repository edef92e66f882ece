/*
 * Fills the injected fields of a TripsFragment from four providers held since construction. Each
 * injectMembers call asks every provider for one value and writes the values in a fixed order. The
 * Android injector and the dummy string go through the supertypes' own static injectors. The view
 * model and adapter are then assigned straight to the fragment's fields through the static inject
 * methods here, which can also be called on their own.
 */
package com.dratelin.bustracking.teacherbussupervisor.trip;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TripsFragment_MembersInjector implements MembersInjector<TripsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the string passed to BaseFragment's injectSetDummy; get() is called again on every
   * injectMembers call.
   */
  private final Provider<String> dummyProvider;

  private final Provider<TripsViewModel> tripsViewModelProvider;

  private final Provider<TripsAdapter> tripsAdapterProvider;

  public TripsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<TripsViewModel> tripsViewModelProvider,
      Provider<TripsAdapter> tripsAdapterProvider) {
    // The providers are only stored here and none is called, so nothing is resolved until
    // injectMembers runs and one injector can serve many fragments.
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.tripsViewModelProvider = tripsViewModelProvider;
    this.tripsAdapterProvider = tripsAdapterProvider;
  }

  public static MembersInjector<TripsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<TripsViewModel> tripsViewModelProvider,
      Provider<TripsAdapter> tripsAdapterProvider) {
    return new TripsFragment_MembersInjector(androidInjectorProvider, dummyProvider, tripsViewModelProvider, tripsAdapterProvider);
  }

  @Override
  public void injectMembers(TripsFragment instance) {
    // Supertype members are set first, so the base classes are filled before this fragment's own
    // fields.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.dratelin.core.fragments.BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectTripsViewModel(instance, tripsViewModelProvider.get());
    injectTripsAdapter(instance, tripsAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so tripsViewModel on TripsFragment must be visible
   * from this package, and whatever the provider returned is stored as is.
   */
  public static void injectTripsViewModel(TripsFragment instance, TripsViewModel tripsViewModel) {
    instance.tripsViewModel = tripsViewModel;
  }

  public static void injectTripsAdapter(TripsFragment instance, TripsAdapter tripsAdapter) {
    instance.tripsAdapter = tripsAdapter;
  }
}

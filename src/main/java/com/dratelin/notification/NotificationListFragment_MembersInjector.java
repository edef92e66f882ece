/*
 * Takes four providers and, on each injectMembers call, draws one value from each in a fixed
 * order: the Android injector and setDummy through the DaggerFragment and BaseFragment injectors,
 * then the fragment's viewModel and navigationHandler fields. The static create builds the
 * injector, and injectViewModel and injectNavigationHandler let a component set either field
 * alone.
 */
package com.dratelin.notification;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.notigation.NavigationHandler;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable members of NotificationListFragment, base classes first, then its own fields.
 */
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<NotificationListViewModel> viewModelProvider;

  /**
   * Held as a Provider, so the NavigationHandler is requested only when injectMembers runs, not
   * when this injector is built.
   */
  private final Provider<NavigationHandler> navigationHandlerProvider;

  public NotificationListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<NotificationListViewModel> viewModelProvider, Provider<NavigationHandler> navigationHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<NotificationListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> setDummyProvider, Provider<NotificationListViewModel> viewModelProvider, Provider<NavigationHandler> navigationHandlerProvider) {
    return new NotificationListFragment_MembersInjector(androidInjectorProvider, setDummyProvider, viewModelProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  public static void injectViewModel(NotificationListFragment instance, NotificationListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHandler(NotificationListFragment instance, NavigationHandler navigationHandler) {
    // Plain field write, so navigationHandler in NotificationListFragment must be reachable from
    // this package.
    instance.navigationHandler = navigationHandler;
  }
}

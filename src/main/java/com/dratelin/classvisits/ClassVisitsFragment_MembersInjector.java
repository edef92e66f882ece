/*
 * Takes three providers and reads each once per injected fragment. The Android injector goes
 * through DaggerFragment's helper and the string goes through BaseFragment's helper. The view
 * model is written straight into the fragment's field.
 */
package com.dratelin.classvisits;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of ClassVisitsFragment, starting with those declared by its
 * superclasses.
 */
public final class ClassVisitsFragment_MembersInjector implements MembersInjector<ClassVisitsFragment> {
  /**
   * Source of the Android injector set on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the string given to BaseFragment's setDummy.
   */
  private final Provider<String> dummyProvider;

  /**
   * Source of the fragment's viewModel field, read only during injectMembers.
   */
  private final Provider<ClassVisitsViewModel> viewModelProvider;

  public ClassVisitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ClassVisitsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClassVisitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ClassVisitsViewModel> viewModelProvider) {
    return new ClassVisitsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ClassVisitsFragment instance) {
    // Runs first so the superclass's Android injector is in place before any member of this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so callers can set the field without building this injector.
   */
  public static void injectViewModel(ClassVisitsFragment instance,
      ClassVisitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

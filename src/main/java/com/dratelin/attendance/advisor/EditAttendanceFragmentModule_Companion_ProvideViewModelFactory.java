/*
 * Supplies an EditAttendanceViewModel by calling provideViewModel on an
 * EditAttendanceFragmentModule.Companion instance, passing a Fragment and an
 * EditAttendanceViewModelFactory read from their providers. The static create and provideViewModel
 * methods let callers build the factory or get the value without holding an instance.
 */
package com.dratelin.attendance.advisor;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAttendanceFragmentModule_Companion_ProvideViewModelFactory implements Factory<EditAttendanceViewModel> {
  private final EditAttendanceFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EditAttendanceViewModelFactory> factoryProvider;

  public EditAttendanceFragmentModule_Companion_ProvideViewModelFactory(
      EditAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditAttendanceViewModel get() {
    // Both providers are read on every call and nothing is cached here, so each get asks the
    // module again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EditAttendanceFragmentModule_Companion_ProvideViewModelFactory create(
      EditAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    return new EditAttendanceFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EditAttendanceViewModel provideViewModel(
      EditAttendanceFragmentModule.Companion instance, Fragment fragment,
      EditAttendanceViewModelFactory factory) {
    // A null from the module is rejected by checkNotNull, which throws with this message instead
    // of handing null to the injection target.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an EditAttendanceViewModel by calling the static
 * EditAttendanceFragmentModule.provideViewModel with a Fragment and an
 * EditAttendanceViewModelFactory read from their providers. Unlike the Companion variant, it holds
 * no module instance.
 */
package com.dratelin.attendance.advisor;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAttendanceFragmentModule_ProvideViewModelFactory implements Factory<EditAttendanceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EditAttendanceViewModelFactory> factoryProvider;

  public EditAttendanceFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditAttendanceViewModel get() {
    // Each get reads both providers afresh; no result is kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EditAttendanceFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    return new EditAttendanceFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static EditAttendanceViewModel provideViewModel(Fragment fragment,
      EditAttendanceViewModelFactory factory) {
    // A null result from the module throws with this message rather than being returned.
    return Preconditions.checkNotNull(EditAttendanceFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

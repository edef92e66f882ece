/*
 * Sets a teacher fragment's view model and adapter fields from two providers. The constructor and
 * create only store the providers. Each injectMembers call takes one value from each provider,
 * view model first and then adapter, and passes it to the matching static setter. The static
 * setters can also assign a field without going through a provider.
 */
package com.dratelin.vcr.teacher;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields VcrTeacherFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class VcrTeacherFragment_MembersInjector implements MembersInjector<VcrTeacherFragment> {
  private final Provider<com.dratelin.vcr.teacher.VcrTeacherViewModel> viewModelProvider;
  private final Provider<com.dratelin.vcr.teacher.VcrTeacherAdapter> adapterProvider;

  public VcrTeacherFragment_MembersInjector(Provider<com.dratelin.vcr.teacher.VcrTeacherViewModel> viewModelProvider, Provider<com.dratelin.vcr.teacher.VcrTeacherAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VcrTeacherFragment> create(Provider<com.dratelin.vcr.teacher.VcrTeacherViewModel> viewModelProvider, Provider<com.dratelin.vcr.teacher.VcrTeacherAdapter> adapterProvider) {
    return new VcrTeacherFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VcrTeacherFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly from this class, so the field in VcrTeacherFragment cannot be
   * private.
   */
  public static void injectViewModel(VcrTeacherFragment instance, com.dratelin.vcr.teacher.VcrTeacherViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(VcrTeacherFragment instance, com.dratelin.vcr.teacher.VcrTeacherAdapter adapter) {
    instance.adapter = adapter;
  }
}

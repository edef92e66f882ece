/*
 * Sets VcrStudentFragment's view model and adapter fields from their Providers. create wraps both
 * providers. injectMembers asks each once per call, view model first, and passes the results to
 * static setters that write the fields directly. Each injection overwrites both fields.
 */
package com.dratelin.vcr.student;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields VcrStudentFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class VcrStudentFragment_MembersInjector implements MembersInjector<VcrStudentFragment> {
  private final Provider<com.dratelin.vcr.student.VcrStudentViewModel> viewModelProvider;
  private final Provider<com.dratelin.vcr.student.VcrStudentAdapter> adapterProvider;

  public VcrStudentFragment_MembersInjector(Provider<com.dratelin.vcr.student.VcrStudentViewModel> viewModelProvider, Provider<com.dratelin.vcr.student.VcrStudentAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VcrStudentFragment> create(Provider<com.dratelin.vcr.student.VcrStudentViewModel> viewModelProvider, Provider<com.dratelin.vcr.student.VcrStudentAdapter> adapterProvider) {
    return new VcrStudentFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VcrStudentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Both fields must be set before the fragment reads vcrViewModel or vcrAdapter, which simply
    // return them.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(VcrStudentFragment instance, com.dratelin.vcr.student.VcrStudentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(VcrStudentFragment instance, com.dratelin.vcr.student.VcrStudentAdapter adapter) {
    instance.adapter = adapter;
  }
}

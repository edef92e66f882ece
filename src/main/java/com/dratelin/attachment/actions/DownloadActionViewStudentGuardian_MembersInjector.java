/*
 * Dagger members injector that sets the viewModel field of a DownloadActionViewStudentGuardian.
 * The provider given to create or the constructor is kept, and each injectMembers call takes one
 * DownloadActionViewModel from it and hands it to injectViewModel.
 */
package com.dratelin.attachment.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadActionViewStudentGuardian_MembersInjector implements MembersInjector<DownloadActionViewStudentGuardian> {
  private final Provider<DownloadActionViewModel> viewModelProvider;

  public DownloadActionViewStudentGuardian_MembersInjector(
      Provider<DownloadActionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DownloadActionViewStudentGuardian> create(
      Provider<DownloadActionViewModel> viewModelProvider) {
    return new DownloadActionViewStudentGuardian_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DownloadActionViewStudentGuardian instance) {
    // The provider is queried on every call rather than once at construction, so the injector can
    // be reused for many views.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DownloadActionViewStudentGuardian instance,
      DownloadActionViewModel viewModel) {
    // The static form lets callers inject an already obtained view model without a provider,
    // overwriting any earlier value.
    instance.viewModel = viewModel;
  }
}

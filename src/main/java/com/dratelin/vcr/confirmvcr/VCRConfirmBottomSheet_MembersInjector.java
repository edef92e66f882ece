/*
 * Sets VCRConfirmBottomSheet's view model field from a Provider. create wraps the provider, and
 * injectMembers takes one instance per call and passes it to the static injectViewModel, which
 * writes the field directly.
 */
package com.dratelin.vcr.confirmvcr;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields VCRConfirmBottomSheet declares itself (the base classes' are filled by their own injectors).
 */
public final class VCRConfirmBottomSheet_MembersInjector implements MembersInjector<VCRConfirmBottomSheet> {
  private final Provider<com.dratelin.vcr.confirmvcr.VCRConfirmViewModel> viewModelProvider;

  public VCRConfirmBottomSheet_MembersInjector(Provider<com.dratelin.vcr.confirmvcr.VCRConfirmViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VCRConfirmBottomSheet> create(Provider<com.dratelin.vcr.confirmvcr.VCRConfirmViewModel> viewModelProvider) {
    return new VCRConfirmBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VCRConfirmBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(VCRConfirmBottomSheet instance, com.dratelin.vcr.confirmvcr.VCRConfirmViewModel viewModel) {
    // The setter does no null check, so whatever the provider returns is stored as is.
    instance.viewModel = viewModel;
  }
}

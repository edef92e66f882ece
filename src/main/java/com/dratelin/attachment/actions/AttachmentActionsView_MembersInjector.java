/*
 * Dagger members injector that sets the viewModel field of an AttachmentActionsView. create wraps
 * a provider, and injectMembers asks that provider for a view model on each call and passes it to
 * the static injectViewModel.
 */
package com.dratelin.attachment.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentActionsView_MembersInjector implements MembersInjector<AttachmentActionsView> {
  private final Provider<AttachmentActionsViewModel> viewModelProvider;

  public AttachmentActionsView_MembersInjector(Provider<AttachmentActionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttachmentActionsView> create(Provider<AttachmentActionsViewModel> viewModelProvider) {
    return new AttachmentActionsView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AttachmentActionsView instance) {
    // A fresh get() runs on each injection, so whether views share one view model depends on how
    // the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AttachmentActionsView instance,
      AttachmentActionsViewModel viewModel) {
    // Plain field assignment: a second injection overwrites the first, and a null argument is
    // stored as is.
    instance.viewModel = viewModel;
  }
}

/*
 * Dagger factory that supplies an AddAttachmentViewModel through the provideViewModel method of an
 * AddAttachmentFragmentModule.Companion instance. Each get fetches a Fragment and an
 * AddAttachmentViewModelFactory from their providers, in that order, and forwards both with the
 * stored module to the static provideViewModel. That method fails fast on a null result.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddAttachmentViewModel> {
  private final AddAttachmentFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAttachmentViewModelFactory> factoryAddProvider;

  public AddAttachmentFragmentModule_Companion_ProvideViewModelFactory(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddAttachmentViewModel get() {
    // Arguments are evaluated left to right, so the fragment provider is asked before the
    // view-model factory provider.
    return provideViewModel(module, fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddAttachmentFragmentModule_Companion_ProvideViewModelFactory create(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    return new AddAttachmentFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryAddProvider);
  }

  public static AddAttachmentViewModel provideViewModel(AddAttachmentFragmentModule.Companion instance,
      Fragment fragment, AddAttachmentViewModelFactory factoryAdd) {
    // The null check converts a null from the module into a NullPointerException carrying this
    // message, so consumers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that obtains an AddAttachmentViewModel from the static
 * AddAttachmentFragmentModule.provideViewModel, needing no module instance. get reads the Fragment
 * provider and then the AddAttachmentViewModelFactory provider, and passes both values on.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_ProvideViewModelFactory implements Factory<AddAttachmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAttachmentViewModelFactory> factoryAddProvider;

  public AddAttachmentFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddAttachmentViewModel get() {
    // Both providers are queried on every get(), so a view model is requested from the module each
    // time unless the binding is scoped elsewhere.
    return provideViewModel(fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddAttachmentFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    return new AddAttachmentFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryAddProvider);
  }

  public static AddAttachmentViewModel provideViewModel(Fragment fragment,
      AddAttachmentViewModelFactory factoryAdd) {
    // Throws NullPointerException with this message if the module returns null, enforcing the
    // non-null contract of the binding.
    return Preconditions.checkNotNull(AddAttachmentFragmentModule.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}

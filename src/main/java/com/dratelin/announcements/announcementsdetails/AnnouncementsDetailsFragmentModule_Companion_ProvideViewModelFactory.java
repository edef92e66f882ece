/*
 * Supplies an AnnouncementDetailsViewModel by calling provideViewModel on the stored
 * AnnouncementsDetailsFragmentModule.Companion object. On each get(), a Fragment and an
 * AnnouncementDetailsViewModelFactory are drawn from their providers and passed in. The Companion
 * is held as a plain object rather than behind a provider because it is the receiver of the call.
 * It is not a value being supplied.
 */
package com.dratelin.announcements.announcementsdetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementsDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AnnouncementDetailsViewModel> {
  // The object whose provideViewModel method is invoked; it is fixed at construction and reused
  // for every get().
  private final AnnouncementsDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AnnouncementDetailsViewModelFactory> factoryProvider;

  public AnnouncementsDetailsFragmentModule_Companion_ProvideViewModelFactory(
      AnnouncementsDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AnnouncementDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AnnouncementDetailsViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AnnouncementsDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      AnnouncementsDetailsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AnnouncementDetailsViewModelFactory> factoryProvider) {
    return new AnnouncementsDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AnnouncementDetailsViewModel provideViewModel(
      AnnouncementsDetailsFragmentModule.Companion instance, Fragment fragment,
      AnnouncementDetailsViewModelFactory factory) {
    // If the module method returns null, checkNotNull throws with this message, so a missing view
    // model fails here instead of reaching the fragment as a null field.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

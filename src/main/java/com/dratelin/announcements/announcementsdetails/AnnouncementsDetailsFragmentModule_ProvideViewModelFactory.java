/*
 * Supplies an AnnouncementDetailsViewModel by calling the static
 * AnnouncementsDetailsFragmentModule.provideViewModel with a Fragment and an
 * AnnouncementDetailsViewModelFactory drawn from their providers on each get(). Unlike the
 * Companion-based variant, no module instance is stored, because the target method is static.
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
public final class AnnouncementsDetailsFragmentModule_ProvideViewModelFactory implements Factory<AnnouncementDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AnnouncementDetailsViewModelFactory> factoryProvider;

  public AnnouncementsDetailsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AnnouncementDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AnnouncementDetailsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AnnouncementsDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AnnouncementDetailsViewModelFactory> factoryProvider) {
    return new AnnouncementsDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AnnouncementDetailsViewModel provideViewModel(Fragment fragment,
      AnnouncementDetailsViewModelFactory factory) {
    // A null result from the module throws here with the given message, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(AnnouncementsDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an AnnouncementDetailsViewModelFactory each time get() is called, pulling a fresh
 * AnnouncementsRepository from the stored provider and passing it to the constructor through
 * newInstance. Nothing is cached here, so two get() calls give two factories. newInstance also
 * lets a caller that already holds a repository build a factory without any provider.
 */
package com.dratelin.announcements.announcementsdetails;

import com.dratelin.data.repositories.announcements.AnnouncementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementDetailsViewModelFactory_Factory implements Factory<AnnouncementDetailsViewModelFactory> {
  private final Provider<AnnouncementsRepository> announcementsRepositoryProvider;

  public AnnouncementDetailsViewModelFactory_Factory(
      Provider<AnnouncementsRepository> announcementsRepositoryProvider) {
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
  }

  @Override
  public AnnouncementDetailsViewModelFactory get() {
    return newInstance(announcementsRepositoryProvider.get());
  }

  public static AnnouncementDetailsViewModelFactory_Factory create(
      Provider<AnnouncementsRepository> announcementsRepositoryProvider) {
    return new AnnouncementDetailsViewModelFactory_Factory(announcementsRepositoryProvider);
  }

  public static AnnouncementDetailsViewModelFactory newInstance(
      AnnouncementsRepository announcementsRepository) {
    return new AnnouncementDetailsViewModelFactory(announcementsRepository);
  }
}

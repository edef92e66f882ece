/*
 * Builds a CourseDetailsViewModelFactory from a fragment, the courses, attachment, VcrRepository
 * and discussion-room repositories, and prefs. The constructor only stores providers; nothing is
 * resolved until get, which asks each provider once per call in parameter order and passes the
 * results to the module companion's provideViewModelFactory. The companion instance itself is held
 * directly rather than through a provider, because the method being called belongs to it.
 */
package com.dratelin.courses.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<CourseDetailsViewModelFactory> {
  /**
   * Receiver of provideViewModelFactory; kept for the factory's whole lifetime.
   */
  private final CourseDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CourseDetailsViewModelFactory get() {
    // Seven lookups happen here on every call, so a provider that creates fresh instances yields a
    // fresh repository set and factory each time.
    return provideViewModelFactory(module, fragmentProvider.get(), coursesRepositoryProvider.get(), attachmentRepositoryProvider.get(), vcrRepositoryProvider.get(), discussionRoomsRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Equivalent to the constructor; lets callers build the factory without naming it with new.
   */
  public static CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, coursesRepositoryProvider, attachmentRepositoryProvider, vcrRepositoryProvider, discussionRoomsRepositoryProvider, prefsProvider);
  }

  /**
   * Usable without a factory instance when the companion and all six values are already at hand.
   */
  public static CourseDetailsViewModelFactory provideViewModelFactory(
      CourseDetailsFragmentModule.Companion instance, Fragment fragment,
      CoursesRepository coursesRepository, AttachmentRepository attachmentRepository,
      VcrRepository vcrRepository, DiscussionRoomsRepository discussionRoomsRepository,
      Prefs prefs) {
    // Rejects a null factory with a NullPointerException carrying this message, so a caller of get
    // never receives null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, coursesRepository, attachmentRepository, vcrRepository, discussionRoomsRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a CourseDetailsViewModelFactory through the static
 * CourseDetailsFragmentModule.provideViewModelFactory, taking the fragment, the four repositories
 * and prefs from providers. Nothing is resolved at construction; each get call fetches all six
 * values and passes them on, and a null result is turned into a NullPointerException.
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

public final class CourseDetailsFragmentModule_ProvideViewModelFactoryFactory implements Factory<CourseDetailsViewModelFactory> {
  /**
   * Six providers, one per argument of provideViewModelFactory, stored in the same order the
   * method takes them.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CourseDetailsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider, Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CourseDetailsViewModelFactory get() {
    // Fetches all six values on each call; this class caches nothing, so sharing depends on the
    // providers and the module method.
    return provideViewModelFactory(fragmentProvider.get(), coursesRepositoryProvider.get(), attachmentRepositoryProvider.get(), vcrRepositoryProvider.get(), discussionRoomsRepositoryProvider.get(), prefsProvider.get());
  }

  public static CourseDetailsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    // Same as calling the constructor with these providers.
    return new CourseDetailsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, coursesRepositoryProvider, attachmentRepositoryProvider, vcrRepositoryProvider, discussionRoomsRepositoryProvider, prefsProvider);
  }

  /**
   * Public and static so the null check also applies when the six values are supplied directly.
   */
  public static CourseDetailsViewModelFactory provideViewModelFactory(Fragment fragment,
      CoursesRepository coursesRepository, AttachmentRepository attachmentRepository,
      VcrRepository vcrRepository, DiscussionRoomsRepository discussionRoomsRepository,
      Prefs prefs) {
    // The message names the rule broken: a @Provides method not marked @Nullable returned null.
    return Preconditions.checkNotNull(CourseDetailsFragmentModule.provideViewModelFactory(fragment, coursesRepository, attachmentRepository, vcrRepository, discussionRoomsRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

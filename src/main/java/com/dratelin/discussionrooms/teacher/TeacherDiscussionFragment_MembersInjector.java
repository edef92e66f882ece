/*
 * Writes a view model and an adapter into a TeacherDiscussionFragment. The constructor, or create,
 * keeps one provider for each value. injectMembers takes one instance from each provider and
 * passes it to the matching static setter, view model before adapter. The setters assign the
 * fragment's fields directly and can be used without a provider when an instance is already at
 * hand.
 */
package com.dratelin.discussionrooms.teacher;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields TeacherDiscussionFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class TeacherDiscussionFragment_MembersInjector implements MembersInjector<TeacherDiscussionFragment> {
  private final Provider<com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel> viewModelProvider;
  private final Provider<com.dratelin.discussionrooms.teacher.TeacherDiscussionAdapter> adapterProvider;

  public TeacherDiscussionFragment_MembersInjector(Provider<com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel> viewModelProvider, Provider<com.dratelin.discussionrooms.teacher.TeacherDiscussionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TeacherDiscussionFragment> create(Provider<com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel> viewModelProvider, Provider<com.dratelin.discussionrooms.teacher.TeacherDiscussionAdapter> adapterProvider) {
    return new TeacherDiscussionFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TeacherDiscussionFragment instance) {
    // Each call asks both providers afresh, so whether repeated injections share an adapter rests
    // on the scope of its provider.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(TeacherDiscussionFragment instance, com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(TeacherDiscussionFragment instance, com.dratelin.discussionrooms.teacher.TeacherDiscussionAdapter adapter) {
    instance.adapter = adapter;
  }
}

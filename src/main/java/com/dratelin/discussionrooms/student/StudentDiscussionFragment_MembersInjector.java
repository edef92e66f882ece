/*
 * Writes a view model and an adapter into a StudentDiscussionFragment. The constructor, or create,
 * keeps the two providers. injectMembers takes one instance from each and hands it to the static
 * setter for that field, view model first and adapter second. The static setters assign the
 * fragment's fields directly, so they can also be called on their own with an instance already in
 * hand.
 */
package com.dratelin.discussionrooms.student;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields StudentDiscussionFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class StudentDiscussionFragment_MembersInjector implements MembersInjector<StudentDiscussionFragment> {
  private final Provider<com.dratelin.discussionrooms.student.StudentDiscussionViewModel> viewModelProvider;
  private final Provider<com.dratelin.discussionrooms.student.StudentDiscussionAdapter> adapterProvider;

  public StudentDiscussionFragment_MembersInjector(Provider<com.dratelin.discussionrooms.student.StudentDiscussionViewModel> viewModelProvider, Provider<com.dratelin.discussionrooms.student.StudentDiscussionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StudentDiscussionFragment> create(Provider<com.dratelin.discussionrooms.student.StudentDiscussionViewModel> viewModelProvider, Provider<com.dratelin.discussionrooms.student.StudentDiscussionAdapter> adapterProvider) {
    return new StudentDiscussionFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StudentDiscussionFragment instance) {
    // Both providers are asked again on every call, so whether two injections share an adapter
    // depends on how its provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(StudentDiscussionFragment instance, com.dratelin.discussionrooms.student.StudentDiscussionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(StudentDiscussionFragment instance, com.dratelin.discussionrooms.student.StudentDiscussionAdapter adapter) {
    instance.adapter = adapter;
  }
}

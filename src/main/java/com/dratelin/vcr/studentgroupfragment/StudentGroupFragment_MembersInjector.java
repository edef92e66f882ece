/*
 * Sets StudentGroupFragment's adapter and view model fields from their Providers. create wraps
 * both providers. injectMembers asks each provider once per call, adapter first, and static
 * setters write the fields directly.
 */
package com.dratelin.vcr.studentgroupfragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields StudentGroupFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class StudentGroupFragment_MembersInjector implements MembersInjector<StudentGroupFragment> {
  private final Provider<com.dratelin.vcr.studentgroupfragment.StudentGroupFragmentAdapter> studentGroupFragmentAdapterProvider;
  private final Provider<com.dratelin.vcr.studentgroupfragment.StudentGroupViewModel> studentGroupViewModelProvider;

  public StudentGroupFragment_MembersInjector(Provider<com.dratelin.vcr.studentgroupfragment.StudentGroupFragmentAdapter> studentGroupFragmentAdapterProvider, Provider<com.dratelin.vcr.studentgroupfragment.StudentGroupViewModel> studentGroupViewModelProvider) {
    this.studentGroupFragmentAdapterProvider = studentGroupFragmentAdapterProvider;
    this.studentGroupViewModelProvider = studentGroupViewModelProvider;
  }

  public static MembersInjector<StudentGroupFragment> create(Provider<com.dratelin.vcr.studentgroupfragment.StudentGroupFragmentAdapter> studentGroupFragmentAdapterProvider, Provider<com.dratelin.vcr.studentgroupfragment.StudentGroupViewModel> studentGroupViewModelProvider) {
    return new StudentGroupFragment_MembersInjector(studentGroupFragmentAdapterProvider, studentGroupViewModelProvider);
  }

  @Override
  public void injectMembers(StudentGroupFragment instance) {
    // With StudentGroupFragmentModule's bindings, the adapter's view model and the one injected
    // below are the same instance. This is because provideViewModel returns the one
    // ViewModelProvider keeps for the fragment.
    injectStudentGroupFragmentAdapter(instance, studentGroupFragmentAdapterProvider.get());
    injectStudentGroupViewModel(instance, studentGroupViewModelProvider.get());
  }

  public static void injectStudentGroupFragmentAdapter(StudentGroupFragment instance, com.dratelin.vcr.studentgroupfragment.StudentGroupFragmentAdapter studentGroupFragmentAdapter) {
    // The setters write the fields directly, so the fields must stay non-private, and injecting
    // again overwrites them.
    instance.studentGroupFragmentAdapter = studentGroupFragmentAdapter;
  }

  public static void injectStudentGroupViewModel(StudentGroupFragment instance, com.dratelin.vcr.studentgroupfragment.StudentGroupViewModel studentGroupViewModel) {
    instance.studentGroupViewModel = studentGroupViewModel;
  }
}

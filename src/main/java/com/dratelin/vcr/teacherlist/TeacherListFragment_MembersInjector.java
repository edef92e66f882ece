/*
 * Fills a teacher list fragment's adapter, view model and navigation-argument fields from three
 * providers. The constructor and create only keep the providers, so nothing is resolved until
 * injectMembers runs. Each injection asks every provider once, in the order adapter, view model,
 * arguments. It then hands each value to the static setter that assigns the matching
 * package-visible field.
 */
package com.dratelin.vcr.teacherlist;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields TeacherListFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class TeacherListFragment_MembersInjector implements MembersInjector<TeacherListFragment> {
  private final Provider<com.dratelin.vcr.teacherlist.TeacherListAdapter> teacherListAdapterProvider;
  private final Provider<com.dratelin.vcr.teacherlist.TeacherListViewModel> teacherListViewModelProvider;
  private final Provider<com.dratelin.vcr.teacherlist.TeacherListFragmentArgs> argsProvider;

  public TeacherListFragment_MembersInjector(Provider<com.dratelin.vcr.teacherlist.TeacherListAdapter> teacherListAdapterProvider, Provider<com.dratelin.vcr.teacherlist.TeacherListViewModel> teacherListViewModelProvider, Provider<com.dratelin.vcr.teacherlist.TeacherListFragmentArgs> argsProvider) {
    this.teacherListAdapterProvider = teacherListAdapterProvider;
    this.teacherListViewModelProvider = teacherListViewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<TeacherListFragment> create(Provider<com.dratelin.vcr.teacherlist.TeacherListAdapter> teacherListAdapterProvider, Provider<com.dratelin.vcr.teacherlist.TeacherListViewModel> teacherListViewModelProvider, Provider<com.dratelin.vcr.teacherlist.TeacherListFragmentArgs> argsProvider) {
    return new TeacherListFragment_MembersInjector(teacherListAdapterProvider, teacherListViewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(TeacherListFragment instance) {
    injectTeacherListAdapter(instance, teacherListAdapterProvider.get());
    injectTeacherListViewModel(instance, teacherListViewModelProvider.get());
    // The arguments come last; if this provider throws, the adapter and view model fields have
    // already been set and stay set.
    injectArgs(instance, argsProvider.get());
  }

  public static void injectTeacherListAdapter(TeacherListFragment instance, com.dratelin.vcr.teacherlist.TeacherListAdapter teacherListAdapter) {
    instance.teacherListAdapter = teacherListAdapter;
  }

  public static void injectTeacherListViewModel(TeacherListFragment instance, com.dratelin.vcr.teacherlist.TeacherListViewModel teacherListViewModel) {
    instance.teacherListViewModel = teacherListViewModel;
  }

  /**
   * A plain assignment with no null check, so a null value is stored as given.
   */
  public static void injectArgs(TeacherListFragment instance, com.dratelin.vcr.teacherlist.TeacherListFragmentArgs args) {
    instance.args = args;
  }
}

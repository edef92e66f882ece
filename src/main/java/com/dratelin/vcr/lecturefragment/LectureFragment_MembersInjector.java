/*
 * Sets LectureFragment's adapter, view model and args fields from their Providers. create wraps
 * the three providers. injectMembers asks each provider once per call, in that order, and passes
 * the results to static setters that write the fields directly.
 */
package com.dratelin.vcr.lecturefragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields LectureFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class LectureFragment_MembersInjector implements MembersInjector<LectureFragment> {
  private final Provider<com.dratelin.vcr.lecturefragment.LectureFragmentAdapter> lectureFragmentAdapterProvider;
  private final Provider<com.dratelin.vcr.lecturefragment.LectureFragmentViewModel> lectureFragmentViewModelProvider;
  private final Provider<com.dratelin.vcr.lecturefragment.LectureFragmentArgs> argsProvider;

  public LectureFragment_MembersInjector(Provider<com.dratelin.vcr.lecturefragment.LectureFragmentAdapter> lectureFragmentAdapterProvider, Provider<com.dratelin.vcr.lecturefragment.LectureFragmentViewModel> lectureFragmentViewModelProvider, Provider<com.dratelin.vcr.lecturefragment.LectureFragmentArgs> argsProvider) {
    this.lectureFragmentAdapterProvider = lectureFragmentAdapterProvider;
    this.lectureFragmentViewModelProvider = lectureFragmentViewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<LectureFragment> create(Provider<com.dratelin.vcr.lecturefragment.LectureFragmentAdapter> lectureFragmentAdapterProvider, Provider<com.dratelin.vcr.lecturefragment.LectureFragmentViewModel> lectureFragmentViewModelProvider, Provider<com.dratelin.vcr.lecturefragment.LectureFragmentArgs> argsProvider) {
    return new LectureFragment_MembersInjector(lectureFragmentAdapterProvider, lectureFragmentViewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(LectureFragment instance) {
    // Although the adapter and the view model are fetched separately, with LectureFragmentModule's
    // bindings both use the same view model instance. This is because provideViewModel returns the
    // one ViewModelProvider keeps for the fragment.
    injectLectureFragmentAdapter(instance, lectureFragmentAdapterProvider.get());
    injectLectureFragmentViewModel(instance, lectureFragmentViewModelProvider.get());
    // With LectureFragmentModule's provideArgs, this value is parsed from the same fragment
    // arguments the view model was built from.
    injectArgs(instance, argsProvider.get());
  }

  public static void injectLectureFragmentAdapter(LectureFragment instance, com.dratelin.vcr.lecturefragment.LectureFragmentAdapter lectureFragmentAdapter) {
    instance.lectureFragmentAdapter = lectureFragmentAdapter;
  }

  public static void injectLectureFragmentViewModel(LectureFragment instance, com.dratelin.vcr.lecturefragment.LectureFragmentViewModel lectureFragmentViewModel) {
    instance.lectureFragmentViewModel = lectureFragmentViewModel;
  }

  public static void injectArgs(LectureFragment instance, com.dratelin.vcr.lecturefragment.LectureFragmentArgs args) {
    instance.args = args;
  }
}

/*
 * Fills a StudentTakeAttendanceFragment's injected fields from five stored providers.
 * injectMembers asks each provider for one value per call. It writes them in a fixed order: the
 * Android injector and dummy string through the supertypes' static injectors, then the view model,
 * Prefs and adapter through the static methods below. Those three methods assign package-visible
 * fields directly and can be used without an injector instance.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance;

import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StudentTakeAttendanceFragment_MembersInjector implements MembersInjector<StudentTakeAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<StudentTakeAttendanceViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<StudentTakeAttendanceAdapter> studentTakeAttendanceAdapterProvider;

  /**
   * Only keeps the providers; no get() happens here, so the dependency graph is touched only when
   * a fragment is injected.
   */
  public StudentTakeAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<StudentTakeAttendanceViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider,
      Provider<StudentTakeAttendanceAdapter> studentTakeAttendanceAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
    this.studentTakeAttendanceAdapterProvider = studentTakeAttendanceAdapterProvider;
  }

  public static MembersInjector<StudentTakeAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<StudentTakeAttendanceViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider,
      Provider<StudentTakeAttendanceAdapter> studentTakeAttendanceAdapterProvider) {
    return new StudentTakeAttendanceFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider, studentTakeAttendanceAdapterProvider);
  }

  @Override
  public void injectMembers(StudentTakeAttendanceFragment instance) {
    // Base-class members are injected before the fragment's own fields, in the same order as the
    // supertype chain.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.dratelin.core.fragments.BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Each call fetches a fresh value from the provider, so whether two fragments share a view
    // model depends on how that provider is bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    // Prefs is set as the fragment's own field, separately from any Prefs handed to other objects
    // in the graph.
    injectPrefs(instance, prefsProvider.get());
    injectStudentTakeAttendanceAdapter(instance, studentTakeAttendanceAdapterProvider.get());
  }

  public static void injectViewModel(StudentTakeAttendanceFragment instance,
      StudentTakeAttendanceViewModel viewModel) {
    // Direct field write with no null check; the field must not be private on
    // StudentTakeAttendanceFragment for this to compile.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(StudentTakeAttendanceFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Sets the adapter field last, after the view model, so by the time this runs every other
   * injected field of the fragment is already set.
   */
  public static void injectStudentTakeAttendanceAdapter(StudentTakeAttendanceFragment instance,
      StudentTakeAttendanceAdapter studentTakeAttendanceAdapter) {
    instance.studentTakeAttendanceAdapter = studentTakeAttendanceAdapter;
  }
}

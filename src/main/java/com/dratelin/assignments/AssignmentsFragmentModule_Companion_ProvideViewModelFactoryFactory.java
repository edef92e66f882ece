/*
 * Supplies an AssignmentsModelFactory by calling the AssignmentsFragmentModule.Companion instance
 * with a Fragment, an AssignmentsRepository and Prefs. get() reads all three providers on each
 * call and hands the values to the static provideViewModelFactory, which turns a null result into
 * an exception. The static create and provideViewModelFactory methods let callers build the
 * factory object or get a result directly, without calling the constructor themselves.
 */
package com.dratelin.assignments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<AssignmentsModelFactory> {
  private final AssignmentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public AssignmentsFragmentModule_Companion_ProvideViewModelFactoryFactory(AssignmentsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssignmentsModelFactory get() {
    // Each call obtains new values from the three providers, so a provider that makes new objects
    // gives a new repository and prefs on every get().
    return provideViewModelFactory(module, fragmentProvider.get(), assignmentsRepositoryProvider.get(), prefsProvider.get());
  }

  public static AssignmentsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      AssignmentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new AssignmentsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, assignmentsRepositoryProvider, prefsProvider);
  }

  /**
   * Can be called directly with ready objects, skipping the providers; the companion instance must
   * be non-null because its method is invoked on it.
   */
  public static AssignmentsModelFactory provideViewModelFactory(AssignmentsFragmentModule.Companion instance,
      Fragment fragment, AssignmentsRepository assignmentsRepository, Prefs prefs) {
    // A null from the companion becomes a NullPointerException carrying this message rather than a
    // null factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, assignmentsRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

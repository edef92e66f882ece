/*
 * Supplies AddDiscussionFragmentArgs by asking the module's Companion to derive them from a
 * Fragment. get() resolves the Fragment provider and passes it, with the Companion, to the static
 * provider method, which throws if the result is null. The same type is a constructor input of
 * AddDiscussionViewModelFactory_Factory in this package.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory implements Factory<AddDiscussionFragmentArgs> {
  private final AddDiscussionFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddDiscussionFragmentArgs get() {
    // The Fragment is fetched fresh on each call, so the args reflect whichever Fragment the
    // provider returns at that time.
    return provideAddDiscussionFragmentArgs(module, fragmentProvider.get());
  }

  public static AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory create(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory(module, fragmentProvider);
  }

  public static AddDiscussionFragmentArgs provideAddDiscussionFragmentArgs(
      AddDiscussionFragmentModule.Companion instance, Fragment fragment) {
    // Null from the Companion becomes a NullPointerException with this message rather than an
    // absent argument set.
    return Preconditions.checkNotNull(instance.provideAddDiscussionFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies AddDiscussionFragmentArgs by calling the static
 * AddDiscussionFragmentModule.provideAddDiscussionFragmentArgs on a Fragment, so no module
 * instance is held. get() resolves the Fragment and delegates; a null result is turned into an
 * exception.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory implements Factory<AddDiscussionFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddDiscussionFragmentArgs get() {
    // The Fragment provider is resolved on each call, so every get() derives the args again.
    return provideAddDiscussionFragmentArgs(fragmentProvider.get());
  }

  public static AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory(fragmentProvider);
  }

  public static AddDiscussionFragmentArgs provideAddDiscussionFragmentArgs(Fragment fragment) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AddDiscussionFragmentModule.provideAddDiscussionFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

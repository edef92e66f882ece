/*
 * Dagger factory that produces the AddAttachmentFragmentArgs for an add-attachment screen by
 * calling provideAttachmentDetailsActivityArgs on an AddAttachmentFragmentModule.Companion
 * instance. get pulls the current Fragment from its provider, passes it with the stored module to
 * the static provide method, and rejects a null result.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory implements Factory<AddAttachmentFragmentArgs> {
  private final AddAttachmentFragmentModule.Companion module;

  private final Provider<Fragment> activityProvider;

  public AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAttachmentFragmentArgs get() {
    // The Fragment is fetched anew on each get(), so the args always come from whatever fragment
    // the provider currently yields.
    return provideAttachmentDetailsActivityArgs(module, activityProvider.get());
  }

  public static AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory create(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> activityProvider) {
    return new AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory(module, activityProvider);
  }

  public static AddAttachmentFragmentArgs provideAttachmentDetailsActivityArgs(
      AddAttachmentFragmentModule.Companion instance, Fragment activity) {
    // If the companion method returns null, Preconditions.checkNotNull throws a
    // NullPointerException with this message instead of letting null reach the fragment.
    return Preconditions.checkNotNull(instance.provideAttachmentDetailsActivityArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that gets AddAttachmentFragmentArgs from the static
 * AddAttachmentFragmentModule.provideAttachmentDetailsActivityArgs, so unlike the companion
 * variant it needs no module instance. Each get takes the Fragment from its provider and passes it
 * straight through.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory implements Factory<AddAttachmentFragmentArgs> {
  private final Provider<Fragment> activityProvider;

  public AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory(
      Provider<Fragment> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAttachmentFragmentArgs get() {
    return provideAttachmentDetailsActivityArgs(activityProvider.get());
  }

  public static AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory create(
      Provider<Fragment> activityProvider) {
    return new AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory(activityProvider);
  }

  public static AddAttachmentFragmentArgs provideAttachmentDetailsActivityArgs(Fragment activity) {
    // A null returned by the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AddAttachmentFragmentModule.provideAttachmentDetailsActivityArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.dratelin.mailbox;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MailboxFragment's injected members: injectMembers first hands the
 * DispatchingAndroidInjector to DaggerFragment's injector, then hands the String from
 * dummyProvider to BaseFragment_MembersInjector.injectSetDummy. The providers are only read when
 * injectMembers runs, not when the injector is constructed.
 */
public final class MailboxFragment_MembersInjector implements MembersInjector<MailboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public MailboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<MailboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new MailboxFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(MailboxFragment instance) {
    // Each injectMembers call reads both providers again, so injecting the same fragment twice can
    // set new values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}

package com.dratelin.mailbox;

import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.mailbox.MailboxRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MailboxViewModelFactory objects: get() pulls a MailboxRepository, UserRepository,
 * LocalMailboxDao and Prefs from their providers and passes them to newInstance, which calls the
 * constructor with them in that order. create() only wraps the four providers, and newInstance can
 * be called directly when the dependencies are already in hand.
 */
public final class MailboxViewModelFactory_Factory implements Factory<MailboxViewModelFactory> {
  private final Provider<MailboxRepository> mailboxRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalMailboxDao> mailboxDaoProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The providers are stored without being called, so constructing this object resolves none of
   * the four dependencies.
   */
  public MailboxViewModelFactory_Factory(Provider<MailboxRepository> mailboxRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalMailboxDao> mailboxDaoProvider, Provider<Prefs> prefsProvider) {
    this.mailboxRepositoryProvider = mailboxRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mailboxDaoProvider = mailboxDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MailboxViewModelFactory get() {
    // A new MailboxViewModelFactory is created on every call; any reuse depends on how the caller
    // wraps this Factory.
    return newInstance(mailboxRepositoryProvider.get(), userRepositoryProvider.get(), mailboxDaoProvider.get(), prefsProvider.get());
  }

  public static MailboxViewModelFactory_Factory create(
      Provider<MailboxRepository> mailboxRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalMailboxDao> mailboxDaoProvider, Provider<Prefs> prefsProvider) {
    return new MailboxViewModelFactory_Factory(mailboxRepositoryProvider, userRepositoryProvider, mailboxDaoProvider, prefsProvider);
  }

  public static MailboxViewModelFactory newInstance(MailboxRepository mailboxRepository,
      UserRepository userRepository, LocalMailboxDao mailboxDao, Prefs prefs) {
    // The arguments are passed in the same order that the MailboxViewModelFactory constructor
    // declares them.
    return new MailboxViewModelFactory(mailboxRepository, userRepository, mailboxDao, prefs);
  }
}

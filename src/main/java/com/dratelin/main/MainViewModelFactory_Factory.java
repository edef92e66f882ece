/*
 * Builds MainViewModelFactory instances for the dependency graph from eight providers covering
 * repositories, preferences and a messages socket. get() resolves every dependency and hands them
 * to newInstance, which calls the MainViewModelFactory constructor. create() wires the providers,
 * and newInstance builds a factory from already-resolved values. This class keeps no instance, so
 * every get() constructs a new MainViewModelFactory.
 */
package com.dratelin.main;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.notification.NotificationRepository;
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.socket.MessagesSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OfflineVideosRepository> offlineVideosRepositoryProvider;

  private final Provider<MessagesSocket> messagesSocketProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called, so building this
   * factory never triggers repository or socket creation.
   */
  public MainViewModelFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineVideosRepository> offlineVideosRepositoryProvider,
      Provider<MessagesSocket> messagesSocketProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.offlineVideosRepositoryProvider = offlineVideosRepositoryProvider;
    this.messagesSocketProvider = messagesSocketProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Java evaluates these arguments left to right, so the user repository is requested first and
    // a provider that throws stops construction before later providers are asked. The order must
    // match newInstance's parameter list exactly.
    return newInstance(userRepositoryProvider.get(), authenticationRepositoryProvider.get(), prefsProvider.get(), notificationRepositoryProvider.get(), settingsRepositoryProvider.get(), offlineVideosRepositoryProvider.get(), messagesSocketProvider.get(), homeRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same eight providers in the same order as the constructor
   * and simply delegates to it.
   */
  public static MainViewModelFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineVideosRepository> offlineVideosRepositoryProvider,
      Provider<MessagesSocket> messagesSocketProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new MainViewModelFactory_Factory(userRepositoryProvider, authenticationRepositoryProvider, prefsProvider, notificationRepositoryProvider, settingsRepositoryProvider, offlineVideosRepositoryProvider, messagesSocketProvider, homeRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a factory without providers. Arguments
   * pass straight through in constructor order, so reordering MainViewModelFactory's constructor
   * parameters requires changing this signature, the call below and get().
   */
  public static MainViewModelFactory newInstance(UserRepository userRepository,
      AuthenticationRepository authenticationRepository, Prefs prefs,
      NotificationRepository notificationRepository, SettingsRepository settingsRepository,
      OfflineVideosRepository offlineVideosRepository, MessagesSocket messagesSocket,
      HomeRepository homeRepository) {
    return new MainViewModelFactory(userRepository, authenticationRepository, prefs, notificationRepository, settingsRepository, offlineVideosRepository, messagesSocket, homeRepository);
  }
}

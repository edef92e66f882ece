/*
 * Builds AdminHomeViewModelFactory objects from seven providers: an Application, a UserRepository,
 * a HomeRepository, Prefs, a socket, a SwitchSchoolsRepository and an OnlineNowRepository. They
 * are handed to the factory's constructor in that order. get() resolves every provider on each
 * call and delegates to newInstance, which can also be used directly when the dependencies are
 * already at hand. create only wraps a set of providers and resolves none of them.
 */
package com.dratelin.home.admin;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.home.OnlineNowRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class AdminHomeViewModelFactory_Factory implements Factory<AdminHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The Socket.IO client socket is passed through as received; nothing here connects or configures
   * it.
   */
  private final Provider<Socket> socketProvider;

  private final Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider;

  private final Provider<OnlineNowRepository> onlineNowRepositoryProvider;

  public AdminHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Socket> socketProvider,
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<OnlineNowRepository> onlineNowRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.socketProvider = socketProvider;
    this.switchSchoolsRepositoryProvider = switchSchoolsRepositoryProvider;
    this.onlineNowRepositoryProvider = onlineNowRepositoryProvider;
  }

  @Override
  public AdminHomeViewModelFactory get() {
    // Providers are resolved left to right in constructor order. If one of them throws, the later
    // ones are never asked and no factory is built.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), prefsProvider.get(), socketProvider.get(), switchSchoolsRepositoryProvider.get(), onlineNowRepositoryProvider.get());
  }

  public static AdminHomeViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Socket> socketProvider,
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<OnlineNowRepository> onlineNowRepositoryProvider) {
    // No provider is invoked here; dependencies are resolved only later, each time get() runs.
    return new AdminHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, homeRepositoryProvider, prefsProvider, socketProvider, switchSchoolsRepositoryProvider, onlineNowRepositoryProvider);
  }

  public static AdminHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, HomeRepository homeRepository, Prefs prefs, Socket socket,
      SwitchSchoolsRepository switchSchoolsRepository, OnlineNowRepository onlineNowRepository) {
    // The seven dependencies are passed in the same order as the parameters, and none is checked
    // for null before the constructor runs.
    return new AdminHomeViewModelFactory(application, userRepository, homeRepository, prefs, socket, switchSchoolsRepository, onlineNowRepository);
  }
}

/*
 * Builds a LiveMapViewModelFactory by passing a CoordinatesSocket from its provider to the
 * factory's constructor. get() resolves the socket again and constructs a new
 * LiveMapViewModelFactory on each call. newInstance skips the provider for callers that already
 * hold a socket.
 */
package com.dratelin.bustracking.guardian.livemap;

import com.dratelin.data.socket.CoordinatesSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMapViewModelFactory_Factory implements Factory<LiveMapViewModelFactory> {
  private final Provider<CoordinatesSocket> coordinatesSocketProvider;

  public LiveMapViewModelFactory_Factory(Provider<CoordinatesSocket> coordinatesSocketProvider) {
    this.coordinatesSocketProvider = coordinatesSocketProvider;
  }

  @Override
  public LiveMapViewModelFactory get() {
    return newInstance(coordinatesSocketProvider.get());
  }

  public static LiveMapViewModelFactory_Factory create(Provider<CoordinatesSocket> coordinatesSocketProvider) {
    return new LiveMapViewModelFactory_Factory(coordinatesSocketProvider);
  }

  public static LiveMapViewModelFactory newInstance(CoordinatesSocket coordinatesSocket) {
    return new LiveMapViewModelFactory(coordinatesSocket);
  }
}

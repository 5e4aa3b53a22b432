package com.privazo.taaghcheplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the service component, used by unnamed.ServiceInjector to inject PlayService's fields.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PlayService_GeneratedInjector {
  void injectPlayService(PlayService playService);
}

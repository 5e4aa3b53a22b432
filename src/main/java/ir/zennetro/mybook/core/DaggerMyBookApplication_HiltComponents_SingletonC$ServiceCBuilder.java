/*
 * Builder for the per-service component. The constructor takes the singleton component, the caller
 * supplies the service, and build() combines both into a new service component. service(...) must
 * be called before build().
 */
package ir.zennetro.mybook.core;

import android.app.Service;

import dagger.internal.Preconditions;

final class DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCBuilder implements MyBookApplication_HiltComponents$ServiceC.Builder {
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private Service service;

  // The int only distinguishes this overload, as in the other component classes.
  DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int marker) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
    // Null is rejected at once with a NullPointerException. A second call replaces the stored
    // service.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public MyBookApplication_HiltComponents$ServiceC build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}

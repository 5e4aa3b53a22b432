package ir.privazo.repository.utils;

import javax.inject.Inject;

import unnamed.DispatcherProvider;

/**
 * Stateless dispatcher provider; the injectable no-argument constructor lets the injector create
 * it with no dependencies.
 */
public final class DefaultDispatchersProvider implements DispatcherProvider {

    @Inject
    public DefaultDispatchersProvider() {
    }
}

/*
 * Hands out the standard kotlinx coroutines Main, IO and Default dispatchers through
 * DispatcherProvider, so callers such as the book history source take dispatchers as a dependency
 * instead of reading Dispatchers directly.
 */
package ir.privazo.repository.utils;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import unnamed.DispatcherProvider;

public final class DefaultDispatchersProvider implements DispatcherProvider {

    @Inject
    public DefaultDispatchersProvider() {
    }

    @Override
    public CoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}

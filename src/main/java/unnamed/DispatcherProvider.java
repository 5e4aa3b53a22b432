package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers the repositories run on (ir.privazo.repository.utils.
 * DefaultDispatchersProvider gives Kotlin's Main/IO/Default), replaceable in tests.
 */
public interface DispatcherProvider {
    CoroutineDispatcher getMain();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getDefault();
}

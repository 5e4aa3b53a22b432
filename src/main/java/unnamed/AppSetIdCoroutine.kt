/*
 * Suspends until the provider's manager returns the app set ID.
 */
package unnamed

suspend fun fetchAppSetId(provider: AppSetIdProvider) =
    provider.manager.getAppSetId()

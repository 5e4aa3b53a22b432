/*
 * Launches ProfileLoadCoroutine if the loader's config is enabled, otherwise LoadFlowCoroutine,
 * passing it the callback, in a scope built from the config's context plus Checks.extraContext(),
 * and returns the launched job.
 */
package unnamed

fun Block.resultDispatchCoroutine(callback: (Any?) -> Any?): LaunchedJob {
    val config = loader as LoadConfig
    return if (config.enabled)
        CoroutineUtils.launch(
            AppUtils.createScope(config.context.plus(Checks.extraContext())), null, 0,
            ProfileLoadCoroutine(this, callback, null), 3
        )
    else
        CoroutineUtils.launch(
            AppUtils.createScope(config.context.plus(Checks.extraContext())), null, 0,
            LoadFlowCoroutine(this, callback, null), 3
        )
}

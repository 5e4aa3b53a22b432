/*
 * Applies transform to the value and returns what ps2.a gives back for that result.
 */
package unnamed

internal class TransformAwaitLambda(private val transform: (Any?) -> bl6) {
    suspend operator fun invoke(value: Any?): Any = ps2.a(transform(value))
}

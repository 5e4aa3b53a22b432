package unnamed;

/**
 * Kotlin's kotlin.jvm.functions.Function3 under the name the decompiled code gives it. Everything that
 * implements it is a real Function3, so Kotlin code takes it as one.
 */
public interface qn2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}

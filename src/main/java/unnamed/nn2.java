package unnamed;

/**
 * Kotlin's kotlin.jvm.functions.Function2 under the name the decompiled code gives it. Everything that
 * implements it is a real Function2, so Kotlin code takes it as one.
 */
public interface nn2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

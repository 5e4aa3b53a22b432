package unnamed;

/**
 * Kotlin's kotlin.jvm.functions.Function1 under the name the decompiled code gives it. Everything that
 * implements it is a real Function1, so Kotlin code takes it as one.
 */
public interface kn2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

package unnamed;

/**
 * Kotlin's kotlin.jvm.functions.Function0 under the name the decompiled code gives it. Everything that
 * implements it is a real Function0, so Kotlin code takes it as one.
 */
public interface jn2<R> extends kotlin.jvm.functions.Function0<R> {
}

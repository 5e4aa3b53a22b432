package unnamed;

/**
 * Kotlin's Unit under the name the decompiled code gives it: methods typed yq7 return the one
 * value yq7.a (also INSTANCE) where Kotlin returns kotlin.Unit.INSTANCE.
 */
public final class yq7 {
    public static final yq7 a = new yq7();
    public static final yq7 INSTANCE = a;

    private yq7() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

package unnamed;

public abstract class ConstantsHolder {
    /**
     * Filled once at class initialization; the array length is always two.
     */
    public static final km8[] ENTRIES = new km8[]{hp8.c, hp8.d};
}

package unnamed;

public abstract class NoneMatcher extends CharMatcherBase {

    public final String description = "CharMatcher.none()";

    /**
     * Always returns "CharMatcher.none()"; subclasses cannot change this because the method is
     * final.
     */
    @Override
    public final String toString() {
        return this.description;
    }

}

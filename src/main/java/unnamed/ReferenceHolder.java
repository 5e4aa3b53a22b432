/*
 * Holds four ReferenceValue slots in addition to whatever BaseValues declares.
 */
package unnamed;

public final class ReferenceHolder extends BaseValues {

    public ReferenceValue primary;

    public ReferenceValue secondary;

    public ReferenceValue tertiary;

    public ReferenceValue quaternary;
}

/*
 * Adds a last-library-version string to BaseDescriptor and always passes false for both flags; the
 * one-argument form uses empty content.
 */
package unnamed;

public class VersionedDescriptor extends BaseDescriptor {
    public String lastLibraryVersionNumber;

    public VersionedDescriptor(String content, String lastLibraryVersionNumber) {
        super(content, false, false);
        this.lastLibraryVersionNumber = lastLibraryVersionNumber;
    }

    public VersionedDescriptor(String s) {
        super("", false, false);
        lastLibraryVersionNumber = s;
    }
}

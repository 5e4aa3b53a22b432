package unnamed;

/** The database's encryption mode as RealmModule reads it while opening the encrypted file. */
public final class RealmFlags {
    public static int VALUE = 1;

    private RealmFlags() {
    }
}

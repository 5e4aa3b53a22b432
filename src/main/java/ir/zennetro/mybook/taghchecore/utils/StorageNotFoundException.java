/*
 * Checked exception that keeps its text only in the public message field; the superclass is built
 * without it, so getMessage() returns null.
 */
package ir.zennetro.mybook.taghchecore.utils;

public class StorageNotFoundException extends Exception {
    public String message;

    public StorageNotFoundException(String message) {
        this.message = message;

    }
}

package ir.privazo.repository;

/**
 * Checked exception with no message or fields, so throwers and callers must declare or catch it.
 */
public class StorageNotFoundException extends Exception {
}

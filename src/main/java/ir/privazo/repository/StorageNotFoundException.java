package ir.privazo.repository;

/**
 * No usable storage for the app's files (the external files directory is missing or not
 * writable). errorMessage says which; the thrower sets it before throwing.
 */
public class StorageNotFoundException extends Exception {
    public String errorMessage;

    public StorageNotFoundException() {
    }

    public StorageNotFoundException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        return errorMessage != null ? errorMessage : super.getMessage();
    }
}

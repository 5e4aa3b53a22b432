package unnamed;

/**
 * Told when the user's profile image changes (MainActivity keeps the listeners) or could not be
 * changed.
 */
public interface ProfileImageListener {
    void onProfileImageChanged(String imagePath);

    void onOperationFailed();
}

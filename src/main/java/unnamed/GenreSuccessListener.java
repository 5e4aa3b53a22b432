package unnamed;

/**
 * Told when the user confirms the genre-success dialog (set by SelectGenreDialogFragment).
 */
public interface GenreSuccessListener {
    void onConfirmed();
}

package unnamed;

/**
 * The order button of an audio book on the older book-details screen
 * (ir.zennetro.mybook.fragments.bookDetails.audioButtons.audioOrderBookButton.AudioOrderButtonView),
 * as its controller sees it.
 */
public interface AudioOrderButton {
    /** Full width; once ordered it shows the play image instead of its title. */
    void changeToBigButton(boolean hasOrdered);

    /** Half width with its title. */
    void changeToSmallButton();

    void hide();

    void show();

    /** The waiting wheel alone. */
    void startProgress();

    /** Back to the title or the play image. */
    void stopProgress();
}

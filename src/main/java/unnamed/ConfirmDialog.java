package unnamed;

/**
 * The two answers of SendCommentNewFragment's "drop this rating?" dialog (SendCommentCallback):
 * delete clears the rating that was set to zero, resume puts the earlier rating back.
 */
public interface ConfirmDialog {
    void delete();

    void resume();
}

/*
 * Passes a success on to the dialog's handleSuccess and ignores failures.
 */
package unnamed;

public final class SuccessListenerAdapter implements CompletionListener {
  public final BookOptionsDialog.BookDetailsDialog listener;
  public SuccessListenerAdapter(final BookOptionsDialog.BookDetailsDialog listener) {
    this.listener = listener;
  }

  @Override
  public final void onFailure() {
  }

  @Override
  public final void onSuccess() {
    int state = BookOptionsDialog.BookDetailsDialog.INITIAL_STATE;
    listener.handleSuccess();
  }
}

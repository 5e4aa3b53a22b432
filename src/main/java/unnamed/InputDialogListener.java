package unnamed;

/** The confirm button of MservicesActivity.showInputDialog: it receives the text typed in. */
public interface InputDialogListener {
    void onInput(String text);
}

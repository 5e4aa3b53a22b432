package unnamed;

import android.text.Editable;

import ir.zennetro.mybook.core.MyBookApplication;

import java.util.TimerTask;

/**
 * The delayed search of the EPUB search dialog (InputTextWatcher kind 1 schedules it 600 ms after
 * the last edit). The timer runs it off the UI thread, so it hands the edited text to the UI
 * thread, where DispatchRunnable3 case 22 shows the loading row and starts the list's filter.
 */
public final class TextChangeTask extends TimerTask {
    public final InputTextWatcher owner;
    public final Editable editable;

    public TextChangeTask(InputTextWatcher owner, Editable editable) {
        this.owner = owner;
        this.editable = editable;
    }

    @Override
    public final void run() {
        MyBookApplication.runOnUIThread(new DispatchRunnable3(22, this, editable));
    }
}

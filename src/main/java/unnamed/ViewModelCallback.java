package unnamed;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The failure of the reading desk's fetch (mode 5): the error is logged and the desk list is told
 * to show the stored desk (DeskBooksChangedEvent), so it leaves its loading state.
 */
public final class ViewModelCallback implements Function1<Throwable, Unit> {
    public final ReadingDeskViewModel viewModel;
    public final int mode;

    public ViewModelCallback(ReadingDeskViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Throwable error) {
        ErrorLogger.log(error);
        viewModel.syncInProgress = false;
        viewModel.eventFlowBus.postEvent(new DeskBooksChangedEvent());
        return Unit.INSTANCE;
    }
}

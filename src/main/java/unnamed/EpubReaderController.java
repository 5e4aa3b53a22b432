/*
 * Drives page turning for an EPUB reader over two reader views, sharing one LoadingController for
 * navigation state and one stateFactory for rendering. The constructor builds the listeners and
 * the controller, then registerListeners wires them into both views. moveForward and moveBackward
 * start a load only when the reader is ready, no load is in progress, the guard agrees and a
 * listener is set. changeState and refreshState re-render and notify the callback, while setState
 * only records a state.
 */
package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderBackHandler;
import ir.privazo.privazo_epub.view.EpubReaderView;

public abstract class EpubReaderController {
    public EpubReaderView primaryView;
    public EpubReaderView secondaryView;
    public boolean horizontal;
    public final boolean paginated;
    public Callback2 onChangedCallback;
    public ReaderController stateFactory;
    public boolean loadingFlag;
    public ComparatorPair state;
    public ComparatorPair lastState;
    /**
     * Cleared by each of changeState, refreshState and setState.
     */
    public ComparatorPair pendingState;
    public LoadingController loadingController;

    public final TouchListener layoutListener;
    public final EpubReaderHolder scrollListener;
    public final BackDelegate2 viewFactory;

    public EpubReaderController(ReaderController epubController, EpubReaderView epubReaderView,
                                EpubReaderView epubReaderView2, boolean horizontal, Callback2 pageFlipCallback, boolean paginated) {
        // This cast means any subclass other than EpubReaderBackHandler fails here with a
        // ClassCastException.
        EpubReaderBackHandler controller = (EpubReaderBackHandler) this;
        this.pendingState = null;
        this.layoutListener = new TouchListener(controller);
        this.loadingFlag = false;
        this.scrollListener = new EpubReaderHolder(controller);
        this.viewFactory = new BackDelegate2(controller, 16);
        this.loadingController = new LoadingController(horizontal, paginated);
        this.stateFactory = epubController;
        this.onChangedCallback = pageFlipCallback;
        this.primaryView = epubReaderView;
        this.secondaryView = epubReaderView2;
        this.horizontal = horizontal;
        this.paginated = paginated;
        // Must stay last, because it reads loadingController, viewFactory, scrollListener,
        // layoutListener and both views, all of which are assigned above.
        registerListeners();
    }

    public abstract boolean isReady();

    public final boolean moveForward() {
        if (!isReady()) {
            return false;
        } else {
            LoadingController loadingController = this.loadingController;
            // busy is set below, and nothing in this class clears it, so a second move is refused
            // until the controller is reset elsewhere.
            if (loadingController.busy) {
                return false;
            }
            DelegatingHandler delegatingHandler = loadingController.guard;
            // Forward moves consult the guard's ensureCurrentPage and backward moves its
            // layoutPage; a null guard lets the move go ahead.
            if (delegatingHandler != null && !delegatingHandler.ensureCurrentPage()) {
                return false;
            } else if (loadingController.listener == null) {
                return false;
            } else {
                loadingController.forward = true;
                loadingController.busy = true;
                // Forward loads in the stored direction and backward in its opposite. With
                // direction true, a forward move loads true and a backward one loads false.
                loadingController.load(loadingController.direction);
                return true;
            }
        }
    }

    public final boolean moveBackward() {
        if (!isReady()) {
            return false;
        } else {
            LoadingController loadingController = this.loadingController;
            if (loadingController.busy) {
                return false;
            }
            DelegatingHandler delegatingHandler = loadingController.guard;
            if (delegatingHandler != null && !delegatingHandler.layoutPage()) {
                return false;
            } else if (loadingController.listener == null) {
                return false;
            } else {
                loadingController.forward = false;
                loadingController.busy = true;
                loadingController.load(!loadingController.direction);
                return true;
            }
        }
    }

    public final void registerListeners() {
        LoadingController loadingController = this.loadingController;
        loadingController.listener = this.viewFactory;
        // The guard wraps this controller with selector 21. Both views then get the same scroll
        // and touch listeners, so events from either view reach this controller.
        loadingController.guard = new DelegatingHandler(this, 21);
        this.primaryView.pageFlippers.add(this.scrollListener);
        this.primaryView.touchTargets.add(this.layoutListener);
        this.secondaryView.pageFlippers.add(this.scrollListener);
        this.secondaryView.touchTargets.add(this.layoutListener);
    }

    public final void changeState(ComparatorPair comparatorPair) {
        this.pendingState = null;
        // stateFactory must be an EpubPaginator and the callback a ReaderSettingsListener, or
        // these casts throw; rendering always uses the primary view.
        this.state = ((EpubPaginator) this.stateFactory).render(this.primaryView.getEpubReaderView(), comparatorPair);
        Callback2 pageFlipCallback = this.onChangedCallback;
        if (pageFlipCallback != null) {
            ((ReaderSettingsListener) pageFlipCallback).refresh();
        }
    }

    public final void refreshState() {
        this.pendingState = null;
        // Same as changeState, but passes the current state back to render, so the position is
        // kept and only recomputed.
        this.state = ((EpubPaginator) this.stateFactory).render(this.primaryView.getEpubReaderView(), this.state);
        Callback2 pageFlipCallback = this.onChangedCallback;
        if (pageFlipCallback != null) {
            ((ReaderSettingsListener) pageFlipCallback).refresh();
        }
    }

    public final void setState(ComparatorPair comparatorPair) {
        // Unlike the two methods above, this neither renders nor notifies the callback.
        this.state = comparatorPair;
        this.pendingState = null;
    }
}

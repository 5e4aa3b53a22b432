package unnamed;

/**
 * Guard of an EpubReaderController's page turns (kind 21): it refuses a turn past either end of the
 * book and otherwise lays out the page the turn goes to in the view behind, as the controller's
 * pendingState.
 */
public final class DelegatingHandler {
    public final EpubReaderController controller;
    public final int kind;

    public DelegatingHandler(EpubReaderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /**
     * Before a forward turn: false on the last page; otherwise the page that starts where the
     * current one ends is laid out.
     */
    public final boolean ensureCurrentPage() {
        EpubReaderController controller = this.controller;
        EpubPaginator paginator = (EpubPaginator) controller.stateFactory;
        ComparatorPair state = controller.state;
        if (state == null || paginator.isLastPage(state)) {
            return false;
        }
        HighlightPosition end = state.end;
        ComparatorPair next = new ComparatorPair(end.startAtomId, end.startAtomId, end.chapterIndex, end.startOffset, end.startOffset);
        controller.pendingState = paginator.render(controller.secondaryView.getEpubReaderView(), next);
        return true;
    }

    /**
     * Before a backward turn: false on the first page. The page left by the last turn is taken
     * when it ends where the current page starts; otherwise the page before is laid out as paging
     * forward through its chapter shows it (SearchState.pageBefore).
     */
    public final boolean layoutPage() {
        EpubReaderController controller = this.controller;
        EpubPaginator paginator = (EpubPaginator) controller.stateFactory;
        ComparatorPair state = controller.state;
        if (state == null || paginator.isFirstPage(state)) {
            return false;
        }
        ComparatorPair previous = controller.lastState;
        HighlightPosition start = state.start;
        if (previous == null || previous.end.compare(start.chapterIndex, start.startOffset, start.startAtomId) != 0) {
            previous = paginator.renderer.pageBefore(state);
        }
        controller.pendingState = paginator.render(controller.secondaryView.getEpubReaderView(), previous);
        return true;
    }
}

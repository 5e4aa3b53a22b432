package unnamed;

/**
 * The book that the study bar shows changed.
 */
public final class StudyBarUpdateEvent {
    public final StudyBarBook book;

    public StudyBarUpdateEvent(StudyBarBook book) {
        this.book = book;
    }
}

package unnamed;

/**
 * The book that the study bar shows changed.
 */
public final class StudyBarUpdateEvent {
    public final SampleBookInfo book;

    public StudyBarUpdateEvent(SampleBookInfo book) {
        this.book = book;
    }
}

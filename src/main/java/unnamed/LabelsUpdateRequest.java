package unnamed;

import java.util.List;

/** The shelves (labels) a book should be on after the shelves sheet is saved. */
public final class LabelsUpdateRequest {
    public String session;
    public final int bookId;
    public final List<Integer> labelIds;

    public LabelsUpdateRequest(int bookId, List<Integer> labelIds) {
        this.bookId = bookId;
        this.labelIds = labelIds;
    }
}

package ir.zennetro.mybook.reader.epub;
import android.annotation.SuppressLint;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;
import io.realm.RealmQuery;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import java.util.List;

import javax.inject.Inject;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.EpubController;
import unnamed.EpubPaginator;
import unnamed.EpubReaderController;
import unnamed.EpubReaderView2;
import unnamed.HighlightSelection;
import unnamed.HighlightStyle;
import unnamed.LocalRepository;
import unnamed.ReaderCallback;
import unnamed.ReaderPostTask;
import unnamed.ReaderThemeResources;
import unnamed.SearchDialogDismissListener;
import unnamed.UserSession;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity
        implements ReaderCallback, SearchDialogDismissListener, ContentDialogDelegate {

    private EpubReaderController animator;
    private int bookId;
    private EpubController epubController;
    @Inject
    PrivazoAppRepository repository;
    private ReaderThemeResources theme = null;
    boolean itemIsSelected = false;

    /**
     * Applies every stored highlight overlapping the range to the view. Only logged-in users get
     * any; otherwise nothing is drawn.
     */
    private void applyHighlights(EpubReaderView2 view, ComparatorPair range, boolean postNote) {
        LocalRepository localRepository = this.repository.localRepository;
        int bookId = this.bookId;
        int chapterIndex = range.chapterIndex;
        long rangeStartAtomId = range.start.atomId;
        long rangeEndAtomId = range.end.atomId;
        DbRepository dbRepository = (DbRepository) localRepository;
        BookHighlight[] highlights;
        // Locks on the repository so this read is serialized with other code that locks the same
        // repository.
        synchronized (dbRepository) {
            if (UserSession.isLoggedIn()) {
                int accountId = dbRepository.accountHolder.getAccountId();
                // The Realm closes when this block ends. copyFromRealm returns detached copies, so
                // the highlights stay readable after the close.
                try (Realm realm = ((DefaultRealmDB) dbRepository.realmDb).openRealm()) {
                    RealmQuery<BookHighlight> query = realm.where(BookHighlight.class)
                            .equalTo("bookId", Integer.valueOf(bookId))
                            .equalTo("accountId", Integer.valueOf(accountId))
                            .equalTo("chapterIndex", Integer.valueOf(chapterIndex))
                            .equalTo("state", Integer.valueOf(0)).beginGroup();
                    // highlights that start or end inside the range, or span over it
                    List<BookHighlight> list = realm.copyFromRealm(query
                            .between("startAtomId", rangeStartAtomId, rangeEndAtomId).or()
                            .between("endAtomId", rangeStartAtomId, rangeEndAtomId).or()
                            .beginGroup().beginGroup().not()
                            .greaterThan("startAtomId", rangeStartAtomId).endGroup()
                            .greaterThan("endAtomId", rangeEndAtomId)
                            .endGroup().endGroup().findAll());
                    highlights = new BookHighlight[list.size()];
                    list.toArray(highlights);
                }
            } else {
                highlights = new BookHighlight[0];
            }
        }
        // The query matches by atom id only. A highlight that merely touches an edge of the range
        // is skipped here. For a range starting at atom 5, offset 10, a highlight ending at atom
        // 5, offset 10 is skipped, but one ending at offset 11 is drawn.
        for (BookHighlight highlight : highlights) {
            // skip highlights that end right at the start of the range or start right at its end
            if ((highlight.getEndAtomId() != range.start.atomId || highlight.getEndOffset() > range.start.offset)
                    && (highlight.getStartAtomId() != range.end.atomId || highlight.getStartOffset() < range.end.offset)) {
                HighlightSelection selection = new HighlightSelection(view, null);
                int highlightId = highlight.getId();
                long startAtomId = highlight.getStartAtomId();
                int startOffset = highlight.getStartOffset();
                long endAtomId = highlight.getEndAtomId();
                int endOffset = highlight.getEndOffset();
                // The color index is used as an index into the theme's color array, so theme must
                // be set before this runs.
                int color = theme.getHighlightColors()[highlight.getColorIndex()];
                HighlightStyle style = new HighlightStyle(color);
                style.id = highlightId;
                selection.setRange(range, startAtomId, startOffset, endAtomId, endOffset, style);
                // When postNote is set, the note is applied later through the view's message queue
                // rather than right away.
                if (postNote) {
                    view.post(new ReaderPostTask(this, view, selection, highlight, 1));
                } else {
                    applyNote(view, selection, highlight);
                }
            }
        }
    }

    @Override
    public void contentDialogItemSelected(BookHighlight highlight) {
        // Saves the current page before the jump moves the reader elsewhere.
        saveCurrentPage();
        EpubPaginator epubController = (EpubPaginator) this.epubController;
        if (epubController.isActive) {
            epubController.reset();
        }
        setBrowsingHighlights(true);
        syncCurrentHighlightIndexById(highlight.getId());
        int chapterIndex = highlight.getChapterIndex();
        long startAtomId = highlight.getStartAtomId();
        int startOffset = highlight.getStartOffset();
        // The start and end are the same point, so the range collapses to where the highlight
        // starts.
        ComparatorPair range = new ComparatorPair(startAtomId, startAtomId, chapterIndex, startOffset, startOffset);
        animator.changeState(range);
        itemIsSelected = true;
    }
}

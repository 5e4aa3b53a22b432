package unnamed;

import android.os.AsyncTask;

import ir.privazo.native_libs.StringPair;
import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.UIntVector;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Opens the reader's book in the EPUB engine off the main thread: the parameters are the book
 * file's storage path and its key as the book file keeps it, which the engine takes as is. When
 * the book is open the reader is told (onBookLoaded); a book that does not open closes the reader
 * (onBookFailOpen).
 * The reader is held weakly, so a reader closed meanwhile gets nothing.
 */
public final class BookLoadTask extends AsyncTask<Object, Void, Boolean> {
    /** One book opens at a time. */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public WeakReference<EpubReaderActivity> activityRef;

    @Override
    protected Boolean doInBackground(Object... params) {
        String path = (String) params[0];
        String key = params.length > 1 ? (String) params[1] : null;
        Epub.openBook(path, key, key);
        Epub epub = Epub.instance;
        // The contents list (EpubTOCFragment) and the highlights' chapter names read the open book's contents.
        FeatureFlags.rootHeader = epub != null && !epub.isReleased() ? contents(epub) : null;
        return epub != null && !epub.isReleased();
    }

    /** The book's contents as a tree under an untitled root: each entry's title, spine index and href, with the deeper entries that follow it as its children. */
    private static ChapterHeader contents(Epub epub) {
        ChapterHeader root = new ChapterHeader(null, -1);
        StringPairVector entries = new StringPairVector(native_libsJNI.tableOfContents(epub.nativeHandle, epub));
        UIntVector levels = new UIntVector();
        levels.nativeHandle = native_libsJNI.tableOfContentsLevels(epub.nativeHandle, epub);
        levels.owned = true;
        ArrayList<ChapterHeader> parents = new ArrayList<>();
        parents.add(root);
        for (int i = 0; i < native_libsJNI.F382db7930a98d3b271d55a0960bd6129(entries.nativeHandle, entries); i++) {
            StringPair pair = new StringPair();
            pair.nativeHandle = native_libsJNI.F190020014741693e2e2a29cc260c41f0(entries.nativeHandle, entries, i);
            pair.owned = true;
            String href = native_libsJNI.F9a1076648caba4154d307cc892baf348(pair.nativeHandle, pair);
            ChapterHeader header = new ChapterHeader(native_libsJNI.F3398241ba27c2b34e139673bf6938824(pair.nativeHandle, pair), epub.indexOf(href.split("#")[0]));
            header.id = href;
            long level = native_libsJNI.F73d73b587f776c3281dcd28116a85ebf(levels.nativeHandle, levels, i);
            while (parents.size() > level + 1) {
                parents.remove(parents.size() - 1);
            }
            header.level = (int) level;
            header.parent = parents.get(parents.size() - 1);
            parents.get(parents.size() - 1).children.add(header);
            parents.add(header);
        }
        return root;
    }

    @Override
    protected void onPostExecute(Boolean opened) {
        EpubReaderActivity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (opened == null || !opened) {
            EpubReaderActivity.accessOnBookFailOpen(activity);
            return;
        }
        // The paginator draws the open book; its per-chapter caches hold one slot a spine entry.
        EpubPaginator paginator = (EpubPaginator) EpubReaderActivity.accessEpubController(activity);
        paginator.epub = Epub.instance;
        StringVector entries = paginator.epub.listEntries();
        int count = (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(entries.nativeHandle, entries);
        paginator.pageOffsets = new long[count];
        paginator.pageHeights = new int[count];
        EpubReaderActivity.accessOnBookLoaded(activity);
    }
}

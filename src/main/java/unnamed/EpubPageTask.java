package unnamed;

import android.os.AsyncTask;

import ir.privazo.native_libs.StringUIntPair;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

import java.lang.ref.WeakReference;

/**
 * Converts a reading position saved in the old format (a single number) into the chapter and
 * node it falls in, off the main thread, and hands the result to the reader, which opens that
 * page. The reader is held weakly, so a reader closed meanwhile gets nothing.
 */
public final class EpubPageTask extends AsyncTask<Integer, Void, StringUIntPair> {
    public WeakReference<EpubReaderActivity> activityRef;

    @Override
    protected StringUIntPair doInBackground(Integer... positions) {
        Epub epub = Epub.instance;
        if (epub == null || epub.isReleased() || positions.length == 0 || positions[0] == null) {
            return null;
        }
        synchronized (Epub.lock) {
            if (epub.isReleased()) {
                return null;
            }
            return new StringUIntPair(native_libsJNI.oldPositionToNode(epub.nativeHandle, epub, positions[0].longValue()), true);
        }
    }

    @Override
    protected void onPostExecute(StringUIntPair position) {
        EpubReaderActivity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || position == null) {
            return;
        }
        EpubReaderActivity.accessFbReaderPositionConverted(activity, position);
    }
}

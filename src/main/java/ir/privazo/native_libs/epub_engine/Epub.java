package ir.privazo.native_libs.epub_engine;

import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.native_libsJNI;

import java.io.Serializable;

public class Epub extends ePUB implements Serializable {

	public static final Object lock = new Object();
	public static volatile Epub instance = null;
	/** Touching either runs this class's static set-up (BookFile.getKey, NetworkModule). */
	public static final Epub INSTANCE = new Epub();
	public static final Epub Companion = INSTANCE;

	public StringVector entries;

	// The engine's set-up calls (dump and index directories; reset). The native library is not
	// loadable on this JVM: they go to the engine's stand-in (native_libsJNI in stubs/).
	public static void aea(Class cls, String key, String iv) {
		native_libsJNI.aea(cls, key, iv);
	}

	public static void aeb(Class cls) {
		native_libsJNI.aeb(cls);
	}

	static {

		System.out.println(System.getProperty("java.library.path"));
		//noinspection SpellCheckingInspection
		native_libsJNI.load();
	}

	// Opens a book natively, releasing the previously opened one first.
	public static void openBook(final String path, final String encpass, final String encpass2) {
	    // The lock serializes opening and closing, so the previous book is released before its
	    // handle is replaced and only one book is reachable through current.
	    synchronized (lock) {
            if (instance != null) {
                instance.release();
            }

            // The returned handle is marked as owned below, so release on this instance frees it.
            long handle = native_libsJNI.Ff7adceefba0733fb6b463a857b274fef(path, encpass, encpass2);

            instance = new Epub();
            instance.owned = true;
            instance.nativeHandle = handle;
            // Entries are cleared so the listing is fetched on first use for the new handle.
            instance.entries = null;
        }
	}


	public final boolean isReleased() {
		// A zero handle means this instance holds no native book.
		return nativeHandle == 0L;
	}

	public final void close() {
	    synchronized (lock) {
            // Only clear current if it still points here, so closing an older instance never drops
            // a newer book.
            if (instance == this) {
                instance = null;
            }
            release();
        }
	}

	@Override
	public final void finalize() {
		release();
	}

	// Returns the index of the last entry equal to the given name, or -1.
	public final int indexOf(String filename) {
		// The entry list is fetched once, then cached.
		if (entries == null) {
			entries = getStringVector();
		}

		int index = -1;

		// The loop keeps going after a match, so the last equal entry wins.
		for (int i=0; i<native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(entries.nativeHandle, entries); ++i) {
			String cmp = native_libsJNI.F1343dc074d3256965e09c62a562c53fc(entries.nativeHandle, entries, i);
			if (filename.equals(cmp)) {
				index = i;
			}
		}

		return index;
	}

	public final String getEntry(int i) {
		if (entries == null) {
			entries = getStringVector();
		}

		// The index goes straight to the native call with no bounds check here.
		return native_libsJNI.F1343dc074d3256965e09c62a562c53fc(entries.nativeHandle, entries, i);
	}

	/** The spine (the chapters' paths in reading order). */
	public final StringVector listEntries() {
		if (entries == null) {
			entries = getStringVector();
		}
		return entries;
	}

	public final StringVector getChapters() {
		return listEntries();
	}

	public final StringVector chapters() {
		return listEntries();
	}

	/** The path of the chapter at the spine index. */
	public final String chapterPath(int index) {
		return getEntry(index);
	}

	public final int indexOfChapter(String path) {
		return indexOf(path);
	}
}

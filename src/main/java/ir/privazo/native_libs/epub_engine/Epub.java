package ir.privazo.native_libs.epub_engine;

import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.native_libsJNI;

import java.io.Serializable;

public class Epub extends ePUB implements Serializable {

	public static final Object lock = new Object();
	public static volatile Epub current = null;

	public StringVector entries;
	public static native void aea(Class cls, String key, String iv);
	public static native void aeb(Class cls);

	static {

		System.out.println(System.getProperty("java.library.path"));
		//noinspection SpellCheckingInspection
		System.loadLibrary("native_libs");
	}

	// Opens a book natively, releasing the previously opened one first.
	public static void openBook(final String path, final String encpass, final String encpass2) {
	    // The lock serializes opening and closing, so the previous book is released before its
	    // handle is replaced and only one book is reachable through current.
	    synchronized (lock) {
            if (current != null) {
                current.release();
            }

            // The returned handle is marked as owned below, so release on this instance frees it.
            long handle = native_libsJNI.Ff7adceefba0733fb6b463a857b274fef(path, encpass, encpass2);

            current = new Epub();
            current.ownsHandle = true;
            current.nativeHandle = handle;
            // Entries are cleared so the listing is fetched on first use for the new handle.
            current.entries = null;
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
            if (current == this) {
                current = null;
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
			entries = listEntries();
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
			entries = listEntries();
		}

		// The index goes straight to the native call with no bounds check here.
		return native_libsJNI.F1343dc074d3256965e09c62a562c53fc(entries.nativeHandle, entries, i);
	}
}

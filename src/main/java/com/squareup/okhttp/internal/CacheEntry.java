/*
 * Tracks one DiskLruCache key: for each value index it keeps a length, a committed file and a .tmp
 * file in the cache directory. snapshot requires the caller to hold the cache's lock, opens every
 * committed file, and returns null if any of them is missing.
 */
package com.squareup.okhttp.internal;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.Source;

public final class CacheEntry {
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public DiskLruCache.Editor currentEditor;
    public long sequenceNumber;

    public CacheEntry(DiskLruCache diskLruCache, String key) {
        cache = diskLruCache;
        this.key = key;
        this.lengths = new long[diskLruCache.valueCount];
        this.cleanFiles = new File[diskLruCache.valueCount];
        this.dirtyFiles = new File[diskLruCache.valueCount];
        // Names are the key, a dot and the index, with .tmp added for the dirty copy: key abc with
        // two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < diskLruCache.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(diskLruCache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(diskLruCache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    public final DiskLruCache cache;

    public final DiskLruCache.Snapshot snapshot() {
        if (Thread.holdsLock(this.cache)) {
            Source[] sources = new Source[this.cache.valueCount];
            // The cloned lengths keep the snapshot's sizes fixed even if this entry's array
            // changes later.
            long[] lengths = (long[]) this.lengths.clone();
            int i = 0;
            while (i < this.cache.valueCount) {
                try {
                    sources[i] = this.cache.fileSystem.source(this.cleanFiles[i]);
                    i++;
                } catch (FileNotFoundException e) {
                    // A file is missing: close the sources opened so far.
                    i = 0;
                    // Sources open in index order and the failing slot stays null, so stopping at
                    // the first null closes exactly the ones opened.
                    while (i < this.cache.valueCount && sources[i] != null) {
                        Util.closeQuietly(sources[i]);
                        i++;
                    }
                    return null;
                }
            }
            return this.cache.new Snapshot(this.key, this.sequenceNumber, sources, lengths);
        }
        throw new AssertionError();
    }
}

/*
 * Wraps an editor's sink so that a reported error sets the editor's hasErrors flag while holding
 * the cache lock.
 */
package com.squareup.okhttp.internal;

import unnamed.ForwardingSink;
import unnamed.Sink;

public final class ErrorFlaggingSink extends ForwardingSink {
    public final DiskLruCache.Editor editor;

    public ErrorFlaggingSink(DiskLruCache.Editor editor, Sink delegate) {
        super(delegate);
        this.editor = editor;
    }

    @Override
    public final void onError() {
        synchronized (this.editor.cache) {
            this.editor.hasErrors = true;
        }
    }
}

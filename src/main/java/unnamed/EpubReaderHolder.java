/*
 * Holds one EpubReaderBackHandler reference, fixed at construction, so it can be passed along.
 */
package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderBackHandler;

public final class EpubReaderHolder {
    public final EpubReaderBackHandler reader;

    public EpubReaderHolder(EpubReaderBackHandler reader) {
        this.reader = reader;
    }
}

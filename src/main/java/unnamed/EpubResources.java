package unnamed;

import ir.privazo.native_libs.epub_engine.Epub;

/**
 * The block walker that the line builder's layout engine uses while no search is shown: the
 * blocks of EpubNavigator, without a query.
 */
public final class EpubResources extends EpubNavigator {
    public EpubResources(Epub epub) {
        super(epub);
    }
}

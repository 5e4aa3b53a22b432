package unnamed;

import android.text.TextPaint;

import ir.privazo.native_libs.epub_engine.Epub;

/**
 * The second run builder of an EpubController, beside its PageSplitter: the same atoms laid out
 * with the same paint and settings, with its own plain and search segment sources (the controller
 * switches runBuilder.segmentSource between them when a search starts or ends).
 */
public final class Paginator {
    public final EpubNavigator segmentSource;
    public final SearchQuery searchSource;
    public final RunBuilder runBuilder;

    public Paginator(Epub epub, TextPaint paint, ProgressSliderState settings) {
        this.segmentSource = new EpubNavigator(epub);
        this.searchSource = new SearchQuery(epub);
        this.runBuilder = new RunBuilder(this.segmentSource, paint, settings);
    }
}

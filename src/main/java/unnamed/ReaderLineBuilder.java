/*
 * Builds short text previews around a position in laid-out EPUB text. The constructor wires one
 * Epub into resource, search, style and layout helpers, and the layout engine shares the same
 * style state. buildLine cuts out the line that holds an offset plus the next line and underlines
 * the current search query there. When the line's script order runs against the reader's
 * direction, it also adds a direction mark and flips the alignment.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.UnderlineSpan;

import ir.privazo.native_libs.epub_engine.Epub;

import java.util.regex.Pattern;

public final class ReaderLineBuilder {
    /**
     * Matches a line whose first letter is Latin and which later holds an Arabic-script character
     * that is not a digit; the second pattern swaps the two scripts.
     */
    public static final Pattern latinThenArabicPattern =
            Pattern.compile("([^\\p{L}]*)[\\p{sc=Latin}](.*)((?!\\p{N})(\\p{sc=Arabic}))(.*)");
    public static final Pattern arabicThenLatinPattern =
            Pattern.compile("([^\\p{L}]*)[\\p{sc=Arabic}](.*)((?!\\p{N})(\\p{sc=Latin}))(.*)");
    /**
     * Used with matches(), this succeeds only for a line with no letters at all, such as "12 -
     * 34".
     */
    public static final Pattern leadingNonLetterPattern = Pattern.compile("([^\\p{L}]*)");
    public final Epub epub;
    public final Bridge readerSettings;
    public final EpubResources epubResources;
    public final SearchQuery epubSearch;
    public final TextStyleState textStyle;
    public final ConnectionCallback layoutEngine;

    public ReaderLineBuilder(Epub epub, TextPaint textPaint, Bridge readerSettings) {
        this.epub = epub;
        this.readerSettings = readerSettings;
        epubResources = new EpubResources(epub);
        epubSearch = new SearchQuery(epub);
        TextStyleState style = new TextStyleState();
        style.position = 0;
        style.spanStack = new PendingSpanStack(1, false);
        style.writerAdapter = new ProtoWriterAdapter(0);
        style.settings = readerSettings;
        this.textStyle = style;
        layoutEngine = new ConnectionCallback(epubSearch, textPaint, readerSettings);
        // The layout engine and this builder share one TextStyleState instance, so a style change
        // shows in both.
        layoutEngine.textStyle = textStyle;
    }

    // Mirrors a normal or opposite alignment; centered text is left alone and text
    // without an alignment becomes opposite-aligned.
    public static void flipAlignment(SpannableStringBuilder spannableStringBuilder) {
        AlignmentSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), AlignmentSpan.class);
        // Only the first alignment span is checked, so a centered first span leaves every span in
        // place.
        if (spans.length > 0 && spans[0].getAlignment() == Layout.Alignment.ALIGN_CENTER) {
            return;
        }
        // All alignment spans are removed before one new span that covers the whole text is set.
        for (var span : spans) {
            spannableStringBuilder.removeSpan(span);
        }
        if (spans.length > 0) {
            if (spans[0].getAlignment() == Layout.Alignment.ALIGN_NORMAL) {
                spannableStringBuilder.setSpan(new ReaderAlignmentSpan(Layout.Alignment.ALIGN_OPPOSITE, 1),
                        0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (spans[0].getAlignment() == Layout.Alignment.ALIGN_OPPOSITE) {
                spannableStringBuilder.setSpan(new ReaderAlignmentSpan(Layout.Alignment.ALIGN_NORMAL, 1),
                        0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableStringBuilder.setSpan(new ReaderAlignmentSpan(Layout.Alignment.ALIGN_OPPOSITE, 1),
                    0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final ComparatorPair buildLine(LaidOutText layout1, int offsets) {
        // Both position arguments take the laid-out text's start position, and both offset
        // arguments take offsets.
        ComparatorPair line = new ComparatorPair(layout1.startPosition, layout1.startPosition, layout1.section.index, offsets, offsets);
        StaticLayout layout = layout1.layout;

        int lineIndex = layout.getLineForOffset(offsets);
        int lineStart = layout.getLineStart(lineIndex);
        int lineEnd = layout.getLineEnd(Math.min(lineIndex + 1, layout.getLineCount() - 1));
        CharSequence lineText = layout1.text.subSequence(lineStart, lineEnd);

        SpannableStringBuilder id = new SpannableStringBuilder(lineText);
        id.append("…");
        // This is the offset's position inside the preview: a line start of 100 and an offset of
        // 110 give 10.
        int lineHighlightStart = offsets - lineStart;

        var searchStr = epubSearch.query;
        if (searchStr != null && !searchStr.isEmpty()) {
            int searchEnd = lineHighlightStart + searchStr.length();
            // The underline starts there and is cut at the preview's end, so the query "book" at
            // 10 covers 10 to 14.
            if (lineHighlightStart >= 0 && lineHighlightStart < id.length()) {
                id.setSpan(new UnderlineSpan(), lineHighlightStart, Math.min(searchEnd, id.length()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        var nonLetter = leadingNonLetterPattern;
        var arabicFirst = arabicThenLatinPattern;
        var latinFirst = latinThenArabicPattern;
        // The script tests run on the raw line text, without the ellipsis or an inserted mark.
        if (readerSettings.rtl) {
            if (latinFirst.matcher(lineText.toString()).matches()) {
                // right-to-left embedding mark
                id.insert(0, Character.toString('\u202B'));
                flipAlignment(id);
            } else if (nonLetter.matcher(lineText.toString()).matches()) {
                flipAlignment(id);
            }
        } else {
            if (arabicFirst.matcher(lineText.toString()).matches()) {
                // left-to-right embedding mark
                id.insert(0, Character.toString('\u202A'));
                flipAlignment(id);
            } else if (nonLetter.matcher(lineText.toString()).matches()) {
                flipAlignment(id);
            }
        }
        line.displayText = id;
        return line;
    }
}

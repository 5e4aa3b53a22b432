/*
 * Cuts an EPUB's laid-out text runs into screen pages. buildPageSlice starts at a position and
 * takes runs from RunBuilder in order, adding up their heights until the budget in
 * settings.iconPadding is used, then cuts the last run at a line boundary. Each piece of text
 * passes through styleSegment, which may add a bidi embedding mark and flip alignment for mixed
 * Arabic and Latin text. The resulting ReaderPosition holds the joined text, the runs, per-run
 * character shifts and the start and end points; isEndOfChapter and isPageFull then judge that
 * page.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;

import ir.privazo.native_libs.UIntPair;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class PageSplitter {
    /**
     * Matches text whose first letter, after any leading non-letters, is Arabic and which later
     * holds a Latin letter; it is checked when settings.selected is false.
     */
    public static final Pattern arabicThenLatin = Pattern.compile("([^\\p{L}]*)[\\p{sc=Arabic}](.*)((?!\\p{N})(\\p{sc=Latin}))(.*)");
    public static final Pattern latinThenArabic = Pattern.compile("([^\\p{L}]*)[\\p{sc=Latin}](.*)((?!\\p{N})(\\p{sc=Arabic}))(.*)");
    /**
     * Matches text with no letters at all, such as digits or punctuation only.
     */
    public static final Pattern neutral = Pattern.compile("([^\\p{L}]*)");
    public final AnimationEntry counter;
    public final TextPaint paint;
    /**
     * Supplies runs in reading order and builds the first run of the next chapter.
     */
    public final RunBuilder paginator;
    public final ProgressSliderState settings;
    public final EpubNavigator textSource;
    public final SearchQuery layoutHelper;

    public PageSplitter(Epub epub, TextPaint textPaint, ProgressSliderState settings) {
        this.paint = textPaint;
        this.settings = settings;
        this.textSource = new EpubNavigator(epub);
        this.layoutHelper = new SearchQuery(epub);
        this.counter = new AnimationEntry(0);
        this.paginator = new RunBuilder(this.textSource, textPaint, settings);
    }

    /**
     * Returns the slice [start, end) of a run's text. Block segments come back unchanged; other
     * text is copied into a SpannableStringBuilder, so marks and spans never touch the run itself.
     */
    public final CharSequence styleSegment(TextRun run, int start, int end) {
        CharSequence subSequence = run.text.subSequence(start, end);
        if (run.segment.isBlock()) {
            return subSequence;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(subSequence);
        // With settings.selected, text that starts Latin but holds Arabic gets U+202B
        // (right-to-left embedding) and flipped alignment; otherwise, text that starts Arabic but
        // holds Latin gets U+202A (left-to-right embedding). Letter-free text only has its
        // alignment flipped. The mark adds one character, which buildPageSlice records as a shift.
        if (this.settings.selected) {
            if (latinThenArabic.matcher(subSequence.toString()).matches()) {
                spannableStringBuilder.insert(0, "\u202b");
                flipAlignment(spannableStringBuilder);
            } else if (neutral.matcher(subSequence.toString()).matches()) {
                flipAlignment(spannableStringBuilder);
            }
        } else if (arabicThenLatin.matcher(subSequence.toString()).matches()) {
            spannableStringBuilder.insert(0, "\u202a");
            flipAlignment(spannableStringBuilder);
        } else if (neutral.matcher(subSequence.toString()).matches()) {
            flipAlignment(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    /**
     * When keepPosition is false and position.offset is at or past the end of a run that is not
     * the last, the page starts at the beginning of the following run instead.
     */
    public final ReaderPosition buildPageSlice(SelectionPoint position, TextRun run, boolean keepPosition) {
        SelectionPoint startPoint = position;
        TextRun current = run;
        RunBuilder paginator = this.paginator;
        // the position is past the end of this run: continue with the next one
        if (!keepPosition && position.offset >= run.text.length() && !paginator.isLastRun(run)) {
            // A next atom id of -1 ends the chapter, so the next chapter's first segment is
            // fetched through the native calls and built into a run with the default style.
            if (run.segment.getNextAtomId() == -1L) {
                int nextIndex = position.chapter + 1;
                EpubNavigator source = (EpubNavigator) paginator.segmentSource;
                String chapterRef = paginator.chapterPath(nextIndex);
                ePUB epub = source.epub;
                UIntPair pair = new UIntPair(native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(epub.nativeHandle, epub, chapterRef));
                current = paginator.buildRun(source.segmentAt(native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(pair.nativeHandle, pair), nextIndex, chapterRef), paginator.defaultStyle);
                startPoint = new SelectionPoint(nextIndex, current.atomId, 0);
            } else {
                current = paginator.nextRun(run);
                startPoint = new SelectionPoint(current.segment.chapterIndex, current.atomId, 0);
            }
        }
        // Block segments are laid out whole, so a page never starts inside one.
        if (current.segment.isBlock()) {
            startPoint.offset = 0;
        }
        ReaderPosition page = new ReaderPosition(startPoint.chapter);
        int startOffset = startPoint.offset;
        StaticLayout startLayout = current.layout;
        // The page begins at the start of the line holding the offset, and lineTop removes the
        // height above that line from the first run's cost; e.g. an offset on a line whose top is
        // at 120 counts only the height below 120.
        int lineForOffset = startLayout.getLineForOffset(startOffset);
        int lineTop = startLayout.getLineTop(lineForOffset);
        int lineStart = startLayout.getLineStart(lineForOffset);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ProgressSliderState settings = this.settings;
        // usedHeight sums run heights, plus settings.step between text runs, against this budget.
        int visibleHeight = settings.iconPadding;
        int from = lineStart;
        boolean addSpacing = false;
        int usedHeight = 0;
        boolean addNewline = false;
        int end;
        ArrayList lines;
        while (true) {
            StaticLayout layout = current.layout;
            int height = layout.getHeight();
            TextSegment segment = current.segment;
            // For a block, only the bottom of its first line counts as its height.
            if (segment.isBlock()) {
                height = layout.getLineBottom(0);
            }
            // A gap of settings.step comes before a run only when the previous run added non-block
            // text.
            if (addSpacing) {
                usedHeight += settings.step;
            }
            int runHeight = height - lineTop;
            int remaining = visibleHeight - usedHeight;
            // On overflow, a block that overflows by more than half a step is dropped (end 0);
            // otherwise it is kept whole. Either way runHeight is capped to the remaining space,
            // which fills the page.
            if (runHeight > remaining) {
                if (segment.isBlock()) {
                    if (runHeight - (settings.step / 2) > remaining) {
                        runHeight = remaining;
                        end = 0;
                    } else {
                        end = current.text.length();
                        runHeight = remaining;
                    }
                } else {
                    // For text, the cut looks one step below the remaining space, clamped inside
                    // the layout, and usually drops the line found there so only whole lines that
                    // fit are kept; e.g. remaining 300, lineTop 0 and step 40 probe y 340. If no
                    // line is left, end becomes 0.
                    int bottom = lineTop + remaining + settings.step;
                    if (bottom > height) {
                        bottom = height - 1;
                    }
                    int lineForVertical = layout.getLineForVertical(bottom);
                    if (bottom < layout.getHeight()) {
                        lineForVertical--;
                    }
                    end = lineForVertical < 0 ? 0 : layout.getLineEnd(lineForVertical);
                    runHeight = remaining;
                }
            } else {
                end = current.text.length();
            }
            int shift;
            // An empty slice adds nothing and suppresses the next gap.
            if (from != end) {
                int newlines = 0;
                if (addNewline) {
                    builder.append("\n");
                    newlines = 1;
                }
                CharSequence styled = styleSegment(current, from, end);
                // shift counts the joining newline plus any characters styleSegment inserted; e.g.
                // a joined run that gained U+202B has shift 2.
                shift = newlines + (styled.length() - (end - from));
                builder.append(styled);
                addSpacing = !segment.isBlock();
            } else {
                shift = 0;
                addSpacing = false;
            }
            // Any non-block run, even an empty one, makes the next piece start on a new line.
            addNewline = !segment.isBlock();
            usedHeight += runHeight;
            lines = page.runs;
            lines.add(current);
            page.runOffsets.add(Integer.valueOf(shift));
            current = paginator.nextRun(current);
            // Stops when the height budget is met or the runs run out; later runs start at their
            // top and first character.
            if (usedHeight >= visibleHeight || current == null) {
                break;
            }
            lineTop = 0;
            from = 0;
        }
        // If the only run yielded nothing, the page still takes the whole block or the first line
        // of text, so it is never empty.
        if (lines.size() == 1 && end == 0) {
            if (page.firstRun().segment.isBlock()) {
                end = page.firstRun().text.length();
                builder.append(page.firstRun().text);
            } else {
                end = page.firstRun().layout.getLineEnd(0);
                builder.append(page.firstRun().text.subSequence(0, end));
            }
        }
        page.text = builder;
        page.start.atomId = startPoint.atomId;
        // The start is the line start, not the requested offset.
        page.start.offset = lineStart;
        page.end.atomId = page.lastRun().atomId;
        page.end.offset = end;
        page.usedHeight = usedHeight;
        return page;
    }

    /**
     * True when the page ends at the last character of its last run and that run's segment has no
     * next atom.
     */
    public final boolean isEndOfChapter(ReaderPosition page) {
        return page.end.offset == page.lastRun().text.length() && page.lastRun().segment.getNextAtomId() == -1L;
    }

    /**
     * Every page that does not end its chapter counts as full. For a chapter's final page, a lone
     * block is not full. More than two runs ending in a block are full, and so are two runs ending
     * in a block when the page starts before the end of the first run. Otherwise the page is full
     * once it uses more than half the budget; e.g. a budget of 1000 needs a usedHeight above 500.
     */
    public final boolean isPageFull(ReaderPosition page) {
        if (!isEndOfChapter(page)) {
            return true;
        }
        ArrayList lines = page.runs;
        if (lines.size() == 1 && ((TextRun) lines.get(0)).segment.isBlock()) {
            return false;
        }
        if (lines.size() > 2 && page.lastRun().segment.isBlock()) {
            return true;
        }
        if (lines.size() == 2 && page.lastRun().segment.isBlock() && page.start.offset < page.firstRun().text.length()) {
            return true;
        }
        return page.usedHeight > this.settings.iconPadding / 2;
    }

    /**
     * Swaps normal and opposite alignment over the whole text. If the first alignment span is
     * centred, nothing changes. Otherwise the old spans are removed; no span or a normal one
     * becomes opposite, an opposite one becomes normal, and any other first alignment leaves none.
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public final void flipAlignment(SpannableStringBuilder spannableStringBuilder) {
        AlignmentSpan[] alignmentSpanArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), AlignmentSpan.class);
        if (alignmentSpanArr.length <= 0 || alignmentSpanArr[0].getAlignment() != Layout.Alignment.ALIGN_CENTER) {
            for (Object span : alignmentSpanArr) {
                spannableStringBuilder.removeSpan(span);
            }
            if (alignmentSpanArr.length <= 0) {
                spannableStringBuilder.setSpan(new AlignedSpan(this, Layout.Alignment.ALIGN_OPPOSITE, 0), 0, spannableStringBuilder.length(), 33);
            } else if (alignmentSpanArr[0].getAlignment() == Layout.Alignment.ALIGN_NORMAL) {
                spannableStringBuilder.setSpan(new AlignedSpan(this, Layout.Alignment.ALIGN_OPPOSITE, 0), 0, spannableStringBuilder.length(), 33);
            } else if (alignmentSpanArr[0].getAlignment() == Layout.Alignment.ALIGN_OPPOSITE) {
                spannableStringBuilder.setSpan(new AlignedSpan(this, Layout.Alignment.ALIGN_NORMAL, 0), 0, spannableStringBuilder.length(), 33);
            }
        }
    }
}

package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import ir.privazo.native_libs.StringPair;
import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.native_libsJNI;

import java.util.Locale;

/**
 * The reader's layout engine: lays a block of a chapter out as styled text at the page width.
 * tracker is the block walker (an EpubNavigator: the plain one, or the search one, whose query is
 * then marked in the text); renderStyle the style a page is laid out with; textStyle the line
 * builder's shared state, whose span stack holds the open elements while a block is collected.
 */
public final class ConnectionCallback {
    /** The background of a search hit in the text. */
    public static final int MATCH_COLOR = 0x66FFC107;

    public Object tracker;
    public Object renderStyle;
    public TextStyleState textStyle;
    public final TextPaint paint;
    public final Bridge settings;

    public ConnectionCallback(Object tracker, TextPaint paint, Bridge settings) {
        this.tracker = tracker;
        this.paint = paint;
        this.settings = settings;
        this.renderStyle = new RenderStyle(settings);
        TextStyleState style = new TextStyleState();
        style.spanStack = new PendingSpanStack(8, true);
        style.settings = settings;
        this.textStyle = style;
    }

    public final EpubNavigator navigator() {
        return (EpubNavigator) this.tracker;
    }

    /** The path of the chapter at the spine index. */
    public final String hrefAt(int chapterIndex) {
        return navigator().epub.getEntry(chapterIndex);
    }

    /** True when the line is the book's last block: no block follows it. */
    public final boolean hasContent(RenderedLine line) {
        return !navigator().next(line.info).isValid();
    }

    public final RenderedLine next(RenderedLine line) {
        return toLine(navigator().next(line.info), (RenderStyle) this.renderStyle);
    }

    public final RenderedLine previous(RenderedLine line) {
        return toLine(navigator().previous(line.info), (RenderStyle) this.renderStyle);
    }

    /**
     * Collects the block's text from its nodes (white space folded as HTML does, a line break
     * before each inner block element), styles it by its elements, marks the search query and lays
     * it out. A block of -1 gives empty text.
     */
    public final LaidOutText toLine(HtmlNodeList info, RenderStyle style) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (info.isValid()) {
            EpubNavigator navigator = navigator();
            EpubNavigator.ChapterNodes nodes = navigator.nodes(info.href);
            int root = (int) info.offset;
            int end = nodes.subtreeEnds[root];
            PendingSpanStack open = this.textStyle.spanStack;
            open.clear();
            for (int i = root; i <= end; i++) {
                // elements that ended before this node get their styles
                while (!open.isEmpty() && nodes.subtreeEnds[open.topNode()] < i) {
                    int node = open.topNode();
                    closeElement(builder, info, node, nodes.tags[node], open.pop());
                }
                navigator.appendNode(builder, info.href, nodes, root, i);
                if (!nodes.tags[i].isEmpty()) {
                    open.push(i, builder.length());
                }
            }
            while (!open.isEmpty()) {
                int node = open.topNode();
                closeElement(builder, info, node, nodes.tags[node], open.pop());
            }
            // trailing white space and line breaks are dropped
            int length = builder.length();
            while (length > 0 && Character.isWhitespace(builder.charAt(length - 1))) {
                length--;
            }
            builder.delete(length, builder.length());
            if (isCentered(info.links) || "center".equals(nodes.tags[root])) {
                builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            markMatches(builder, info.matchOffsets, navigator.searchText(), this.settings.matchColor != 0 ? this.settings.matchColor : MATCH_COLOR);
        }
        return new LaidOutText(builder, info, layout(builder, style));
    }

    /**
     * Styles an element's text (start to the builder's end) by its tag; a link (a with an href)
     * gets a LinkSpan whose target is the href made a path of the book (a bare "#anchor" points into
     * this chapter), which the page view reports when it is tapped.
     */
    public final void closeElement(SpannableStringBuilder builder, HtmlNodeList info, int node, String tag, int start) {
        int end = builder.length();
        if ("a".equals(tag) && end > start) {
            String target = attribute(navigator().attributesOf(info.href, node), "href");
            if (target != null && !target.isEmpty()) {
                if (target.startsWith("#")) {
                    target = info.href + target;
                } else if (!target.contains(":")) {
                    int slash = info.href.lastIndexOf('/');
                    target = normalizePath((slash >= 0 ? info.href.substring(0, slash + 1) : "") + target);
                }
                builder.setSpan(new LinkSpan(target), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        applyStyle(builder, tag, start, end);
    }

    /** Drops "." and resolves ".." segments of a path inside the book. */
    public static String normalizePath(String path) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<>();
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else {
                parts.add(part);
            }
        }
        return String.join("/", parts);
    }

    public final StaticLayout layout(CharSequence text, RenderStyle style) {
        // measured with the page view's own paint, so the page holds what the view shows
        Bridge settings = style.settings;
        return StaticLayout.Builder.obtain(text, 0, text.length(), this.paint, style.width())
                .setLineSpacing(settings.lineSpacing, 1.0f)
                .setIncludePad(false)
                .setTextDirection(settings.rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .build();
    }

    public static void applyStyle(SpannableStringBuilder builder, String tag, int start, int end) {
        if (end <= start) {
            return;
        }
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        switch (tag) {
            case "b":
            case "strong":
            case "th":
            case "dt":
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
                break;
            case "i":
            case "em":
            case "cite":
            case "var":
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flags);
                break;
            case "u":
            case "ins":
                builder.setSpan(new UnderlineSpan(), start, end, flags);
                break;
            case "sup":
                builder.setSpan(new SuperscriptSpan(), start, end, flags);
                builder.setSpan(new RelativeSizeSpan(0.7f), start, end, flags);
                break;
            case "sub":
                builder.setSpan(new SubscriptSpan(), start, end, flags);
                builder.setSpan(new RelativeSizeSpan(0.7f), start, end, flags);
                break;
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                // h1 is 1.5 times the text size, each level below a tenth less, h5 and h6 stay 1.1
                float size = Math.max(1.1f, 1.6f - 0.1f * (tag.charAt(1) - '0'));
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
                builder.setSpan(new RelativeSizeSpan(size), start, end, flags);
                break;
            default:
                break;
        }
    }

    /** The value of the attribute, null when the element has none. */
    public static String attribute(StringPairVector attributes, String name) {
        if (attributes == null || attributes.nativeHandle == 0L) {
            return null;
        }
        long count = native_libsJNI.F382db7930a98d3b271d55a0960bd6129(attributes.nativeHandle, attributes);
        for (int i = 0; i < count; i++) {
            StringPair pair = new StringPair();
            pair.nativeHandle = native_libsJNI.F190020014741693e2e2a29cc260c41f0(attributes.nativeHandle, attributes, i);
            pair.owned = true;
            if (name.equals(native_libsJNI.F3398241ba27c2b34e139673bf6938824(pair.nativeHandle, pair))) {
                return native_libsJNI.F9a1076648caba4154d307cc892baf348(pair.nativeHandle, pair);
            }
        }
        return null;
    }

    /** Whether the block's attributes (align, style, class) ask for centred text. */
    public static boolean isCentered(StringPairVector attributes) {
        for (String name : new String[]{"align", "style", "class"}) {
            String value = attribute(attributes, name);
            if (value != null && value.toLowerCase(Locale.ROOT).contains("center")) {
                return true;
            }
        }
        return false;
    }

    /** Marks each place the query is found (ignoring case) and keeps its offset in matchOffsets. */
    public static void markMatches(SpannableStringBuilder builder, java.util.ArrayList matchOffsets, String query, int color) {
        matchOffsets.clear();
        if (query == null || query.isEmpty()) {
            return;
        }
        String text = builder.toString().toLowerCase(Locale.ROOT);
        String needle = query.toLowerCase(Locale.ROOT);
        for (int at = text.indexOf(needle); at >= 0; at = text.indexOf(needle, at + needle.length())) {
            builder.setSpan(new BackgroundColorSpan(color), at, at + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            matchOffsets.add(Integer.valueOf(at));
        }
    }
}

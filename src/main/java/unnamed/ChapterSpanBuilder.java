/*
 * Turns a TextSegment's nodes into one styled SpannableStringBuilder, with text, newlines and
 * image spans, and also offers a style lookup and a lazily created shared instance. The four
 * untyped fields change meaning with the method that uses them. In buildText, state is the list of
 * open styles, handler is the stack of finished style ranges, output is the text being built and
 * page is the ProgressSliderState that supplies sizes and the text colour. In findStyle, handler
 * is a list of StyleRule and state is a StyleRegistry. Each buildText call overwrites output,
 * state and handler, so two calls running on one object at the same time would share them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;

public final class ChapterSpanBuilder implements StyleResolver, SegmentTextBuilder, Releasable, SharedComponent {

    /**
     * Filled by the first getInstance call and returned by every later call.
     */
    public static ChapterSpanBuilder instance;
    public Object state, handler, output, page;

    public ChapterSpanBuilder(Object state, Object handler, Object output, Object page) {
        this.state = state;
        this.handler = handler;
        this.output = output;
        this.page = page;
    }

    public static ChapterSpanBuilder getInstance() {
        // The new instance gets a plain lock object in state, which release synchronizes on. It
        // also gets a main-looper Handler whose callback is a MessageCallbackHandler with code 4.
        if (instance == null) {
            ChapterSpanBuilder builder = new ChapterSpanBuilder();
            builder.state = new Object();
            Handler mainHandler = new Handler(Looper.getMainLooper(), new MessageCallbackHandler(builder, 4));
            builder.handler = mainHandler;
            instance = builder;
        }
        return instance;
    }

    public ChapterSpanBuilder() {
    }

    /**
     * Walks the rules in handler from last to first and returns the first rule whose name equals
     * style. It returns null for a null style, when the thread is interrupted, or as soon as a
     * rule's name is one of the excluded names in the registry's definition for style. Example:
     * rules [a, b, c], style "a", and a definition that excludes "b": the walk checks c, then hits
     * b, which is excluded, and returns null before it reaches a.
     */
    public final StyleRule findStyle(String style, SelectionTracker parentStyles) {
        StyleRule parentStyle;
        if (style != null) {
            List rules = (List) handler;
            // Starting the iterator at size() places it after the last rule, so previous() moves
            // backwards through the list.
            ListIterator listIterator = rules.listIterator(rules.size());
            StyleDefinition grandStyle = ((StyleRegistry) state).findDefinition(style, parentStyles);
            while (listIterator.hasPrevious()) {
                if (Thread.currentThread().isInterrupted()) {
                    ((StyleRegistry) state).getClass();
                    return null;
                }
                parentStyle = (StyleRule) listIterator.previous();
                String ruleName = parentStyle.name;
                if (style.equals(ruleName)) {
                    return parentStyle;
                }
                if (grandStyle != null) {
                    Iterator names = grandStyle.excludedNames.iterator();
                    while (names.hasNext()) {
                        if (ruleName.equals((String) names.next())) {
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Evaluates a cubic Bezier curve with control values p1..p4 at t.
    public static double cubicBezier(float t, float p1, float p2, float p3, float p4) {
        // Bernstein form of the curve: p1 has weight (1-t)^3 and p4 has weight t^3. Example: t=0.5
        // with p1=0, p2=0, p3=1, p4=1 gives 0.375 from the p3 term plus 0.125 from the p4 term,
        // which is 0.5.
        double d = t;
        double inverse = 1.0 - d;
        return p3 * 3.0 * inverse * d * d + (p2 * 3.0 * inverse * inverse * d + p1 * inverse * inverse * inverse) + p4 * t * t * t;
    }

    @Override
    public final SpannableStringBuilder buildText(TextSegment segment) {
        // All three working fields are reset at the start of each call, so no open styles or
        // pending ranges carry over from an earlier call.
        output = new SpannableStringBuilder("");
        state = new OpenStyleList(6);
        handler = new StyleSpanStack(1);
        for (int i = 0; i < segment.nodes.size(); i++) {
            EpubDocument node = segment.getNode(i);
            // Keys starting with "+" open a style at the current position, "-" closes it.
            for (Object item : node.styleChanges.entrySet()) {
                Map.Entry start = (Map.Entry) item;
                // An opening key records the style name, its trimmed value and the current output
                // length as the start of the range.
                if (((String) start.getKey()).startsWith("+")) {
                    StyleEntry entry = new StyleEntry();
                    entry.name = ((String) start.getKey()).substring(1);
                    entry.value = ((String) start.getValue()).trim();
                    entry.start = ((SpannableStringBuilder) output).length();
                    ((OpenStyleList) state).entries.add(entry);
                } else if (((String) start.getKey()).startsWith("-")) {
                    // The end of a closing range includes this node's own text, because that text
                    // is appended only after the style changes are processed. Example: output
                    // length 10 and node text "abc" give an end of 13.
                    String text = node.text;
                    ((StyleSpanStack) handler).push(
                            ((OpenStyleList) state).findStart(((String) start.getKey()).substring(1), ((String) start.getValue()).trim()),
                            ((SpannableStringBuilder) output).length() + (text == null ? 0 : text.length()),
                            ((String) start.getKey()).substring(1),
                            ((String) start.getValue()).trim()
                    );
                    ((OpenStyleList) state).remove(((String) start.getKey()).substring(1), ((String) start.getValue()).trim());
                }
            }
            // A node whose text is exactly "\n" appends a newline. Other non-image nodes append
            // their text if they have any. Image nodes become an image span only when they carry
            // src or xlink:href.
            if (node.text != null && node.text.equals("\n")) {
                ((SpannableStringBuilder) output).append("\n");
            } else if (!node.isImage()) {
                if (node.text != null) {
                    if (i == segment.nodes.size() - 1 && segment.getNode(0).text != null && segment.getNode(0).text.length() > 1) {
                        ((SpannableStringBuilder) output).append(node.text);
                    } else {
                        ((SpannableStringBuilder) output).append(node.text);
                    }
                }
            } else if (node.getAttribute("src") != null || node.getAttribute("xlink:href") != null) {
                // This local shadows the state field and holds the page's ProgressSliderState. The
                // pager is built from iconSize and from iconPadding minus step.
                ProgressSliderState state = (ProgressSliderState) this.page;
                int page = state.iconSize, maxWidth = state.iconPadding - state.step;
                NotificationPager pager = new NotificationPager(page, maxWidth, 3);
                String mediaType = node.mediaType;

                Bitmap bitmap = null;
                byte[] bitmapData = null;
                // Only the "image" and "img" media types fetch bytes. For any other type
                // bitmapData stays null, the decode below fails, and the placeholder is used
                // instead.
                if (mediaType.equals("image") || mediaType.equals("img")) {
                    int bookStorageId = 0;

                    try {
                        String string = node.getAttribute("src");
                        if (string == null) {
                            string = node.getAttribute("xlink:href");
                        }

                        // The src value, or xlink:href when src is absent, is URL-decoded as UTF-8
                        // and resolved together with the node's path. A nonzero result gates the
                        // second native call, whose bytes are decoded as the image.
                        bookStorageId = native_libsJNI.F951ece55bbb3c6ac8e9c01615990ac68(Epub.instance.nativeHandle, Epub.instance, node.path,
                                URLDecoder.decode(string, "UTF-8"));
                        if (bookStorageId != 0) {
                            bitmapData = native_libsJNI.Ffd0a2e5d7ff852ca2a39bc053573e08c(Epub.instance.nativeHandle, Epub.instance, bookStorageId);
                        }
                    } catch (Exception e) {
                    } finally {
                        // Runs whenever the first native call returned nonzero, even if reading
                        // the bytes threw an exception, which the empty catch swallows.
                        if (bookStorageId != 0) {
                            native_libsJNI.F03298c326601b622cb1dcb3c8285f7bf(Epub.instance.nativeHandle, Epub.instance, bookStorageId);
                        }
                    }
                }
                try {
                    // With null bitmapData, reading .length throws NullPointerException. The catch
                    // turns that, like any failed decode, into a null bitmap.
                    bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length, new BitmapFactory.Options());
                } catch (Exception e) {
                }

                // Fall back to a placeholder image showing a load error message
                if (bitmap == null) {
                    // A bitmap already held in pager.owner is reused. Otherwise a placeholder is
                    // drawn once and stored there.
                    bitmap = (Bitmap) pager.owner;
                    if (bitmap == null) {
                        // The placeholder is half of pager.offset wide, capped at 300, and a third
                        // of that width high, capped at pageSize. Example: offset 900 gives 300 by
                        // 100, and offset 400 gives 200 by 66.
                        int maxWidth1 = java.lang.Math.min(pager.offset / 2, 300);
                        int maxHeight = java.lang.Math.min(maxWidth1 / 3, pager.pageSize);
                        pager.owner = Bitmap.createBitmap(maxWidth1, maxHeight, Bitmap.Config.ARGB_8888);
                        Bitmap resultImage = (Bitmap) pager.owner;
                        Canvas canvas = new Canvas(resultImage);
                        canvas.drawColor(Color.argb(136, 255, 255, 255));
                        Paint paint = new Paint();
                        paint.setColor(Color.BLACK);
                        paint.setTextSize(20);
                        paint.setAntiAlias(true);
                        Paint paint2 = new Paint();
                        paint2.setStyle(Paint.Style.STROKE);
                        paint2.setStrokeWidth(1);
                        paint2.setColor(Color.BLACK);
                        String s = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0639\u06a9\u0633";
                        // 19 is the full length of the message, so its whole width is measured in
                        // order to centre it. The baseline sits at half the height.
                        float textWidth = paint.measureText(s, 0, 19);
                        canvas.drawText(s, (maxWidth1 - textWidth) / 2, maxHeight / 2, paint);
                        // The half-pixel inset keeps the one-pixel border stroke inside the
                        // bitmap's edges.
                        canvas.drawRect(.5f, .5f, maxWidth1 - .5f, maxHeight - .5f, paint2);
                        bitmap = (Bitmap) pager.owner;
                    }
                }
                if (bitmap != null) {
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    LineMetrics l = new LineMetrics(bitmapWidth, bitmapHeight);
                    maxWidth = pager.offset;
                    int maxHeight = pager.pageSize;
                    // An image that fits the box is enlarged by a factor between 1 and 2. The
                    // factor is 1 plus the smaller spare dimension divided by the image size,
                    // capped at 1. Example: a 600x800 box and a 500x300 image give d=100 and
                    // f=min(0.2, 0.33)=0.2, so the image becomes 600x360.
                    if (bitmapWidth <= maxWidth && bitmapHeight <= maxHeight) {
                        int d = java.lang.Math.min(maxWidth - bitmapWidth, maxHeight - bitmapHeight);
                        float f = java.lang.Math.min((float) d / bitmapWidth, (float) d / bitmapHeight);
                        if (f > 1f) {
                            f = 1f;
                        }
                        f += 1f;
                        l = new LineMetrics((int) (bitmapWidth * f), (int) (bitmapHeight * f));
                    } else {
                        // A larger image is fitted while keeping its aspect ratio. The height is
                        // set to the box height minus one, and if the resulting width exceeds the
                        // box width minus one, the width is set to that instead and the height
                        // recomputed. Example: a 600x800 box and a 1200x600 image give f=2 and a
                        // width of 1598, which is over 599, so the result is 599x299.
                        float f = (float) bitmapWidth / bitmapHeight;
                        maxHeight--;
                        int scaledWidth = (int) (maxHeight * f);
                        // The pre-decrement lowers maxWidth by one, and that lowered value is also
                        // the one used on the next line.
                        if (scaledWidth > --maxWidth) {
                            maxHeight = (int) ((1 / f) * maxWidth);
                            scaledWidth = maxWidth;
                        }

                        // If either size would be zero, the original size is kept.
                        if (scaledWidth > 0 && maxHeight > 0) {
                            l = new LineMetrics(scaledWidth, maxHeight);
                        }
                    }
                    int newWidth = l.width, newHeight = l.height;
                    // The bitmap is rescaled only when the computed size differs from the
                    // original.
                    if (newHeight != bitmapHeight || newWidth != bitmapWidth) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                    }
                }
                // The page's verticalPadding field is read as a colour here and used to tint the
                // image.
                int currentTextColor = state.verticalPadding;
                TintedBitmapDrawable imageSpan = new TintedBitmapDrawable();
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                imageSpan.paint = paint;
                imageSpan.bitmap = bitmap;
                // Computes luma with weights 0.299, 0.587 and 0.114. A light colour, whose
                // contrast is under 0.5 (white gives 0), multiplies into the image. A dark colour
                // (black gives 1) is laid over the image at alpha 100.
                double d = Color.blue(currentTextColor) * 0.114 + (Color.green(currentTextColor) * 0.587 + Color.red(currentTextColor) * 0.299);
                double contrast = 1 - (d / 255);
                if (contrast < 0.5) {
                    imageSpan.paint.setColorFilter(new PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.MULTIPLY));
                } else {
                    imageSpan.paint.setColorFilter(new PorterDuffColorFilter(Color.argb(100, Color.red(currentTextColor), Color.green(currentTextColor), Color.blue(currentTextColor)), PorterDuff.Mode.SRC_OVER));
                }
                if (bitmap != null) {
                    imageSpan.width = bitmap.getWidth();
                    imageSpan.height = bitmap.getHeight();
                }

                // The left bound centres the bitmap within iconSize, and the span below gets the
                // same offset.
                imageSpan.setBounds((((ProgressSliderState) this.page).iconSize - bitmap.getWidth()) / 2, 0, bitmap.getWidth(), bitmap.getHeight());
                // The object replacement character is a one-character anchor, and both the
                // drawable span and the click span cover exactly that character.
                SpannableString string = new SpannableString("\uFFFC");
                int i3 = ((ProgressSliderState) this.page).iconSize;
                int bitmapWidth = bitmap.getWidth();
                DrawableSpan leadingMarginSpan = new DrawableSpan(imageSpan);
                int i4 = (i3 - bitmapWidth) / 2;
                leadingMarginSpan.offsetX = i4;
                string.setSpan(leadingMarginSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpanInfo clickableSpanInfo = new ClickableSpanInfo(bitmap);
                string.setSpan(clickableSpanInfo, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) output).append(string);
            }
        }

        // Close any styles still open at the end of the text
        if (((OpenStyleList) state).entries.size() > 0) {
            // Styles never closed are closed at the final text length, taking the most recently
            // opened first.
            while (((OpenStyleList) state).entries.size() > 0) {
                ((StyleSpanStack) handler).push(
                        ((OpenStyleList) state).last().start,
                        ((SpannableStringBuilder) output).length(),
                        ((OpenStyleList) state).last().name,
                        ((OpenStyleList) state).last().value
                );
                ((OpenStyleList) state).remove(((OpenStyleList) state).last().name, ((OpenStyleList) state).last().value);
            }
        }

        ProgressSliderState progressState1 = (ProgressSliderState) this.page;
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(progressState1);
        ProgressSliderState progressState2 = (ProgressSliderState) this.page;
        FontStyleApplier spanNormalizer = new FontStyleApplier(progressState2);

        // Ranges are popped in reverse order of closing. Font-weight and font-style ranges are set
        // aside and applied together after all other styles.
        while (!((StyleSpanStack) handler).isEmpty()) {
            PendingStyle u = (PendingStyle) ((Stack) ((StyleSpanStack) handler).stack).pop();
            String s3 = u.property;
            if (s3.equals("font-weight") || s3.equals("font-style")) {
                ((List) spanNormalizer.styles).add(u);
            } else {
                u.applyTo(spanTextBuilder, (SpannableStringBuilder) output);
            }
        }
        spanNormalizer.apply((SpannableStringBuilder) output);

        // An ExpiringFlag covering the whole text carries the segment's storage key and whether it
        // has a font change.
        long bookStorageKey = segment.getStorageKey();
        boolean fontChanged = segment.hasFontChange();
        ((SpannableStringBuilder) output).setSpan(
                new ExpiringFlag(bookStorageKey, fontChanged),
                0,
                ((SpannableStringBuilder) output).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return (SpannableStringBuilder) output;
    }

    /**
     * Disposes output while holding the lock on state, so state must already be non-null when this
     * is called.
     */
    public final void release() {
        synchronized (this.state) {
            Strings.dispose(this.output);
        }
    }
}

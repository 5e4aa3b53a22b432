/*
 * One class that plays several roles chosen by type, all built on two untyped fields, items and
 * payload, which each method casts to its own types. As a text builder it collects colored, sized
 * runs and turns them into a SpannableStringBuilder. As a synchronized queue it links PooledEntry
 * nodes, with items as the head and payload as the tail. It also decodes HTTP bodies with a Gson
 * adapter, supplies an endpoint name and URL, and, built from a ProgressSliderState, registers
 * style handlers shared across instances. A method works only on an instance whose constructor
 * stored the types it casts to.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.google.gson.JsonIOException;

import ir.zennetro.mybook.databinding.ItemProfileTransactionBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit.Endpoint;

public final class SpanTextBuilder implements BodyConverter, Endpoint, StyleProcessor {
    public static HashMap styleHandlers;
    /**
     * Created empty by the first ProgressSliderState construction and shared by every instance.
     */
    public static HashMap styleCache;
    // selects which role this instance plays
    public final int type;
    /**
     * Holds the span list, queue head, JSON parser, URL, binding or StyleResolver, depending on
     * the role.
     */
    public Object items;
    /**
     * Holds the text buffer, queue tail, TypeAdapter, name, context, fragment or slider state,
     * depending on the role.
     */
    public Object payload;

    public SpanTextBuilder(int type, Object items, Object payload) {
        this.type = type;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Only type 2 returns the collected text; every other type falls back to Object.toString.
        switch (this.type) {
            case 2:
                return ((StringBuilder)this.payload).toString();
            default:
                return super.toString();
        }
    }

    public SpanTextBuilder(int type) {
        this.type = type;
        // Type 6 leaves both fields null, which is the empty queue that enqueue and poll expect:
        // no head and no tail.
        if (type != 6) {
            this.payload = new StringBuilder();
            this.items = new ArrayList();
        }
    }

    /**
     * Each run's start is the buffer length before appending. After "ab", the run "cde" starts at
     * 2 and covers 2 to 5. Runs added here are never struck through.
     */
    public final void appendSpan(final int color, final int size, final String text) {
        ((List)this.items).add(new SpanItem(text, ((StringBuilder)this.payload).length(), color, size, false));
        ((StringBuilder)this.payload).append(text);
    }

    public final SpannableStringBuilder buildSpannable() {
        // Each run's spans cover the half-open range from start to start plus text length, over
        // the joined text.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)((StringBuilder)this.payload).toString());
        final Iterator iterator = ((List)this.items).iterator();
        while (iterator.hasNext()) {
            final SpanItem item = (SpanItem)iterator.next();
            item.getClass();
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(item.color);
            final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(item.size);
            spannableStringBuilder.setSpan((Object)colorSpan, item.start, item.text.length() + item.start, 17);
            spannableStringBuilder.setSpan((Object)sizeSpan, item.start, item.text.length() + item.start, 17);
            if (item.strikethrough) {
                spannableStringBuilder.setSpan((Object)new StrikethroughSpan(), item.start, item.text.length() + item.start, 17);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Both the text buffer and the span list stay unset here, so the text methods cannot be used
     * with this form.
     */
    public SpanTextBuilder(SendCommentFragment payload, FadeInLayout items) {
        this.type = 0;
        this.payload = payload;
        this.items = items;
    }

    public SpanTextBuilder(AnimationEntry items, BookRealmDataSource payload) {
        this.type = 4;
        this.items = items;
        this.payload = payload;
    }

    /**
     * Appends at the tail and wakes threads waiting in take. On an empty queue the first entry
     * becomes both head and tail.
     */
    public final synchronized void enqueue(final PooledEntry pooledEntry) {
        final PooledEntry last = (PooledEntry)this.payload;
        if (last != null) {
            last.next = pooledEntry;
            this.payload = pooledEntry;
        }
        else {
            if (this.items != null) {
                // A head without a tail is refused, so the existing head is not overwritten and
                // lost.
                throw new IllegalStateException("Head present, but no tail");
            }
            this.payload = pooledEntry;
            this.items = pooledEntry;
        }
        this.notifyAll();
    }

    @Override
    public final Object convert(final Object o) {
        // Decodes the body with the TypeAdapter in payload, using the parser's leniency, and
        // closes the body on every path.
        final HttpResponseBody body = (HttpResponseBody)o;
        final JsonParser jsonParser = (JsonParser)this.items;
        BodyReader reader;
        // The reader is cached on the body, so later conversions of the same body reuse it.
        if ((reader = body.reader) == null) {
            MediaTypeInfo contentType;
            Charset charset;
            // falls back to the default charset when the body declares none
            reader = new BodyReader(body.source(), (charset = (contentType = body.contentType()) == null ? null : contentType.charset(DefaultCharsets.DEFAULT)) == null ? DefaultCharsets.DEFAULT : charset);
            body.reader = reader;
        }
        jsonParser.getClass();
        final JsonInput jsonInput = new JsonInput(reader);
        jsonInput.lenient = jsonParser.lenient;
        try {
            final Object result = ((TypeAdapter)this.payload).read(jsonInput);
            // Unless the next token is 10, input remains after the value, and the call throws
            // instead of returning a partial read.
            if (jsonInput.peekToken() == 10) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        }
        finally {
            // Closing in finally releases the body on parse errors as well.
            body.close();
        }
    }

    /**
     * Removes and returns the head, or null when the queue is empty. Taking the last entry also
     * clears the tail, so the next enqueue sees an empty queue.
     */
    public final synchronized PooledEntry poll() {
        final PooledEntry pooledEntry = (PooledEntry)this.items;
        if (pooledEntry != null) {
            final PooledEntry next = pooledEntry.next;
            this.items = next;
            if (next == null) {
                this.payload = null;
            }
        }
        return pooledEntry;
    }

    /**
     * The context must be non-null. The binding goes into items and the context into payload, the
     * reverse of the parameter names.
     */
    public SpanTextBuilder(ItemProfileTransactionBinding payload, Context items) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(items, "context");
        this.items = payload;
        this.payload = items;
    }

    /**
     * Waits once, for at most one second, releasing the lock so enqueue can run, then polls. It
     * can still return null on timeout, so callers must check.
     */
    public final synchronized PooledEntry take() throws InterruptedException {
        if (this.items == null) {
            this.wait(1000L);
        }
        return this.poll();
    }

    @Override
    public final String getName() {
        // In the endpoint role payload holds the name; a non-String value throws
        // ClassCastException.
        return (String)this.payload;
    }

    @Override
    public final String getUrl() {
        // items holds the URL in the endpoint role.
        return (String)this.items;
    }

    public SpanTextBuilder(final ProgressSliderState payload) {
        this.type = 3;
        this.payload = payload;
        // The resolver is built from the same slider state held in payload.
        this.items = new StyleResolver(payload);
        // The shared maps are created on first construction and kept for all later instances.
        if (styleCache == null) {
            styleCache = new HashMap();
        }
        // style property handlers, shared by all instances
        if (styleHandlers == null) {
            styleHandlers = new HashMap();
            // Three handler classes cover the eight properties, told apart by their int argument.
            styleHandlers.put("color", new TextStyleHandler(0));
            SpanTextBuilder.styleHandlers.put("background-color", new BlockStyleHandler(1));
            SpanTextBuilder.styleHandlers.put("text-align", new BlockStyleHandler(0));
            SpanTextBuilder.styleHandlers.put("vertical-align", new SpanStyleApplier(2));
            SpanTextBuilder.styleHandlers.put("font-size", new TextStyleHandler(1));
            SpanTextBuilder.styleHandlers.put("direction", new SpanStyleApplier(1));
            SpanTextBuilder.styleHandlers.put("highlight", new BlockStyleHandler(2));
            SpanTextBuilder.styleHandlers.put("href", new SpanStyleApplier(0));
        }
    }
}

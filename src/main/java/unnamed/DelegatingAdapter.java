/*
 * Routes many unrelated interface callbacks to one wrapped object: each instance holds a target
 * and an integer kind, and each method casts target to the type it needs and then forwards to it
 * or works on its fields. The methods fall into groups: an HTTP cache pass-through, a protobuf
 * field writer, an HPACK integer and header encoder over an okio Buffer, paged book loading for
 * collection and search fragments, drag callbacks for two sliding-panel layouts, a set of pending
 * jobs, and preview, task-queue, tree-serialising and forwarding helpers. Where several target
 * types share one method (loadBooks, reset, the panel methods, the preview methods), kind chooses
 * the branch and the default branch takes the remaining type. An instance works only with the
 * methods that match the object it was built around; any other call fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.InternalCache;
import com.squareup.okhttp.internal.http.CacheRequest;
import com.squareup.okhttp.internal.http.CacheStrategy;
import com.squareup.okhttp.internal.spdy.Header;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Zj;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.components.carousel.manager.CarouselLayoutManager;
import ir.zennetro.presentation.slidinguplayout.SlidingUpPanelLayout;
import ir.privazo.dataprovider.data.BookWrapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DelegatingAdapter implements Provider3, SerializationContext, InternalCache, com.yandex.metrica.d,
        com.yandex.metrica.impl.ob.ak, Function3, GiftCallback, IndexCallback, ItemAdapter2, MapEventListener,
        CarouselListener, JobOwner, JobContainer {
    /**
     * Chooses the branch in the methods that switch on it. Constructors fix it (for example 7 for
     * SlidingPanelLayout, 25 for SlidingUpPanelLayout, 16 for QueryFragment, 27 for the job set).
     * It is public and not final, so changing it after construction redirects those switches
     * without changing target.
     */
    public int kind;
    /**
     * The single wrapped object that every method casts and uses. Its real type must match the
     * methods that are called on this instance.
     */
    public final Object target;

    /**
     * Wraps a callback source under kind 26 through the general two-argument constructor.
     */
    public DelegatingAdapter(CallbackSource source) {
        this(source, 26);
    }

    /**
     * General form used by callers that pick kind themselves; obj is stored as given, with no type
     * or null check.
     */
    public DelegatingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public DelegatingAdapter(QueryFragment fragment) {
        this.kind = 16;
        this.target = fragment;
    }

    /**
     * Kind 7 makes every panel method below take its SlidingPanelLayout branch.
     */
    public DelegatingAdapter(SlidingPanelLayout layout) {
        this.kind = 7;
        this.target = layout;
    }

    /**
     * Kind 25 is not matched by any case label, so the panel methods take their default branch,
     * which casts to SlidingUpPanelLayout.
     */
    public DelegatingAdapter(SlidingUpPanelLayout layout) {
        this.kind = 25;
        this.target = layout;
    }

    /**
     * Starts with an empty HashSet as target, which addJob fills and runPendingJobs walks.
     */
    public DelegatingAdapter() {
        this.kind = 27;
        this.target = new HashSet();
    }

    public DelegatingAdapter(TreeAdapter adapter) {
        this(adapter, 2);
    }

    public DelegatingAdapter(SlidingPanelLayout layout, int i) {
        this(layout);
    }

    public DelegatingAdapter(SlidingUpPanelLayout slidingUpPanelLayout, int i) {
        this(slidingUpPanelLayout);
    }

    /**
     * Wraps a protobuf output under kind 3. A null output is rejected with a NullPointerException
     * before any state is set.
     */
    public DelegatingAdapter(com.google.protobuf.h h) {
        this.kind = 3;
        Charset charset = EmptyBytes.CHARSET;
        if (h == null) {
            throw new NullPointerException("output");
        }
        this.target = h;
        // Puts this adapter into the output's t field. writeGroupField later passes it.t to the
        // schema, so a nested group's fields are written back through this same adapter.
        h.t = this;
    }

    /**
     * The six cache methods forward each call unchanged to the wrapped okhttp Cache, so this
     * object can be used wherever the InternalCache interface is expected.
     */
    @Override
    public final Response get(Request request) {
        return ((Cache) this.target).get(request);
    }

    @Override
    public final CacheRequest put(Response response) {
        return ((Cache) this.target).put(response);
    }

    @Override
    public final void remove(Request request) {
        ((Cache) this.target).remove(request);
    }

    @Override
    public final void update(Response response, Response response2) {
        ((Cache) this.target).update(response, response2);
    }

    @Override
    public final void trackConditionalCacheHit() {
        ((Cache) this.target).trackConditionalCacheHit();
    }

    @Override
    public final void trackResponse(CacheStrategy cacheStrategy) {
        ((Cache) this.target).trackResponse(cacheStrategy);
    }

    /**
     * Each write method casts target to the protobuf output given to the constructor and passes
     * the field number i straight through. The floating-point and sint variants transform the
     * value first; writeFixed64Value and writeFixed64 make the same call.
     */
    public final void writeBytes(int i, ByteData value) throws IOException {
        com.google.protobuf.h h = (com.google.protobuf.h) this.target;
        h.R0(i, value);
    }

    public final void writeDouble(int i, double value) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        // doubleToRawLongBits keeps the exact bit pattern, NaN payloads included, instead of
        // folding all NaNs into one canonical value. writeFloat does the same with
        // floatToRawIntBits.
        it.V0(i, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed32(int i, int value) throws IOException {
        com.google.protobuf.h h = (com.google.protobuf.h) this.target;
        h.X0(i, value);
    }

    public final void writeUInt32(int i, int value) throws IOException {
        com.google.protobuf.h h = (com.google.protobuf.h) this.target;
        h.T0(i, value);
    }

    public final void writeFixed64Value(int i, long value) throws IOException {
        com.google.protobuf.h h = (com.google.protobuf.h) this.target;
        h.V0(i, value);
    }

    public final void writeFloat(int i, float value) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        it.X0(i, Float.floatToRawIntBits(value));
    }

    public final void writeGroupField(int i, ProtoSchema schema, Object obj) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        ProtoMessage value = (ProtoMessage) obj;
        // group start and end tags surround the message body
        it.d1(i, 3);
        schema.writeTo(value, it.t);
        it.d1(i, 4);
    }

    /**
     * Writes each header as an HPACK literal without indexing. A name found in the static table is
     * sent as a 4-bit-prefix index followed by the value. Any other name is sent as a zero byte
     * followed by the name string and then the value string. Headers are written in list order,
     * and an empty list writes nothing.
     */
    public final void writeHeaders(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Lowercasing happens before the lookup, so mixed-case names still match table
            // entries, and the literal branch also writes the lowercased name.
            ByteSequence name = ((Header) list.get(i)).name.toLowerCase();
            Integer index = (Integer) HpackTable.NAME_TO_INDEX.get(name);
            if (index != null) {
                // The map's index is increased by one before encoding with a 4-bit prefix (mask
                // 15). For example, a stored index of 1 is written as the single byte 2, while 20
                // becomes 15 followed by 6.
                writeHpackInt(index.intValue() + 1, 15);
                writeByteString(((Header) list.get(i)).value);
            } else {
                ((Buffer) this.target).writeByte(0);
                writeByteString(name);
                writeByteString(((Header) list.get(i)).value);
            }
        }
    }

    /**
     * Encodes an HPACK prefix integer. Values below prefixMask fit in one byte. Otherwise the byte
     * is filled with prefixMask and the remainder follows in 7-bit groups, low bits first, with
     * the high bit marking continuation. Worked example: value 300 with mask 127 writes 127, then
     * remaining 173 becomes (173 & 127) | 128 = 173, then 173 >>> 7 = 1 is written as 1.
     */
    public final void writeHpackInt(int value, int prefixMask) {
        if (value < prefixMask) {
            ((Buffer) this.target).writeByte(value);
            return;
        }
        ((Buffer) this.target).writeByte(prefixMask);
        int remaining = value - prefixMask;
        // Unsigned shift keeps the loop finite. Negative input is not guarded: it fails value <
        // prefixMask, and the subtraction may leave a negative remainder that the unsigned shift
        // then walks down to zero.
        while (remaining >= 128) {
            ((Buffer) this.target).writeByte((remaining & 127) | 128);
            remaining >>>= 7;
        }
        ((Buffer) this.target).writeByte(remaining);
    }

    public final void writeSFixed32(int i, int value) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        it.X0(i, value);
    }

    public final void writeUInt64(int i, long value) throws IOException {
        com.google.protobuf.h h = (com.google.protobuf.h) this.target;
        h.g1(i, value);
    }

    public final void writeMessageField(int i, ProtoSchema schema, Object obj) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        ProtoMessage value = (ProtoMessage) obj;
        it.Z0(i, value, schema);
    }

    public final void writeEnum(int i, int value) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        it.T0(i, value);
    }

    public final void writeFixed64(int i, long value) throws IOException {
        com.google.protobuf.h h = (com.google.protobuf.h) this.target;
        h.V0(i, value);
    }

    public final void writeSInt32(int i, int value) throws IOException {
        // Worked zigzag values: -1 gives (-2) ^ (-1) = 1, 1 gives 2, and -2 gives 3. Small
        // magnitudes of either sign therefore stay small before they reach e1.
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        // zigzag encoding
        it.e1(i, (value << 1) ^ (value >> 31));
    }

    public final void writeSInt64(int i, long value) throws IOException {
        // The 64-bit form uses the same mapping with a 63-bit arithmetic shift. For example, -2
        // gives (-1) ^ (-4) = 3.
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        // zigzag encoding
        it.g1(i, (value >> 63) ^ (value << 1));
    }

    public final void writeInt32(int i, int value) throws IOException {
        com.google.protobuf.h it = (com.google.protobuf.h) this.target;
        it.e1(i, value);
    }

    public final void writeInt64(int i, long value) throws IOException {
        ((com.google.protobuf.h) this.target).g1(i, value);
    }

    public final void writeBool(int i, boolean value) throws IOException {
        ((com.google.protobuf.h) this.target).P0(i, value);
    }

    /**
     * Writes the length as a 7-bit-prefix integer followed by the raw bytes. A length under 127 is
     * a single byte whose top bit is clear, so the string is sent as plain bytes. An empty
     * sequence writes just the byte 0.
     */
    public final void writeByteString(ByteSequence bytes) {
        writeHpackInt(bytes.size(), 127);
        ((Buffer) this.target).write(bytes);
    }

    /**
     * Builds a key=value&key=value summary of the cellular fields from zj.b() and assigns it to
     * the target's a field. When b() returns null, the target is left unchanged.
     */
    @Override
    public final void a(Zj zj) {
        com.yandex.metrica.impl.ob.uj info = zj.b();
        if (info != null) {
            String networkType = info.m();
            String operatorName = info.n();
            Integer operatorId = info.l();
            Integer countryCode = info.k();
            Integer cellId = info.b();
            Integer lac = info.e();
            Integer signalStrength = info.p();
            StringBuilder sb = new StringBuilder();
            // The values go into a HashMap, so the order of pairs in the output string follows the
            // map's iteration order, not the order of the put calls.
            Map hashMap = new HashMap();
            hashMap.put("network_type", networkType);
            hashMap.put("operator_name", operatorName);
            hashMap.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            hashMap.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            hashMap.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            hashMap.put("lac", lac != null ? String.valueOf(lac) : null);
            hashMap.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
            // The separator starts empty and becomes & only after the first pair is written, so no
            // stray & appears at either end. For example, with only network_type LTE and cell_id
            // 42 set, the result is those two pairs joined by one &, in map order.
            String separator = "";
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String value = (String) entry.getValue();
                // Null and empty values are both skipped, so a field that is absent leaves no key
                // in the output at all. If every field is missing, the result is an empty string.
                if (!TextUtils.isEmpty(value)) {
                    sb.append(separator);
                    sb.append((String) entry.getKey());
                    sb.append("=");
                    sb.append(value);
                    separator = "&";
                }
            }
            ((CellularNetworkInfo) this.target).a = sb.toString();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Wraps each incoming SourceItem in a new ItemWrapper that keeps a reference to this
        // adapter, so the wrapper can reach the same target later.
        return new ItemWrapper(this, (SourceItem) obj);
    }

    @Override
    public final void onIndexChanged(int i) {
        // Forwards only when the holder has a callback set; with none, index changes are dropped
        // without error.
        if (((IndexHolder) this.target).indexCallback != null) {
            ((IndexHolder) this.target).indexCallback.onIndexChanged(i);
        }
    }

    @Override
    public final void onShown() {
    }

    /**
     * Allowing state loss lets the dismissal go through even after the host has saved its instance
     * state, where a plain dismiss would throw.
     */
    @Override
    public final void onDismissRequested() {
        ((CheckInListFragment) this.target).dismissAllowingStateLoss();
    }

    /**
     * A null bundle shows nothing. Otherwise the BookWrapper in the callback's extra turns the
     * bundle into dialog arguments, and the gift dialog is shown on the activity's fragment
     * manager with no tag. Arguments are attached only when that conversion returns non-null.
     */
    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle serialize;
        if (bundle != null) {
            serialize = ((BookWrapper) ((ActionCallback4) this.target).extra).serialize(bundle);
            GiftDialogFragment giftDialogFragment = new GiftDialogFragment();
            if (serialize != null) {
                giftDialogFragment.setArguments(serialize);
            }
            giftDialogFragment.show(((MainActivity) ((ActionCallback4) this.target).context).getSupportFragmentManager(), (String) null);
        }
    }

    /**
     * Creates an object through the stored no-argument Constructor. Each reflective failure is
     * rethrown as an unchecked RuntimeException whose message names the constructor.
     */
    @Override
    public final Object get2() {
        try {
            return ((Constructor) this.target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.constructorToString((Constructor) this.target) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Uses the cause rather than the wrapper, so the stack trace shows the exception
            // thrown inside the constructor itself.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.constructorToString((Constructor) this.target) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            ReflectionAccessor accessor = ReflectionUtil.ACCESSOR;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public final void onCarouselUpdated(CarouselLayoutManager carouselLayoutManager) {
        ((CarouselListener) this.target).onCarouselUpdated(carouselLayoutManager);
    }

    @Override
    public final void onAnimationStart() {
    }

    @Override
    public final void onAnimationFinished() {
    }

    /**
     * Returns the next page of books for the target fragment, starting at its loadedCount, and
     * then advances loadedCount by the page size actually returned. Kind 17 queries Realm directly
     * for a collection search, kind 21 serves SearchFragment, and default serves
     * CollectionFragment. reset sets loadedCount back to zero so that the next call starts again
     * from the first page.
     */
    @Override
    public final List loadBooks() {
        switch (this.kind) {
            case 17:
                {
                    CollectionSearchFragment fragment = (CollectionSearchFragment) this.target;
                    BookRepository repository = fragment.libraryHolder.repository;
                    String query = fragment.searchQuery;
                    int offset = fragment.loadedCount;
                    int pageSize = CollectionFragment.PAGE_SIZE;
                    // The Realm instance is closed in the finally block below, so every result
                    // that leaves this method has to be detached from it first.
                    Realm realm = ((RealmProvider) ((LocalBookRepository) repository).realmProvider).getRealm();
                    List list;
                    try {
                        RealmResults results;
                        // A non-empty query matches owned books (ownershipState not 0) whose title
                        // contains the query ignoring case, or whose tagRefs.tag contains it with
                        // the default case matching. A null or empty query returns every owned
                        // book.
                        if (query != null && query.length() != 0) {
                            results = realm.where(BookWrapper.class).beginGroup()
                                    .notEqualTo("ownershipState", Integer.valueOf(0))
                                    .contains("title", query, Case.INSENSITIVE).endGroup().or().beginGroup()
                                    .notEqualTo("ownershipState", Integer.valueOf(0)).contains("tagRefs.tag", query)
                                    .endGroup().findAll();
                        } else {
                            results = realm.where(BookWrapper.class).notEqualTo("ownershipState", Integer.valueOf(0))
                                    .findAll();
                        }
                        // An offset at or past the end gives an empty page instead of an
                        // out-of-range subList. For example, 30 results with offset 30 return an
                        // empty list.
                        if (offset >= results.size()) {
                            list = new ArrayList<>();
                        } else {
                            // The end index is capped at the result size. With a page size of 20,
                            // offset 40 and 50 results, this copies subList(40, 50), which is ten
                            // books. copyFromRealm returns detached objects that stay usable after
                            // the close.
                            list = realm.copyFromRealm(results.subList(offset, Math.min(results.size(), pageSize + offset)));
                        }
                    } catch (Exception e) {
                        // Any query failure is logged, reported and printed, and the page becomes
                        // empty, so callers receive a list rather than an exception.
                        ErrorReporter.log(e);
                        ErrorReporter.report(e);
                        e.printStackTrace();
                        list = new ArrayList<>();
                    } finally {
                        realm.close();
                    }
                    // Updates each book's audio download state before it is handed back.
                    for (BookWrapper bookWrapper : (List<BookWrapper>) list) {
                        ((CollectionSearchFragment) this.target).refreshAudioDownloadState(bookWrapper);
                    }
                    CollectionFragment counter = (CollectionSearchFragment) this.target;
                    int loaded = counter.loadedCount;
                    // The counter moves by the number of items actually returned, so a short last
                    // page leaves loadedCount at the true total.
                    counter.loadedCount = list.size() + loaded;
                    CollectionSearchFragment collectionSearchFragment = (CollectionSearchFragment) this.target;
                    // Only a search with no results at all posts the deferred callback to the UI
                    // thread. An empty later page leaves the count above zero and posts nothing.
                    if (collectionSearchFragment.loadedCount == 0) {
                        collectionSearchFragment.activity.runOnUiThread(new DeferredCallback(this, 5));
                    }
                    return list;
                }
            case 21:
                {
                    SearchFragment fragment = (SearchFragment) this.target;
                    int categoryId = fragment.categoryId;
                    List list;
                    // A positive categoryId takes priority over listType. Only the category,
                    // purchased, sample and all-books queries pass the user id, and only category,
                    // purchased and all-books also pass the filter flag.
                    if (categoryId > 0) {
                        BookRepository repository = fragment.dataHolder.repository;
                        int offset = fragment.loadedCount;
                        int pageSize = CollectionFragment.PAGE_SIZE;
                        boolean filtered = fragment.isFiltered;
                        int id = fragment.currentUser.id;
                        list = ((LocalBookRepository) repository).getCategoryBooks(categoryId, offset, pageSize, id, filtered);
                    } else {
                        int listType = fragment.listType;
                        // listType 4, 5, 7 and 10 choose the recent, downloaded, purchased and
                        // sample queries. Any other value falls through to the all-books query,
                        // which also uses sortOrder.
                        if (listType == 4) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            list = ((LocalBookRepository) repository).getRecentBooks(offset, pageSize);
                        } else if (listType == 5) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            list = ((LocalBookRepository) repository).getDownloadedBooks(offset, pageSize);
                        } else if (listType == 7) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            boolean filtered = fragment.isFiltered;
                            int id = fragment.currentUser.id;
                            list = ((LocalBookRepository) repository).getPurchasedBooks(offset, pageSize, id, filtered);
                        } else if (listType == 10) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            int id = fragment.currentUser.id;
                            list = ((LocalBookRepository) repository).getSampleBooks(offset, pageSize, id);
                        } else {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            int sortOrder = fragment.sortOrder;
                            boolean filtered = fragment.isFiltered;
                            int id = fragment.currentUser.id;
                            list = ((LocalBookRepository) repository).getAllBooks(offset, pageSize, sortOrder, id, filtered);
                        }
                    }
                    for (BookWrapper bookWrapper : (List<BookWrapper>) list) {
                        ((SearchFragment) this.target).refreshAudioDownloadState(bookWrapper);
                    }
                    CollectionFragment counter = (SearchFragment) this.target;
                    int loaded = counter.loadedCount;
                    counter.loadedCount = list.size() + loaded;
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    // The empty-state callback is posted only for an unfiltered list whose first
                    // load found nothing, and never when listType is 1.
                    if (!searchFragment.isFiltered && searchFragment.loadedCount == 0 && searchFragment.listType != 1) {
                        int resultLimit = SearchFragment.RESULT_LIMIT;
                        searchFragment.activity.runOnUiThread(new DeferredCallback(this, 19));
                    }
                    return list;
                }
            default:
                {
                    // Same selection logic as the SearchFragment branch, but it reads the user
                    // from the fragment's user field instead of currentUser.
                    CollectionFragment fragment = (CollectionFragment) this.target;
                    int categoryId = fragment.categoryId;
                    List list;
                    if (categoryId > 0) {
                        BookRepository repository = fragment.dataHolder.repository;
                        int offset = fragment.loadedCount;
                        int pageSize = CollectionFragment.PAGE_SIZE;
                        boolean filtered = fragment.isFiltered;
                        int id = fragment.user.id;
                        list = ((LocalBookRepository) repository).getCategoryBooks(categoryId, offset, pageSize, id, filtered);
                    } else {
                        int listType = fragment.listType;
                        if (listType == 4) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            list = ((LocalBookRepository) repository).getRecentBooks(offset, pageSize);
                        } else if (listType == 5) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            list = ((LocalBookRepository) repository).getDownloadedBooks(offset, pageSize);
                        } else if (listType == 7) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            boolean filtered = fragment.isFiltered;
                            int id = fragment.user.id;
                            list = ((LocalBookRepository) repository).getPurchasedBooks(offset, pageSize, id, filtered);
                        } else if (listType == 10) {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            int id = fragment.user.id;
                            list = ((LocalBookRepository) repository).getSampleBooks(offset, pageSize, id);
                        } else {
                            BookRepository repository = fragment.dataHolder.repository;
                            int offset = fragment.loadedCount;
                            int pageSize = CollectionFragment.PAGE_SIZE;
                            int sortOrder = fragment.sortOrder;
                            boolean filtered = fragment.isFiltered;
                            int id = fragment.user.id;
                            list = ((LocalBookRepository) repository).getAllBooks(offset, pageSize, sortOrder, id, filtered);
                        }
                    }
                    for (BookWrapper bookWrapper : (List<BookWrapper>) list) {
                        ((CollectionFragment) this.target).refreshAudioDownloadState(bookWrapper);
                    }
                    CollectionFragment counter = (CollectionFragment) this.target;
                    int loaded = counter.loadedCount;
                    counter.loadedCount = list.size() + loaded;
                    CollectionFragment collectionFragment = (CollectionFragment) this.target;
                    // Same condition as for SearchFragment; this branch posts DeferredCallback
                    // kind 21.
                    if (!collectionFragment.isFiltered && collectionFragment.loadedCount == 0 && collectionFragment.listType != 1) {
                        collectionFragment.activity.runOnUiThread(new DeferredCallback(this, 21));
                    }
                    return list;
                }
        }
    }

    /**
     * Forwards the child view and its float value unchanged to the wrapped carousel listener.
     */
    @Override
    public final void transformChild(View view, float f) {
        ((CarouselListener) this.target).transformChild(view, f);
    }

    /**
     * Runs and then completes each job in the set, in HashSet iteration order, which is not the
     * order the jobs were added. The set is not emptied afterwards.
     */
    public final void runPendingJobs() {
        for (PendingJob job : (HashSet<PendingJob>) this.target) {
            Preconditions2.runJob(job);
            Preconditions2.completeJob(job);
        }
    }

    /**
     * A null job is rejected with an exception. Because the target is a HashSet, adding a job that
     * is already present keeps a single entry.
     */
    public final void addJob(PendingJob job) {
        Intrinsics.checkNotNull(job, "job");
        ((HashSet) this.target).add(job);
    }

    /**
     * The query is always stored. A reload happens only while the fragment is added, so a detached
     * fragment keeps the new query without reloading.
     */
    public final void setQuery(String query) {
        QueryFragment fragment = (QueryFragment) this.target;
        fragment.query = query;
        if (fragment.isAdded()) {
            ((QueryFragment) this.target).reload();
        }
    }

    /**
     * Assembles the app component from a fresh builder. The context module always wraps the
     * target, and any module slot still null gets a default instance, so all twelve constructor
     * arguments are non-null.
     */
    public final Object buildComponent() {
        ModuleBuilder builder = new ModuleBuilder(2);
        ContextModule contextModule = new ContextModule((AppContext) this.target);
        builder.context = contextModule;
        if ((RootModule) builder.root == null) {
            builder.root = new RootModule();
        }
        if ((SubModule) builder.first == null) {
            builder.first = new SubModule(0);
        }
        if ((SubModule) builder.second == null) {
            builder.second = new SubModule(0);
        }
        if ((SubModule) builder.third == null) {
            builder.third = new SubModule(0);
        }
        if ((SubModule) builder.fourth == null) {
            builder.fourth = new SubModule(0);
        }
        if ((SubModule) builder.fifth == null) {
            builder.fifth = new SubModule(0);
        }
        if ((SubModule) builder.sixth == null) {
            builder.sixth = new SubModule(0);
        }
        if ((SubModule) builder.seventh == null) {
            builder.seventh = new SubModule(0);
        }
        if ((SubModule) builder.eighth == null) {
            builder.eighth = new SubModule(0);
        }
        if ((SubModule) builder.ninth == null) {
            builder.ninth = new SubModule(0);
        }
        if ((SubModule) builder.tenth == null) {
            builder.tenth = new SubModule(0);
        }
        // The context module sits in the fourth position of the AppComponent constructor, between
        // second and third, and this order must match that constructor's parameters.
        return new AppComponent((RootModule) builder.root, (SubModule) builder.first, (SubModule) builder.second,
                contextModule, (SubModule) builder.third, (SubModule) builder.fourth, (SubModule) builder.fifth,
                (SubModule) builder.sixth, (SubModule) builder.seventh, (SubModule) builder.eighth,
                (SubModule) builder.ninth, (SubModule) builder.tenth);
    }

    /**
     * Kind 28 makes the preview's content visible (0 is View.VISIBLE), removes the placeholder (8
     * is View.GONE) and records that the content is shown. Other kinds notify the host, if one is
     * set, and then schedule DelayedTask kind 11.
     */
    public final void onContentReady() {
        switch (this.kind) {
            case 28:
                ((PreviewScreen) this.target).state.contentView.setVisibility(0);
                ((PreviewScreen) this.target).state.placeholderView.setVisibility(8);
                ((PreviewScreen) this.target).state.contentShown = true;
                return;
            default:
                {
                    PreviewHost host = ((PreviewFragment) this.target).host;
                    if (host != null) {
                        host.onPreviewReady();
                    }
                    // new Handler() binds to the calling thread's Looper, so this must be called
                    // on a thread that has one, such as the main thread. The task runs about 100
                    // ms later.
                    new Handler().postDelayed(new DelayedTask(this, 11), 100L);
                    return;
                }
        }
    }

    /**
     * Only kind 28 reacts: it marks readiness as pending and schedules DelayedTask kind 10 about
     * 100 ms later on the calling thread's Looper. All other kinds ignore the call.
     */
    public final void onContentPrepared() {
        switch (this.kind) {
            case 28:
                {
                    ((PreviewScreen) this.target).state.readyPending = true;
                    new Handler().postDelayed(new DelayedTask(this, 10), 100L);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Holds the queue's lock while it checks isActive, so an inactive queue drops the task.
     * Otherwise the task and its successor are wrapped in one TaskRunnable.
     */
    public final void runTask(TaskRunnable task, TaskRunnable next) {
        TaskQueue queue = (TaskQueue) this.target;
        synchronized (queue) {
            if (queue.isActive()) {
                TaskRunnable wrapped = new TaskRunnable(queue, task, 2, next);
                // On the queue's own thread the wrapper runs at once, still inside the lock. From
                // any other thread it is posted to the queue's handler and runs later, after the
                // lock has been released.
                if (Thread.currentThread() == queue.thread) {
                    wrapped.run();
                } else {
                    queue.handler.post(wrapped);
                }
            }
        }
    }

    /**
     * Null maps to the shared NullElement. Any other value is serialised by its runtime class, not
     * a declared type, into a tree writer, whose finished element is returned.
     */
    public final Element2 serialize2(Object obj) {
        JsonMapper jsonMapper = ((TreeAdapter) this.target).mapper;
        Element2 element;
        if (obj == null) {
            element = NullElement.INSTANCE;
        } else {
            Class type = obj.getClass();
            TreeWriter treeWriter = new TreeWriter();
            jsonMapper.toJson(obj, type, treeWriter);
            element = treeWriter.get();
        }
        return element;
    }

    /**
     * Sets the target fragment's page counter to zero, so the next loadBooks call begins from the
     * first page again. The kind chooses which fragment type is cast.
     */
    @Override
    public final void reset() {
        switch (this.kind) {
            case 17:
                {
                    CollectionFragment fragment = (CollectionSearchFragment) this.target;
                    int searchMode = CollectionSearchFragment.SEARCH_MODE;
                    fragment.loadedCount = 0;
                    return;
                }
            case 21:
                ((SearchFragment) this.target).loadedCount = 0;
                return;
            default:
                ((CollectionFragment) this.target).loadedCount = 0;
                return;
        }
    }

    /**
     * True only when dragging is currently allowed and the touched view is the panel's slideable
     * view, so drags on any other child are ignored.
     */
    public final boolean isDraggableView(View view) {
        boolean z = false;
        switch (this.kind) {
            case 7:
                if (!((SlidingPanelLayout) this.target).unableToDrag && view == ((SlidingPanelLayout) this.target).slideableView) {
                    z = true;
                }
                return z;
            default:
                if (!((SlidingUpPanelLayout) this.target).unableToDrag && view == ((SlidingUpPanelLayout) this.target).slideableView) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * Passes the new top position to the layout's drag handler and then invalidates the layout so
     * it redraws at that position.
     */
    public final void setScrollOffset(int i) {
        switch (this.kind) {
            case 7:
                SlidingPanelLayout.onPanelDragged((SlidingPanelLayout) this.target, i);
                ((SlidingPanelLayout) this.target).invalidate();
                break;
            default:
                SlidingUpPanelLayout.onPanelDragged((SlidingUpPanelLayout) this.target, i);
                ((SlidingUpPanelLayout) this.target).invalidate();
                break;
        }
    }

    /**
     * Chooses where a released panel should come to rest (collapsed at 0, the anchor point, or
     * expanded at 1) from the release velocity f and the current slideOffset, then lets the drag
     * helper settle there.
     */
    public final void settleCapturedView(View view, float f) {
        switch (this.kind) {
            case 7:
                {
                    SlidingPanelLayout layout = (SlidingPanelLayout) this.target;
                    // Flipping the sign when slidingUp makes a positive f always mean a move
                    // toward a larger slideOffset, which lets both directions share one set of
                    // rules.
                    if (layout.slidingUp) {
                        f = -f;
                    }
                    int top;
                    resolve: {
                        // With a positive velocity, a panel below or at the anchor stops at the
                        // anchor, and a panel above the anchor goes to fully expanded.
                        if (f > 0.0f) {
                            float offset = layout.slideOffset;
                            float anchor = layout.anchorPoint;
                            if (offset <= anchor) {
                                top = layout.computePanelTop(anchor);
                                break resolve;
                            }
                        }
                        if (f > 0.0f && layout.slideOffset > layout.anchorPoint) {
                            top = layout.computePanelTop(1.0f);
                        } else {
                            if (f < 0.0f) {
                                float offset = layout.slideOffset;
                                float anchor = layout.anchorPoint;
                                if (offset >= anchor) {
                                    top = layout.computePanelTop(anchor);
                                    break resolve;
                                }
                            }
                            if (f < 0.0f && layout.slideOffset < layout.anchorPoint) {
                                top = layout.computePanelTop(0.0f);
                            } else {
                                // At zero velocity the nearest stop wins, using midpoints. With
                                // anchor 0.5, an offset of 0.8 is at least 0.75 and so expands,
                                // 0.3 is at least 0.25 and so anchors, and 0.2 collapses.
                                float offset = layout.slideOffset;
                                float anchor = layout.anchorPoint;
                                top = offset >= (anchor + 1.0f) / 2.0f ? layout.computePanelTop(1.0f)
                                        : offset >= anchor / 2.0f ? layout.computePanelTop(anchor) : layout.computePanelTop(0.0f);
                            }
                        }
                    }
                    DragHelper dragHelper = ((SlidingPanelLayout) this.target).dragHelper;
                    if (dragHelper != null) {
                        int left = view.getLeft();
                        // Settling is valid only while the helper is handling a release. A call at
                        // any other time throws instead of starting an animation.
                        if (!dragHelper.releaseInProgress) {
                            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
                        }
                        // Keeps the view's current left so that only the vertical position
                        // changes, and starts the settle with the tracked pointer velocities
                        // truncated to whole pixels per second.
                        dragHelper.forceSettle(left, top, (int) VelocityTrackerCompat.getXVelocity(dragHelper.velocityTracker, dragHelper.activePointerId), (int) VelocityTrackerCompat.getYVelocity(dragHelper.velocityTracker, dragHelper.activePointerId));
                    }
                    ((SlidingPanelLayout) this.target).invalidate();
                    return;
                }
            default:
                {
                    // Same settle rules as the SlidingPanelLayout branch, applied to a
                    // SlidingUpPanelLayout and its own drag helper.
                    SlidingUpPanelLayout layout = (SlidingUpPanelLayout) this.target;
                    if (layout.slidingUp) {
                        f = -f;
                    }
                    int top;
                    resolve: {
                        if (f > 0.0f) {
                            float offset = layout.slideOffset;
                            float anchor = layout.anchorPoint;
                            if (offset <= anchor) {
                                top = layout.computePanelTop(anchor);
                                break resolve;
                            }
                        }
                        if (f > 0.0f && layout.slideOffset > layout.anchorPoint) {
                            top = layout.computePanelTop(1.0f);
                        } else {
                            if (f < 0.0f) {
                                float offset = layout.slideOffset;
                                float anchor = layout.anchorPoint;
                                if (offset >= anchor) {
                                    top = layout.computePanelTop(anchor);
                                    break resolve;
                                }
                            }
                            if (f < 0.0f && layout.slideOffset < layout.anchorPoint) {
                                top = layout.computePanelTop(0.0f);
                            } else {
                                float offset = layout.slideOffset;
                                float anchor = layout.anchorPoint;
                                top = offset >= (anchor + 1.0f) / 2.0f ? layout.computePanelTop(1.0f)
                                        : offset >= anchor / 2.0f ? layout.computePanelTop(anchor) : layout.computePanelTop(0.0f);
                            }
                        }
                    }
                    PanelDragHelper dragHelper = ((SlidingUpPanelLayout) this.target).dragHelper;
                    if (dragHelper != null) {
                        int left = view.getLeft();
                        if (!dragHelper.releaseInProgress) {
                            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
                        }
                        dragHelper.forceSettle(left, top, (int) VelocityTrackerCompat.getXVelocity(dragHelper.velocityTracker, dragHelper.activePointerId), (int) VelocityTrackerCompat.getYVelocity(dragHelper.velocityTracker, dragHelper.activePointerId));
                    }
                    ((SlidingUpPanelLayout) this.target).invalidate();
                    return;
                }
        }
    }

    /**
     * Clamps a proposed top to the range between the collapsed top (offset 0) and the expanded top
     * (offset 1). The bound order swaps with slidingUp so the smaller pixel value always comes
     * first. For example, with an expanded top of 100 and a collapsed top of 900, an input of 50
     * gives 100 and 1000 gives 900.
     */
    public final int clampOffset(int i) {
        switch (this.kind) {
            case 7:
                SlidingPanelLayout slidingPanelLayout = (SlidingPanelLayout) this.target;
                int[] attrs = SlidingPanelLayout.ATTRS;
                int collapsedTop = slidingPanelLayout.computePanelTop(0.0f);
                int expandedTop = ((SlidingPanelLayout) this.target).computePanelTop(1.0f);
                if (((SlidingPanelLayout) this.target).slidingUp) {
                    return Math.min(Math.max(i, expandedTop), collapsedTop);
                }
                return Math.min(Math.max(i, collapsedTop), expandedTop);
            default:
                SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) this.target;
                int[] panelAttrs = SlidingUpPanelLayout.ATTRS;
                int panelCollapsedTop = slidingUpPanelLayout.computePanelTop(0.0f);
                int panelExpandedTop = ((SlidingUpPanelLayout) this.target).computePanelTop(1.0f);
                if (((SlidingUpPanelLayout) this.target).slidingUp) {
                    return Math.min(Math.max(i, panelExpandedTop), panelCollapsedTop);
                }
                return Math.min(Math.max(i, panelCollapsedTop), panelExpandedTop);
        }
    }

    /**
     * Runs only when the drag helper's state is 0. It then recomputes slideOffset from the
     * slideable view's top, applies parallax, and maps the offset to a panel state. Exact float
     * comparisons are used: 1.0 means expanded, 0.0 collapsed, any negative value hidden, and
     * every other value anchored.
     */
    public final void updatePanelState() {
        switch (this.kind) {
            case 7:
                SlidingPanelLayout layout = (SlidingPanelLayout) this.target;
                DragHelper dragHelper = layout.dragHelper;
                if (dragHelper != null && dragHelper.dragState == 0) {
                    layout.slideOffset = layout.computeSlideOffset(layout.slideableView.getTop());
                    SlidingPanelLayout parallaxLayout = (SlidingPanelLayout) this.target;
                    if (parallaxLayout.parallaxOffset > 0) {
                        ViewCompat.setTranslationY(parallaxLayout.mainView, parallaxLayout.getCurrentParallaxOffset());
                    }
                    SlidingPanelLayout stateLayout = (SlidingPanelLayout) this.target;
                    if (stateLayout.slideOffset == 1.0f) {
                        stateLayout.updateObscuredViewVisibility();
                        SlidingPanelLayout.setPanelStateInternal((SlidingPanelLayout) this.target, PanelState.EXPANDED);
                        return;
                    }
                    float offset = stateLayout.slideOffset;
                    if (offset == 0.0f) {
                        SlidingPanelLayout.setPanelStateInternal(stateLayout, PanelState.COLLAPSED);
                        return;
                    } else if (offset < 0.0f) {
                        // A hidden panel also makes its slideable view invisible (4 is
                        // View.INVISIBLE), so it still keeps its place in the layout.
                        SlidingPanelLayout.setPanelStateInternal(stateLayout, PanelState.HIDDEN);
                        ((SlidingPanelLayout) this.target).slideableView.setVisibility(4);
                        return;
                    } else {
                        stateLayout.updateObscuredViewVisibility();
                        SlidingPanelLayout.setPanelStateInternal((SlidingPanelLayout) this.target, PanelState.ANCHORED);
                        return;
                    }
                }
                return;
            default:
                // Same state mapping as the branch above, applied to SlidingUpPanelLayout and
                // using the SlideState values.
                SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) this.target;
                PanelDragHelper panelDragHelper = slidingUpPanelLayout.dragHelper;
                if (panelDragHelper != null && panelDragHelper.dragState == 0) {
                    slidingUpPanelLayout.slideOffset = slidingUpPanelLayout.computeSlideOffset(slidingUpPanelLayout.slideableView.getTop());
                    SlidingUpPanelLayout parallaxPanel = (SlidingUpPanelLayout) this.target;
                    if (parallaxPanel.parallaxOffset > 0) {
                        ViewCompat.setTranslationY(parallaxPanel.mainView, parallaxPanel.getCurrentParallaxOffset());
                    }
                    SlidingUpPanelLayout statePanel = (SlidingUpPanelLayout) this.target;
                    if (statePanel.slideOffset == 1.0f) {
                        statePanel.updateObscuredViewVisibility();
                        SlidingUpPanelLayout.setPanelStateInternal((SlidingUpPanelLayout) this.target, SlideState.EXPANDED);
                        return;
                    }
                    float panelOffset = statePanel.slideOffset;
                    if (panelOffset == 0.0f) {
                        SlidingUpPanelLayout.setPanelStateInternal(statePanel, SlideState.COLLAPSED);
                        return;
                    } else if (panelOffset < 0.0f) {
                        SlidingUpPanelLayout.setPanelStateInternal(statePanel, SlideState.HIDDEN);
                        ((SlidingUpPanelLayout) this.target).slideableView.setVisibility(4);
                        return;
                    } else {
                        statePanel.updateObscuredViewVisibility();
                        SlidingUpPanelLayout.setPanelStateInternal((SlidingUpPanelLayout) this.target, SlideState.ANCHORED);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Returns the layout's slideRange field, choosing the layout type by kind just as the other
     * panel methods do.
     */
    public final int getPanelOffset() {
        switch (this.kind) {
            case 7:
                return ((SlidingPanelLayout) this.target).slideRange;
            default:
                return ((SlidingUpPanelLayout) this.target).slideRange;
        }
    }
}

/*
 * Combines several unrelated jobs in one class; the constructor used sets kind and gives owner,
 * storage and count a kind-specific meaning. Kinds 1 and 2 collect distinct pages into a fixed
 * array, kind 0 reports an API call's result, kind 3 reads header blocks through an inflating
 * source, and kinds 4 and 5 run paged fetches with the cursor in storage and the page size in
 * count. Methods cast the shared fields to their own kind's types, so calling one on another kind
 * can throw ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.radaee.reader.GLView;
import com.radaee.reader.PDFLayoutView;
import com.radaee.view.GLPage;
import com.radaee.view.VPage;
import com.squareup.okhttp.internal.spdy.Header;

import ir.privazo.repository.model.api.IApiRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MultiModeTask implements Task2, ItemAdapter2 {
    public final Object owner;
    public int kind;
    /**
     * Holds a page array, an API call, an InflaterSource or the paging cursor string, depending on
     * kind.
     */
    public Object storage;
    /**
     * Holds the pages stored, the attempt count, the compressed byte budget or the page size,
     * depending on kind.
     */
    public int count;

    /**
     * Applies a fetch response to the filter fragment. A detached fragment or a null response only
     * ends progress; otherwise filter type 3 selects and shows filters, then quotes are appended
     * and the cursor advances.
     */
    public static void applyFilterResult(MultiModeTask task, FilterResponse response) {
        FilterFragment filterFragment = (FilterFragment)task.owner;
        if (!filterFragment.isAdded()) {
            int resetCode = FilterFragment.RESET_CODE;
            filterFragment.hideProgress();
        } else if (response == null) {
            int resetCode = FilterFragment.RESET_CODE;
            filterFragment.hideProgress();
        } else {
            if (filterFragment.filterType == 3 && response.filters != null && response.filters.length > 0) {
                // With no selection, the first filter whose id is null or empty is marked;
                // otherwise the first whose id matches ignoring case. The break keeps it to one
                // item.
                if (AppUtils.isNullOrEmpty(filterFragment.selectedFilterId)) {
                    SelectableItem[] filters = response.filters;
                    for (SelectableItem item : filters) {
                        if (AppUtils.isNullOrEmpty(item.id)) {
                            item.selected = true;
                            break;
                        }
                    }
                } else {
                    SelectableItem[] filters = response.filters;
                    for (SelectableItem item : filters) {
                        if (filterFragment.selectedFilterId.equalsIgnoreCase(item.id)) {
                            item.selected = true;
                            break;
                        }
                    }
                }
                RecyclerItemHolder holder = filterFragment.recyclerHolder;
                SelectableItem[] filters = response.filters;
                if (filters == null) {
                    filters = new SelectableItem[0];
                }

                holder.items = filters;
                OptionsAdapter adapter = holder.adapter;

                adapter.items = filters;

                adapter.notifyDataSetChanged();
                holder.container.setVisibility(holder.items.length > 0 ? View.VISIBLE : View.GONE);
                // Posting to the current thread's looper makes the scroll run after this method
                // returns.
                new Handler().post(new FilterScrollRunnable(filterFragment));
                if (AppUtils.isNullOrEmpty(filterFragment.selectedFilterId)) {
                    filterFragment.recyclerHolder.recycler.scrollToPosition(0);
                }
            } else if (AppUtils.isNullOrEmpty((String)task.storage)) {
                filterFragment.clearFilters();
            }
            // The empty state appears only for a first page; on later pages no quotes just ends
            // loading.
            if (response.quotes == null) {
                if (AppUtils.isNullOrEmpty((String)task.storage)) {
                    filterFragment.showEmptyState();
                }
                filterFragment.hideProgress();
            } else {
                if (!response.hasMore) {
                    filterFragment.hideProgress();
                }
                if (response.quotes.size() > 0) {
                    // Saving lastId as the cursor makes the next run request the following page.
                    task.storage = response.lastId;
                    filterFragment.appendQuotes(response.quotes);
                } else {
                    if (AppUtils.isNullOrEmpty((String)task.storage)) {
                        filterFragment.showEmptyState();
                    }
                    filterFragment.hideProgress();
                }
            }
        }
    }

    /**
     * Adds a page unless that same instance is already among the first count entries; it goes at
     * index count, so more distinct pages than the array size throw
     * ArrayIndexOutOfBoundsException.
     */
    public final void addGlPage(GLPage page) {
        int i;
        for (i = 0; i < this.count; ++i) {
            if (((GLPage[])this.storage)[i] == page) return;
        }
        ((GLPage[])this.storage)[i] = page;
        ++this.count;
    }

    public final void addVPage(VPage page) {
        int i;
        for (i = 0; i < this.count; ++i) {
            if (((VPage[])this.storage)[i] == page) return;
        }
        ((VPage[])this.storage)[i] = page;
        ++this.count;
    }

    /**
     * Ends progress on an attached fragment and offers retry only when no page has loaded yet.
     */
    public final void refreshIfAdded() {
        FilterFragment filterFragment = (FilterFragment)this.owner;
        if (!filterFragment.isAdded()) return;
        int resetCode = FilterFragment.RESET_CODE;
        filterFragment.hideProgress();
        if (AppUtils.isNullOrEmpty((String)this.storage)) {
            filterFragment.showRetry();
        }
    }

    /**
     * Reads one header block after adding length to count. The pair count must lie in 0..1024: -1
     * or 1025 throws IOException, 0 gives an empty list. Each pair is a length-prefixed name,
     * lowercased and required non-empty, then a value; a count still positive afterwards finishes
     * the inflater and must end at zero.
     */
    public final ArrayList readHeaders(int length) throws IOException {
        this.count += length;
        SourceReader sourceReader = (SourceReader)this.owner;
        int numberOfPairs = sourceReader.readInt();
        if (numberOfPairs < 0) {
            throw new IOException(Strings.format("numberOfPairs < 0: ", numberOfPairs));
        }
        if (numberOfPairs > 1024) {
            throw new IOException(Strings.format("numberOfPairs > 1024: ", numberOfPairs));
        }
        ArrayList<Header> result = new ArrayList<>(numberOfPairs);
        for (int i = 0; i < numberOfPairs; ++i) {
            sourceReader = (SourceReader)this.owner;
            ByteString3 name = sourceReader.readByteString(sourceReader.readInt()).toAsciiLowercase();
            sourceReader = (SourceReader)this.owner;
            ByteString3 value = sourceReader.readByteString(sourceReader.readInt());
            if (name.size() == 0) {
                throw new IOException("name.size == 0");
            }

            result.add(new Header(name, value));
        }
        if (this.count > 0) {
            ((InflaterSource)this.storage).finishInflating();
            if (this.count != 0) {
                throw new IOException("compressedLimit > 0: " + this.count);
            }
        }
        return result;
    }

    /**
     * Notifies the call's listener with the encoder and count plus one, so a task built with 1
     * reports 2.
     */
    @Override
    public final Object execute() {
        ((ResultListener)((ApiCall)this.storage).listener).onResult(((Encoder)this.owner), this.count + 1);
        return null;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 4: {
                ReviewListAdapter adapter = (ReviewListAdapter)this.owner;
                // Checking and setting the flag first makes a second run during a load do nothing.
                if(adapter.loading) {
                    return;
                }

                adapter.loading = true;
                ChapterInfo presenter = adapter.presenter;
                // Requests count items after the cursor; the ReportCallback gets this task and tag
                // 7.
                presenter.dependencies.apiRepository.fetchBookPreview(this.count, presenter.bookInfo.id, (String)this.storage, new ReportCallback(this, 7));
                return;
            }
            default: {
                FilterFragment filterFragment = (FilterFragment)this.owner;
                if (!filterFragment.enabled) {
                    filterFragment.hideProgress();
                    return;
                }

                if (!AppUtils.isNetworkAvailable()) {
                    // The looked-up string is discarded; refreshIfAdded decides whether retry is
                    // shown.
                    filterFragment.getResources().getString(2131952498);
                    this.refreshIfAdded();
                    return;
                }

                // isLoading is set before dispatch; each filter type maps to one repository call
                // whose Callback2 tag equals the type, types 0 and 1 needing a campaign id other
                // than 0 or a history id other than -1.
                filterFragment.isLoading = true;
                int filterType = filterFragment.filterType;
                if (filterType == 0 && filterFragment.campaignId != 0) {
                    filterFragment.dependencies.apiRepository.fetchCampaign(filterFragment.campaignId, (String)this.storage, this.count, new Callback2(this, 0));
                    return;
                }

                if (filterType == 1 && filterFragment.historyId != -1) {
                    filterFragment.dependencies.apiRepository.fetchHistory(filterFragment.historyId, (String)this.storage, this.count, new Callback2(this, 1));
                    return;
                }

                if (filterType == 2) {
                    filterFragment.dependencies.apiRepository.fetchCoupon(this.count, (String)this.storage, new Callback2(this, 2));
                    return;
                }

                if (filterType == 3) {
                    filterFragment.dependencies.apiRepository.postReview(this.count, (String)this.storage, filterFragment.selectedFilterId, new Callback2(this, 3));
                }
            }
        }
    }

    @Override
    public final List getHeaders() {
        return null;
    }

    /**
     * An empty cursor makes the next run start from the first page.
     */
    @Override
    public final void reset() {
        storage = "";
    }

    public MultiModeTask(GLView gv, int size) {
        this.kind = 1;
        this.owner = gv;
        this.storage = new GLPage[size];
        this.count = 0;
    }

    public MultiModeTask(PDFLayoutView lv, int size) {
        this.kind = 2;
        this.owner = lv;
        this.storage = new VPage[size];
        this.count = 0;
    }

    public MultiModeTask(ApiCall apiCall, Encoder encoder, int attemptCount) {
        this.kind = 0;
        this.storage = apiCall;
        this.owner = encoder;
        this.count = attemptCount;
    }

    /**
     * Reader goes into a LimitedSource bound to this task, is buffered, inflated and buffered
     * again; readHeaders reads that last buffer, and storage keeps the inflater to finish.
     */
    public MultiModeTask(SourceReader reader) {
        this.kind = 3;
        LimitedSource limitedSource = new LimitedSource(this, reader, 0);
        com.squareup.okhttp.internal.spdy.c inflater = new com.squareup.okhttp.internal.spdy.c();
        InflaterSource inflaterSource = new InflaterSource(AppUtils.buffer(limitedSource), inflater);
        this.storage = inflaterSource;
        this.owner = AppUtils.buffer(inflaterSource);
    }

    public MultiModeTask(ReviewListAdapter adapter) {
        this.kind = 4;
        this.owner = adapter;
        this.storage = "";
        this.count = 5;
    }

    /**
     * The code argument is not stored; this matches the one-argument constructor.
     */
    public MultiModeTask(ReviewListAdapter adapter, int code) {
        this(adapter);
        this.kind = 4;
    }

    /**
     * Kind 5 takes run's default branch, with an empty cursor and a page size of 10.
     */
    public MultiModeTask(FilterFragment frg) {
        this.kind = 5;
        this.owner = frg;
        this.storage = "";
        this.count = 10;
    }
}

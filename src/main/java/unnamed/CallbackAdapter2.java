package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.app.SharedElementCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * One adapter for many callback interfaces. Methods that switch on kind pick their behaviour from
 * it; every method casts target to the type it expects, so a target that doesn't match the kind
 * fails with ClassCastException only when the callback fires.
 */
public final class CallbackAdapter2 implements BundleConsumer, OnIndexChangedListener, GiftCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read only by onBundleResult, removeItem and onCancel; the other callbacks do the same thing
     * whatever the kind.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // onOptionSelected(...) cut: it needs NavigationUI (in no file of the tree).

    // attachCompleter(...) cut: it needs ConnectionHolder (in no file of the tree).

    // isSelected(...) cut: it needs ViewAnimationHelper (in no file of the tree).

    // onHitSelected(...) cut: it needs SearchResultListener (in no file of the tree); the left-out SearchDialogFragment.

    // createAdaptiveTrackSelection(...) cut: it needs R8-renamed library members (a) that the served libraries lack.

    // onStateChanged(...) cut: its only creator is the left-out unnamed.SearchFragment (kind 25), the older collection page it casts to.

    @Override
    public final void onBundleResult(Object obj) {
        switch (this.kind) {
            // Kind 15 handles a download result, kind 22 opens a gift dialog for a BookGiftHolder,
            // and every other kind does the same for a GiftListHolder.
            case 15:
                ((BookDownloadHandler) this.target).startDownload((BookDto) obj);
                break;
            // case 22 cut: it needs BookGiftHolder, GiftListHolder, ViewHolderOwner (in no file of the tree); the left-out GiftDialogFragment.
        }
    }

    /** The payment page's confirmed order answer (PaymentWebviewFragment.giftCallback) is a bundle result too. */
    @Override
    public final void onGiftResult(BookDto answer) {
        onBundleResult(answer);
    }

    @Override
    public final void onIndexChanged(int i) {
        switch (this.kind) {
            // Kinds 18 and 19 ignore the index and evict the dialog's own book by id; the default
            // evicts key i.
            case 18:
                BookOptionsDialog bookOptionsDialog = (BookOptionsDialog) this.target;
                bookOptionsDialog.coverLoader.uriCache.remove(bookOptionsDialog.book.getId());
                return;
            case 19:
                BookOptionsDialog.BookDetailsDialog bookDetailsDialog = (BookOptionsDialog.BookDetailsDialog) this.target;
                bookDetailsDialog.coverLoader.uriCache.remove(bookDetailsDialog.book.getId());
                return;
            default:
                // The cover-row arm (CoverHolder, not in the tree; nothing builds it) is cut.
                return;
        }
    }

    // getInterpolation(...) cut: it needs R8-renamed library members (f) that the served libraries lack.

    // onCancel(...) cut: it needs LocationUpdateListener (in no file of the tree).

    // onCommitContent(...) cut: it needs R8-renamed library members (a) that the served libraries lack.

    // onDefaultDisplayChanged(...) cut: it needs R8-renamed library members (a) that the served libraries lack.

    // onFragmentResult(...) cut: it needs ds1 (in no file of the tree).

    @Override
    public final void onRefresh() {
        BasePaginationFragment basePaginationFragment = (BasePaginationFragment) this.target;
        // The swipe spinner is hidden right away instead of staying up until the reload finishes.
        basePaginationFragment.getBinding().swipeRefresh.setRefreshing(false);
        basePaginationFragment.getAdapter().refresh();
    }

    // onSharedElementsReady(...) cut: it needs members that no class here has (onSharedElementsReady).

    // onSuccess(...) cut: it needs the left-out CheckInMapFragment, also its only creator (kind 24).

    public final long timeUsToTargetTime(long j) {
        // The binary-search seeker works in FLAC sample numbers, so the target time in
        // microseconds becomes a sample index.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}

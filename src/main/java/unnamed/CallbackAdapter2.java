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
public final class CallbackAdapter2 implements BundleConsumer, OnIndexChangedListener, GiftCallback {

    /**
     * Read by onBundleResult and onIndexChanged.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBundleResult(Object obj) {
        switch (this.kind) {
            // Kind 15 handles a download result.
            case 15:
                ((BookDownloadHandler) this.target).startDownload((BookDto) obj);
                break;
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

}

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
import androidx.navigation.ui.NavigationUI;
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
public final class CallbackAdapter2 implements CallbackToFutureAdapter.Resolver, Interpolator, SharedElementCallback.OnSharedElementsReadyListener, CancellationSignal.OnCancelListener, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, OnMenuItemSelectedListener, ViewHolderFactory, BundleConsumer, ItemRemover, ItemCallback, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, GiftCallback, Listener2, ClickListener2, ActionListener, OnSuccessListener, BooleanCallback, SwipeRefreshLayout.OnRefreshListener, NavigationListener {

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

    @Override
    public final boolean onOptionSelected(MenuItem item) {
        return NavigationUI.e(((NavController) this.target), item);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        // State 0 queues the completer to be resolved later, 1 resolves it at once, 2 and 3 fail
        // it. Anything thrown here fails the future.
        ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
        int i = connectionHolder.state;
        if (i == 0) {
            connectionHolder.completers.add(completer);
        } else if (i == 1) {
            TrustedWebActivityServiceConnection trustedWebActivityServiceConnection = connectionHolder.connection;
            if (trustedWebActivityServiceConnection == null) {
                throw new IllegalStateException("ConnectionHolder state is incorrect.");
            }
            completer.set(trustedWebActivityServiceConnection);
        } else {
            if (i == 2) {
                throw new IllegalStateException("Service has been disconnected.");
            }
            if (i != 3) {
                throw new IllegalStateException("Connection state is invalid");
            }
            // State 3 rethrows the stored failure itself, so callers see the original exception.
            throw connectionHolder.failure;
        }
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return "ConnectionHolder, state = " + connectionHolder.state;
    }

    @Override
    public final boolean isSelected(int i) {
        ViewAnimationHelper viewAnimationHelper = (ViewAnimationHelper) this.target;
        // Uses identity (==), not equals, so an equal but distinct item doesn't count as selected.
        // The index must be within the items list.
        return viewAnimationHelper.getState().items.get(i) == viewAnimationHelper.selected;
    }

    @Override
    public final void onHitSelected(Object obj) {
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.target;
        SearchHit searchHit = (SearchHit) obj;
        SearchResultListener listener = searchDialogFragment.listener;
        // With no listener the search hit is dropped, but the keyboard is still hidden and the
        // dialog dismissed. Any listener that isn't the reader activity fails the cast.
        if (listener != null) {
            EpubReaderActivity activity = (EpubReaderActivity) listener;
            activity.hideMenus();
            activity.readerController.goTo(searchHit.getLocation());
        }
        ViewUtils.hideKeyboard(searchDialogFragment.binding.dialogSearchEditText);
        searchDialogFragment.dismiss();
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final void onStateChanged(boolean z) {
        SearchFragment searchFragment = (SearchFragment) this.target;
        int userId = searchFragment.userManager.getUserId();
        AnalyticsTracker tracker = Analytics.tracker;
        // The event is logged only when a tracker is set; the filter change happens either way.
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", userId);
            tracker.logEvent(bundle, "lb_click_showRead");
        }
        // Hiding read books uses filter 10 and showing them uses filter 1.
        if (!z) {
            searchFragment.readFilter = 10;
        } else {
            searchFragment.readFilter = 1;
        }
        // reloadData runs before showRead is updated, so anything it reads from showRead is still
        // the previous value.
        searchFragment.reloadData();
        searchFragment.showRead = z;
    }

    @Override
    public final void onBundleResult(Object obj) {
        switch (this.kind) {
            // Kind 15 handles a download result, kind 22 opens a gift dialog for a BookGiftHolder,
            // and every other kind does the same for a GiftListHolder.
            case 15:
                ((BookDownloadHandler) this.target).handleResult((DownloadResult) obj);
                break;
            case 22: {
                ViewHolderOwner viewHolderOwner2 = (ViewHolderOwner) this.target;
                Bundle bundle = (Bundle) obj;
                // A null bundle opens no dialog. A null serialize result still opens it, only
                // without arguments.
                if (bundle != null) {
                    BookGiftHolder bookGiftHolder = (BookGiftHolder) viewHolderOwner2.viewHolder;
                    Bundle serialize2 = bookGiftHolder.book.serialize(bundle);
                    GiftDialogFragment giftDialogFragment2 = new GiftDialogFragment();
                    if (serialize2 != null) {
                        giftDialogFragment2.setArguments(serialize2);
                    }
                    giftDialogFragment2.show(bookGiftHolder.activity.getSupportFragmentManager(), (String) null);
                    break;
                } else {
                    viewHolderOwner2.getClass();
                    break;
                }
            }
            default: {
                ViewHolderOwner viewHolderOwner = (ViewHolderOwner) this.target;
                Bundle bundle = (Bundle) obj;
                if (bundle != null) {
                    GiftListHolder giftListHolder = (GiftListHolder) viewHolderOwner.viewHolder;
                    Bundle serialize = giftListHolder.book.serialize(bundle);
                    GiftDialogFragment giftDialogFragment = new GiftDialogFragment();
                    if (serialize != null) {
                        giftDialogFragment.setArguments(serialize);
                    }
                    giftDialogFragment.show(giftListHolder.activity.getSupportFragmentManager(), (String) null);
                    break;
                } else {
                    viewHolderOwner.getClass();
                    break;
                }
            }
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        ItemFactory itemFactory = (ItemFactory) this.target;
        itemFactory.getClass();
        return new ItemViewHolder(itemFactory);
    }

    @Override
    public final void removeItem(int i) {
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
                ((CoverHolder) this.target).owner.coverLoader.uriCache.remove(i);
                return;
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.f((String) this.target, f);
    }

    @Override
    public final void onCancel() {
        // Kind 3 tears down a location request; every other kind hands off to the fragment
        // operation.
        switch (this.kind) {
            default:
                SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
                return;
            case 3:
                LocationUpdateListener locationUpdateListener = (LocationUpdateListener) this.target;
                // The check and set of cancelled happen under the lock, so the teardown runs once
                // even if cancel is called twice or from two threads. The cleanup itself runs
                // outside the lock.
                synchronized (locationUpdateListener) {
                    if (locationUpdateListener.cancelled) {
                        return;
                    }
                    locationUpdateListener.cancelled = true;
                }
                // The callback is cleared first so a late update can't reach it while the updates
                // are being removed.
                locationUpdateListener.callback = null;
                locationUpdateListener.locationManager.removeUpdates(locationUpdateListener);
                DispatchRunnable dispatchRunnable = locationUpdateListener.timeoutTask;
                // The timeout is cleared so it can't fire after cancellation.
                if (dispatchRunnable != null) {
                    locationUpdateListener.handler.removeCallbacks(dispatchRunnable);
                    locationUpdateListener.timeoutTask = null;
                }
                return;
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((ds1) this.target, str, bundle);
    }

    @Override
    public final void onRefresh() {
        BasePaginationFragment basePaginationFragment = (BasePaginationFragment) this.target;
        // The swipe spinner is hidden right away instead of staying up until the reload finishes.
        basePaginationFragment.getBinding().swipeRefresh.setRefreshing(false);
        basePaginationFragment.getAdapter().refresh();
    }

    @Override
    public final void onSharedElementsReady() {
        PermissionCompatHelper.onSharedElementsReady((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target);
    }

    @Override
    public final void onSuccess(Object obj) {
        CheckInMapFragment checkInMapFragment = (CheckInMapFragment) this.target;
        Location location = (Location) obj;
        // With no last known location, the fragment asks for live updates and sets the flag.
        if (location == null) {
            checkInMapFragment.locationUpdatesRequested = true;
            checkInMapFragment.requestLocationUpdates();
            return;
        }
        checkInMapFragment.getClass();
        location.toString();
        // The fix is stored even when it is found to be mocked, but a mocked fix triggers no
        // check-in and no camera move.
        checkInMapFragment.currentLocation = location;
        if (!checkInMapFragment.isMockLocationDetected()) {
            // The first usable fix after the map is ready, with no nearby users yet, checks in
            // once. Both flags flip so this branch never runs again, and the camera is not moved
            // on that call.
            if (!checkInMapFragment.locationInitialized && checkInMapFragment.mapReady && checkInMapFragment.nearbyUsers.size() == 0 && checkInMapFragment.currentLocation != null) {
                checkInMapFragment.mapReady = false;
                checkInMapFragment.locationInitialized = true;
                checkInMapFragment.checkInAtCurrentLocation();
                return;
            }
            // After a stop the nearby list is pushed back to the check-in box. The stopped flag is
            // cleared only if the box exists, so a missing box retries on the next fix.
            if (checkInMapFragment.stopped) {
                CheckInBoxHolder checkInBoxHolder = checkInMapFragment.binding.checkInBoxHolder;
                if (checkInBoxHolder != null) {
                    checkInBoxHolder.setItems(checkInMapFragment.nearbyUsers);
                    checkInMapFragment.stopped = false;
                }
            }
            Location location2 = checkInMapFragment.currentLocation;
            if (location2 != null) {
                double latitude = location2.getLatitude();
                double longitude = location2.getLongitude();
                // A coordinate of exactly 0.0 is taken as no real fix, so the camera is not moved.
                if (latitude == 0.0d || longitude == 0.0d) {
                    return;
                }
                GoogleMap googleMap = checkInMapFragment.googleMap;
                if (googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.0f));
                }
            }
        }
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // The binary-search seeker works in FLAC sample numbers, so the target time in
        // microseconds becomes a sample index.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}

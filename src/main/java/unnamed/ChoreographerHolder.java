/*
 * Routes many unrelated callbacks through one object. The constructor stores a target and an
 * integer kind, and each interface method casts target to the type it expects and then drives that
 * object. So callers must pair each callback with the right target, or the first cast throws
 * ClassCastException. onApplyWindowInsets, onResult and onError switch on kind to pick the target
 * type, and any unmatched kind falls to a default cast. The kind-only constructor builds its own
 * target for kinds 2, 3 and 23, and leaves target null for every other kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.ViewUtils;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.places.zzbd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.gson.JsonIOException;
import com.microsoft.appcenter.crashes.Crashes;

import io.callavan.sdk.ActivityHandler;
import io.callavan.sdk.InstallReferrerReadListener;

import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.DelayedTask;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.BaseProfileFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInListFragment;
import ir.zennetro.mybook.profile.AccountViewModel;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.db.DbRepository;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ChoreographerHolder implements ConnectionPool, Bindable, InstallReferrerReadListener, InstallReferrerHandler, OnApplyWindowInsetsListener, Displayable, InsetsListener, MenuItemHoverListener, ActionCallback, ProfileDataCallback, SubscriptionListener, ErrorHandler2, ResultCallback2 {

    /**
     * Object the callbacks act on; each method casts it, so its runtime type must match the
     * callback being invoked.
     */
    public Object target;
    // selects which target type and behaviour the shared callbacks use
    public final int kind;

    /**
     * Binds an existing object; for the switching callbacks, kind must agree with the target's
     * type.
     */
    public ChoreographerHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies the system-window insets into the target's fields, each gated by its own flag (i for
     * bottom, j for left, k for right), and records whether the left or right value differs from
     * the stored one. The insets are returned unconsumed. Example: stored q is 0, the new left
     * inset is 48 and j is set, so r becomes true and the refresh below runs.
     */
    @Override
    public WindowInsetsCompat onBottomInsets(View v, WindowInsetsCompat insets, InsetsHolder holder) {
        BottomAppBar that = (BottomAppBar) target;
        if (that.i) {
            that.o = insets.getSystemWindowInsetBottom();
        }
        boolean r = false;
        boolean q = false;
        if (that.j) {
            r = that.q != insets.getSystemWindowInsetLeft();
            that.q = insets.getSystemWindowInsetLeft();
        }
        if (that.k) {
            q = that.p != insets.getSystemWindowInsetRight();
            that.p = insets.getSystemWindowInsetRight();
        }
        // Only a left or right change cancels any non-null e and d and then calls o() before n();
        // a bottom-only change skips this.
        if (r || q) {
            if (that.e != null) {
                that.e.cancel();
            }
            if (that.d != null) {
                that.d.cancel();
            }
            that.o();
            that.n();
        }
        return insets;
    }

    /**
     * Finds the entry in i whose submenu is the hovered menu, then posts a ConsumeTask 200 ms
     * later carrying the following entry, or null when the match is the last entry.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, final MenuItem item) {
        final androidx.appcompat.view.menu.c _this = (androidx.appcompat.view.menu.c) target;
        // A null token removes every pending callback and message, so only the most recent hover
        // stays queued.
        _this.g_2.removeCallbacksAndMessages(null);
        int menuIndex = -1;
        for (int i = 0, size = _this.i.size(); i < size; i ++) {
            if (menu == ((MenuItemEntry) _this.i.get(i)).submenu) {
                menuIndex = i;
                break;
            }
        }
        // An unknown menu posts nothing, but earlier pending work has already been cleared.
        if (menuIndex == -1) {
            return;
        }

        final MenuItemEntry nextInfo;
        if (menuIndex + 1 < _this.i.size()) {
            nextInfo = (MenuItemEntry) _this.i.get(menuIndex + 1);
        } else {
            nextInfo = null;
        }
        // The menu is the token, which lets onItemHoverExit remove just this task.
        _this.g_2.postAtTime(new ConsumeTask(this, nextInfo, item, menu, 0), menu,
                SystemClock.uptimeMillis() + 200);
    }

    /**
     * Removes only the work posted with this menu as token; other queued work stays.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        androidx.appcompat.view.menu.c _this = (androidx.appcompat.view.menu.c) target;
        _this.g_2.removeCallbacksAndMessages(menu);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (kind) {
            // Keeps the insets only when the view fits system windows, and null otherwise. On a
            // change it calls setWillNotDraw, passing false only when r is non-null and the top
            // inset is positive, then requests layout; the insets pass on unconsumed.
            case 8: {
                AppBarLayout This2 = (AppBarLayout) target;
                This2.getClass();
                WindowInsetsCompat newInsets = insets;
                if (!ViewCompat.getFitsSystemWindows(This2)) {
                    newInsets = null;
                }
                if (!ObjectsCompat.equals(This2.g, newInsets)) {
                    This2.g = newInsets;
                    This2.setWillNotDraw(!((This2.r != null) && This2.getTopInset() > 0));
                    This2.requestLayout();
                }
                return insets;
            }
            // When m is shown, its top, left and right margins follow the insets as adjusted by
            // computeFitSystemWindows on s. A guard view u spanning the top margin is created or
            // resized, and the top inset passed on may be zeroed.
            case 9: {
                int systemWindowInsetTop = insets.getSystemWindowInsetTop();
                androidx.appcompat.app.i This = (androidx.appcompat.app.i) target;
                This.getClass();
                int systemWindowInsetTop2 = insets.getSystemWindowInsetTop();
                boolean showStatusGuard = false;
                if (This.m != null && (This.m.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)This.m.getLayoutParams();
                    final boolean shown = This.m.isShown();
                    boolean layoutParamsChanged = false;
                    if (shown) {
                        // W and X are allocated on first use and reused by every later call.
                        if (This.W == null) {
                            This.W = new Rect();
                            This.X = new Rect();
                        }
                        final Rect w = This.W;
                        final Rect x = This.X;
                        w.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        // w is adjusted in place, and its top, left and right then become m's
                        // margins.
                        ViewUtils.computeFitSystemWindows(This.s, w, x);
                        final int top = w.top;
                        final int left = w.left;
                        final int right = w.right;
                        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(This.s);
                        final int systemWindowInsetLeft = (rootWindowInsets == null) ? 0 : rootWindowInsets.getSystemWindowInsetLeft();
                        final int systemWindowInsetRight = (rootWindowInsets == null) ? 0 : rootWindowInsets.getSystemWindowInsetRight();
                        // Margins are written only when one differs, so setLayoutParams runs only
                        // on a real change.
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            layoutParamsChanged = true;
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                        }
                        final Context context = This.b;
                        // The guard is created only for a positive top margin. It starts GONE (8)
                        // and is added to s with match-parent width (-1), height equal to the top
                        // margin, gravity 51 (top and left), and the root window's left and right
                        // insets as margins.
                        if (top > 0 && This.u == null) {
                            This.u = new View(context);
                            This.u.setVisibility(8);
                            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = systemWindowInsetLeft;
                            layoutParams.rightMargin = systemWindowInsetRight;
                            This.s.addView(This.u, -1, (ViewGroup.LayoutParams)layoutParams);
                        }
                        else if (This.u != null) {
                            final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)This.u.getLayoutParams();
                            if (layoutParams2.height != marginLayoutParams.topMargin || layoutParams2.leftMargin != systemWindowInsetLeft || layoutParams2.rightMargin != systemWindowInsetRight) {
                                layoutParams2.height = marginLayoutParams.topMargin;
                                layoutParams2.leftMargin = systemWindowInsetLeft;
                                layoutParams2.rightMargin = systemWindowInsetRight;
                                This.u.setLayoutParams(layoutParams2);
                            }
                        }
                        showStatusGuard = This.u != null;
                        // The colour is set only while the guard is not yet VISIBLE (0). The light
                        // variant is used when the light status bar flag 0x2000 is set on it.
                        if (showStatusGuard && This.u.getVisibility() != 0) {
                            final View u = This.u;
                            int color;
                            if ((ViewCompat.getWindowSystemUiVisibility(u) & 0x2000) != 0x0) {
                                color = ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light);
                            }
                            else {
                                color = ContextCompat.getColor(context, R.color.abc_decor_view_status_guard);
                            }
                            u.setBackgroundColor(color);
                        }
                        // When z is false and a guard exists, the top inset passed on becomes 0.
                        if (!This.z && showStatusGuard) {
                            systemWindowInsetTop2 = 0;
                        }
                    }
                    else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        layoutParamsChanged = true;
                    }
                    if (layoutParamsChanged) {
                        This.m.setLayoutParams(marginLayoutParams);
                    }
                }
                // Runs even when m is absent; showStatusGuard then stays false, so any existing
                // guard is hidden.
                View u = This.u;
                if (u != null) {
                    u.setVisibility(showStatusGuard ? 0 : 8);
                }
                // The insets are rebuilt only when the top value changed, then go to v's default
                // inset handling.
                if (systemWindowInsetTop != systemWindowInsetTop2) {
                    insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), systemWindowInsetTop2, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
                return ViewCompat.onApplyWindowInsets(v, insets);
            }
            // Same change test as kind 8 but stored in y, and the system window insets are
            // returned consumed.
            case 21: {
                CollapsingToolbarLayout This3 = (CollapsingToolbarLayout) target;
                This3.getClass();
                WindowInsetsCompat newInsets = insets;
                if (!ViewCompat.getFitsSystemWindows(This3)) {
                    newInsets = null;
                }
                if (!ObjectsCompat.equals(This3.y, newInsets)) {
                    This3.y = newInsets;
                    This3.requestLayout();
                }
                return insets.consumeSystemWindowInsets();
            }
            // Every other kind treats target as a CoordinatorLayout and returns whatever its
            // setWindowInsets yields.
            default: {
                return ((CoordinatorLayout) target).setWindowInsets(insets);
            }
        }
    }

    @Override
    public void onResult(String type) {
        switch (kind) {
            // Clears loading, builds a LoggedInState2 from the message and the current
            // profileState, and stores it in both uiState and actions, which onError later falls
            // back to. UI work runs only while the fragment is added. The refresh flag is read and
            // cleared once; when it was set, profile images are invalidated before the content is
            // refilled.
            case 4: {
                AccountFragment that = (AccountFragment) target;
                that.getViewModel().isLoading = false;
                that.getViewModel().uiState = that.getViewModel().actions = new LoggedInState2(type, that.getViewModel().profileState);
                if (that.isAdded()) {
                    boolean rowsCreated = that.getViewModel().isRefreshing;
                    that.getViewModel().isRefreshing = false;
                    if (rowsCreated) {
                        that.invalidateProfileImageInDifferentSizes();
                    }
                    that.fillContent(rowsCreated);
                    that.submitRows();
                    that.finishSubscriptionLoading();
                }
                return;
            }
            // Stops progress, then deletes the book from the wishlist, with a kind-5
            // DeleteListener bound to this holder as the follow-up.
            case 10: {
                AudioBookViewHolder that = (AudioBookViewHolder) target;
                that.host.stopProgress();
                RepositoryHolder repository = that.repository.dbRepository;
                BookWrapper book = that.book;
                DeleteListener listener = new DeleteListener(this, 5);
                ((DbRepository)repository).deleteWishlistThen(book, listener);
                return;
            }
            case 11: {
                BaseProfileFragment that = (BaseProfileFragment) target;
                that.finishProgress();
                return;
            }
            // Shows the result string as a message on the review holder's host.
            case 13: {
                ToastHelper.INSTANCE.showMessage((AppCompatActivity) ((ReviewViewHolder)target).host, type);
                return;
            }
            // The target's own target must hold a context that is both a MainActivityInterface and
            // an MservicesActivity. Progress stops, a non-empty message is shown, and then the
            // optional onUpdate runs.
            default: {
                DeleteConfirmListener2 that = (DeleteConfirmListener2) target;
                ((MainActivityInterface) ((DeleteConfirmHost) that.target).context).stopProgress();
                if (!AppHelper.isNullOrEmpty(type)) {
                    ToastHelper.INSTANCE.showMessage((MservicesActivity) ((DeleteConfirmHost) that.target).context, type);
                }
                Runnable onUpdate = ((DeleteConfirmHost) that.target).onUpdate;
                if (onUpdate != null)
                    onUpdate.run();
                return;
            }
        }
    }

    @Override
    public void onError(String s) {
        switch (kind) {
            // Shows the last successful state kept in actions if there is one, otherwise a
            // SubscriptionRowsNoVm carrying the error. Rows refresh only while the fragment is
            // added.
            case 4: {
                AccountFragment that = (AccountFragment) target;
                AccountViewModel viewModel = that.getViewModel();
                viewModel.uiState = viewModel.actions == null ? new SubscriptionRowsNoVm(s, viewModel.profileState) : viewModel.actions;
                if (that.isAdded()) {
                    that.notifyRowsChanged();
                    that.finishSubscriptionLoading();
                }
                return;
            }
            // Progress stops either way; the error text is shown only when non-empty.
            case 10: {
                AudioBookViewHolder that = (AudioBookViewHolder) target;
                that.host.stopProgress();
                if (!AppHelper.isNullOrEmpty(s)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) that.host, s);
                }
                return;
            }
            // checkNotNull follows the non-empty test, so it passes whenever reached.
            case 11: {
                BaseProfileFragment that = (BaseProfileFragment) target;
                that.finishProgress();
                if (!AppHelper.isNullOrEmpty(s)) {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    MservicesActivity activity = that.getMActivity();
                    Intrinsics.checkNotNull(s);
                    ToastHelper.showWithDefaults(toastHelper, activity, s, null, 124);
                }
                return;
            }
            // Unlike the other branches, this shows the error without an empty check.
            case 13: {
                ToastHelper.INSTANCE.showError((AppCompatActivity) ((ReviewViewHolder)target).host, s);
                return;
            }
            // Same as onResult's default branch, except that onUpdate is not run after a failure.
            default: {
                DeleteConfirmListener2 that = (DeleteConfirmListener2) target;
                ((MainActivityInterface) ((DeleteConfirmHost) that.target).context).stopProgress();
                if (!AppHelper.isNullOrEmpty(s)) {
                    ToastHelper.INSTANCE.showError((MservicesActivity) ((DeleteConfirmHost) that.target).context, s);
                }
                return;
            }
        }
    }

    @Override
    public void onNoop() {
    }

    /**
     * Ignores null. Otherwise it stores the subscription info in the view model and forwards it to
     * the common service proxy.
     */
    @Override
    public void setProfileListener(SubscriptionInfo profileState) {
        AccountFragment that = (AccountFragment) target;
        AccountViewModel viewModel = that.getViewModel();
        if (profileState != null) {
            viewModel.profileState = profileState;
        }
        if (profileState != null)
            that.getCommonServiceProxy().updateSubscriptionInfo(profileState);
    }

    /**
     * Keeps only the list size, saved under PrefsAvatarsListSizeKey with apply(), which writes
     * asynchronously.
     */
    @Override
    public void onGetAvatarsSuccess(ArrayList list) {
        ChooseProfileAvatarViewModel viewModel = (ChooseProfileAvatarViewModel)target;
        int size = list.size();
        viewModel.prefs.preferences.edit().putInt("PrefsAvatarsListSizeKey", size).apply();
    }

    /**
     * Forwards the referrer and both timestamps unchanged.
     */
    @Override
    public void onInstallReferrerRead(String referrer, long referrerClickTime, long installBeginTime) {
        ActivityHandler that = (ActivityHandler) target;
        that.sendInstallReferrer(referrer, referrerClickTime, installBeginTime);
    }

    /**
     * Kinds 2 and 3 build a composite message-info factory. It pairs a fixed descriptor factory
     * with the protobuf DescriptorMessageInfoFactory singleton when that can be loaded by
     * reflection, and with the static default otherwise. Kind 23 builds a TimeoutPolicy in
     * minutes.
     */
    public ChoreographerHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                MessageInfoFactory proto = defaultFactory;
                try {
                    Class<?> descriptorMessageInfoFactoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");

                    Method descriptorMessageInfoFactoryMethod = descriptorMessageInfoFactoryClass.getDeclaredMethod("getInstance");

                    // Any failure, including a missing class or method, an invocation error or a
                    // failed cast, keeps the static default.
                    proto = (MessageInfoFactory) descriptorMessageInfoFactoryMethod.invoke(null);
                } catch (Exception ignore) {
                    // fall back to the default factory
                }

                // The fixed factory sits first in the array and the reflective or default one
                // second.
                MessageInfoFactory[] factories = new MessageInfoFactory[] {
                    DescriptorFactoryV1.instance, proto,
                };
                CompositeMessageInfoFactory factory =
                        new CompositeMessageInfoFactory();
                factory.factories = factories;
                Charset charset = zzbd.a;
                this.target = factory;
                break;
            }
            case 3: {
                // Same construction as kind 2, using the lite factory types and fallbackFactory.
                MessageInfoFactoryLite proto = fallbackFactory;
                try {
                    Class<?> descriptorMessageInfoFactoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");

                    Method descriptorMessageInfoFactoryMethod = descriptorMessageInfoFactoryClass.getDeclaredMethod("getInstance");

                    proto = (MessageInfoFactoryLite) descriptorMessageInfoFactoryMethod.invoke(null);
                } catch (Exception ignore) {
                    // fall back to the default factory
                }

                MessageInfoFactoryLite[] factories = new MessageInfoFactoryLite[] {
                        DescriptorFactoryV2.instance, proto,
                };
                CompositeMessageInfoFactoryLite factory =
                        new CompositeMessageInfoFactoryLite();
                factory.factories = factories;
                Charset charset = zzjh.a;
                this.target = factory;
                break;
            }
            case 23: {
                TimeUnit timeoutUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeoutUnit, "timeUnit");
                this.target = new TimeoutPolicy(DefaultTimeoutSpec.DEFAULT, timeoutUnit);
                break;
            }
        }
    }

    /**
     * Binds the avatar view model with kind fixed at 19.
     */
    public ChoreographerHolder(ChooseProfileAvatarViewModel viewModel, AvatarsRequest request) {
        this.kind = 19;
        this.target = viewModel;
    }

    /**
     * Marks any pending callback A as cancelled. The typeface is stored in w, and i(false) is
     * called, only when it differs from the current one.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b helper = (com.google.android.material.internal.b) this.target;
        FontLoadCallback callback = helper.A;
        if (callback != null) {
            callback.cancelled = true;
        }
        if (helper.w != typeface) {
            helper.w = typeface;

            helper.i(false);
        }
    }

    @Override
    public void onRelease() {
    }

    /**
     * The target must be a ParameterizedType whose first argument is a Class. Example:
     * EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet, a wildcard or a type
     * variable throws JsonIOException.
     */
    @Override
    public Object createEnumSet() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        } else {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
    }

    /**
     * Queries external thumbnails of kind 1 for the image whose id is the URI's last path segment,
     * projecting only the _data column.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String rowId = uri.getLastPathSegment();
        String[] selectionArgs = new String[] { rowId };
        return  ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    /**
     * Delegates to the fragment's static enableKeyboard.
     */
    @Override
    public void runAddPhoneAction() {
        AddPhoneDialogFragment that = (AddPhoneDialogFragment) target;
        AddPhoneDialogFragment.enableKeyboard(that);
    }

    /**
     * Dismisses without state checks, so this also works after state is saved.
     */
    @Override
    public void dismissCheckIn() {
        CheckInListFragment that = (CheckInListFragment) target;
        that.dismissAllowingStateLoss();
    }

    /**
     * Here target is another ChoreographerHolder whose own target must be a Crashes instance.
     * getClass() on k throws if k is null and otherwise has no effect.
     */
    @Override
    public void reportCrashes() {
        ((Crashes) ((ChoreographerHolder) target).target).k.getClass();
    }

    /**
     * Lite default used by kind 3 when reflection fails.
     */
    public static final DescriptorFactoryV2 fallbackFactory = new DescriptorFactoryV2(1);

    /**
     * Default used by kind 2 when reflection fails.
     */
    public static final DescriptorFactoryV1 defaultFactory = new DescriptorFactoryV1(1);

    /**
     * Projection used by queryThumbnail.
     */
    public static final String[] dataColumns = new String[] { "_data" };

    /**
     * Focuses the dialog's root view, then after 100 ms runs a kind-1 DelayedTask bound to this
     * holder. The Handler uses the calling thread's looper, so this must run on a looper thread.
     */
    @Override
    public void focusRootAndPost() {
        ((AddPhoneDialogFragment) this.target).rootView.requestFocus();
        new Handler().postDelayed(new DelayedTask(this, 1), 100L);
    }
}

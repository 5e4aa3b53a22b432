/*
 * Shows one account sub-screen as a list of rows, with the screen state resolved lazily through an
 * ArgBinder on first access. onCreateView inflates the binding, subscribes to reload,
 * account-updated, empty-content and show events once per fragment instance, sets up the row list
 * and renders it. Methods that touch the binding throw if called before onCreateView, and a theme
 * change repaints the background, action bar and rows.
 */
package ir.zennetro.mybook.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AccountUpdatedEvent;
import unnamed.AccountEventListener;
import unnamed.AccountScreenState;
import unnamed.ArgBinder;
import unnamed.EmptyContentFragment;
import unnamed.InnerAccountBinding;
import unnamed.InnerAccountCompanion;
import unnamed.ReloadEvent;
import unnamed.ShowEvent;
import unnamed.ThemeResourceProvider;

/**
 * Account sub-screen fragment. The shown screen is the AccountScreenState chosen at creation, and it
 * drives both the fragment id and the title.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InnerAccountFragment extends Hilt_InnerAccountFragment {

    public static final int $stable = 8;

    public static final InnerAccountCompanion Companion = new InnerAccountCompanion();

    /**
     * Argument key under which the chosen screen state is stored.
     */
    public static final String ARG_STATE = "profileSubScreen";

    /**
     * Resolved on the first getScreen call and cached for the fragment's lifetime.
     */
    private final Lazy screen$delegate = LazyKt.lazy(new ArgBinder(this, 12));

    /**
     * Kept across view recreation so subscribeForEvents runs once per fragment instance, not once
     * per onCreateView.
     */
    private boolean eventsSubscribed;

    /**
     * Null until onCreateView; resetState, syncTheme and onCreateView throw an
     * uninitialized-property exception if they find it unset.
     */
    private InnerAccountBinding binding;

    private final AccountScreenState getScreen() {
        return (AccountScreenState) this.screen$delegate.getValue();
    }

    /**
     * Creation is delegated to the companion, which receives the state the fragment will show.
     */
    public static final InnerAccountFragment newInstance(AccountScreenState state) {
        Companion.getClass();
        return InnerAccountCompanion.create(state);
    }

    private final void subscribeForEvents() {
        // The first three event types share one listener variant and ShowEvent gets a second one;
        // every subscription is added to the composite event job.
        for (Class type : CollectionsKt.listOf(new Class[]{ReloadEvent.class, AccountUpdatedEvent.class, EmptyContentFragment.class})) {
            getCompositeEventJob().add(getEventFlowBus().builderFor(type).subscribe(new AccountEventListener(this, 0)));
        }
        getCompositeEventJob().add(getEventFlowBus().builderFor(ShowEvent.class).subscribe(new AccountEventListener(this, 1)));
    }

    @Override
    public final AccountScreenState currentState() {
        return getScreen();
    }

    @Override
    public final Integer getActionBarLineColor() {
        return theme().getLineColor(getMActivity());
    }

    @Override
    public final int getFragmentID() {
        // Example: ordinal 3 gives 10059, ordinal 4 gives 10060, and every other ordinal gives
        // 10058.
        int ordinal = getScreen().ordinal();
        if (ordinal != 3) {
            return ordinal != 4 ? 10058 : 10060;
        }
        return 10059;
    }

    @Override
    public final CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public final CharSequence getFragmentTitle() {
        Resources resources = getMActivity().getResources();
        int ordinal = getScreen().ordinal();
        // Uses the same ordinals as getFragmentID: 3 picks the support title, 4 the newsletters
        // title, and all others the user account title.
        int resId = ordinal != 3 ? ordinal != 4 ? R.string.activity_title_user_account : R.string.activity_title_newsletters : R.string.activity_title_support;
        String res = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(res, "getString(...)");
        return res;
    }

    @Override
    public final boolean isActionBarLineVisible() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = InnerAccountBinding.inflate(layoutInflater, viewGroup);
        // The flag is checked before subscribing, so a recreated view reuses the existing
        // subscriptions.
        if (!this.eventsSubscribed) {
            subscribeForEvents();
            this.eventsSubscribed = true;
        }
        InnerAccountBinding accountBinding = this.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The list is configured before render fills it.
        setupRowList(accountBinding.list);
        render();
        InnerAccountBinding accountBinding2 = this.binding;
        if (accountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return accountBinding2.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Elevation is turned off on each resume because the host's action bar is shared with
        // other screens.
        getMActivity().turnOffActionbarElevation();
    }

    /**
     * Ignores the flag and only scrolls the row list back to the top.
     */
    @Override
    public final void resetState(boolean z) {
        InnerAccountBinding accountBinding = this.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountBinding.list.scrollToPosition(0);
    }

    @Override
    public final void syncTheme(ThemeResourceProvider themeResourceProvider) {
        Intrinsics.checkNotNullParameter(themeResourceProvider, "appTheme");
        InnerAccountBinding accountBinding = this.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Repaints the page background, asks the activity to redraw the action bar with the new
        // line colour, then redraws the rows.
        accountBinding.root.setBackgroundColor(themeResourceProvider.getPageBackgroundColor(getMActivity()));
        getMActivity().refreshActionBar();
        notifyRowsChanged();
    }
}

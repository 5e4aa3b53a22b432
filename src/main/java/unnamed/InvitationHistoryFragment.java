/*
 * Fragment that lists invitation history in pages and reacts to taps on its items. The view model
 * is built lazily from a store-owner lazy shared by three providers. Paging data from it is
 * submitted to the adapter, and a load-state listener swaps in an empty-list view when a finished
 * load has no items. Coupon taps copy the code, activation taps ask for confirmation, and any
 * other tap collects app packages for two intents and asks the view model to send invites.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import ir.zennetro.presentation.databinding.NoItemPaginationBinding;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DiffUtil;

import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreProvider;

public final class InvitationHistoryFragment extends Hilt_InvitationHistoryFragment implements InvitationListener {
	public static final int SPAN_DEFAULT = 0;
	/**
	 * Resolves on the first viewModel() call; later calls return the same instance.
	 */
	public final kotlin.Lazy viewModelLazy;
	public NoItemPaginationBinding itemBinding;
	public final Lazy diffCallbackLazy;

	public InvitationHistoryFragment() {
		super();
		// A single owner lazy is shared, so the store, the extras and the factory all see the same
		// owner.
		Lazy ownerLazy = Preconditions2.lazy(new DeferredProvider(new FragmentLambda(this, 8), 5));
		this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InvitationHistoryViewModel.class), new ViewModelStoreProvider(ownerLazy, 4), (Function0) new ViewModelExtrasFactory(ownerLazy), (Function0) new FragmentViewModelFactory(this, ownerLazy));
		// One diff callback instance is shared by every adapter this fragment creates.
		this.diffCallbackLazy = Preconditions2.lazy(DiffCallbackSupplier.INSTANCE);
	}

	public final void applyTheme(ThemeProvider themeProvider) {
		Intrinsics.checkNotNullParameter(themeProvider, "appTheme");
		// Needs the binding to exist, so this runs only after the view is set up, as in onCreate.
		this.getBinding().progressWheel.setBarColor(themeProvider.getProgressColor(this.mActivity));
	}

	public final void inflateItemView() {
		// The inflater must be assigned before this is called, or an uninitialized-property
		// exception is thrown.
		LayoutInflater layoutInflater = this.inflater;
		if (layoutInflater == null) {
			Intrinsics.throwUninitializedPropertyAccessException("inflater");
			throw null;
		}
		// Inflated with no parent and not attached, so the root stays detached until
		// showCenterView places it. Each call replaces the previous itemBinding.
		NoItemPaginationBinding binding = (NoItemPaginationBinding) DataBindingUtil.inflate(layoutInflater, 2131558908, null, false, DataBindingUtil.getDefaultComponent());
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		this.itemBinding = binding;
		ThemeProvider themeProvider = ThemeManager.getCurrentTheme();
		NoItemPaginationBinding currentBinding = this.itemBinding;
		if (currentBinding != null) {
			currentBinding.getRoot().setBackgroundColor(themeProvider.getBackgroundColor(this.mActivity));
			currentBinding.icon.setImageDrawable(themeProvider.getRetryImageDrawable(this.mActivity));
			currentBinding.title.setTextColor(themeProvider.getTextColor(this.mActivity));
			ViewDataBinding bind = this.itemBinding;
			if (bind != null) {
				View root = bind.getRoot();
				Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
				// setItemView: the paged list's view for an empty list, shown in the list's place.
				this.showCenterView(root);
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("itemBinding");
			throw null;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("itemBinding");
			throw null;
		}
	}

	@Override
	public final InvitationAdapter createPagingAdapter() {
		// The fragment goes to the adapter as its InvitationListener.
		return new InvitationAdapter((DiffUtil.ItemCallback) this.diffCallbackLazy.getValue(), this);
	}

	@Override
	public final GridSpacingDecoration3 createDecoration() {
		// f is read from one dimension resource, while f2 and f3 both come from a second one.
		float f = (float) this.getResources().getDimensionPixelOffset(2131166614);
		float f2 = (float) this.getResources().getDimensionPixelOffset(2131166611);
		float f3 = (float) this.getResources().getDimensionPixelOffset(2131166611);
		DisplayMetrics displayMetrics = DeviceUtils.getDisplayMetricsCompat(this.mActivity);
		// Pixels divided by dots per inch give the size in inches. For example, 1080 × 2340 px at
		// 420 dpi is about 2.57 × 5.57 in.
		float f4 = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
		float f5 = ((float) displayMetrics.heightPixels) / displayMetrics.ydpi;
		// screen diagonal in inches
		double d = Math.sqrt(f5 * f5 + f4 * f4);
		// For the 2.57 × 5.57 in example, the diagonal is about 6.14, which is below 6.5, so mode
		// 3 is chosen and the spacing is f. A diagonal of 9.5 or more gives mode 2, and 6.5 up to
		// 9.5 gives mode 1.
		int displayMode = d >= 9.5 ? 2 : (d >= 6.5 ? 1 : 3);
		// f2 and f3 read the same dimension, so modes 1 and 2 get equal spacing; mode 3 uses f.
		switch(displayMode) {
		case 1: {
			MservicesActivity activity = this.mActivity;
			// Throws if the activity is gone, before any decoration is built.
			Intrinsics.checkNotNullExpressionValue(activity, "activity");
			return new GridSpacingDecoration3((int) f2, 1);
		}
		case 2: {
			MservicesActivity activity = this.mActivity;
			Intrinsics.checkNotNullExpressionValue(activity, "activity");
			return new GridSpacingDecoration3((int) f3, 1);
		}
		default: {
			MservicesActivity activity = this.mActivity;
			Intrinsics.checkNotNullExpressionValue(activity, "activity");
			return new GridSpacingDecoration3((int) f, 1);
		}
		}
	}

	@Override
	public final InvitationHistoryViewModel getInvitationViewModel() {
		return this.viewModel();
	}

	@Override
	public final void observeData() {
		// Base observers are set up first, then the page stream, then the four view-model LiveData
		// streams.
		super.observeData();
		this.loadFirstPage();
		InvitationHistoryViewModel currentViewModel = this.viewModel();
		// Each LiveData has its own handler code (2, then 1, 2 and 3), so one handler class serves
		// several streams.
		currentViewModel.pagingConfigData.observe(this, new ObserverAdapter(this, 2));
		BaseFragmentObserver ob = new BaseFragmentObserver(this, 1);
		currentViewModel.invitationHistory.observe(this, new LiveDataCallback(1, ob));
		BaseFragmentObserver ob1 = new BaseFragmentObserver(this, 2);
		currentViewModel.configuration.observe(this, new LiveDataCallback(1, ob1));
		BaseFragmentObserver ob2 = new BaseFragmentObserver(this, 3);
		currentViewModel.pagingQueryData.observe(this, new LiveDataCallback(1, ob2));
	}

	/** The history's pages go to the list's adapter under this fragment's lifecycle. */
	@Override
	public final void loadFirstPage() {
		// Each new PagingData passed to submitData replaces the adapter's current data.
		this.viewModel().getPagingData().observe(this, data -> ((PagingDataAdapter) this.getAdapter()).submitData(this.getLifecycle(), (PagingData) data));
	}

	public final InvitationHistoryViewModel viewModel() {
		return (InvitationHistoryViewModel) this.viewModelLazy.getValue();
	}

	public final void handleItemClick(Object baseRecyclerViewItem) {
		if(baseRecyclerViewItem instanceof CouponItem) {
			// The coupon code goes on the clipboard under a fixed label, then a message resource
			// is shown and DialogManager is cleared.
			AppUtils.copyToClipboard(this.mActivity, "Bookshop Coupon", ((CouponItem)baseRecyclerViewItem).invitation.getCoupon());
			DialogManager dialogManager = DialogManager.INSTANCE;
			MservicesActivity activity = this.mActivity;
			Intrinsics.checkNotNullExpressionValue(activity, "activity");
			String message = this.mActivity.getString(2131951920);
			Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
			dialogManager.showMessage(activity, message);
			DialogManager.clear();
			return;
		}
		if(baseRecyclerViewItem instanceof ActivationItem) {
			viewModel().getClass();
			// With no connection only a toast is shown and no dialog opens.
			if(!AppUtils.isNetworkAvailable()) {
				this.mActivity.showNoConnectionWarningToast();
				return;
			}
			// The activation title's digits are converted with toLocalDigits before it is used as
			// the dialog message.
			String s = DigitUtils.toLocalDigits(((ActivationItem)baseRecyclerViewItem).invitation.getActivationTitle());
			String s1 = this.getResources().getString(2131951897);
			String s2 = this.getResources().getString(2131951789);
			// Handler code 28 holds the fragment and the tapped item, and it is passed to the
			// confirm dialog.
			ClickActionListener3 oi = new ClickActionListener3(28, this, baseRecyclerViewItem);

			this.mActivity.showConfirmDialog(s, s1, s2, this.getString(ir.zennetro.mybook.R.string.cancel), oi);
			return;
		}
		if(!AppUtils.isNetworkAvailable()) {
			this.mActivity.showNoConnectionWarningToast();
			return;
		}
		// The same VIEW intent is queried twice with different data URIs, once per string
		// resource.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(this.getResources().getString(2131952234)));
		ArrayList packages = AppUtils.queryPackages(this.mActivity, intent);
		intent.setData(Uri.parse(this.getResources().getString(2131952491)));
		ArrayList otherPackages = AppUtils.queryPackages(this.mActivity, intent);
		try {
			// drop packages from the second query that the first one already found
			for(int i = 0; i < otherPackages.size(); ++i) {
				// Example: packages [A, B] and other [B, C]. At i = 0, B matches and is removed,
				// and the --i step then re-checks index 0, which is now C. C matches nothing, so
				// the merge gives [A, B, C].
				int size = packages.size();
				for(int j = 0; j < size; ++j) {
					if(StringUtil.equalsText(((String)packages.get(j)), ((String)otherPackages.get(i)))) {
						otherPackages.remove(i);
						--i;
						break;
					}
				}
			}
		}
		catch(Exception exception) {
			// Any error while filtering is only logged, and the merge goes ahead with whatever
			// otherPackages then holds.
			exception.printStackTrace();
		}
		packages.addAll(otherPackages);
		InvitationHistoryViewModel currentViewModel = this.viewModel();
		currentViewModel.getClass();
		// The in-progress state is set before the request starts, so the observer for
		// pagingQueryData shows loading first.
		currentViewModel.pagingQueryData.setValue(new InProgressState(true));
		AppChooserCallback callback = new AppChooserCallback(currentViewModel, 6);
		// Handler code 6 is tied to the view model and sends the request for the merged package
		// list.
		callback.requestInvites(packages);
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		Intrinsics.checkNotNullParameter(configuration, "newConfig");
		super.onConfigurationChanged(configuration);
		InvitationHistoryViewModel configModel = this.viewModel();
		configModel.getClass();
		// The new configuration goes into LiveData that observeData subscribes to, so the reaction
		// happens there.
		configModel.configuration.setValue(configuration);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Once a load ends with no item, the item view stands in the list's place (inflateItemView).
		this.getAdapter().addLoadStateListener(states -> {
			// Only a finished refresh is checked; loading and error states leave the view as it
			// is.
			if (states.getRefresh() instanceof LoadState.NotLoading) {
				// Empty needs both zero items and the end of pagination on append. Zero items
				// while more pages may still come does not count.
				boolean empty = this.getAdapter().getItemCount() == 0 && states.getAppend().getEndOfPaginationReached();
				// showContent runs only when the list is leaving the empty state. For example, a
				// refresh that gives 0 items inflates the empty view, and a later refresh with 5
				// items restores the list.
				if (empty) this.inflateItemView(); else if (this.isEmpty()) this.showContent();
				this.setEmpty(empty);
			}
			// The listener is a Kotlin function type, so it must return Unit.
			return kotlin.Unit.INSTANCE;
		});
		this.applyTheme(ThemeManager.getCurrentTheme());
		this.getBinding().txtTotalCount.setBackgroundColor(ThemeManager.getCurrentTheme().getBackgroundColor(this.mActivity));
		InvitationHistoryViewModel currentViewModel = this.viewModel();
		BaseFragmentObserver ob = new BaseFragmentObserver(this, 0);
		currentViewModel.getClass();
		// The handler with code 0 is stored on the view model's pagingSource field.
		currentViewModel.pagingSource = ob;
	}
}

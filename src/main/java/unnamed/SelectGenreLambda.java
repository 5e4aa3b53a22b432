/*
 * Serves SelectInterestDialogFragment as one function object whose kind picks the job. Kind 0 and
 * kinds outside 0 to 4 react to a Boolean. Kinds 1 and 2 save the loaded genres when given an
 * AccountLoggedInEvent or a RefreshEvent. Kind 3 renders the genre-list load, and kind 4 renders
 * the result of saving. Loaded data flows from view-model states into onResult, which fills the
 * adapter, and selection changes come back through a kind-0 instance that toggles the register
 * button. Many branches read fragment.binding and throw UninitializedPropertyAccessException if it
 * has not been set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.zennetro.mybook.databinding.DialogFragmentSelectInterestBinding;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment$configureData$3$1;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectGenreLambda extends Lambda implements ValueFunction {
    public final int kind;
    public final SelectInterestDialogFragment fragment;

    /**
     * The fragment comes first and kind second; any kind other than 0 to 4 takes the default
     * branches.
     */
    public SelectGenreLambda(SelectInterestDialogFragment selectInterestDialogFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = selectInterestDialogFragment;
    }

    /**
     * Kind 3 handles the state of the genre-list request. Any other kind, which invoke sends here
     * only for kind 4, handles the state of saving the selection. Only OnSuccess, OnErrorState and
     * LoadingState are acted on; other states are ignored.
     */
    public final void onResult(ResultState state) {
        int kind = this.kind;
        SelectInterestDialogFragment fragment = this.fragment;
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(state, "genreResponse");
                if (state instanceof OnSuccess) {
                    GenreListResponse response = (GenreListResponse) ((OnSuccess) state).data;
                    // The response is stored before the null check so kinds 1 and 2 can later save
                    // it; a success with null data throws.
                    fragment.themeHolder = response;
                    if (response == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    fragment.getViewModel().getClass();
                    // If the loaded list already has selected genres, register starts enabled and
                    // pendingRegister is set. A later successful save then shows a DialogManager
                    // message and dismisses the dialog, instead of opening a
                    // MessageDialogFragment.
                    if (!SelectGenreViewModel.getSelectedGenreIds(response).isEmpty()) {
                        DialogFragmentSelectInterestBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.registerInterest.setEnabled(true);
                        fragment.pendingRegister = true;
                    }
                    // A fresh LiveData is shared with the adapter and observed for the view's
                    // lifetime by a kind-0 instance, so each value set on it enables or disables
                    // the register button.
                    MutableLiveData selectionState = new MutableLiveData<>();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    SelectGenreLambda onSelectionChanged = new SelectGenreLambda(fragment, 0);
                    selectionState.observe(viewLifecycleOwner, new LiveDataCallback(6, onSelectionChanged));
                    DialogFragmentSelectInterestBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = fragment.getContext();
                    FragmentActivity activity = fragment.activity;
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    // The column count comes from the activity's screen metrics and sizes both the
                    // layout manager and the item decoration below.
                    int spanCount = new ScreenMetrics(activity).getSpanCount();
                    // The context is cast to FragmentContextWrapper. A host context of any other type throws
                    // ClassCastException here.
                    ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) context;
                    fragment.manager = new SelectGenreDialogFragment$configureData$3$1(contextWrapper, spanCount);
                    // Each success builds a new adapter and layout manager, replacing the ones
                    // from any earlier load.
                    GenreListAdapter adapter = fragment.selectGenreAdapter = new GenreListAdapter();
                    binding.recyclerView.setAdapter(adapter);
                    GenreListAdapter selectGenreAdapter = fragment.selectGenreAdapter;
                    if (selectGenreAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectGenreAdapter");
                        throw null;
                    }
                    selectGenreAdapter.genreResponse = response;
                    selectGenreAdapter.selectionState = selectionState;
                    // The response and selection state are set after setAdapter, so
                    // notifyDataSetChanged is needed to redraw the list with them.
                    selectGenreAdapter.notifyDataSetChanged();
                    RecyclerView recyclerView = binding.recyclerView;
                    SelectGenreDialogFragment$configureData$3$1 manager = fragment.manager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                    recyclerView.setLayoutManager(manager);
                    DialogFragmentSelectInterestBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // RecyclerView stacks item decorations, so all existing ones are removed
                    // first; otherwise every reload would add another decoration on top.
                    while (currentBinding.recyclerView.getItemDecorationCount() > 0) {
                        currentBinding.recyclerView.removeItemDecorationAt(0);
                    }
                    RecyclerView decoratedView = binding.recyclerView;
                    FragmentActivity decorationActivity = fragment.activity;
                    Intrinsics.checkNotNullExpressionValue(decorationActivity, "activity");
                    FragmentActivity metricsActivity = fragment.activity;
                    Intrinsics.checkNotNullExpressionValue(metricsActivity, "activity");
                    int decorationSpanCount = new ScreenMetrics(metricsActivity).getSpanCount();
                    decoratedView.addItemDecoration(new GenreItemDecoration(decorationActivity, decorationSpanCount));
                } else if (state instanceof OnErrorState) {
                    SelectInterestDialogFragment.showEmptyState(fragment);
                } else if (state instanceof LoadingState) {
                    // While loading, the list and register area are GONE and only the progress bar
                    // is VISIBLE.
                    if (((LoadingState) state).loading) {
                        DialogFragmentSelectInterestBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(8);
                        binding.registerInterestRoot.setVisibility(8);
                        binding.progressbar.setVisibility(0);
                        binding.empty.setVisibility(8);
                    } else {
                        DialogFragmentSelectInterestBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When loading ends, the list and register area become INVISIBLE, keeping
                        // their layout space. A 700 ms animator from 0 to 1 then hands each frame,
                        // and its end, to listeners built around the binding.
                        binding.registerInterestRoot.setVisibility(4);
                        binding.recyclerView.setVisibility(4);
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setDuration(700);
                        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(binding, 5));
                        ofFloat.addListener(new AnimatorDispatch(binding, 2));
                        ofFloat.start();
                    }
                }
                return;
            // Save result: on success, data carries the message to show, read as a CharSequence or
            // a String depending on the branch.
            default:
                Intrinsics.checkNotNullParameter(state, "response");
                if (state instanceof OnSuccess) {
                    // pendingRegister picks the presentation. One path shows a DialogManager
                    // message and calls dismissAllowingStateLoss, which does not throw if state is
                    // already saved. The other opens a MessageDialogFragment with the message
                    // under BUNDLE_MESSAGE and a callback to this fragment.
                    if (fragment.pendingRegister) {
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        FragmentActivity activity = fragment.activity;
                        Intrinsics.checkNotNullExpressionValue(activity, "access$getActivity$p$s1712613727(...)");
                        dialogManager.setMessage(activity, (CharSequence) ((OnSuccess) state).data);
                        DialogManager.show();
                        fragment.dismissAllowingStateLoss();
                    } else {
                        String message = (String) ((OnSuccess) state).data;
                        MessageDialogFragment messageDialog = new MessageDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_MESSAGE", message);
                        messageDialog.setArguments(bundle);
                        messageDialog.callback = new CallbackAdapter(fragment, 1);
                        messageDialog.show(fragment.getParentFragmentManager(), "");
                    }
                } else if (state instanceof OnErrorState) {
                    DialogFragmentSelectInterestBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A failed save only stops the button's loading indicator; no message is shown
                    // here.
                    binding.registerInterest.stopLoading();
                } else if (state instanceof LoadingState) {
                    // The register button shows its loading indicator while the save runs and
                    // stops it when loading ends.
                    if (((LoadingState) state).loading) {
                        DialogFragmentSelectInterestBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.registerInterest.startLoading();
                    } else {
                        DialogFragmentSelectInterestBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.registerInterest.stopLoading();
                    }
                }
                return;
        }
    }

    /**
     * Reacts to a Boolean. Kind 0 copies it to the register button's enabled state. Other kinds
     * start a genre fetch for true or show the empty state for false. A null value throws
     * NullPointerException.
     */
    public final void onAcceptanceChanged(Boolean value) {
        int kind = this.kind;
        SelectInterestDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    DialogFragmentSelectInterestBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View registerInterest = binding.registerInterest;
                    Intrinsics.checkNotNull(value);
                    registerInterest.setEnabled(value);
                    return;
                }
            default:
                Intrinsics.checkNotNull(value);
                if (value) {
                    int stable = SelectInterestDialogFragment.stable;
                    SelectGenreViewModel viewModel = fragment.getViewModel();
                    // LoadingState(true) is published before fetching so observers show progress
                    // first; the fetch reports back through a ReportCallback bound to the view
                    // model.
                    viewModel.mutableGenres.setValue(new Resource2(new LoadingState(true)));
                    viewModel.repository.source.fetch(new ReportCallback(viewModel, 11));
                } else {
                    SelectInterestDialogFragment.showEmptyState(fragment);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Sentinel.INSTANCE as the function's result.
        Sentinel sentinel = Sentinel.INSTANCE;
        int kind = this.kind;
        SelectInterestDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                onAcceptanceChanged((Boolean) obj);
                return sentinel;
            case 1:
                Intrinsics.checkNotNullParameter((AccountLoggedInEvent) obj, "it");
                // Genres are saved only when a network is available and a list has loaded;
                // otherwise the event is ignored.
                if (AppUtils.isNetworkAvailable() && fragment.themeHolder != null) {
                    SelectGenreViewModel viewModel = fragment.getViewModel();
                    GenreListResponse genreListResponse = fragment.themeHolder;
                    if (genreListResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    viewModel.saveGenres(genreListResponse);
                }
                return sentinel;
            case 2:
                Intrinsics.checkNotNullParameter((RefreshEvent) obj, "it");
                // Same rule as kind 1, applied to a refresh event.
                if (AppUtils.isNetworkAvailable() && fragment.themeHolder != null) {
                    SelectGenreViewModel viewModel = fragment.getViewModel();
                    GenreListResponse genreListResponse = fragment.themeHolder;
                    if (genreListResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    viewModel.saveGenres(genreListResponse);
                }
                return sentinel;
            // Kinds 3 and 4 both go to onResult, which tells them apart by kind.
            case 3:
                onResult((ResultState) obj);
                return sentinel;
            case 4:
                onResult((ResultState) obj);
                return sentinel;
            default:
                onAcceptanceChanged((Boolean) obj);
                return sentinel;
        }
    }
}

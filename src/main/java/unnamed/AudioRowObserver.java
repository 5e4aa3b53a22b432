package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.FragmentKt;

import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.register.webView.RegisterWebViewFragment;

import java.io.IOException;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

// One callback class for several unrelated callers; kind selects the behaviour.
public final class AudioRowObserver extends LambdaBase implements ValueFunction {
    public final int kind;
    public final Object target;

    /**
     * target and value types depend on kind; a mismatched pair throws ClassCastException.
     */
    public AudioRowObserver(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        Sentinel unit = Sentinel.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0: player events for one index row. Event types not listed return without
                // effect. Each branch needs the row's fragment and binding already set; otherwise
                // throwUninitializedProperty throws.
                PlaybackController playerEvent = (PlaybackController) value;
                AudioRowView rowView = (AudioRowView) target;
                Preconditions2.checkNotNull(playerEvent);
                int noId = AudioRowView.NO_ID;
                rowView.getClass();
                if (playerEvent instanceof RetryEvent) {
                    rowView.onRetry();
                    return unit;
                } else if (playerEvent instanceof AudioPlayerSessionCallback) {
                    rowView.onBack();
                    return unit;
                } else if (playerEvent instanceof ResetEvent) {
                    rowView.onReset();
                    return unit;
                } else if (playerEvent instanceof PlayingEvent) {
                    PlayerIndexFragment fragment = rowView.fragment;
                    if (fragment == null) {
                        Preconditions2.throwUninitializedProperty("parentFragment");
                        throw null;
                    }
                    SearchLayoutBinding binding = rowView.binding;
                    if (binding == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppCompatImageView playPauseImage = (AppCompatImageView) binding.secondImage;
                    Preconditions2.checkNotNullExpressionValue(
                            playPauseImage,
                            "imgIndexRowPlayPause"
                    );
                    SearchLayoutBinding binding2 = rowView.binding;
                    if (binding2 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    LProgressWheel progressWheel = (LProgressWheel) binding2.progress;
                    Preconditions2.checkNotNullExpressionValue(progressWheel, "prgIndexRowLoading");
                    // Hides the loading indicator before the play/pause icon is updated.
                    PlayerIndexFragment.setLoadingState(playPauseImage, progressWheel, false);
                    ImageView[] views = new ImageView[1];
                    SearchLayoutBinding binding3 = rowView.binding;
                    if (binding3 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    views[0] = (AppCompatImageView) binding3.secondImage;
                    fragment.setPlayPauseIcons(
                            R.drawable.ic_pause,
                            R.drawable.ic_play,
                            views
                    );
                    return unit;
                } else if (playerEvent instanceof PausedEvent) {
                    PlayerIndexFragment fragment = rowView.fragment;
                    if (fragment == null) {
                        Preconditions2.throwUninitializedProperty("parentFragment");
                        throw null;
                    }
                    SearchLayoutBinding binding = rowView.binding;
                    if (binding == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppCompatImageView playPauseImage = (AppCompatImageView) binding.secondImage;
                    Preconditions2.checkNotNullExpressionValue(
                            playPauseImage,
                            "imgIndexRowPlayPause"
                    );
                    SearchLayoutBinding binding2 = rowView.binding;
                    if (binding2 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    LProgressWheel progressWheel = (LProgressWheel) binding2.progress;
                    Preconditions2.checkNotNullExpressionValue(
                            progressWheel,
                            "prgIndexRowLoading"
                    );
                    PlayerIndexFragment.setLoadingState(
                            playPauseImage,
                            progressWheel,
                            false
                    );
                    VolumeState volumeState = fragment.volumeState;
                    Preconditions2.checkNotNull(volumeState);
                    // The volume hint appears only while volume is enabled, and at most once,
                    // gated by the VolumeDialogDisplay flag.
                    if (volumeState.enabled) {
                        Context context = rowView.getContext();
                        Preconditions2.checkNotNullExpressionValue(context, "getContext(...)");
                        SharedPreferences sharedPreferences =
                                context.getSharedPreferences(
                                    " ir.privazo.player.persistence.STORAGE",
                                    0
                                );
                        if (!sharedPreferences.getBoolean("VolumeDialogDisplay", false)) {
                            AudioPlayerActivity audioPlayerActivity = fragment.playerActivity;
                            Preconditions2.checkNotNull(audioPlayerActivity);
                            String string = rowView.getContext().getResources().getString(R.string.volume_desc);
                            Preconditions2.checkNotNullExpressionValue(string, "getString(...)");
                            audioPlayerActivity.showMessage(string);
                            Context context2 = rowView.getContext();
                            Preconditions2.checkNotNullExpressionValue(context2, "getContext(...)");
                            Checks.setVolumeDialogDisplayed(context2, true);
                        }
                    }
                    ImageView[] views = new ImageView[1];
                    SearchLayoutBinding binding3 = rowView.binding;
                    if (binding3 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    views[0] = (AppCompatImageView) binding3.secondImage;
                    fragment.setPlayPauseIcons(
                            R.drawable.ic_pause,
                            R.drawable.ic_play,
                            views
                    );
                    return unit;
                } else if (playerEvent instanceof RefreshEvent) {
                    rowView.onRefresh();
                    return unit;
                } else if (playerEvent instanceof DismissEvent) {
                    rowView.onDismiss();
                    return unit;
                } else if (playerEvent instanceof FinishEvent) {
                    Context context = rowView.getContext();
                    Preconditions2.checkNotNullExpressionValue(context, "getContext(...)");
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            " ir.privazo.player.persistence.STORAGE",
                            0
                    );
                    // The finish dialog is gated once by FinishDialogDisplay. The row's loading
                    // and icon updates below run on every finish event.
                    if (!sharedPreferences.getBoolean("FinishDialogDisplay", false)) {
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        PlayerIndexFragment fragment = rowView.fragment;
                        if (fragment == null) {
                            Preconditions2.throwUninitializedProperty("parentFragment");
                            throw null;
                        }
                        AudioPlayerActivity audioPlayerActivity = fragment.playerActivity;
                        Preconditions2.checkNotNull(audioPlayerActivity);
                        String string = fragment.getString(R.string.finish_dialog_desc);
                        Preconditions2.checkNotNullExpressionValue(string, "getString(...)");
                        dialogManager.showDialog(audioPlayerActivity, string);
                        dialogManager.addButton(
                                rowView.getResources().getString(R.string.dialog_button_ok),
                                new MultiCaseFunction(rowView, 21)
                        );
                        DialogManager.dismissAll();
                        Context context2 = rowView.getContext();
                        Preconditions2.checkNotNullExpressionValue(context2, "getContext(...)");
                        Checks.setFinishDialogDisplayed(context2, true);
                    }
                    PlayerIndexFragment fragment = rowView.fragment;
                    if (fragment == null) {
                        Preconditions2.throwUninitializedProperty("parentFragment");
                        throw null;
                    }
                    SearchLayoutBinding binding = rowView.binding;
                    if (binding == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppCompatImageView playPauseImage = (AppCompatImageView) binding.secondImage;
                    Preconditions2.checkNotNullExpressionValue(
                            playPauseImage,
                            "imgIndexRowPlayPause"
                    );
                    SearchLayoutBinding binding2 = rowView.binding;
                    if (binding2 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    LProgressWheel progressWheel = (LProgressWheel) binding2.progress;
                    Preconditions2.checkNotNullExpressionValue(
                            progressWheel,
                            "prgIndexRowLoading"
                    );
                    PlayerIndexFragment.setLoadingState(
                            playPauseImage,
                            progressWheel,
                            false
                    );
                    ImageView[] views = new ImageView[1];
                    SearchLayoutBinding binding3 = rowView.binding;
                    if (binding3 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    views[0] = (AppCompatImageView) binding3.secondImage;
                    fragment.setPlayPauseIcons(
                            R.drawable.ic_pause,
                            R.drawable.ic_play,
                            views
                    );
                    return unit;
                } else if (playerEvent instanceof StateEvent) {
                    UiScheduler type = ((StateEvent) playerEvent).type;
                    Preconditions2.checkNotNullParameter(type, "type");
                    PlayerIndexFragment fragment = rowView.fragment;
                    if (fragment == null) {
                        Preconditions2.throwUninitializedProperty("parentFragment");
                        throw null;
                    }
                    // This branch sets the play icon directly, not through setPlayPauseIcons.
                    fragment.updateState(false, type);
                    SearchLayoutBinding binding = rowView.binding;
                    if (binding == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding.secondImage).setImageResource(R.drawable.ic_play);
                    SearchLayoutBinding binding2 = rowView.binding;
                    if (binding2 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppCompatImageView playPauseImage = (AppCompatImageView) binding2.secondImage;
                    Preconditions2.checkNotNullExpressionValue(
                            playPauseImage,
                            "imgIndexRowPlayPause"
                    );
                    SearchLayoutBinding binding3 = rowView.binding;
                    if (binding3 == null) {
                        Preconditions2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    LProgressWheel progressWheel = (LProgressWheel) binding3.progress;
                    Preconditions2.checkNotNullExpressionValue(
                            progressWheel,
                            "prgIndexRowLoading"
                    );
                    PlayerIndexFragment.setLoadingState(
                            playPauseImage,
                            progressWheel,
                            false
                    );
                    return unit;
                } else {
                    return unit;
                }
            case 1:
                // Kind 1: navigation commands run on the BottomSheetFragment's nav controller.
                // Other commands are ignored.
                AbstractBase2 command = (AbstractBase2) value;
                Preconditions2.checkNotNullParameter(command, "commands");
                if (command instanceof NavigateBackCommand) {
                    FragmentKt.findNavController((BottomSheetFragment) target).popBackStack();
                    return unit;
                } else if (command instanceof NavDirectionWrapper) {
                    FragmentKt.findNavController((BottomSheetFragment) target).navigate(
                            ((NavDirectionWrapper) command).direction
                    );
                    return unit;
                } else if (command instanceof PopToRootCommand) {
                    // inclusive false leaves mainTabNavHostFragment on the back stack.
                    FragmentKt.findNavController((BottomSheetFragment) target).popBackStack(
                            R.id.mainTabNavHostFragment,
                            false
                    );
                    return unit;
                } else {
                    return unit;
                }
            case 2:
                Event2 result = (Event2) value;
                Preconditions2.checkNotNullParameter(result, "result");
                // Kind 2: only OnSuccess acts. External links just go back. Otherwise the login
                // event is posted before the activity finishes, and navigator must have been set.
                if (result instanceof OnSuccess) {
                    RegisterWebViewFragment webViewFragment = (RegisterWebViewFragment) target;
                    if (webViewFragment.isExternalLink) {
                        webViewFragment.getBaseActivity().onBackPressed();
                    } else {
                        EventFlowBus eventFlowBus = webViewFragment.eventFlowBus;
                        if (eventFlowBus != null) {
                            eventFlowBus.postEvent(new LoginEvent(NavigationTarget.LOGIN));
                            webViewFragment.getBaseActivity().finish();
                        } else {
                            Preconditions2.throwUninitializedProperty("eventFlowBus");
                            throw null;
                        }
                    }
                }
                return unit;
            case 3:
                EmptyCallbackAdapter change = (EmptyCallbackAdapter) value;
                // The outer case fixes kind, so kind 3 invalidates CommentsPagingSource and kind 4
                // ReviewPagingSource, which makes the source reload.
                switch (kind) {
                    case 3:
                        Preconditions2.checkNotNullParameter(change, "it");
                        ((CommentsPagingSource) target).invalidate();
                        return unit;
                    default:
                        Preconditions2.checkNotNullParameter(change, "it");
                        ((ReviewPagingSource) target).invalidate();
                        return unit;
                }
            case 4:
                EmptyCallbackAdapter change2 = (EmptyCallbackAdapter) value;
                switch (kind) {
                    case 3:
                        Preconditions2.checkNotNullParameter(change2, "it");
                        ((CommentsPagingSource) target).invalidate();
                        return unit;
                    default:
                        Preconditions2.checkNotNullParameter(change2, "it");
                        ((ReviewPagingSource) target).invalidate();
                        return unit;
                }
            case 5:
                // The collection itself prints as "(this Collection)", so a collection containing
                // itself does not recurse without end.
                return value == (BaseCollection) target ? "(this Collection)" : String.valueOf(value);
            case 6:
                CharPredicate charPredicate = (CharPredicate) value;
                Preconditions2.checkNotNullParameter(charPredicate, "it");
                return StringUtil.findMatch((CharSequence) target, charPredicate);
            case 7:
                // Kind 7: target builds a copy of the throwable. The copy is kept only if its
                // message equals the input's message or the input's toString(). Example: an
                // IllegalStateException with message "x" keeps a copy whose message is "x" and
                // drops one whose message is "y".
                Throwable input = (Throwable) value;
                ValueFunction function = (ValueFunction) target;
                Object copied;
                try {
                    Throwable candidate = (Throwable) function.invoke(input);
                    copied = candidate;
                    if (!Preconditions2.areEqual(input.getMessage(), candidate.getMessage())
                            && !Preconditions2.areEqual(candidate.getMessage(), input.toString())) {
                        copied = null;
                    }
                } catch (Throwable th) {
                    copied = CoroutineUtils.createFailure(th);
                }
                boolean failed = copied instanceof FailureResult;
                if (failed) {
                    return null;
                }
                return (Throwable) copied;
            case 8:
                Throwable cause = (Throwable) value;
                // Kind 8 disposes a Disposable2 and kind 9 releases a Releasable; the cause is not
                // used.
                switch (kind) {
                    case 8:
                        ((Disposable2) target).dispose();
                        return unit;
                    default:
                        ((Releasable) target).release();
                        return unit;
                }
            case 9:
                Throwable cause2 = (Throwable) value;
                switch (kind) {
                    case 8:
                        ((Disposable2) target).dispose();
                        return unit;
                    default:
                        ((Releasable) target).release();
                        return unit;
                }
            default:
                // Default kind: any non-null IOException marks the ErrorHandler as failed.
                Preconditions2.checkNotNullParameter((IOException) value, "it");
                byte[] empty = ByteConstants.EMPTY;
                ((ErrorHandler) target).hasFailed = true;
                return unit;
        }
    }
}

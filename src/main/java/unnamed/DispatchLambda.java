/*
 * Bundles several two-argument callbacks into one Kotlin Lambda, choosing the behavior from
 * variant and casting target to the receiver that behavior needs. Variant 0 offers a paging
 * ViewportHint to prepend and append slots, 1 opens comment options, and 3 forwards a
 * search-history click. Variants 2, 4 and 5 pass fragment results to onFragmentResult: 2 refreshes
 * the reading reminder, and 4 and 5 drive the sleep timer of the player fragment or its sample
 * counterpart. Any other variant is a fold step that checks a coroutine context element against a
 * collector's context and verifies that emissions come from the collecting job.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.LayoutReadingTimeBinding;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.features.search.ui.SearchHistoryView;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Lambda whose behavior is fixed per instance; the same object is reached through invoke
 * with two arguments, and fragment-result variants can also be called directly through
 * onFragmentResult.
 */
public final class DispatchLambda extends Lambda implements ds1 {
    /**
     * Selects the branch in both invoke and onFragmentResult; 2, 4 and 5 are the fragment-result
     * variants, and 5 falls into onFragmentResult's default branch.
     */
    public final int variant;
    /**
     * Receiver for the chosen variant, cast to its concrete type inside each branch, so variant
     * and target type must agree or the cast throws ClassCastException at call time.
     */
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.variant = i;
        this.target = obj;
    }

    /**
     * Handles a fragment result by variant: 2 for the reading-reminder sheet, 4 for
     * PlayerControlFragment, and every other value (5 when called from invoke) for
     * PlayerControlSampleFragment. Null key or bundle throws from the parameter checks, and a
     * non-matching key is ignored.
     */
    public final void onFragmentResult(Bundle bundle, String key) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Acts only when the key matches and the bundle's flag is true; Bundle.getBoolean
                // reads a missing flag as false, so nothing happens then.
                if (Intrinsics.areEqual(key, "ir.zennetro.book.readingtime.ui.view.ReminderBottomSheetBundleKeys") && bundle.getBoolean("ir.zennetro.mybook.readingtime.ui.bottomsheet.ResultBundleKey")) {
                    ReadingReminderController readingReminderController = (ReadingReminderController) obj3;
                    readingReminderController.refreshReminderCard();
                    LayoutReadingTimeBinding layoutReadingTimeBinding = readingReminderController.readingTimeBinding;
                    // The binding must be non-null at this point; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(layoutReadingTimeBinding);
                    // The confirmation toast needs both the active-reminder switch on and a stored
                    // reminder from the repository; a null reminder shows nothing.
                    if (layoutReadingTimeBinding.layoutReadingReportContent.layoutReadingReminderCard.sbToggleActiveReminder.isChecked()) {
                        ReminderWrapper reminder = readingReminderController.viewModel.reminderRepository.getReminder();
                        if (reminder != null) {
                            readingReminderController.showReminderSetToast(reminder);
                        }
                    }
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Intrinsics.areEqual(key, "TurnOffDialogListenerKey")) {
                    // Bundle.getInt reads a missing value as 0, which is neither -2 nor -1 and so
                    // takes the general branch below.
                    int i3 = bundle.getInt("ResultBundleKey");
                    PlayerControlFragment playerControlFragment = (PlayerControlFragment) obj3;
                    Context context = playerControlFragment.audioPlayerActivity;
                    Intrinsics.checkNotNull(context);
                    // The raw result is saved with apply, which updates the in-memory preferences
                    // immediately and writes to disk in the background, before any timer work
                    // starts.
                    context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", 0).edit().putInt("TurnOffAlarmResultKey", i3).apply();
                    // Three outcomes: -2 keeps the timer display and stops a running countdown, -1
                    // resets and hides it, and any other value, such as 0 from a missing key, is
                    // passed as the long argument to two new timers.
                    if (i3 != -2) {
                        if (i3 != -1) {
                            int i4 = PlayerControlFragment.DEFAULT_FLAG;
                            AudioPlayerActivity activity = playerControlFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity);
                            // A countdown that is already running is reset and its holder's timer
                            // cancelled before the new timers below are started.
                            if (Checks.isTimerRunning(activity)) {
                                AudioPlayerActivity activity2 = playerControlFragment.audioPlayerActivity;
                                Intrinsics.checkNotNull(activity2);
                                AudioPlayerService audioPlayerService = activity2.audioService;
                                Intrinsics.checkNotNull(audioPlayerService);
                                audioPlayerService.resetCdTimerState();
                                AudioPlayerActivity activity3 = playerControlFragment.audioPlayerActivity;
                                Intrinsics.checkNotNull(activity3);
                                AudioPlayerService audioPlayerService2 = activity3.audioService;
                                Intrinsics.checkNotNull(audioPlayerService2);
                                CountdownTimerHolder countdownTimerHolder2 = audioPlayerService2.cdTimer;
                                if (countdownTimerHolder2 == null) {
                                    // cdTimer acts as a late-initialized property: reading it
                                    // before assignment throws
                                    // UninitializedPropertyAccessException, and the throw null
                                    // after it is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("cdTimer");
                                    throw null;
                                }
                                countdownTimerHolder2.cancelTimer();
                            }
                            // Widens the int result to long without changing it; for example, 300
                            // stays 300.
                            long j = i3;
                            AudioPlayerActivity activity4 = playerControlFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity4);
                            AudioPlayerService audioPlayerService3 = activity4.audioService;
                            Intrinsics.checkNotNull(audioPlayerService3);
                            SleepTimerHolder sleepTimerHolder = (SleepTimerHolder) audioPlayerService3.cdTimerHolder.getValue();
                            // getClass forces a NullPointerException here if the holder returned
                            // by getValue is null.
                            sleepTimerHolder.getClass();
                            SleepCountDownTimer sleepCountDownTimer = new SleepCountDownTimer(j, sleepTimerHolder);
                            CountDownTimer start = sleepCountDownTimer.start();
                            Intrinsics.checkNotNullExpressionValue(start, "start(...)");
                            sleepTimerHolder.timer = start;
                            // Shows the timer display and records the timer as enabled before the
                            // second, player-side countdown is created.
                            playerControlFragment.setSleepTimerVisibility(true);
                            AudioPlayerActivity activity5 = playerControlFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity5);
                            Checks.setTimerEnabled(activity5, true);
                            AudioPlayerActivity activity6 = playerControlFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity6);
                            AudioPlayerService audioPlayerService4 = activity6.audioService;
                            Intrinsics.checkNotNull(audioPlayerService4);
                            CountdownTimerHolder countdownTimerHolder3 = audioPlayerService4.cdTimer;
                            if (countdownTimerHolder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cdTimer");
                                throw null;
                            }
                            // A second countdown, tied to the fragment and the cdTimer holder, is
                            // started with the same value, so the sleep holder and the cdTimer
                            // holder each keep their own running timer.
                            PlayerCountDownTimer playerCountDownTimer = new PlayerCountDownTimer(j, playerControlFragment, countdownTimerHolder3);
                            CountDownTimer start2 = playerCountDownTimer.start();
                            Intrinsics.checkNotNullExpressionValue(start2, "start(...)");
                            countdownTimerHolder3.timer = start2;
                        } else {
                            int i5 = PlayerControlFragment.DEFAULT_FLAG;
                            AudioPlayerActivity activity7 = playerControlFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity7);
                            AudioPlayerService audioPlayerService5 = activity7.audioService;
                            Intrinsics.checkNotNull(audioPlayerService5);
                            // Result -1 clears the countdown state and hides the timer display
                            // without starting anything.
                            audioPlayerService5.resetCdTimerState();
                            playerControlFragment.setSleepTimerVisibility(false);
                        }
                    } else {
                        int i6 = PlayerControlFragment.DEFAULT_FLAG;
                        // Result -2 keeps the display visible and refreshes it, stops any running
                        // countdown, and still sets the timer flag to enabled.
                        playerControlFragment.setSleepTimerVisibility(true);
                        playerControlFragment.updateRemainingTime();
                        AudioPlayerActivity activity8 = playerControlFragment.audioPlayerActivity;
                        Intrinsics.checkNotNull(activity8);
                        if (Checks.isTimerRunning(activity8)) {
                            AudioPlayerActivity activity9 = playerControlFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity9);
                            AudioPlayerService audioPlayerService6 = activity9.audioService;
                            Intrinsics.checkNotNull(audioPlayerService6);
                            audioPlayerService6.stopCdTimer();
                        }
                        AudioPlayerActivity activity10 = playerControlFragment.audioPlayerActivity;
                        Intrinsics.checkNotNull(activity10);
                        Checks.setTimerEnabled(activity10, true);
                    }
                }
                return;
            default:
                // Same flow as variant 4, applied to PlayerControlSampleFragment, whose display is
                // toggled with setRemainingTimeVisible instead of setSleepTimerVisibility.
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Intrinsics.areEqual(key, "TurnOffDialogListenerKey")) {
                    int i7 = bundle.getInt("ResultBundleKey");
                    PlayerControlSampleFragment playerControlSampleFragment = (PlayerControlSampleFragment) obj3;
                    Context context2 = playerControlSampleFragment.audioPlayerActivity;
                    Intrinsics.checkNotNull(context2);
                    // Uses the same preferences file and key as variant 4, so results from either
                    // fragment overwrite each other's last stored value.
                    context2.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", 0).edit().putInt("TurnOffAlarmResultKey", i7).apply();
                    if (i7 != -2) {
                        if (i7 != -1) {
                            int i8 = PlayerControlSampleFragment.DEFAULT_FLAG;
                            AudioPlayerActivity activity11 = playerControlSampleFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity11);
                            // As in variant 4, a running countdown is reset and cancelled before
                            // the replacements are created.
                            if (Checks.isTimerRunning(activity11)) {
                                AudioPlayerActivity activity12 = playerControlSampleFragment.audioPlayerActivity;
                                Intrinsics.checkNotNull(activity12);
                                AudioPlayerService audioPlayerService7 = activity12.audioService;
                                Intrinsics.checkNotNull(audioPlayerService7);
                                audioPlayerService7.resetCdTimerState();
                                AudioPlayerActivity activity13 = playerControlSampleFragment.audioPlayerActivity;
                                Intrinsics.checkNotNull(activity13);
                                AudioPlayerService audioPlayerService8 = activity13.audioService;
                                Intrinsics.checkNotNull(audioPlayerService8);
                                CountdownTimerHolder countdownTimerHolder4 = audioPlayerService8.cdTimer;
                                if (countdownTimerHolder4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cdTimer");
                                    throw null;
                                }
                                countdownTimerHolder4.cancelTimer();
                            }
                            long j2 = i7;
                            AudioPlayerActivity activity14 = playerControlSampleFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity14);
                            AudioPlayerService audioPlayerService9 = activity14.audioService;
                            Intrinsics.checkNotNull(audioPlayerService9);
                            SleepTimerHolder sleepTimerHolder2 = (SleepTimerHolder) audioPlayerService9.cdTimerHolder.getValue();
                            sleepTimerHolder2.getClass();
                            SleepCountDownTimer sleepCountDownTimer2 = new SleepCountDownTimer(j2, sleepTimerHolder2);
                            CountDownTimer start3 = sleepCountDownTimer2.start();
                            Intrinsics.checkNotNullExpressionValue(start3, "start(...)");
                            sleepTimerHolder2.timer = start3;
                            playerControlSampleFragment.setRemainingTimeVisible(true);
                            AudioPlayerActivity activity15 = playerControlSampleFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity15);
                            Checks.setTimerEnabled(activity15, true);
                            AudioPlayerActivity activity16 = playerControlSampleFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity16);
                            AudioPlayerService audioPlayerService10 = activity16.audioService;
                            Intrinsics.checkNotNull(audioPlayerService10);
                            CountdownTimerHolder countdownTimerHolder5 = audioPlayerService10.cdTimer;
                            if (countdownTimerHolder5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cdTimer");
                                throw null;
                            }
                            PlayerCountDownTimer playerCountDownTimer2 = new PlayerCountDownTimer(j2, playerControlSampleFragment, countdownTimerHolder5);
                            CountDownTimer start4 = playerCountDownTimer2.start();
                            Intrinsics.checkNotNullExpressionValue(start4, "start(...)");
                            countdownTimerHolder5.timer = start4;
                        } else {
                            int i9 = PlayerControlSampleFragment.DEFAULT_FLAG;
                            AudioPlayerActivity activity17 = playerControlSampleFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity17);
                            AudioPlayerService audioPlayerService11 = activity17.audioService;
                            Intrinsics.checkNotNull(audioPlayerService11);
                            audioPlayerService11.resetCdTimerState();
                            playerControlSampleFragment.setRemainingTimeVisible(false);
                        }
                    } else {
                        int i10 = PlayerControlSampleFragment.DEFAULT_FLAG;
                        playerControlSampleFragment.setRemainingTimeVisible(true);
                        playerControlSampleFragment.updateRemainingTime();
                        AudioPlayerActivity activity18 = playerControlSampleFragment.audioPlayerActivity;
                        Intrinsics.checkNotNull(activity18);
                        if (Checks.isTimerRunning(activity18)) {
                            AudioPlayerActivity activity19 = playerControlSampleFragment.audioPlayerActivity;
                            Intrinsics.checkNotNull(activity19);
                            AudioPlayerService audioPlayerService12 = activity19.audioService;
                            Intrinsics.checkNotNull(audioPlayerService12);
                            audioPlayerService12.stopCdTimer();
                        }
                        AudioPlayerActivity activity20 = playerControlSampleFragment.audioPlayerActivity;
                        Intrinsics.checkNotNull(activity20);
                        Checks.setTimerEnabled(activity20, true);
                    }
                }
                return;
        }
    }

    /**
     * Dispatches a two-argument call by variant; every branch except the default returns the value
     * held in ff5.a, while the default returns an Integer count.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ff5 unit = ff5.a;
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // The first argument is the prepend slot and the second is the append slot; both
                // must be non-null.
                HintSlot prepend = (HintSlot) obj;
                HintSlot append = (HintSlot) obj2;
                Intrinsics.checkNotNullParameter(prepend, "prependHint");
                Intrinsics.checkNotNullParameter(append, "appendHint");
                ViewportHint viewportHint = (ViewportHint) obj3;
                // A slot takes the new hint only when shouldPrioritizeOver says it wins for that
                // load type; prepend and append are decided separately, so one hint can update
                // both slots, one of them, or neither.
                if (HintHandlerKt.shouldPrioritizeOver(viewportHint, prepend.hint, LoadType.PREPEND)) {
                    prepend.hint = viewportHint;
                    // A null hint can still be stored in the slot, but it is not posted to the
                    // slot's flow.
                    if (viewportHint != null) {
                        prepend.hintFlow.post(viewportHint);
                    }
                }
                if (HintHandlerKt.shouldPrioritizeOver(viewportHint, append.hint, LoadType.APPEND)) {
                    append.hint = viewportHint;
                    if (viewportHint != null) {
                        append.hintFlow.post(viewportHint);
                    }
                }
                return unit;
            case 1:
                // The arguments are the comment item and its position, and both are captured by
                // the callback built below.
                Comment comment = (Comment) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(comment, "item");
                CommentsFragment commentsFragment = (CommentsFragment) obj3;
                CommentActionCallback callback = new CommentActionCallback(commentsFragment, comment, intValue);
                int i2 = CommentsFragment.DEFAULT_FLAG;
                // Nothing happens when no MainActivity can be found from the fragment's context.
                MainActivity mainActivity = CommentsFragment.findMainActivity(commentsFragment.getContext());
                if (mainActivity != null) {
                    // Without a network connection, an error snackbar is shown instead of the
                    // options menu.
                    if (!AppUtils.isNetworkAvailable()) {
                        mainActivity.showErrorSnackbar();
                    } else {
                        mainActivity.showCommentOptions(comment, callback);
                    }
                }
                return unit;
            case 2:
                String str = (String) obj;
                // Variants 2, 4 and 5 receive the key first and the bundle second, the reverse of
                // onFragmentResult's parameter order.
                onFragmentResult((Bundle) obj2, str);
                return unit;
            case 3:
                View view = (View) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(view, "v");
                SearchHistoryView searchHistoryView = (SearchHistoryView) obj3;
                // The position indexes the current book list; a null list or a null listener makes
                // the click do nothing.
                List<BookWrapper> bookItems = searchHistoryView.getBookItems();
                if (bookItems != null) {
                    ds1 function2 = searchHistoryView.getOnBookHistoryItemClickListener();
                    if (function2 != null) {
                        function2.invoke(view, bookItems.get(intValue2));
                    }
                }
                return unit;
            case 4:
                String str2 = (String) obj;
                onFragmentResult((Bundle) obj2, str2);
                return unit;
            case 5:
                String str3 = (String) obj;
                onFragmentResult((Bundle) obj2, str3);
                return unit;
            default:
                // Default variant: a fold step whose first argument is the running count and whose
                // second is the next element of the emitting context, compared with the element
                // the collector holds under the same key.
                int intValue3 = ((Number) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                CheckedCollector collector = (CheckedCollector) obj3;
                ContextElement collectElement = collector.collectContext.get(key);
                // For ordinary keys, an identical element adds one and a different element yields
                // Integer.MIN_VALUE; for example, count 2 with a matching element returns 3.
                if (key != AppHelpers.octonaryInstance) {
                    return element != collectElement ? Integer.MIN_VALUE : intValue3 + 1;
                }
                // For the AppHelpers.octonaryInstance key, both elements are treated as jobs: the
                // collector's job and the emitter's job.
                Subscription2 collectJob = (Subscription2) collectElement;
                Subscription2 emissionJob = (Subscription2) element;
                // Walk up the parents of the emitting job until the collecting job or a non-scope job is reached
                while (true) {
                    // parentJob starts each pass as null, so a job without a parent handle ends
                    // the walk at null.
                    Subscription2 parentJob = null;
                    if (emissionJob == null) {
                        emissionJob = null;
                        break;
                    }
                    // Stops at the collector's job or at the first job that is not a ScopeJob;
                    // only ScopeJob levels are climbed past.
                    if (emissionJob == collectJob || !(emissionJob instanceof ScopeJob)) {
                        break;
                    }
                    JobBase jobBase = (JobBase) emissionJob;
                    // The parent handle is read through JobBase's shared field updater; a null
                    // handle leaves parentJob null.
                    ParentHandle parentHandle = (ParentHandle) JobBase.parentHandleUpdater.get(jobBase);
                    if (parentHandle != null) {
                        parentJob = parentHandle.getParent();
                    }
                    emissionJob = parentJob;
                }
                // Any other stopping point means the emission ran under a different job, which is
                // rejected; if both jobs are null they compare equal and the check passes.
                if (emissionJob != collectJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + ((Object) emissionJob) + ", expected child of " + ((Object) collectJob) + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A non-null collector job counts as one more matching element; with no job on
                // either side the count is unchanged, so 3 stays 3.
                return collectJob != null ? intValue3 + 1 : intValue3;
        }
    }
}

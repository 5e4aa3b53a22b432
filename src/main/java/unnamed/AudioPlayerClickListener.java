/*
 * Routes clicks on the player control screen to one of several actions, picked by the integer code
 * fixed at construction, so each instance serves one button. Most branches read the hosting player
 * activity and its audio service from the fragment, then open a dialog or swap in another
 * fragment, and finally log an analytics event if the shared sink is set. The fragment must be
 * attached: the activity, its service, the view binding and the player bar are checked non-null,
 * and a missing one throws rather than being skipped. Codes 3 and 10 both start playback; code 4
 * and every code outside 0 to 10 pause.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentKt;
import androidx.transition.Fade;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 10 each have a case, and any other value falls to the
     * default pause branch.
     */
    public final int action;
    public final PlayerControlFragment fragment;

    public AudioPlayerClickListener(PlayerControlFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Runs exactly one branch per click and returns from it; the view argument is never read, so
     * one instance can be set on any view.
     */
    @Override
    public final void onClick(View view) {
        AudioPlayerActivity audioPlayerActivity;
        AudioPlayerActivity audioPlayerActivity2;
        switch (action) {
            // Auto turn-off: opens the timer dialog only when the service has an active book, but
            // logs the selection event either way.
            case 0:
                PlayerControlFragment playerControlFragment = fragment;
                int num2 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment, "this$0");
                AudioPlayerActivity audioPlayerActivity3 = playerControlFragment.playerActivity;
                Intrinsics.checkNotNull(audioPlayerActivity3);
                AudioPlayerService audioPlayerService = audioPlayerActivity3.audioService;
                Intrinsics.checkNotNull(audioPlayerService);
                BookWrapper bookWrapper = audioPlayerService.activeBook;
                if (bookWrapper != null) {
                    int num3 = AutoTurnOffDialog.DEFAULT_INDEX;
                    // The active book's current file goes into the dialog's arguments under
                    // ArgsActiveTrack, so it survives the dialog being recreated.
                    BookFile currentBookFile = audioPlayerService.getCurrentBookFile(bookWrapper);
                    AutoTurnOffDialog autoTurnOffDialog = new AutoTurnOffDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ArgsActiveTrack", currentBookFile);
                    autoTurnOffDialog.setArguments(bundle);
                    autoTurnOffDialog.show(playerControlFragment.getParentFragmentManager(), "AutoTurnOffContainer");


                    // The result listener is registered on the dialog under
                    // TurnOffDialogListenerKey, so results posted with that key reach a callback
                    // built from the control fragment with code 4.
                    FragmentKt.setFragmentResultListener(autoTurnOffDialog, "TurnOffDialogListenerKey", new DispatchLambda(playerControlFragment, 4));
                }

                // Analytics is optional; a null sink just skips the log call.
                AnalyticsSink analyticsSink = AppUtils3.playerAnalytics;
                if (analyticsSink != null) {
                    BundleFactory.logEvent(analyticsSink, "ply_auto_turn_off_select");
                }
                return;
            case 1:
                PlayerControlFragment playerControlFragment2 = fragment;
                int num4 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment2, "this$0");
                playerControlFragment2.closePlayer(false);
                return;
            case 2:
                PlayerControlFragment playerControlFragment3 = fragment;
                int num5 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment3, "this$0");

                ImageView[] views = new ImageView[1];
                PlayerControlBinding binding = playerControlFragment3.binding;
                // The binding must still exist here; a click after the fragment's view is gone
                // throws at this check.
                Intrinsics.checkNotNull(binding);
                views[0] = (AppCompatImageView) binding.playbackControls.controlIcon;
                playerControlFragment3.switchIcon(Integer.valueOf(2131231515), Integer.valueOf(2131231516), "control", views);
                return;
            // Play and pause go to the fragment's own handlers; case 10 and the default branch
            // repeat these calls, so two codes map to each.
            case 3:
                PlayerControlFragment playerControlFragment4 = fragment;
                int num6 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment4, "this$0");
                playerControlFragment4.onPlayButtonClick();
                return;
            case 4:
                PlayerControlFragment playerControlFragment5 = fragment;
                int num7 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment5, "this$0");
                playerControlFragment5.onPauseButtonClick();
                return;
            // More options: the fragment itself goes into the sheet's arguments as its click
            // listener, which requires PlayerControlFragment to be Serializable.
            case 5:
                PlayerControlFragment playerControlFragment6 = fragment;
                int num8 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment6, "this$0");
                PlayerMoreBottomSheetFragment playerMoreBottomSheetFragment = new PlayerMoreBottomSheetFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("PlayerMoreBottomSheetFragment.ARGS_CLICK_LISTENER", playerControlFragment6);
                playerMoreBottomSheetFragment.setArguments(bundle2);
                // The sheet is kept on the fragment before it is shown, so the fragment can reach
                // the open sheet later.
                playerControlFragment6.moreBottomSheetFragment = playerMoreBottomSheetFragment;
                playerMoreBottomSheetFragment.show(playerControlFragment6.getParentFragmentManager(), playerControlFragment6.getTag());
                AnalyticsSink analyticsSink3 = AppUtils3.playerAnalytics;
                if (analyticsSink3 != null) {
                    BundleFactory.logEvent(analyticsSink3, "ply_info_select");
                }
                return;
            // Download button: logs first, then acts on the controller's current state; with no
            // controller the state is null and none of the state branches run.
            case 6:
                PlayerControlFragment playerControlFragment7 = fragment;
                int num9 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment7, "this$0");
                AnalyticsSink analyticsSink4 = AppUtils3.playerAnalytics;
                if (analyticsSink4 != null) {
                    BundleFactory.logEvent(analyticsSink4, "ply_dl_one");
                }

                DownloadProgressController downloadProgressController = playerControlFragment7.downloadListener;
                DownloadState downloadState = downloadProgressController != null ? downloadProgressController.createState() : null;

                // Finished state: restarts the download when the network is up, otherwise shows a
                // message in the activity.
                if (downloadState instanceof FinishedDownloadState) {
                    if (AppUtils.isNetworkAvailable()) {
                        DownloadProgressController downloadProgressController2 = playerControlFragment7.downloadListener;
                        if (downloadProgressController2 != null) {

                            // The controller is detached from the view model before a new
                            // ActiveDownloadState starts on the same file, and statesAction is
                            // told afterwards so the shown state can follow.
                            AudioPlayerFragmentViewModel audioPlayerFragmentViewModel = downloadProgressController2.viewModel;
                            audioPlayerFragmentViewModel.removeListener(downloadProgressController2);

                            ActiveDownloadState activeDownloadState = new ActiveDownloadState(downloadProgressController2.activeBook, audioPlayerFragmentViewModel);
                            activeDownloadState.start(downloadProgressController2.bookFile);
                            downloadProgressController2.statesAction.onStateChanged();
                        }
                    } else {
                        AudioPlayerActivity audioPlayerActivity4 = playerControlFragment7.playerActivity;
                        Intrinsics.checkNotNull(audioPlayerActivity4);
                        String string = playerControlFragment7.getResources().getString(2131952498);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        audioPlayerActivity4.showMessage(string);
                    }
                } else if (downloadState instanceof ActiveDownloadState) {
                    DownloadProgressController downloadProgressController3 = playerControlFragment7.downloadListener;
                    if (downloadProgressController3 != null) {
                        downloadProgressController3.abortDownload();
                    }
                } else if (downloadState instanceof PendingDownloadState) {

                    int num10 = AnimationEntry.DEFAULT_SPEED_INDEX;
                    String string2 = playerControlFragment7.getString(2131953199);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ConfirmDialogFactory.create(string2, new DialogActionListener(playerControlFragment7, 2)).show(playerControlFragment7.getParentFragmentManager(), playerControlFragment7.getTag());

                }

                // In every branch, including a null state, the download button is disabled, so
                // taps are not delivered until the continuation scheduled 500 ms later runs.
                PlayerControlBinding binding2 = playerControlFragment7.binding;
                Intrinsics.checkNotNull(binding2);
                ((LinearLayout) binding2.downloadSection.downloadButton).setEnabled(false);
                UiScheduler.runDelayed(500L, new EnableLayoutContinuation(playerControlFragment7, null));
                return;
            // Table of contents: only with an active book is the index fragment created and shown
            // and the player bar expanded; the event is logged even without one.
            case 7:
                PlayerControlFragment playerControlFragment8 = fragment;
                int num11 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment8, "this$0");

                AudioPlayerActivity audioPlayerActivity5 = playerControlFragment8.playerActivity;
                Intrinsics.checkNotNull(audioPlayerActivity5);
                AudioPlayerService audioPlayerService2 = audioPlayerActivity5.audioService;
                Intrinsics.checkNotNull(audioPlayerService2);

                BookWrapper activeBook = audioPlayerService2.activeBook;
                if (activeBook != null) {
                    audioPlayerActivity = playerControlFragment8.playerActivity;
                    Intrinsics.checkNotNull(audioPlayerActivity);
                    FragmentFactory fragmentFactory = audioPlayerActivity.getSupportFragmentManager().getFragmentFactory();

                    Context context = playerControlFragment8.playerActivity;
                    Intrinsics.checkNotNull(context);
                    // Only the simple class name is passed, so the lookup depends on how the
                    // activity's factory maps names; case 8 passes a PlayerFragmentFactory
                    // constant instead.
                    Fragment instantiate = fragmentFactory.instantiate(context.getClassLoader(), PlayerIndexFragment.class.getSimpleName());

                    Intrinsics.checkNotNullExpressionValue(instantiate, "instantiate(...)");
                    AudioPlayerActivity audioPlayerActivity6 = playerControlFragment8.playerActivity;
                    Intrinsics.checkNotNull(audioPlayerActivity6);
                    // With animations disabled the fragment is replaced directly; otherwise a 500
                    // ms exit transition, a fade on re-enter and the cover image as a shared
                    // element are used.
                    if (playerControlFragment8.getPlayerSettings().isAnimationDisabled()) {
                        playerControlFragment8.replaceFragment(instantiate, "PlayerControlFragment", 0, 0, false);
                    } else {
                        PlayerTransition playerTransition = new PlayerTransition(false);
                        playerTransition.setDuration(500L);
                        playerControlFragment8.setExitTransition(playerTransition);
                        playerControlFragment8.setReenterTransition(new Fade());

                        PlayerControlBinding binding3 = playerControlFragment8.binding;
                        Intrinsics.checkNotNull(binding3);
                        View sharedElement = ((BookCoverImageView) binding3.coverSection.coverImage).getSharedElement();
                        Intrinsics.checkNotNullExpressionValue(sharedElement, "getSharedElement(...)");
                        // The transition name comes from a string resource, so both fragments can
                        // give the shared cover the same name.
                        String string3 = playerControlFragment8.getResources().getString(2131951917);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        playerControlFragment8.replaceFragmentWithSharedElement(instantiate, "PlayerControlFragment", sharedElement, string3);
                    }

                    AudioPlayerBarView audioPlayerBarView = playerControlFragment8.playerBar;
                    Intrinsics.checkNotNull(audioPlayerBarView);
                    audioPlayerBarView.setPanelCollapsed(false);
                }

                AnalyticsSink analyticsSink6 = AppUtils3.playerAnalytics;
                if (analyticsSink6 != null) {
                    BundleFactory.logEvent(analyticsSink6, "ply_content_select");
                    return;
                }
                return;
            // Driving mode: same replacement flow as case 7, but with no active book check and no
            // shared element.
            case 8:
                PlayerControlFragment playerControlFragment9 = fragment;
                int num12 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment9, "this$0");
                audioPlayerActivity2 = playerControlFragment9.playerActivity;
                Intrinsics.checkNotNull(audioPlayerActivity2);
                FragmentFactory fragmentFactory2 = audioPlayerActivity2.getSupportFragmentManager().getFragmentFactory();
                Context context2 = playerControlFragment9.playerActivity;
                Intrinsics.checkNotNull(context2);

                Fragment instantiate2 = fragmentFactory2.instantiate(context2.getClassLoader(), PlayerFragmentFactory.PLAYER_DRIVING);
                Intrinsics.checkNotNullExpressionValue(instantiate2, "instantiate(...)");
                AudioPlayerActivity audioPlayerActivity7 = playerControlFragment9.playerActivity;
                Intrinsics.checkNotNull(audioPlayerActivity7);
                if (playerControlFragment9.getPlayerSettings().isAnimationDisabled()) {
                    playerControlFragment9.replaceFragment(instantiate2, "PlayerControlFragment", 0, 0, false);
                } else {
                    // Exit and reenter both use a 500 ms PlayerTransition, and replaceFragment
                    // gets true here while the no-animation path passes false.
                    PlayerTransition playerTransition2 = new PlayerTransition(false);
                    playerTransition2.setDuration(500L);
                    playerControlFragment9.setExitTransition(playerTransition2);
                    PlayerTransition playerTransition3 = new PlayerTransition(false);
                    playerTransition3.setDuration(500L);
                    playerControlFragment9.setReenterTransition(playerTransition3);
                    playerControlFragment9.replaceFragment(instantiate2, "PlayerControlFragment", 0, 0, true);
                }
                AudioPlayerBarView audioPlayerBarView2 = playerControlFragment9.playerBar;
                Intrinsics.checkNotNull(audioPlayerBarView2);
                // The player bar is expanded in both paths, after the replace call.
                audioPlayerBarView2.setPanelCollapsed(false);


                AnalyticsSink analyticsSink7 = AppUtils3.playerAnalytics;
                if (analyticsSink7 != null) {
                    BundleFactory.logEvent(analyticsSink7, "ply_driving_select");
                    return;
                }
                return;

            // Playback speed: like case 0, the dialog opens only with an active book, and the
            // event is logged either way.
            case 9:
                PlayerControlFragment playerControlFragment10 = fragment;
                int num13 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment10, "this$0");
                AudioPlayerActivity audioPlayerActivity8 = playerControlFragment10.playerActivity;
                Intrinsics.checkNotNull(audioPlayerActivity8);
                AudioPlayerService audioPlayerService3 = audioPlayerActivity8.audioService;
                Intrinsics.checkNotNull(audioPlayerService3);
                BookWrapper activeBook2 = audioPlayerService3.activeBook;
                if (activeBook2 != null) {
                    int num14 = PlaybackSpeedDialog.DEFAULT_SPEED_INDEX;
                    AudioPlayerActivity audioPlayerActivity9 = playerControlFragment10.playerActivity;
                    Intrinsics.checkNotNull(audioPlayerActivity9);
                    AudioPlayerService audioPlayerService4 = audioPlayerActivity9.audioService;
                    Intrinsics.checkNotNull(audioPlayerService4);
                    BookFile currentBookFile2 = audioPlayerService4.getCurrentBookFile(activeBook2);
                    PlaybackSpeedDialog playbackSpeedDialog = new PlaybackSpeedDialog();
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("ArgsActiveTrack", currentBookFile2);
                    playbackSpeedDialog.setArguments(bundle3);
                    // speedHolder is set directly on the dialog's field, not through its arguments
                    // like the track, and is bound to this fragment with index 0.
                    playbackSpeedDialog.speedHolder = new IndexedSource(playerControlFragment10, 0);
                    playbackSpeedDialog.show(playerControlFragment10.getParentFragmentManager(), "PlaybackSpeedDialogTag");
                }

                AnalyticsSink analyticsSink8 = AppUtils3.playerAnalytics;
                if (analyticsSink8 != null) {
                    BundleFactory.logEvent(analyticsSink8, "ply_speed_select");
                }
                return;

            // Same as case 3: starts playback.
            case 10:
                PlayerControlFragment playerControlFragment11 = fragment;
                int num15 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment11, "this$0");
                playerControlFragment11.onPlayButtonClick();

                return;
            // Same as case 4: pauses; reached by 11 and any other unlisted code.
            default:
                PlayerControlFragment playerControlFragment12 = fragment;
                int num16 = PlayerControlFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerControlFragment12, "this$0");
                playerControlFragment12.onPauseButtonClick();
                return;
        }
    }
}

/*
 * Callback that a player control fragment reacts through, with kind choosing the branch. Kind 0
 * refreshes the download button when given true. Kind 1 rebuilds the download listener after a
 * sync event and may restart the active download. Any other kind stores and applies a new theme.
 * Every branch returns the shared sentinel.
 */
package unnamed;

import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioPlayerCallback extends Lambda implements ValueFunction {
    /**
     * Fixed at construction; values other than 0 and 1 all reach the theme branch in invoke.
     */
    public final int kind;
    public final PlayerControlFragment owner;

    public AudioPlayerCallback(PlayerControlFragment playerControlFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = playerControlFragment;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        Sentinel sentinel = Sentinel.INSTANCE;
        PlayerControlFragment playerControlFragment = this.owner;
        switch (this.kind) {
            case 0:
                // A null value fails checkNotNull; false does nothing.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    int i2 = PlayerControlFragment.DEFAULT_FLAG;
                    playerControlFragment.updateDownloadButton();
                }
                return sentinel;
            case 1:
                // The event is only null-checked; none of its contents are read.
                Intrinsics.checkNotNullParameter((SyncEvent) obj, "it");
                DownloadProgressController downloadProgressController = playerControlFragment.downloadListener;
                DownloadState downloadState;
                Integer num;
                // The status code is captured from the listener as it stands before
                // createDownloadListener is called; a missing listener or state leaves it null,
                // which skips the restart below.
                if (downloadProgressController != null && (downloadState = downloadProgressController.downloadState) != null) {
                    num = ((DownloadProgress) downloadState).statusCode;
                } else {
                    num = null;
                }
                playerControlFragment.createDownloadListener();
                AudioPlayerActivity audioPlayerActivity = playerControlFragment.audioPlayerActivity;
                // Both the activity and its audio service must be present, or checkNotNull throws.
                Intrinsics.checkNotNull(audioPlayerActivity);
                AudioPlayerService audioPlayerService = audioPlayerActivity.audioService;
                Intrinsics.checkNotNull(audioPlayerService);
                // restart the active download when the previous state reported code 1332
                if (audioPlayerService.activeBook != null && num != null && num.intValue() == 1332) {
                    // The listener is read again here, after createDownloadListener; it is removed
                    // from its view model before a new ActiveDownloadState is started for its
                    // book.
                    DownloadProgressController downloadProgressController2 = playerControlFragment.downloadListener;
                    if (downloadProgressController2 != null) {
                        AudioPlayerFragmentViewModel audioPlayerFragmentViewModel = downloadProgressController2.viewModel;
                        audioPlayerFragmentViewModel.removeListener(downloadProgressController2);
                        new ActiveDownloadState(downloadProgressController2.activeBook, audioPlayerFragmentViewModel).start(downloadProgressController2.book);
                    }
                }
                return sentinel;
            default:
                // The argument must be a ThemeProvider. It is stored on the fragment first, and
                // applyTheme is called after that.
                ThemeProvider themeProvider = (ThemeProvider) obj;
                Intrinsics.checkNotNullParameter(themeProvider, "appTheme");
                int i3 = PlayerControlFragment.DEFAULT_FLAG;
                playerControlFragment.getClass();
                playerControlFragment.appTheme = themeProvider;
                playerControlFragment.applyTheme();
                return sentinel;
        }
    }
}

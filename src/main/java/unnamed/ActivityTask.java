/*
 * Runs one MainActivity action, chosen by the taskId fixed at construction, so a single Runnable
 * type can be posted for many jobs. Ids 0 to 8 each have a case: 0 restores the audio player panel
 * and may resume playback, 1 replays the current intent, 2 shows a new-features dialog built from
 * a bundled JSON resource, and 3 to 8 switch bottom tabs. Any other id tries to resolve a Google
 * Play services error. Every case reads the activity's fields when run() executes, not when the
 * task is built.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.GoogleApiAvailability;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.utils.VersionFeature;
import ir.zennetro.mybook.utils.VersionSummaryHolder;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 8 have their own case, and every other value falls
     * to the Play services branch.
     */
    public final int taskId;
    public final MainActivity activity;

    public ActivityTask(MainActivity mainActivity, int i) {
        this.taskId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.stableFlags;
                // The whole case does nothing when the audio player setting is off, and nearly
                // nothing when the control fragment is null.
                if (mainActivity.settingsProvider.getSettings().isAudioPlayerEnabled()) {
                    AudioPlayerControlFragment audioPlayerControlFragment = mainActivity.audioPlayerControlFragment;
                    if (audioPlayerControlFragment != null) {
                        mainActivity.isAudioPlayerShown = true;
                    }
                    if (audioPlayerControlFragment != null) {
                        AudioPlayerActivity audioPlayerActivity = audioPlayerControlFragment.activity;
                        // Intrinsics.checkNotNull throws NullPointerException on null, so this
                        // case needs the fragment to have an activity and that activity to have a
                        // player service.
                        Intrinsics.checkNotNull(audioPlayerActivity);
                        AudioPlayerService audioPlayerService = audioPlayerActivity.playerService;
                        Intrinsics.checkNotNull(audioPlayerService);
                        BookWrapper bookWrapper = audioPlayerService.activeBook;
                        // isActive is true only for a non-null active book whose audio file is on
                        // local storage; no book, or a book without local audio, leaves it false.
                        audioPlayerControlFragment.isActive = bookWrapper != null && bookWrapper.hasAudioFileOnLocal();
                        if (AudioPlayerService.commandsEnabled) {
                            AudioPlayerBarView audioPlayerBarView = audioPlayerControlFragment.miniPlayerView;
                            Intrinsics.checkNotNull(audioPlayerBarView);
                            // Both panel flags are cleared before the navigation bar and container
                            // are reset below.
                            audioPlayerBarView.setPanelCollapsed(false);
                            audioPlayerControlFragment.setPanelExpanded(false);
                            // Floating layouts set the navigation bar's absolute Y to 0 and the
                            // others zero its translation; the fragment's activity is cast to
                            // MainActivity here, so it must be one or the cast throws.
                            if (!audioPlayerControlFragment.getLayoutState().isFloating()) {
                                AudioPlayerActivity audioPlayerActivity2 = audioPlayerControlFragment.activity;
                                Intrinsics.checkNotNull(audioPlayerActivity2);
                                ((MainActivity) audioPlayerActivity2).bottomNavigation.setTranslationY(0.0f);
                            } else {
                                AudioPlayerActivity audioPlayerActivity3 = audioPlayerControlFragment.activity;
                                Intrinsics.checkNotNull(audioPlayerActivity3);
                                ((MainActivity) audioPlayerActivity3).bottomNavigation.setY(0.0f);
                            }
                            AudioPlayerActivity audioPlayerActivity4 = audioPlayerControlFragment.activity;
                            Intrinsics.checkNotNull(audioPlayerActivity4);
                            ((MainActivity) audioPlayerActivity4).findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
                            AudioPlayerActivity audioPlayerActivity5 = audioPlayerControlFragment.activity;
                            Intrinsics.checkNotNull(audioPlayerActivity5);
                            AudioPlayerService audioPlayerService2 = audioPlayerActivity5.playerService;
                            Intrinsics.checkNotNull(audioPlayerService2);
                            PlaybackStateManager playbackStateManager = audioPlayerService2.playbackController;
                            // Playback starts only when the service has a controller; a null
                            // controller skips play without an error.
                            if (playbackStateManager != null) {
                                playbackStateManager.play();
                            }
                        } else {
                            PlayerMode mode = PlayerFragmentFactory.currentScreen;
                            // With commands disabled, the panel is collapsed only on the two
                            // player index screens and is left as it is on every other screen.
                            if (mode == PlayerMode.PLAYER_INDEX || mode == PlayerMode.PLAYER_INDEX_SAMPLE) {
                                audioPlayerControlFragment.setPanelExpanded(false);
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                int i3 = MainActivity.stableFlags;
                // Passes the activity's current intent back through onNewIntent, so its handling
                // runs again as if newly delivered.
                mainActivity.onNewIntent(mainActivity.getIntent());
                return;
            case 2:
                int i4 = MainActivity.stableFlags;
                // A destroyed activity skips both the dialog and the preference write below.
                if (mainActivity.isDestroyed()) {
                    return;
                }
                try {
                    // Reads the version_summaries raw resource into a string and parses it into a
                    // VersionSummaryHolder; a null holder, or a null or empty array, skips the
                    // dialog.
                    VersionSummaryHolder versionSummaryHolder = (VersionSummaryHolder) new JsonHelper().parse(VersionSummaryHolder.class, AppUtils3.readStreamToString(mainActivity.getResources().openRawResource(R.raw.version_summaries)));
                    VersionFeature[] versionSummaries;
                    if (!(versionSummaryHolder == null || (versionSummaries = versionSummaryHolder.versionSummaries) == null || versionSummaries.length == 0)) {
                        // Collect the features of versions after the last run one, up to version 962
                        ArrayList arrayList = new ArrayList();
                        for (VersionFeature versionFeature : versionSummaryHolder.versionSummaries) {
                            int i5 = versionFeature.version;
                            // Example: with lastAppVersion 950 and entries 940, 955, 962 and 970,
                            // only 955 and 962 are kept, since 940 is not newer and 970 is above
                            // the cap.
                            if (i5 > MyBookApplication.lastAppVersion && i5 <= 962) {
                                arrayList.add(versionFeature);
                            }
                        }
                        // The dialog appears only when at least one entry passed, titled from
                        // new_features_title with a body from buildFeaturesHtml.
                        if (!arrayList.isEmpty()) {
                            mainActivity.showHtmlDialog(mainActivity.getResources().getString(R.string.new_features_title), mainActivity.buildFeaturesHtml(arrayList), null, 5, null);
                        }
                    }
                } catch (IOException e) {
                    // An IOException while reading is logged, reported and printed, and control
                    // still reaches the preference write.
                    AppUtils.logException(e);
                    AppUtils.reportAppCenterError(e);
                    e.printStackTrace();
                }
                // Runs after success and after a caught IOException, so NEW_FEATURES_INDICATOR
                // becomes false even when no dialog was shown; any other exception skips it.
                PreferenceUtils.putBoolean(mainActivity.preferenceManager.preferences, "NEW_FEATURES_INDICATOR", false);
                return;
            case 3:
                int i6 = MainActivity.stableFlags;
                // Tab mapping by id: 3 selects tab 4, 4 selects 3, 5 selects 1, 6 selects 2, 7
                // selects 0 and 8 selects 4, so 3 and 8 select the same tab but only 3 shows a
                // fragment.
                mainActivity.selectTab(4);
                // A fresh TabFragment is created and shown each time this id runs.
                mainActivity.showFragment(new TabFragment());
                return;
            case 4:
                int i7 = MainActivity.stableFlags;
                mainActivity.selectTab(3);
                return;
            case 5:
                int i8 = MainActivity.stableFlags;
                mainActivity.selectTab(1);
                return;
            case 6:
                int i9 = MainActivity.stableFlags;
                mainActivity.selectTab(2);
                return;
            case 7:
                int i10 = MainActivity.stableFlags;
                mainActivity.selectTab(0);
                return;
            case 8:
                int i11 = MainActivity.stableFlags;
                mainActivity.selectTab(4);
                return;
            default:
                int i12 = MainActivity.stableFlags;
                mainActivity.getClass();
                try {
                    GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
                    // Only error codes that Google Play services calls user-resolvable lead to
                    // sending the resolution PendingIntent, with request code 0; any other code
                    // does nothing.
                    if (instance.isUserResolvableError(mainActivity.playServicesErrorCode)) {
                        instance.getErrorResolutionPendingIntent(mainActivity, mainActivity.playServicesErrorCode, 0).send();
                        return;
                    }
                    return;
                } catch (NullPointerException | PendingIntent.CanceledException e2) {
                    AppUtils.logException(e2);
                    AppUtils.reportAppCenterError(e2);
                    return;
                }
        }
    }
}

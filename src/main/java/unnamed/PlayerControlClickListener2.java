/*
 * Handles clicks on the player control screen by running one of several actions on a
 * PlayerControlSampleFragment, chosen by an integer code fixed at construction, so one listener
 * class serves many buttons. The actions collapse the panel, animate an icon, skip back or
 * forward, show the more sheet, open the book content or driving-mode screens, or show the speed
 * and auto turn-off dialogs. Codes 4 to 8 each log an analytics event whenever a tracker is set,
 * even when the book-dependent part is skipped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentKt;
import androidx.transition.Fade;
import androidx.transition.Transition;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 9 falls to the skip-forward default.
     */
    public final int action;
    /**
     * The fragment whose views, activity and service every action reads.
     */
    public final PlayerControlSampleFragment fragment;

    public PlayerControlClickListener2(PlayerControlSampleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlSampleFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.setExpanded(false);
                return;
            case 1: {
                // The two ids go to animateIconChange as start and end icons, with the control
                // image view as the only target.
                Integer startIcon = 2131231515;
                Integer endIcon = 2131231516;
                ImageView[] views = new ImageView[1];
                // AppCompatImageView is an ImageView, so the cast view fits the ImageView array.
                views[0] = (AppCompatImageView) fragment.binding.controls.imageView;
                fragment.animateIconChange(startIcon, endIcon, "control", views);
                return;
            }
            // Codes 2 and 9 both skip backward; 3 and the default both skip forward.
            case 2:
                fragment.skipBackward();
                return;
            case 3:
                fragment.skipForward();
                return;
            case 4: {
                PlayerMoreBottomSheetFragment moreSheet = new PlayerMoreBottomSheetFragment();
                Bundle bundle = new Bundle();
                // The fragment itself is passed to the sheet through its arguments, which compiles
                // only because its type is Serializable.
                bundle.putSerializable("PlayerMoreBottomSheetFragment.ARGS_CLICK_LISTENER", fragment);
                moreSheet.setArguments(bundle);
                // Stored on the fragment before show, so the fragment holds the sheet instance it
                // displayed.
                fragment.moreBottomSheet = moreSheet;
                moreSheet.show(fragment.getParentFragmentManager(), fragment.getTag());
                // Logging is skipped when no tracker has been set; the later cases follow the same
                // rule.
                AnalyticsTracker tracker = AnalyticsHolder.tracker;
                if (tracker != null) {
                    AnalyticsEvents.logEvent(tracker, "ply_info_select");
                }
                return;
            }
            // Code 5 cancels the cover animation first, then opens the book content screen only
            // when the service has a current book.
            case 5: {
                ((BookCoverImageView) fragment.binding.cover.imageView).cancelAnimation();
                AudioPlayerActivity playerActivity = fragment.playerActivity;
                AudioPlayerService service = playerActivity.playerService;
                if (service.currentBook != null) {
                    FragmentActivity activity = fragment.playerActivity;
                    FragmentFactory fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
                    Context context = fragment.playerActivity;
                    // The fragment manager's factory builds the screen from a class name and the
                    // activity's class loader, so a custom factory decides how it is made.
                    Fragment contentFragment = fragmentFactory.instantiate(context.getClassLoader(), BookContentFragment.class.getSimpleName());
                    // Outside compact layouts the player slides out over 500 ms, fades back on
                    // return and shares the cover view; compact layouts open the screen with zero
                    // animations.
                    if (!fragment.getDisplayConfig().isCompact()) {
                        Transition transition = new SlideTransition(false);
                        transition.setDuration(500L);
                        fragment.setExitTransition(transition);
                        fragment.setReenterTransition(new Fade());
                        View sharedElement = ((BookCoverImageView) fragment.binding.cover.imageView).getSharedElement();
                        // The shared cover view is paired with a transition name read from string
                        // resources.
                        String transitionName = fragment.getResources().getString(2131951917);
                        fragment.openFragmentWithSharedElement(contentFragment, "PlayerControlSampleFragment", sharedElement, transitionName);
                    } else {
                        fragment.openFragment(contentFragment, "PlayerControlSampleFragment", 0, 0, false);
                    }
                    // The panel is hidden after either way of opening, but only when a book was
                    // present.
                    fragment.panelController.setVisible(false);
                }
                AnalyticsTracker tracker = AnalyticsHolder.tracker;
                if (tracker != null) {
                    AnalyticsEvents.logEvent(tracker, "ply_content_select");
                }
                return;
            }
            // Code 6 needs no current book; unlike code 5 it slides on return too, and opens with
            // true as the last argument outside compact layouts.
            case 6: {
                FragmentActivity activity = fragment.playerActivity;
                FragmentFactory fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
                Context context = fragment.playerActivity;
                Fragment drivingFragment = fragmentFactory.instantiate(context.getClassLoader(), DrivingModeFragment.class.getSimpleName());
                if (!fragment.getDisplayConfig().isCompact()) {
                    Transition transition = new SlideTransition(false);
                    transition.setDuration(500L);
                    fragment.setExitTransition(transition);
                    // A separate SlideTransition instance is used for reentry, with the same 500
                    // ms duration.
                    Transition reenterTransition = new SlideTransition(false);
                    reenterTransition.setDuration(500L);
                    fragment.setReenterTransition(reenterTransition);
                    fragment.openFragment(drivingFragment, "PlayerControlSampleFragment", 0, 0, true);
                } else {
                    fragment.openFragment(drivingFragment, "PlayerControlSampleFragment", 0, 0, false);
                }
                fragment.panelController.setVisible(false);
                AnalyticsTracker tracker = AnalyticsHolder.tracker;
                if (tracker != null) {
                    AnalyticsEvents.logEvent(tracker, "ply_driving_select");
                }
                return;
            }
            // Code 7 shows the speed dialog only when a book is loaded, passing the service's
            // active track for that book.
            case 7: {
                AudioPlayerActivity playerActivity = fragment.playerActivity;
                AudioPlayerService service = playerActivity.playerService;
                BookWrapper currentBook = service.currentBook;
                if (currentBook != null) {
                    AudioPlayerActivity activeActivity = fragment.playerActivity;
                    AudioPlayerService activeService = activeActivity.playerService;
                    BookFile activeTrack = activeService.getActiveTrack(currentBook);
                    PlaybackSpeedDialog speedDialog = new PlaybackSpeedDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ArgsActiveTrack", activeTrack);
                    speedDialog.setArguments(bundle);
                    // The speed listener is set on the dialog directly, after its arguments and
                    // before show.
                    speedDialog.speedChangeListener = new PlayerFragmentCallback(fragment, 1);
                    speedDialog.show(fragment.getParentFragmentManager(), "PlaybackSpeedDialogTag");
                }
                AnalyticsTracker tracker = AnalyticsHolder.tracker;
                if (tracker != null) {
                    AnalyticsEvents.logEvent(tracker, "ply_speed_select");
                }
                return;
            }
            // Code 8 shows the auto turn-off dialog with the active track when a book is loaded.
            case 8: {
                AudioPlayerActivity playerActivity = fragment.playerActivity;
                AudioPlayerService service = playerActivity.playerService;
                BookWrapper currentBook = service.currentBook;
                if (currentBook != null) {
                    BookFile activeTrack = service.getActiveTrack(currentBook);
                    AutoTurnOffDialog turnOffDialog = new AutoTurnOffDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ArgsActiveTrack", activeTrack);
                    turnOffDialog.setArguments(bundle);
                    turnOffDialog.show(fragment.getParentFragmentManager(), "AutoTurnOffContainer");
                    // The result handler is registered after show, against the dialog, for results
                    // sent under this key.
                    FragmentKt.setFragmentResultListener(turnOffDialog, "TurnOffDialogListenerKey", new PlayerResultHandler(fragment, 5));
                }
                AnalyticsTracker tracker = AnalyticsHolder.tracker;
                if (tracker != null) {
                    AnalyticsEvents.logEvent(tracker, "ply_auto_turn_off_select");
                }
                return;
            }
            case 9:
                fragment.skipBackward();
                return;
            // Unknown codes skip forward rather than being ignored.
            default:
                fragment.skipForward();
                return;
        }
    }
}

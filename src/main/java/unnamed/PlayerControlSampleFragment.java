/*
 * Builds and drives the expanded player screen for a book's sample audio files, reading all state
 * from the activity's audio service and its active book. inflateLayout assembles the player layout
 * into rootBinding's container and assigns binding. refreshBookInfo then fills book text, cover
 * and theme, and setupClickListeners wires the controls and calls bindTrack, which refreshes
 * per-track text, the seek bar and the list and starts periodicTimer. Playback callbacks swap the
 * play/pause icon and the loading wheel. Most methods return early without an active book, and
 * binding is assigned only when one exists, so any method touching binding relies on inflateLayout
 * having built it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.Player;
import com.google.android.material.appbar.AppBarLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.purchase.AudioButtonView;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player controls for the sample audio files of the book being played.
 */
public final class PlayerControlSampleFragment extends BaseFragment implements PlayerActionListener, PlayerMoreCallback {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Read by applyTheme and onPanelStateChanged, which throw an
	 * UninitializedPropertyAccessException if it is still null when they run.
	 */
	public PlayerThemeSync themeSync;
	/**
	 * Assigned only by inflateLayout and only when the service has an active book; a configuration
	 * change replaces it with a fresh instance.
	 */
	public FragmentPlayerBinding binding;
	/**
	 * onDismiss dismisses this sheet, but only if it is non-null and currently visible.
	 */
	public PlayerMoreBottomSheetFragment moreBottomSheetFragment;
	/**
	 * Set in onCreateView; its flPlayerControlRoot hosts both the inflated player layout and the
	 * mini player view.
	 */
	public FrameLayoutBinding rootBinding;
	/**
	 * Set true in onStopPlayback; onResumePlayback refreshes the end-of-chapter remaining time
	 * only once this is true.
	 */
	public boolean wasStarted;
	/**
	 * refreshBookInfo sets it true and onPause sets it false, so the first onResume after
	 * onViewCreated skips a second refresh, while every resume that follows an onPause refreshes.
	 */
	public boolean paused;
	/**
	 * Started by bindTrack and cancelled in both onStop and onDismiss, so progress ticks run only
	 * between a track bind and the next stop or dismissal.
	 */
	public final PeriodicTimer periodicTimer = new PeriodicTimer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing the fragment as lifecycle owner means theme changes arrive only while it is at
		// least started, and the observer is removed when it is destroyed.
		ThemeManager.getThemeLiveData().observe(this, new LiveDataCallback(10, new MultiCallback(this, 26)));
		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The returned root is empty at this point; inflateLayout adds the player layout to its
		// flPlayerControlRoot later, in onViewCreated.
		rootBinding = FrameLayoutBinding.inflate(inflater, container);
		return rootBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// inflateLayout must run first, because refreshBookInfo and setupClickListeners both
		// dereference binding.
		inflateLayout();
		refreshBookInfo();
		setupClickListeners();
		// controlsInitialized is set only while the sliding panel is not expanded.
		if (!isPanelExpanded()) {
			controlsInitialized.setValue(Boolean.TRUE);
		}
	}

	/**
	 * Hand-written view binding: each required child is looked up in turn while id holds the id
	 * being searched. If a lookup returns null, control falls through the matching else branch,
	 * which reassigns that same id and reaches the throw at the end. The guideline lookups are
	 * never null-checked, so a missing guideline does not fail the build.
	 */
	public final void inflateLayout() {
		AudioPlayerService audioService = playerActivity.audioService;
		final BookWrapper activeBook = audioService.activeBook;
		if (activeBook != null) {
			// Inflated with no parent and without attaching; the view joins the hierarchy only
			// through the addView call once every required child is found.
			View layout = getLayoutInflater().inflate(2131558821, null, false);
			int id = R.id.fl_cover_container;
			View coverContainer = ViewBindings.findChildViewById(layout, id);
			if (coverContainer != null) {
				LayoutPlayerOverlayBinding flcb = LayoutPlayerOverlayBinding.bind(coverContainer);
				Guideline guideline1 = ViewBindings.findChildViewById(layout, 2131362879);
				Guideline guideline2 = ViewBindings.findChildViewById(layout, 2131362880);
				Guideline guideline3 = ViewBindings.findChildViewById(layout, 2131362881);
				Guideline guideline4 = ViewBindings.findChildViewById(layout, 2131362882);
				Guideline guideline5 = ViewBindings.findChildViewById(layout, 2131362883);
				Guideline guideline6 = ViewBindings.findChildViewById(layout, 2131362884);
				Guideline guideline7 = ViewBindings.findChildViewById(layout, 2131362885);
				Guideline guideline8 = ViewBindings.findChildViewById(layout, 2131362886);
				Guideline guideline9 = ViewBindings.findChildViewById(layout, 2131362887);
				id = R.id.ll_audio;
				View scroll = ViewBindings.findChildViewById(layout, id);
				if (scroll != null) {
					LayoutPlayerAppBarBinding audio = LayoutPlayerAppBarBinding.bind(scroll);
					id = R.id.ll_button_purchase;
					View purchase = ViewBindings.findChildViewById(layout, id);
					if (purchase != null) {
						// The audio button is searched inside the purchase container, not the
						// whole layout, and a miss throws here at once instead of going through
						// the shared else chain.
						AudioButtonView button = ViewBindings.findChildViewById(purchase, R.id.audio_button);
						if (button == null) {
							String resourceName = purchase.getResources().getResourceName(R.id.audio_button);
							throw new NullPointerException("Missing required view with ID: "
									.concat(resourceName));
						}
						LayoutBuyAudioBinding buyAudio = new LayoutBuyAudioBinding(
								(ConstraintLayout) purchase, button, 0);
						id = R.id.ll_controls;
						View root = ViewBindings.findChildViewById(layout, id);
						if (root != null) {
							id = R.id.iv_backward_large;
							AppCompatImageView backwardBtn = ViewBindings.findChildViewById(root, id);
							if (backwardBtn != null) {
								id = R.id.iv_forward_large;
								AppCompatImageView forwardBtn = ViewBindings.findChildViewById(root, id);
								if (forwardBtn != null) {
									id = R.id.ll_bookmark;
									LinearLayout bookmarkBtn = ViewBindings.findChildViewById(root, id);
									if (bookmarkBtn != null) {
										id = R.id.ll_speaker;
										LinearLayout speakerBtn = ViewBindings.findChildViewById(root, id);
										if (speakerBtn != null) {
											id = R.id.tv_bookmarks;
											AppCompatTextView bookmarksLabel = ViewBindings.findChildViewById(root, id);
											if (bookmarksLabel != null) {
												id = R.id.tv_speaker;
												AppCompatTextView speakerLabel = ViewBindings.findChildViewById(root, id);
												if (speakerLabel != null) {
													id = R.id.tv_time;
													AppCompatTextView remainingTime = ViewBindings.findChildViewById(root, id);
													if (remainingTime != null) {
														id = R.id.tv_progress_second;
														AppCompatTextView progressSecond = ViewBindings.findChildViewById(root, id);
														if (progressSecond != null) {
															id = R.id.tv_progress_percent;
															AppCompatTextView progressPercent = ViewBindings.findChildViewById(root, id);
															if (progressPercent != null) {
																id = R.id.tv_sample_indicator;
																AppCompatTextView sampleIndicator = ViewBindings.findChildViewById(root, id);
																if (sampleIndicator != null) {
																	LayoutControlsBinding controls =
																			new LayoutControlsBinding(
																					(ConstraintLayout) root,
																					backwardBtn,
																					forwardBtn,
																					bookmarkBtn,
																					speakerBtn,
																					bookmarksLabel,
																					speakerLabel,
																					remainingTime,
																					progressSecond,
																					progressPercent,
																					sampleIndicator);
																	// The layout root is cast to ConstraintLayout and
																	// passed as two of the binding's arguments.
																	ConstraintLayout ctr =
																			(ConstraintLayout) layout;
																	id = R.id.ll_layout_player_header;
																	View headerLayout = ViewBindings.findChildViewById(layout, id);
																	if (headerLayout != null) {
																		LayoutPlayerActionsBinding appbar =
																				LayoutPlayerActionsBinding.bind(headerLayout);
																		id = R.id.ll_layout_player_actions;
																		View actionsLayout = ViewBindings.findChildViewById(layout, id);
																		if (actionsLayout != null) {
																			LayoutPlayerCoverBinding seekActions =
																					LayoutPlayerCoverBinding.bind(actionsLayout);
																			id = R.id.ll_layout_player_list;
																			View listLayout = ViewBindings.findChildViewById(layout, id);
																			if (listLayout != null) {
																				LayoutSeekBarBinding listContent =
																						LayoutSeekBarBinding.bind(
																								listLayout);
																				binding =
																						new FragmentPlayerBinding(
																								ctr,
																								flcb,
																								audio,
																								buyAudio,
																								controls,
																								ctr,
																								appbar,
																								seekActions,
																								listContent);
																				// The player layout is added before the mini player
																				// view, and the return keeps a successful build away
																				// from the exception below.
																				rootBinding.flPlayerControlRoot
																						.addView(binding.getRoot());
																				addMiniPlayerView(rootBinding.flPlayerControlRoot);
																				return;
																			} else
																				id = R.id.ll_layout_player_list;
																		} else
																			id =
																					R.id.ll_layout_player_actions;
																	} else
																		id =
																				R.id.ll_layout_player_header;
																} else
																	id =
																			R.id.tv_sample_indicator;
															} else
																id = R.id.tv_progress_percent;
														} else
															id = R.id.tv_progress_second;
													} else
														id = R.id.tv_time;
												} else
													id = R.id.tv_speaker;
											} else
												id = R.id.tv_bookmarks;
										} else
											id = R.id.ll_speaker;
									} else
										id = R.id.ll_bookmark;
								} else
									id = R.id.iv_forward_large;
							} else
								id = R.id.iv_backward_large;
						} else
							id = R.id.ll_controls;
					} else
						id = R.id.ll_button_purchase;
				} else
					id = R.id.ll_audio;
			} else
				id = R.id.fl_cover_container;
			// Reached only when a required view is missing; id then holds that view's id, so the
			// message names the first missing resource.
			String resourceName = layout.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		// With no active book, only the mini player view is added, and binding keeps whatever
		// value it already had.
		addMiniPlayerView(rootBinding.flPlayerControlRoot);
	}

	/**
	 * Returns at once with no active book. bindTrack runs before any listener is attached, so
	 * track text, seek bar and timer are current when the controls become usable. Every call
	 * replaces each listener with a new instance, so repeated calls (onViewCreated can trigger
	 * two, one through refreshBookInfo) do not stack handlers.
	 */
	public final void setupClickListeners() {
		AudioPlayerService service = playerActivity.audioService;
		BookWrapper book = service.activeBook;
		if (book == null)
			return;
		bindTrack(service.getCurrentBookFile(book));
		playerListView.setActive(true);
		setupPlayerViews();
		if (playerActivity.audioService.activeBook != null) {
			// Each control gets a listener carrying this fragment and a distinct index. The two
			// seek buttons also get a RepeatTouchListener wrapping separate indices 9 and 10, on
			// top of their click indices 2 and 3.
			binding.playerRoot.setOnClickListener(new PlayerActionClickListener(8));
			((LayoutPlayerToolbarBinding) binding.appBar.toolbar).ivStart.setOnClickListener(new PlayerControlClickListener2(this, 0));
			binding.playerActions.ivPlayPause.setOnClickListener(new PlayerControlClickListener2(this, 1));
			binding.playerActions.ivSeekLeft.setOnClickListener(new PlayerControlClickListener2(this, 2));
			binding.playerActions.ivSeekRight.setOnClickListener(new PlayerControlClickListener2(this, 3));
			((LayoutPlayerToolbarBinding) binding.appBar.toolbar).ivEnd.setOnClickListener(new PlayerControlClickListener2(this, 4));
			binding.controls.llLeadingAction.setOnClickListener(new PlayerControlClickListener2(this, 5));
			binding.controls.llTrailingAction.setOnClickListener(new PlayerControlClickListener2(this, 6));
			binding.playerActions.llTimer.setOnClickListener(new PlayerControlClickListener2(this, 7));
			binding.playerActions.llSpeed.setOnClickListener(new PlayerControlClickListener2(this, 8));
			binding.buyAudio.audioButton.setOnClickListener(new PlayerActionClickListener(9));
			LayoutPlayerActionsBinding actionsLayout = binding.playerActions;
			actionsLayout.ivSeekLeft.setOnTouchListener(new RepeatTouchListener(new PlayerControlClickListener2(this, 9)));
			actionsLayout.ivSeekRight.setOnTouchListener(new RepeatTouchListener(new PlayerControlClickListener2(this, 10)));
			// seekingHolder and scrollOwner are created fresh on each call and shared only with
			// this seek bar's change listener.
			final BooleanHolder seekingHolder = new BooleanHolder();
			ScrollOwner scrollOwner = new ScrollOwner();
			((AppCompatSeekBar) binding.seekBarLayout.seekBar).setOnSeekBarChangeListener(new SeekBarChangeListener(seekingHolder, this, scrollOwner, 2));
		}
		// The speed icon is tinted with the accent colour when the speed differs from normal and
		// with the secondary colour otherwise.
		if (isSpeedChanged()) {
			setSpeedLabelVisible(true);
		} else {
			setSpeedLabelVisible(false);
		}
		// Accessibility
		LayoutPlayerToolbarBinding ab = (LayoutPlayerToolbarBinding) binding.appBar.toolbar;
		// getString resolves against the current configuration each time this runs, so the
		// descriptions follow the active locale.
		ab.ivStart.setContentDescription(getString(2131952428));
		ab.ivEnd.setContentDescription(getString(2131952436));
		LayoutPlayerActionsBinding actions = binding.playerActions;
		actions.ivSeekRight.setContentDescription(getString(2131952730));
		actions.ivSeekLeft.setContentDescription(getString(2131952206));
		actions.ivTimer.setContentDescription(getString(2131951724));
		actions.ivSpeed.setContentDescription(getString(2131952724));
		LayoutBuyAudioBinding buyLayout = binding.buyAudio;
		// The buy button gets the active book and a style computed from the current theme.
		bindBuyButton(book, buyLayout.audioButton, theme.getBuyButtonStyle(playerActivity));
	}

	/**
	 * True only when the activity is ready and the stored repeat mode equals -2. The
	 * remaining-time refreshes after a skip, a retry or a resume are all gated on this.
	 */
	public final boolean isEndOfChapterTimer() {
		return PlayerPreferences.isActivityReady(playerActivity) && PlayerPreferences.getRepeatMode(playerActivity) == -2;
	}

	/**
	 * True when the activity is ready and the repeat mode is neither -2 nor -1. For example, mode
	 * 5 gives true and mode -1 gives false. The preference is read twice, once per comparison.
	 */
	public final boolean isCountdownTimerActive() {
		return PlayerPreferences.isActivityReady(playerActivity) && PlayerPreferences.getRepeatMode(playerActivity) != -2
				&& PlayerPreferences.getRepeatMode(playerActivity) != -1;
	}

	/**
	 * Treats speeds within 0.1 of 1.0 as normal: 1.05 gives 0.05 and false, while 1.5 gives 0.5
	 * and true.
	 */
	public final boolean isSpeedChanged() {
		double currentSpeed = PlayerPreferences.getPlaybackSpeed(playerActivity);
		return Math.abs(currentSpeed - 1.0) >= 0.1;
	}

	/**
	 * The label is the speed's String.valueOf form with its digits converted to Persian digits,
	 * followed by a suffix string resource. For example, 1.5 becomes "1.5" in Persian digits plus
	 * the suffix.
	 */
	public final void updateSpeedLabel() {
		if (isSpeedChanged()) {
			setSpeedLabelVisible(true);
			String playbackSpeed = AppUtils.convertStringToPersianDigits(String.valueOf(PlayerPreferences
					.getPlaybackSpeed(playerActivity)));
			((AppCompatTextView) binding.playerActions.tvSpeed).setText(playbackSpeed + getString(2131952687));
		} else {
			setSpeedLabelVisible(false);
		}
	}

	/**
	 * Both the position text and the primary progress come from the book's last audio file
	 * position, on the same scale as the max set by updateDurationUi. The secondary progress shows
	 * the player's buffered position, and is skipped while the service has no player.
	 */
	public final void updateSeekBar() {
		AudioPlayerService audioService = playerActivity.audioService;
		BookWrapper activeBook = audioService.activeBook;
		if (activeBook == null)
			return;
		binding.seekBarLayout.tvPosition.setText(AppConstants.formatDuration(activeBook.getLastAudioFilePosition()));
		int lastAudioFilePosition = activeBook.getLastAudioFilePosition();
		// setProgressCompat is used only on API 24 and above with accessibility off; otherwise
		// plain setProgress is used.
		if (Build.VERSION.SDK_INT >= 24 && !getAccessibilityHelper().isEnabled()) {
			SeekBarUtils.setProgressCompat((AppCompatSeekBar) binding.seekBarLayout.seekBar, lastAudioFilePosition);
		} else {
			((AppCompatSeekBar) binding.seekBarLayout.seekBar).setProgress(lastAudioFilePosition);
		}
		AudioPlayerService audioService3 = playerActivity.audioService;
		Player player = audioService3.player;
		if (player != null) {
			long bufferedPosition = player.getBufferedPosition();
			AppCompatSeekBar seekBar2 = (AppCompatSeekBar) binding.seekBarLayout.seekBar;
			seekBar2.setSecondaryProgress((int) bufferedPosition);
		}
	}

	@Override
	public final PlayerScreen getRootFragment() {
		// This fragment serves as its own root screen.
		return this;
	}

	/**
	 * Sets the seek bar max to the current file's duration, so the positions written by
	 * updateSeekBar fall within 0..max.
	 */
	public final void updateDurationUi() {
		AudioPlayerService audioService = playerActivity.audioService;
		BookWrapper activeBook = audioService.activeBook;
		if (activeBook != null) {
			long duration = audioService.getCurrentBookFile(activeBook).getDuration();
			((AppCompatTextView) binding.seekBarLayout.tvDuration).setText(AppConstants.formatDuration(duration));
			((AppCompatSeekBar) binding.seekBarLayout.seekBar).setMax((int) duration);
		}
	}

	/**
	 * Remaining time is (duration − position) / speed, clamped at 0: a duration of 600000,
	 * position 300000 and speed 1.5 give 200000. The speed label here appears only above 1.0, so
	 * 0.8 hides it, even though isSpeedChanged counts 0.8 as changed.
	 */
	public final void updateProgressText() {
		AudioPlayerService audioService = playerActivity.audioService;
		BookWrapper activeBook = audioService.activeBook;
		if (activeBook != null) {
			long remainingTime = (long) ((audioService.getCurrentBookFile(activeBook).getDuration()
					- activeBook.getLastAudioFilePosition()) / PlayerPreferences.getPlaybackSpeed(playerActivity));
			((AppCompatTextView) binding.seekBarLayout.tvRemaining).setText(AppConstants.formatDuration(remainingTime <= 0 ? 0 : remainingTime));
			float playbackSpeed = PlayerPreferences.getPlaybackSpeed(playerActivity);
			if (playbackSpeed > 1.0) {
				// 0 is View.VISIBLE and 8 is View.GONE, here and throughout this class.
				binding.seekBarLayout.tvSpeed.setVisibility(0);
				((AppCompatTextView) binding.seekBarLayout.tvSpeed).setText(AppConstants.formatSpeed(playbackSpeed));
			} else {
				binding.seekBarLayout.tvSpeed.setVisibility(8);
			}
		}
	}

	/**
	 * The themed part runs only with an active book. It binds themeSync to the current binding and
	 * activity, then reads the binding back from it. Icon buttons get a selectable background and
	 * the buy button a button background. The play, seek and toolbar icons take the accent tint,
	 * while the leading, trailing, speed and timer icons take the secondary one. The status-bar
	 * step below runs even without a book.
	 */
	public final void applyTheme() {
		BookWrapper activeBook = playerActivity.audioService.activeBook;
		if (activeBook != null) {
			ThemeSync flcb = themeSync;
			if (flcb == null) {
				Intrinsics.throwUninitializedPropertyAccessException("themeSync");
				throw null;
			}
			// bind must precede the getBinding calls that follow, which cast its result to
			// FragmentPlayerBinding.
			flcb.bind(binding, playerActivity);
			FragmentPlayerBinding themedBinding = (FragmentPlayerBinding) flcb.getBinding();
			LayoutControlsBinding llc = themedBinding.controls;
			llc.ivLeading.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			llc.ivTrailing.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			LayoutPlayerActionsBinding la = themedBinding.playerActions;
			la.ivSpeed.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			la.ivTimer.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			la.ivSeekLeft.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			la.ivSeekRight.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			LayoutPlayerAppBarBinding llapb = themedBinding.appBar;
			((LayoutPlayerToolbarBinding) llapb.toolbar).ivStart.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			((LayoutPlayerToolbarBinding) llapb.toolbar).ivEnd.setBackground(flcb.getTheme().getSelectableBackground(flcb.requireContext()));
			themedBinding.buyAudio.audioButton.setBackground(flcb.getTheme().getButtonBackground(flcb.requireContext()));
			FragmentPlayerBinding binding2 = (FragmentPlayerBinding) flcb.getBinding();
			LayoutPlayerActionsBinding seekActionsLayout = binding2.playerActions;
			((LProgressWheel) seekActionsLayout.progressWheel).setBarColor(flcb.getTheme().getAccentColor(flcb.requireContext()));
			int accentColor = flcb.getTheme().getAccentColor(flcb.requireContext());
			LayoutPlayerToolbarBinding toolbar2 = (LayoutPlayerToolbarBinding) binding2.appBar.toolbar;
			ViewUtils.tintImages(accentColor, new ImageView[]{
					(AppCompatImageView) toolbar2.ivEnd,
					(AppCompatImageView) toolbar2.ivStart,
					(AppCompatImageView) seekActionsLayout.ivPlayPause,
					(AppCompatImageView) seekActionsLayout.ivSeekLeft,
					(AppCompatImageView) seekActionsLayout.ivSeekRight});
			int secondaryColor = flcb.getTheme().getSecondaryColor(flcb.requireContext());
			LayoutControlsBinding controls2 = binding2.controls;
			ViewUtils.tintImages(secondaryColor, new ImageView[]{
					controls2.ivLeading,
					(AppCompatImageView) controls2.ivTrailing,
					(AppCompatImageView) seekActionsLayout.ivSpeed,
					(AppCompatImageView) seekActionsLayout.ivTimer});
			FragmentPlayerBinding binding3 = (FragmentPlayerBinding) flcb.getBinding();
			int textAccentColor = flcb.getTheme().getAccentColor(flcb.requireContext());
			LayoutControlsBinding controls3 = binding3.controls;
			LayoutPlayerActionsBinding actions3 = binding3.playerActions;
			ViewUtils.setTextColors(textAccentColor, new TextView[]{
					(AppCompatTextView) ((LayoutPlayerToolbarBinding) binding3.appBar.toolbar).tvTitle,
					(AppCompatTextView) controls3.tvTrackTitle,
					(AppCompatTextView) actions3.tvTimerRemaining,
					(AppCompatTextView) actions3.tvSpeed});
			ViewUtils.setTextColors(flcb.getTheme().getSecondaryColor(flcb.requireContext()),
					(AppCompatTextView) controls3.tvTrackNumber,
					(AppCompatTextView) controls3.tvSampleCount,
					controls3.tvTrackInfo);
			int secondaryTextColor = flcb.getTheme().getSecondaryColor(flcb.requireContext());
			LayoutSeekBarBinding seekBarLayout = binding3.seekBarLayout;
			ViewUtils.setTextColors(secondaryTextColor, new TextView[]{
					controls3.tvCaption,
					controls3.tvSubCaption,
					seekBarLayout.tvPosition,
					(AppCompatTextView) seekBarLayout.tvDuration,
					(AppCompatTextView) seekBarLayout.tvLabel,
					(AppCompatTextView) seekBarLayout.tvRemaining,
					(AppCompatTextView) seekBarLayout.tvSpeed});
			FragmentPlayerBinding binding4 = (FragmentPlayerBinding) flcb.getBinding();
			((AppBarLayout) binding4.appBar.appBarLayout).setBackgroundColor(flcb.getTheme().getBackgroundColor(flcb.requireContext()));
			int surface2 = flcb.getTheme().getBackgroundColor(flcb.requireContext());
			binding4.playerRoot.setBackgroundColor(surface2);
		}
		// The window flag is added only while the panel is not expanded, themeSync still has a
		// context, and the device runs API 23 or above.
		if (!isPanelExpanded()) {
			ThemeSync sync = themeSync;
			if (sync == null) {
				Intrinsics.throwUninitializedPropertyAccessException("themeSync");
				throw null;
			}
			if (sync.context != null) {
				Activity activity = sync.requireActivity();
				if (Build.VERSION.SDK_INT >= 23) {
					Window window2 = activity.getWindow();
					window2.addFlags(Integer.MIN_VALUE);
					window2.getStatusBarColor();
				}
			}
		}
	}

	@Override
	public final void onDismiss() {
		// Collapses the panel and deactivates the list first, so the sheet closes in its collapsed
		// state.
		if (isPanelExpanded()) {
			playerListView.setActive(false);
			setPanelExpanded(false);
		}
		// When the activity is ready, the countdown state is reset, the remaining-time label is
		// hidden and the playback mode preference is set to 0.
		if (PlayerPreferences.isActivityReady(playerActivity)) {
			playerActivity.audioService.resetCdTimerState();
			setRemainingTimeVisible(false);
			PlayerPreferences.setPlaybackMode(0, playerActivity);
		}
		if (isCountdownTimerActive()) {
			playerActivity.audioService.cdTimer.cancelTimer();
		}
		// dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
		// after state has been saved.
		Fragment prev = moreBottomSheetFragment;
		if (prev != null && prev.isVisible()) {
			moreBottomSheetFragment.dismissAllowingStateLoss();
		}
		// Cancelled last, so no progress tick arrives after the dismissal work.
		periodicTimer.cancel();
	}

	/**
	 * The playback controller may be null, in which case nothing is skipped, but the seek bar,
	 * progress text and analytics event are still updated.
	 */
	public final void onSkipForwardClick() {
		AudioPlayerService audioService = playerActivity.audioService;
		PlaybackStateManager pc = audioService.playbackController;
		if (pc != null) {
			pc.skipNext();
		}
		updateSeekBar();
		updateProgressText();
		if (isEndOfChapterTimer()) {
			updateRemainingTime();
		}
		AppUtils3.logForward("control");
	}

	/**
	 * Mirrors onSkipForwardClick with skipPrevious and a backward log event.
	 */
	public final void onSkipBackClick() {
		AudioPlayerService audioService = playerActivity.audioService;
		PlaybackStateManager pc = audioService.playbackController;
		if (pc != null) {
			pc.skipPrevious();
		}
		updateSeekBar();
		updateProgressText();
		if (isEndOfChapterTimer()) {
			updateRemainingTime();
		}
		AppUtils3.logBackward("control");
	}

	/**
	 * Uses the same formula as updateProgressText, (duration − position) / speed clamped at 0, but
	 * writes the result to the timer label instead.
	 */
	public final void updateRemainingTime() {
		AudioPlayerService audioService = playerActivity.audioService;
		BookWrapper activeBook = audioService.activeBook;
		if (activeBook != null) {
			long remainingTime = (long) ((audioService.getCurrentBookFile(activeBook).getDuration()
					- activeBook.getLastAudioFilePosition()) / PlayerPreferences.getPlaybackSpeed(playerActivity));
			((AppCompatTextView) binding.playerActions.tvTimerRemaining).setText(AppConstants.formatDuration(remainingTime <= 0 ? 0 : remainingTime));
		}
	}

	/**
	 * Tints the timer icon with the accent colour while its label shows and with the secondary
	 * colour while it is hidden.
	 */
	public final void setRemainingTimeVisible(final boolean visible) {
		if (visible) {
			binding.playerActions.tvTimerRemaining.setVisibility(0);
			int accentColor = theme.getAccentColor(playerActivity);
			ViewUtils.tintImages(accentColor, new ImageView[]{(AppCompatImageView) binding.playerActions.ivTimer});
		} else {
			binding.playerActions.tvTimerRemaining.setVisibility(8);
			int secondaryColor = theme.getSecondaryColor(playerActivity);
			ViewUtils.tintImages(secondaryColor, new ImageView[]{(AppCompatImageView) binding.playerActions.ivTimer});
		}
	}

	/**
	 * Same pattern as setRemainingTimeVisible, applied to the speed label and icon.
	 */
	public final void setSpeedLabelVisible(final boolean visible) {
		if (visible) {
			binding.playerActions.tvSpeed.setVisibility(0);
			int accentColor = theme.getAccentColor(playerActivity);
			ViewUtils.tintImages(accentColor, new ImageView[]{(AppCompatImageView) binding.playerActions.ivSpeed});
		} else {
			binding.playerActions.tvSpeed.setVisibility(8);
			int secondaryColor = theme.getSecondaryColor(playerActivity);
			ViewUtils.tintImages(secondaryColor, new ImageView[]{(AppCompatImageView) binding.playerActions.ivSpeed});
		}
	}

	@Override
	public final void onPlayerStarted() {
		// Shows the loading wheel in place of the play/pause button until a later callback hides
		// it.
		setLoadingVisible(true);
	}

	/**
	 * The wheel and the play/pause button are kept mutually exclusive: one is visible and the
	 * other gone.
	 */
	public final void setLoadingVisible(boolean visible) {
		if (visible) {
			binding.playerActions.progressWheel.setVisibility(0);
			binding.playerActions.ivPlayPause.setVisibility(8);
		} else {
			binding.playerActions.ivPlayPause.setVisibility(0);
			binding.playerActions.progressWheel.setVisibility(8);
		}
	}

	@Override
	public final void onStartPlayback() {
		super.onStartPlayback();
		setLoadingVisible(false);
		// The same pair of drawables is passed on start, stop and resume; which one appears is
		// decided inside updateButtonImages.
		updateButtonImages(2131231515, 2131231516, new ImageView[]{(AppCompatImageView) binding.playerActions.ivPlayPause});
	}

	@Override
	public final void onStopPlayback() {
		super.onStopPlayback();
		setLoadingVisible(false);
		updateButtonImages(2131231515, 2131231516, new ImageView[]{(AppCompatImageView) binding.playerActions.ivPlayPause});
		wasStarted = true;
	}

	@Override
	public final void onPlayerPaused() {
		// A pause also shows the loading wheel, which a later resume, stop or error hides again.
		setLoadingVisible(true);
	}

	@Override
	public final void onResumePlayback() {
		super.onResumePlayback();
		setLoadingVisible(false);
		updateButtonImages(2131231515, 2131231516, new ImageView[]{(AppCompatImageView) binding.playerActions.ivPlayPause});
		// Refreshes the timer label only in end-of-chapter mode, and only after a stop has been
		// seen.
		if (isEndOfChapterTimer() && wasStarted) {
			updateRemainingTime();
		}
		AudioPlayerService audioService = playerActivity.audioService;
		// When the service is active, a task is scheduled to run 100 ms later.
		if (audioService.active) {
			UiScheduler.schedule(100L, new RefreshBookInfoLambda(this, null));
		}
	}

	/**
	 * Static so it can be called with any instance. Visibility changes before the animation
	 * starts, so a hide sets the container gone before its exit animation runs.
	 */
	public static final void setControlsVisible(PlayerControlSampleFragment fragment, boolean visible) {
		if (visible) {
			fragment.binding.overlay.overlayContainer.setVisibility(0);
			CoroutineUtils.animateViews(2130771999, new View[]{(ConstraintLayout) fragment.binding.overlay.overlayContainer});
		} else {
			fragment.binding.overlay.overlayContainer.setVisibility(8);
			CoroutineUtils.animateViews(2130772001, new View[]{(ConstraintLayout) fragment.binding.overlay.overlayContainer});
		}
	}

	@Override
	public final void onControlsHidden() {
		// Hiding the controls also hides the timer label and returns the timer icon to the
		// secondary tint.
		setRemainingTimeVisible(false);
	}

	/**
	 * Shows the wheel and rebinds the current file so the track's views and the progress timer
	 * start over.
	 */
	@Override
	public final void onRetry() {
		BookWrapper activeBook = playerActivity.audioService.activeBook;
		if (activeBook != null) {
			setLoadingVisible(true);
			BookFile currentBookFile = playerActivity.audioService.getCurrentBookFile(activeBook);
			bindTrack(currentBookFile);
			if (isEndOfChapterTimer()) {
				updateRemainingTime();
			}
		}
	}

	/**
	 * Removes the old views and rebuilds binding so the layout for the new configuration is
	 * inflated. refreshBookInfo then refills it, and reattaches listeners only when its own
	 * conditions allow.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
		super.onConfigurationChanged(newConfig);
		rootBinding.flPlayerControlRoot.removeAllViews();
		inflateLayout();
		refreshBookInfo();
	}

	/**
	 * Consumes the back press only to collapse an expanded panel; otherwise returns false so the
	 * caller handles it.
	 */
	@Override
	public final boolean onBack() {
		if (isPanelExpanded()) {
			setPanelExpanded(false);
			return true;
		}
		return false;
	}

	@Override
	public final void onPanelStateChanged(PanelState previousState, PanelState newState) {
		// A null state maps to -1 and matches no case, so nothing happens.
		switch (newState == null ? -1 : PanelStateSwitchMap.$SwitchMap$unnamed$PanelState[newState.ordinal()]) {
			case 1:
				// Hides the keyboard when the focused view can take keyboard input, then applies
				// the theme's status bar colour if themeSync still has a context.
				Activity fragmentActivity = playerActivity;
				View currentFocusView = fragmentActivity.getCurrentFocus();
				if (DeviceUtils.isKeyboardFocusable(currentFocusView)) {
					DeviceUtils.hideKeyboard(currentFocusView);
				}
				ThemeSync sync = themeSync;
				if (sync == null) {
					Intrinsics.throwUninitializedPropertyAccessException("themeSync");
					throw null;
				}
				if (sync.context != null) {
					ThemeManager.setStatusBarColor(sync.requireActivity(), sync.getTheme().getStatusBarColor(sync.requireContext()));
				}
				return;
			case 2:
				// The fragment is detached without animation only when it is visible, the panel
				// did not come from COLLAPSED, and the controller's current state is a
				// FullBookPlaybackState.
				if (!isVisible() || previousState == PanelState.COLLAPSED) {
					return;
				}
				AudioPlayerService audioService = playerActivity.audioService;
				PlaybackStateManager pc = audioService.playbackController;
				if (!((pc != null ? pc.currentState : null) instanceof FullBookPlaybackState)) {
					return;
				}
				getParentFragmentManager()
						.beginTransaction()
						.setCustomAnimations(0, 0)
						.detach(this)
						.commitAllowingStateLoss();
				return;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing the flag makes the next onResume call refreshBookInfo.
		paused = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!paused) {
			refreshBookInfo();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops progress ticks while the fragment is not visible; the next bindTrack restarts
		// them.
		periodicTimer.cancel();
	}

	@Override
	public final String getScreenName() {
		// Fixed identifier for this screen.
		return "PlayerControlSampleFragment";
	}

	/**
	 * Fills the title, sample count and cover, shows the sample label and fixes the cover height
	 * at 150 dp converted to pixels. applyTheme runs even without an active book. Listeners are
	 * set up only when no play is pending and service commands are enabled, and the list is then
	 * hidden if the panel is expanded.
	 */
	public final void refreshBookInfo() {
		setOrientationLocked(false);
		BookWrapper currentBook = playerActivity.audioService.activeBook;
		if (currentBook != null) {
			setupPlayerRoot(binding.playerRoot, true);
			loadCover();
			binding.controls.tvTrackTitle.setSelected(true);
			((AppCompatTextView) ((LayoutPlayerToolbarBinding) binding.appBar.toolbar).tvTitle).setText(currentBook.getTitle());
			((AppCompatTextView) binding.controls.tvSampleCount).setText(AppUtils.convertIntToPersianDigits(currentBook.getSampleAudioFiles().size()));
			((BookCoverImageView) binding.cover.ivCover).showSampleLabel();
			((BookCoverImageView) binding.cover.ivCover).fixedHeight = DeviceUtils.dpToPixelsWithContext(150.0F, getActivity());
			updateSpeedLabel();
		}
		applyTheme();
		if (!playerActivity.pendingPlay && AudioPlayerService.commandsEnabled) {
			setupClickListeners();
			if (isPanelExpanded()) {
				View view = playerListView;
				int dimension = 8;
				view.setVisibility(dimension);
			}
		}
		// Set last, so the onResume that follows this refresh skips repeating it.
		paused = true;
	}

	/**
	 * The displayed number is the sequence number plus one, so sequence 0 shows as 1 in Persian
	 * digits. The track title is written twice, first from the service's current file and then
	 * from the argument, so the argument's title is what remains shown.
	 */
	public final void bindTrack(BookFile currentbookFile) {
		AudioPlayerService audioService = playerActivity.audioService;
		BookWrapper book = audioService.activeBook;
		if (book != null) {
			loadCover();
			updateDurationUi();
			updateSeekBar();
			playerListView.updateItems();
			playerListView.updateSelection();
			updateProgressText();
			// Restarts the periodic progress timer with default settings each time a track is
			// bound.
			PeriodicTimer.startWithDefaults(periodicTimer, 0L, 0L, new SeekProgressLambda(this, 1), 7);
			UiScheduler.schedule(100L, new UpdateDurationLambda(this, null));
			LayoutControlsBinding llc = binding.controls;
			((AppCompatTextView) llc.tvTrackTitle).setText(audioService.getCurrentBookFile(book).getTitle());
			int num = audioService.getCurrentBookFile(book).getSequenceNo() + 1;
			((AppCompatTextView) binding.controls.tvTrackNumber).setText(AppUtils.convertIntToPersianDigits(num));
			((AppCompatTextView) ((LayoutPlayerToolbarBinding) binding.appBar.toolbar).tvTitle).setText(book.getTitle());
			((AppCompatTextView) binding.controls.tvTrackTitle).setText(currentbookFile.getTitle());
			binding.controls.tvTrackTitle.setSelected(true);
			View[] textViews = new View[]{
					((LayoutPlayerToolbarBinding) binding.appBar.toolbar).getLayoutRoot(),
					(AppCompatTextView) binding.controls.tvTrackTitle};
			CoroutineUtils.animateViews(2130771998, textViews);
			((AppCompatTextView) binding.controls.tvSampleCount).setText(AppUtils.convertIntToPersianDigits(book.getSampleAudioFiles().size()));
		}
	}

	/**
	 * The cover URI goes through the view model's cover cache, keyed by book id, stored URI and
	 * the audiobook flag. A background is loaded only when a boolean resource is true, the device
	 * is a tablet, and this layout variant contains ivBackground.
	 */
	public final void loadCover() {
		BookWrapper book = playerActivity.audioService.activeBook;
		if (book != null) {
			((BookCoverImageView) binding.cover.ivCover).setAudioBookCover(true);
			BookCoverImageView bookCoverImageView = (BookCoverImageView) binding.cover.ivCover;
			BookCoverCache coverCache = getViewModel().coverCache;
			boolean audioBook = book.isAudioBook();
			bookCoverImageView.loadCover(coverCache.getCoverUri(book.getId(), book.getCoverUri(), audioBook), false);
			if (playerActivity.getResources().getBoolean(2131034122)) {
				if (ViewUtils.isTablet(playerActivity)) {
					AppCompatImageView ivBackground = (AppCompatImageView) binding.cover.ivBackground;
					if (ivBackground != null) {
						loadCoverBackground(ivBackground);
					}
				}
			}
		}
	}

	@Override
	public final void onRefresh() {
		// Rebinds the service's current file, so a refresh runs the full bindTrack update.
		BookWrapper activeBook = playerActivity.audioService.activeBook;
		if (activeBook != null) {
			AudioPlayerService audioService = playerActivity.audioService;
			BookFile currentBookFile = audioService.getCurrentBookFile(activeBook);
			bindTrack(currentBookFile);
		}
	}

	@Override
	public final void onProgressChanged(long position) {
		// Shows the formatted position in the timer label, the same view updateRemainingTime
		// writes to.
		String formattedTime = AppConstants.formatDuration(position);
		((AppCompatTextView) binding.playerActions.tvTimerRemaining).setText(formattedTime);
	}

	@Override
	public final void onPanelSlide(View panel, float slideOffset) {
		// Without accessibility, the toolbar's alpha follows the offset: 0 makes it gone, values
		// below 1 make it visible, and 1 leaves its visibility unchanged. With accessibility on,
		// alpha is untouched: it is gone below 1 and visible only at exactly 1. At 0.5 it is half
		// transparent and visible in the first case and gone in the second.
		super.onPanelSlide(panel, slideOffset);
		View view = ((LayoutPlayerToolbarBinding) binding.appBar.toolbar).getLayoutRoot();
		boolean accessibilityEnabled = getAccessibilityHelper().isEnabled();
		if (!accessibilityEnabled) {
			view.setAlpha(slideOffset);
			int dimension = 8;
			if (slideOffset == 0.0f) {
				view.setVisibility(dimension);
			} else if (slideOffset < 1.0f) {
				int zero = 0;
				view.setVisibility(zero);
			}
		} else if (slideOffset < 1.0f) {
			int dimension2 = 8;
			view.setVisibility(dimension2);
		} else if (slideOffset == 1.0f) {
			int zero2 = 0;
			view.setVisibility(zero2);
		}
	}

	@Override
	public final void showError(UiScheduler type) {
		Intrinsics.checkNotNullParameter(type, "type");
		// After the base handling, the button is forced to a fixed drawable and the wheel is
		// hidden so the user can retry.
		super.showError(type);
		((AppCompatImageView) binding.playerActions.ivPlayPause).setImageResource(2131231516);
		setLoadingVisible(false);
	}

	@Override
	public final void onShareRequested(PlayerMoreBottomSheetFragment sheet) {
		BookWrapper book = playerActivity.audioService.activeBook;
		if (book != null) {
			// The activity is cast to MainActivity for sharing. The sheet is dismissed and a task
			// is scheduled 250 ms later whether or not a book is active.
			MainActivity fragmentActivity = (MainActivity) playerActivity;
			BookCoverImageView bookCoverImageView = (BookCoverImageView) binding.cover.ivCover;
			fragmentActivity.shareBook(bookCoverImageView, book);
		}
		sheet.dismissAllowingStateLoss();
		UiScheduler.schedule(250L, new SetLoadingFlagLambda(this, null));
	}

	@Override
	public final void onReadBook(PlayerMoreBottomSheetFragment sheet) {
		BookWrapper currentPlayingBook = playerActivity.audioService.activeBook;
		// Opens the active book through MainActivity, then dismisses the sheet whether or not a
		// book was active.
		if (currentPlayingBook != null) {
			((MainActivity) playerActivity).openBook(currentPlayingBook);
		}
		sheet.dismissAllowingStateLoss();
	}

	@Override
	public final void onPurchaseRequested(PlayerMoreBottomSheetFragment sheet) {
		AudioPlayerService audioCommandService = playerActivity.audioService;
		final BookWrapper b = audioCommandService.activeBook;
		// Starts the purchase flow for the active book, if any, and always dismisses the sheet.
		if (b != null) {
			((MainActivity) playerActivity).purchaseBook(b);
		}
		sheet.dismissAllowingStateLoss();
	}
}

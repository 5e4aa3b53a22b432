/*
 * Drives a book comment editor that moves through three panels (root layouts 1, 2 and 3), backed
 * by the Comment read from the fragment arguments. onCreate has to run before onCreateView: it
 * parses the comment, fills rateDetailMap and works out the spacing values. onCreateView then
 * builds, for each ScoredItem, a display bar and icon for panel 3 and a seek bar for panel 2, and
 * stores each one by item id in three SparseArrays. updateRateBars and updateRecommendation copy
 * the current points and recommendation onto those views. Back presses go through
 * interceptBackPress to confirmDiscard, which steps from panel 3 back to panel 2 with a cover
 * animation, leaves from panel 1, or asks for confirmation from panel 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentNewSendCommentBinding;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.EditText;

public class SendCommentFragment extends BaseCommentFragment {

    /**
     * Used as the zero top margin in updateHintLayout when the hint is anchored below
     * seekReviewLayout.
     */
    public static final int NONE = 0;
    /**
     * Set in onCreate from commentData.isInEditMode(true); confirmDiscard uses it to pick the
     * dialog title and confirm-button text.
     */
    public boolean isEditMode = false;
    public FragmentNewSendCommentBinding binding;
    /**
     * Once true, interceptBackPress stops consuming back presses; both back handlers set it right
     * before calling activity.onBackPressed() from panel 1.
     */
    public boolean exitRequested;
    /**
     * Replaced by a new set each time panel 3 animates back to panel 2.
     */
    public AnimationSet coverAnimation;
    /**
     * Panel 2 seek bars keyed by ScoredItem.id, filled in onCreateView and read by updateRateBars.
     */
    public SparseArray<FadeInLayout> seekBarMap;
    /**
     * Display-only panel 3 bars, keyed by ScoredItem.id; shown only when the item's point is
     * positive.
     */
    public SparseArray<FadeInLayout> ratingBarMap;
    /**
     * Panel 3 placeholder icons, keyed by ScoredItem.id; each is shown in place of its bar while
     * the point is zero or less.
     */
    public SparseArray<ImageView> iconMap;
    /**
     * Built in onCreate from commentData.rateDetails; its keys decide which views updateRateBars
     * touches.
     */
    public SparseArray<ScoredItem> rateDetailMap;
    /**
     * Read from the PREFS_SEND_COMMENT_HINT preference, which defaults to true so the hint shows
     * until that preference is stored as false.
     */
    public boolean showHint;
    /**
     * Pixel heights of the panel 3 rows: totalHeight sums every row and then one extra row (see
     * onCreateView), and lastItemHeight is a single row's height, or 0 when there are no rate
     * details.
     */
    public int totalHeight = 0, lastItemHeight = 0;
    public int hintMargin;
    /**
     * Threshold compared against totalHeight in updateHintLayout to choose where the hint and
     * divider are anchored.
     */
    public int seekSpacing;
    public Comment commentData;
    public float initialRating = -1F;
    /**
     * Copied from commentData.recommendation; updateRecommendation highlights Yes for 1, Maybe for
     * 2 and No for 3, and leaves every button neutral for any other value.
     */
    public int recommendationType;

    @Override
    public final void applyTheme(ThemeProvider theme) {
        binding.sendCommentRootLayout1.setBackgroundColor(theme.getThemeSize2(activity));
        binding.sendCommentMainTitle.setTextColor(theme.getThemeSize114(activity));
        binding.sendCommentRootLayout2.setBackgroundColor(theme.getThemeSize2(activity));
        binding.sendCommentRecommendation.setTextColor(theme.getThemeSize114(activity));
        binding.sendCommentMoreReview.setTextColor(theme.getThemeSize114(activity));
        binding.sendCommentRootLayout3.setBackgroundColor(theme.getThemeSize2(activity));
        binding.actionbar.setBackgroundColor(theme.getThemeSize2(activity));
        binding.sendCommentEditText.setTextColor(theme.getThemeSize114(activity));
        binding.sendCommentEditText.setHintTextColor(theme.getThemeSize74(activity));
        // Only theme id 2 sets an explicit edit-text background; other themes keep the one it
        // already has.
        if (theme.id() == 2)
            binding.sendCommentEditText.setBackgroundColor(theme.getThemeSize115(activity));
        binding.sendCommentDivider.setBackgroundColor(theme.getThemeSize99(activity));
        binding.sendCommentReviewTV1.setTextColor(theme.getThemeSize43(activity));
        binding.sendCommentLeftArrow.setColorFilter(theme.getThemeSize43(activity));
        binding.sendCommentLeftArrow3.setColorFilter(theme.getThemeSize43(activity));
        // With theme id 2, the progress drawables of all three rating bars are wrapped and tinted
        // with one theme colour.
        if (theme.id() == 2) {
            DrawableCompat.setTint(DrawableCompat.wrap(binding.sendCommentRatingBarBig
                            .getProgressDrawable()),
                    theme.getThemeSize103(activity));
            DrawableCompat.setTint(DrawableCompat
                    .wrap(binding.sendCommentRatingBarSmall.getProgressDrawable()),
                            theme.getThemeSize103(activity));
            DrawableCompat.setTint(DrawableCompat
                            .wrap(binding.sendCommentRatingBar.getProgressDrawable()),
                    theme.getThemeSize103(activity));
        } else {
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.sendCommentRatingBarBig
                    .getProgressDrawable()), null);
            DrawableCompat.setTintList(DrawableCompat.wrap
                            (binding.sendCommentRatingBarSmall.getProgressDrawable()),
                    null);
            DrawableCompat.setTintList(DrawableCompat
                            .wrap(binding.sendCommentRatingBar.getProgressDrawable()),
                    null);
        }
    }

    /**
     * Same panel logic as confirmDiscard, except that from panel 2 the dialog callbacks are built
     * around the given listener, and the cover animation uses listener selector 1 instead of 3.
     */
    public final void handleBack(CommentSendCallback listener) {
        if (binding.sendCommentRootLayout1.getVisibility() == View.VISIBLE) {
            exitRequested = true;
            activity.onBackPressed();
        } else {
            if (binding.sendCommentRootLayout3.getVisibility() == View.VISIBLE) {
                // Both panels are scrolled back to the top so each opens at its start next time;
                // alpha is forced to 1 because applyRating leaves panel 2 at alpha 0 when it shows
                // it.
                binding.sendCommentRootLayout3.setVisibility(View.GONE);
                binding.sendCommentRootLayout3.scrollTo(0, 0);
                binding.sendCommentRootLayout2.scrollTo(0, 0);
                binding.sendCommentRootLayout2.setVisibility(View.VISIBLE);
                binding.sendCommentRootLayout2.setAlpha(1F);

                // On-screen rectangles of the panel 3 cover (start) and the panel 2 cover (end);
                // the animation begins at the gap between their centres.
                Insets2 startBounds = DeviceUtils
                        .getLocationRect(binding.sendCommentCoverSmall2);
                Insets2 endBounds = DeviceUtils
                        .getLocationRect(binding.sendCommentCoverSmall);

                // Move the small cover from the panel 3 cover's center back to its own.
                Animation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE,
                        (startBounds.x + startBounds.width / 2f) - (endBounds.x + endBounds
                                .width / 2f), TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE,
                        (startBounds.y + startBounds.height / 2f) - (endBounds.y + endBounds
                                .height / 2f), TranslateAnimation.ABSOLUTE, 0);
                // Worked example: start x=100, width=40 (centre 120) and end x=300, width=60
                // (centre 330) give fromX = -210, so the small cover starts 210 px to the left and
                // slides to its own place in 300 ms.
                translateAnimation.setDuration(300L);

                // With false, each child animation keeps its own interpolator; fill-after holds
                // the final, untranslated position once the animation ends.
                coverAnimation = new AnimationSet(false);
                coverAnimation.addAnimation(translateAnimation);
                coverAnimation.setFillAfter(true);
                coverAnimation.setAnimationListener(new CoverAnimationListener(this, 1));
                binding.sendCommentCoverSmall.startAnimation(coverAnimation);
            } else {
                // Reached when neither panel 1 nor panel 3 is visible, which means panel 2 is
                // showing: a three-string dialog whose two callbacks both carry the listener.
                activity.showMessageDialogWithCallback(getString(2131951958), getString(2131953216), getString(2131952517), new ClickActionListener3(20, this, listener), new DeferredCallback(listener, 8));
            }
        }
    }

    /**
     * The audio-book flag is set on the view before the URI is loaded, and the same flag is passed
     * to coverUriProvider, so the cover style and the URI agree.
     */
    public final void loadBookCover(final BookCoverImageView imageView) {
        imageView.setAudioBookCover(commentData.isAudioBookComment());

        boolean audioBookComment = commentData.isAudioBookComment();
        imageView.loadCover(coverUriProvider.getCoverUri(commentData.bookId, commentData.bookCoverUri, audioBookComment), true);
    }

    /**
     * Called by interceptBackPress for every back press until exitRequested is set; from panel 1
     * it exits, from panel 3 it returns to panel 2, and from panel 2 it asks before discarding.
     */
    public final void confirmDiscard() {
        if (binding.sendCommentRootLayout1.getVisibility() == View.VISIBLE) {
            exitRequested = true;
            activity.onBackPressed();
        } else {
            if (binding.sendCommentRootLayout3.getVisibility() == View.VISIBLE) {
                binding.sendCommentRootLayout3.setVisibility(View.GONE);
                binding.sendCommentRootLayout3.scrollTo(0, 0);
                binding.sendCommentRootLayout2.scrollTo(0, 0);
                binding.sendCommentRootLayout2.setVisibility(View.VISIBLE);
                binding.sendCommentRootLayout2.setAlpha(1F);

                Insets2 startBounds = DeviceUtils
                        .getLocationRect(binding.sendCommentCoverSmall2);
                Insets2 endBounds = DeviceUtils
                        .getLocationRect(binding.sendCommentCoverSmall);

                // Move the small cover from the panel 3 cover's center back to its own.
                Animation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE,
                        (startBounds.x + startBounds.width / 2f) - (endBounds.x + endBounds
                                .width / 2f), TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE,
                        (startBounds.y + startBounds.height / 2f) - (endBounds.y + endBounds
                                .height / 2f), TranslateAnimation.ABSOLUTE, 0);
                translateAnimation.setDuration(300L);

                coverAnimation = new AnimationSet(false);
                coverAnimation.addAnimation(translateAnimation);
                coverAnimation.setFillAfter(true);
                // Selector 3 tells the shared CoverAnimationListener which completion path to run;
                // handleBack passes 1.
                coverAnimation.setAnimationListener(new CoverAnimationListener(this, 3));
                binding.sendCommentCoverSmall.startAnimation(coverAnimation);
            } else {
                String title, message, yesButton;

                // Edit mode uses a different title and confirm label; the message string is the
                // same in both modes.
                if (isEditMode) {
                    title = getString(2131952018);
                    message = getString(2131951916);
                    yesButton = getString(2131952069);
                } else {
                    title = getString(2131951876);
                    message = getString(2131951916);
                    yesButton = getString(2131951957);
                }

                // DialogAction(1) and SendCommentAction(this, 0) are handed to
                // showMessageDialogWithCallback as the dialog's two callbacks.
                activity.showMessageDialogWithCallback(title, message, yesButton, new DialogAction(1), new SendCommentAction(this, 0));
            }
        }
    }

    @Override
    public final boolean interceptBackPress() {
        if (!exitRequested) {
            confirmDiscard();
            return true;
        }
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        return getResources().getString(2131952997);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (binding.sendCommentRootLayout3.getVisibility() == View.VISIBLE)
            binding.sendCommentRootLayout3.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 3));
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final boolean canCollapse() {
        return false;
    }

    @Override
    public final boolean showsDefaultToolbar() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        rateDetailMap = new SparseArray<>();

        if (arguments != null) {
            commentData = Comment.deserialize(arguments);
            recommendationType = commentData.recommendation;

            if (commentData.rateDetails != null) {
                // Rate details are indexed by id; SparseArray.append behaves like put when a key
                // is not above the last one, so a repeated id keeps the later item.
                for (ScoredItem rateDetail : commentData.rateDetails)
                    rateDetailMap.append(rateDetail.id, rateDetail);
            }
        }
        if(commentData != null)
            isEditMode = commentData.isInEditMode(true);

        seekBarMap = new SparseArray<>();
        ratingBarMap = new SparseArray<>();
        iconMap = new SparseArray<>();
        showHint = preferences.sharedPreferences.getBoolean("PREFS_SEND_COMMENT_HINT", true);
        exitRequested = false;

        hintMargin = getResources().getDimensionPixelOffset(2131166613);
        seekSpacing = getResources().getDimensionPixelOffset(2131166807);
        // Worked example: with a base offset of 100 px and hintMargin 10 px, a book that is not an
        // audio book gets (int)(100 × 1.48) = 148, plus 2 × 10 = 168 px; an audio book gets 100 +
        // 20 = 120 px.
        if (!commentData.isAudioBookComment())
            seekSpacing = (int) (seekSpacing * 1.48F);

        seekSpacing += (2 * hintMargin);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewSendCommentBinding.inflate(inflater, container, false);

        // The activity is cast to MainActivity because the dialog needs its support
        // FragmentManager.
        if (AppUtils.isLoggedIn() && !appComponent.userManager.getCurrentUser().hasNickname) {
            MainActivity mainActivity = (MainActivity) activity;
            String dialogTitle = activity.getResources().getString(2131952045);
            NicknameDialogFragment nicknameDialog = new NicknameDialogFragment();
            Bundle dialogArguments = new Bundle();
            dialogArguments.putString("TITLE", dialogTitle);
            nicknameDialog.setArguments(dialogArguments);
            nicknameDialog.show(mainActivity.getSupportFragmentManager(), "");
        }

        binding.sendCommentEditText.setText(commentData.comment);

        // With null or empty rate details no rows are built, lastItemHeight stays 0, and
        // updateRateBars has nothing to update because rateDetailMap is empty too.
        if (commentData.rateDetails != null && !commentData.rateDetails.isEmpty()) {

            // Counters start at 1 so new views go after each container's first child; index1 and
            // index3 go up by two per item because two views are added, and index2 by one.
            int index1 = 1;
            int index2 = 1;
            int index3 = 1;

            for (ScoredItem scoredItem : commentData.rateDetails) {

                // Each panel 3 row (bar, label and icon) is 25 dp tall.
                final int seekBarHeight = 25;
                SeekBarBuilder ratingBarBuilder = new SeekBarBuilder(activity);
                ratingBarBuilder.seekSmoothly = true;
                ratingBarBuilder.progress = 0;
                ratingBarBuilder.indicatorType = 3;
                Context ratingBarContext = ratingBarBuilder.context;
                ratingBarBuilder.thumbSize = SeekBarUtils.dp2px(ratingBarContext, 20);
                ratingBarBuilder.tickCount = 6;
                ratingBarBuilder.indicatorColor = ContextCompat.getColor(activity, 2131099682);
                ratingBarBuilder.thumbColor = ContextCompat.getColor(activity, 2131100500);
                ratingBarBuilder.progressTrackColor = ContextCompat.getColor(activity, 2131100299);
                ratingBarBuilder.backgroundTrackColor = ContextCompat.getColor(activity, 2131100495);
                ratingBarBuilder.backgroundTrackSize = SeekBarUtils.dp2px(ratingBarContext, 3F);
                ratingBarBuilder.progressTrackSize = SeekBarUtils.dp2px(ratingBarContext, 3F);
                ratingBarBuilder.clearPadding = true;
                // This bar only displays a value: the user cannot drag it, and updateRateBars sets
                // its progress.
                ratingBarBuilder.userSeekable = false;
                FadeInLayout ratingBar = ratingBarBuilder.build();
                ratingBar.setTag(scoredItem.id);

                int specW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int specH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPixelsWithContext(seekBarHeight, activity));
                params.gravity = Gravity.CENTER_VERTICAL;
                params.rightMargin = DeviceUtils.dpToPixelsWithContext(6, activity);
                ratingBar.setLayoutParams(params);
                ratingBar.setPadding(0, 0, 0, 0);
                ratingBar.measure(specW, specH);
                ratingBar.getMeasuredHeight();

                // Create the TextView
                TextView textView = new TextView(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPixelsWithContext(seekBarHeight, activity));
                lp.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(lp);
                textView.setIncludeFontPadding(false);
                textView.setText(scoredItem.title);
                textView.setTextColor(ContextCompat.getColor(activity, 2131100495));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166745));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                specW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                specH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                textView.measure(specW, specH);

                // Create the ImageView
                ImageView imageView = new ImageView(activity);
                lp = new LinearLayout.LayoutParams(DeviceUtils.dpToPixelsWithContext(seekBarHeight, activity), DeviceUtils.dpToPixelsWithContext(seekBarHeight, activity));
                imageView.setLayoutParams(lp);
                imageView.setPadding(DeviceUtils.dpToPixelsWithContext(6, activity),
                        DeviceUtils.dpToPixelsWithContext(6, activity), DeviceUtils.dpToPixelsWithContext(6, activity), DeviceUtils.dpToPixelsWithContext(6, activity));
                imageView.setImageResource(2131231316);
                // The id plus "?" gives the icon a String tag, separate from the Integer id tag on
                // the bar in the same container.
                imageView.setTag(scoredItem.id+"?");
                imageView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize114(activity));

                ratingBarMap.put(scoredItem.id, ratingBar);
                iconMap.put(scoredItem.id, imageView);
                binding.seekBarsLayout3.addView(ratingBar, index1++);
                binding.seekBarsLayout3.addView(imageView, index1++);
                binding.seekTextsLayout3.addView(textView, index2++);
                // Worked example: 25 dp at density 3 is 75 px, so four items give totalHeight 300
                // here, and 375 after the extra row added once the loop ends.
                lastItemHeight = params.height;
                totalHeight += lastItemHeight;

                // The interactive panel 2 seek bar uses a smaller 15 dp thumb and stays
                // user-seekable; its seek changes go to SpanTextBuilder.
                SeekBarBuilder seekBarBuilder = new SeekBarBuilder(activity);
                seekBarBuilder.seekSmoothly = true;
                seekBarBuilder.progress = 0;
                seekBarBuilder.indicatorType = 3;
                Context seekBarContext = seekBarBuilder.context;
                seekBarBuilder.thumbSize = SeekBarUtils.dp2px(seekBarContext, 15);
                seekBarBuilder.tickCount = 6;
                seekBarBuilder.indicatorColor = ContextCompat.getColor(activity, 2131099682);
                seekBarBuilder.thumbColor = ContextCompat.getColor(activity, 2131100495);
                seekBarBuilder.progressTrackColor = ContextCompat.getColor(activity, 2131100299);
                seekBarBuilder.backgroundTrackColor = ContextCompat.getColor(activity, 2131100495);
                seekBarBuilder.backgroundTrackSize = SeekBarUtils.dp2px(seekBarContext, 3F);
                seekBarBuilder.progressTrackSize = SeekBarUtils.dp2px(seekBarContext, 3F);
                final FadeInLayout seekBar = seekBarBuilder.build();
                seekBar.setTag(scoredItem.id);

                // Create the TextView
                TextView txt_seek = new TextView(activity);
                // The label width comes from one dimension resource; the seek bar below it is that
                // width plus 18 dp.
                LinearLayout.LayoutParams lp_seek_txt = new LinearLayout.LayoutParams(activity.getResources().getDimensionPixelOffset(2131166717), ViewGroup.LayoutParams.WRAP_CONTENT);
                lp_seek_txt.topMargin = (int) activity.getResources().getDimension(2131166618);
                txt_seek.setLayoutParams(lp_seek_txt);
                txt_seek.setIncludeFontPadding(false);
                txt_seek.setText(scoredItem.title);
                txt_seek.setTextColor(ContextCompat.getColor(activity, 2131100495));
                txt_seek.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166745));

                LinearLayout.LayoutParams lp_seek_bar = new LinearLayout.LayoutParams(activity.getResources()
                        .getDimensionPixelOffset(2131166717) + DeviceUtils
                        .dpToPixelsWithContext(18, activity), ViewGroup.LayoutParams.WRAP_CONTENT);
                lp_seek_bar.topMargin = DeviceUtils.dpToPixelsWithContext(5, activity);
                seekBar.setLayoutParams(lp_seek_bar);

                seekBar.setOnSeekChangeListener(new SpanTextBuilder(this, seekBar));

                binding.seeksLayout2.addView(txt_seek, index3++);
                binding.seeksLayout2.addView(seekBar, index3++);
                seekBarMap.put(scoredItem.id, seekBar);
            }
        }
        // One more row height is added after the loop, so totalHeight is (items + 1) × row height
        // when there are items.
        totalHeight += lastItemHeight;
        // The review label in panel 3 is sized to a single row, which is 0 px when no rows were
        // built.
        binding.sendCommentReviewTV1.getLayoutParams().height = lastItemHeight;

        // The small and big bars share one listener class, told apart by selectors 0 and 1.
        binding.sendCommentRatingBarSmall.setOnRatingBarChangeListener(new RatingChangeListener(this, 0));
        binding.sendCommentRatingBarBig.setOnRatingBarChangeListener(new RatingChangeListener(this, 1));

        // All of these clicks go to SendCommentClickListener, with selectors 0 through 9 marking
        // which view was tapped.
        binding.seekBarsLayout3.setOnClickListener(new SendCommentClickListener(this, 1));
        binding.seekTextsLayout3.setOnClickListener(new SendCommentClickListener(this, 2));

        binding.sendCommentLeftArrow.setOnClickListener(new SendCommentClickListener(this, 3));
        binding.sendCommentLeftArrow3.setOnClickListener(new SendCommentClickListener(this, 4));
        binding.sendCommentHintCloseButton.setOnClickListener(new SendCommentClickListener(this, 5));
        binding.sendCommentHintOpenButton.setOnClickListener(new SendCommentClickListener(this, 6));

        binding.sendCommentRecommendYes.setOnClickListener(new SendCommentClickListener(this, 7));
        binding.sendCommentRecommendNo.setOnClickListener(new SendCommentClickListener(this, 8));
        binding.sendCommentRecommendMaybe.setOnClickListener(new SendCommentClickListener(this, 9));
        binding.sendCommentBtn.setOnClickListener(new SendCommentClickListener(this, 0));

        binding.sendCommentEditText.addTextChangedListener(new TextChangeWatcher(this, 4));

        // Starting state: panels 2 and 3 and the send button are hidden, and panel 1 is shown with
        // the big cover loaded.
        binding.sendCommentBtn.setVisibility(View.GONE);
        binding.sendCommentRootLayout2.setVisibility(View.GONE);
        binding.sendCommentRootLayout3.setVisibility(View.GONE);

        loadBookCover(binding.sendCommentCoverBig);
        binding.sendCommentRootLayout1.setVisibility(View.VISIBLE);

        // Both syncs must follow the loop, since updateRateBars reads the view maps it just
        // filled.
        updateRecommendation();
        updateRateBars();

        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        DeviceUtils.hideKeyboard(binding.sendCommentEditText);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (commentData.rate > 0.0F) {
            binding.sendCommentRatingBarBig
                    .setRating(commentData.rate);
            binding.sendCommentRatingBarSmall
                    .setRating(commentData.rate);
            binding.sendCommentRatingBar
                    .setRating(commentData.rate);
            applyRating(commentData.rate);
        }
    }

    /**
     * The small and plain bars are synced here, and callers set the big bar themselves. Panel 2 is
     * made visible at alpha 0 so it takes part in layout while unseen, and SendCommentAction
     * selector 1 is posted so it runs only after the current message, when the layout is done.
     */
    public final void applyRating(float rate) {
        binding.sendCommentRatingBarSmall
                .setRating(rate);
        binding.sendCommentRatingBar.setRating(rate);

        binding.sendCommentRootLayout2.setAlpha(0F);
        binding.sendCommentRootLayout2.setVisibility(View.VISIBLE);
        loadBookCover(binding.sendCommentCoverSmall);

        binding.sendCommentRootLayout2.post(new SendCommentAction(this, 1));
    }

    /**
     * Uses measured heights, so it only works after a measure pass. When the content is shorter
     * than its container, the edit text grows by the gap: edit text 200, root 1000 and content 800
     * give 200 + 1000 - 800 = 400 px; if the content is already as tall as the container, nothing
     * changes.
     */
    public final void adjustEditTextHeight() {
        if (binding.sendCommentLayout3.getMeasuredHeight() < binding.sendCommentRootLayout3.getMeasuredHeight()) {
            EditText editText = binding.sendCommentEditText;
            int editTextHeight = editText.getMeasuredHeight();
            int rootLayout3Height = binding.sendCommentRootLayout3.getMeasuredHeight();
            int layout3Height = binding.sendCommentLayout3.getMeasuredHeight();

            int adjustedHeight = editTextHeight + rootLayout3Height - layout3Height;
            editText.setHeight(adjustedHeight);
        }
    }

    /**
     * addRule(BELOW) replaces the previous anchor. When the hint is showing, it goes under
     * seekReviewLayout with a zero margin if seekSpacing < totalHeight (for example 168 < 375),
     * and otherwise under sendCommentCoverSmall2 with hintMargin; the divider then follows the
     * hint. When the hint is hidden, the divider takes that anchor and margin itself.
     */
    public final void updateHintLayout() {
        if (showHint) {
            binding.sendCommentHintOpenButton.setVisibility(View.GONE);
            binding.sendCommentHint.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.sendCommentHint.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW,
                    seekSpacing < totalHeight ? binding.seekReviewLayout
                            .getId() : binding.sendCommentCoverSmall2.getId());
            lp.topMargin = seekSpacing < totalHeight ? NONE : hintMargin;
            binding.sendCommentHint.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) binding.sendCommentDivider.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, binding.sendCommentHint.getId());
            lp.topMargin = hintMargin;
            binding.sendCommentDivider.setLayoutParams(lp);
        } else {
            binding.sendCommentHintOpenButton.setVisibility(View.VISIBLE);
            binding.sendCommentHint.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.sendCommentDivider.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW,
                    seekSpacing < totalHeight ? binding.seekReviewLayout
                            .getId() : binding.sendCommentCoverSmall2.getId());
            lp.topMargin = seekSpacing < totalHeight ? NONE : hintMargin;
            binding.sendCommentDivider.setLayoutParams(lp);
        }
    }

    /**
     * Every button is first reset to the neutral drawable and colour, then only the button
     * matching recommendationType is highlighted; for other values the recommendation text and
     * image keep whatever they last showed.
     */
    public final void updateRecommendation() {
        binding.sendCommentRecommendYes.setBackground(ContextCompat.getDrawable(activity, 2131231003));
        binding.sendCommentRecommendYes.setTextColor(ContextCompat.getColor(activity, 2131100494));
        binding.sendCommentRecommendNo.setBackground(ContextCompat.getDrawable(activity, 2131231003));
        binding.sendCommentRecommendNo.setTextColor(ContextCompat.getColor(activity, 2131100494));
        binding.sendCommentRecommendMaybe.setBackground(ContextCompat.getDrawable(activity, 2131231003));
        binding.sendCommentRecommendMaybe.setTextColor(ContextCompat.getColor(activity, 2131100494));

        switch (recommendationType) {
            default:
                break;
            case 3:
                binding.sendCommentRecommendText.setText(getString(2131952278));
                binding.sendCommentRecommendText
                        .setTextColor(ContextCompat.getColor(activity, 2131100443));
                binding.sendCommentRecommendImage
                        .setImageDrawable(ContextCompat.getDrawable(activity, 2131231312));

                binding.sendCommentRecommendNo
                        .setBackground(ContextCompat.getDrawable(activity, 2131231018));
                binding.sendCommentRecommendNo.setTextColor(ContextCompat.getColor(activity, 2131100443));
                break;
            case 2:
                binding.sendCommentRecommendText.setText(getString(2131952563));
                binding.sendCommentRecommendText
                        .setTextColor(ContextCompat.getColor(activity, 2131099690));
                binding.sendCommentRecommendImage
                        .setImageDrawable(ContextCompat.getDrawable(activity, 2131231453));

                binding.sendCommentRecommendMaybe
                        .setBackground(ContextCompat.getDrawable(activity, 2131230998));
                binding.sendCommentRecommendMaybe.setTextColor(ContextCompat.getColor(activity, 2131099690));
                break;
            case 1:
                binding.sendCommentRecommendText.setText(getString(2131952279));
                binding.sendCommentRecommendText.setTextColor(ContextCompat.getColor(activity, 2131100299));
                binding.sendCommentRecommendImage.setImageDrawable(ContextCompat.getDrawable(activity, 2131231313));

                binding.sendCommentRecommendYes
                        .setBackground(ContextCompat.getDrawable(activity, 2131231005));
                binding.sendCommentRecommendYes.setTextColor(ContextCompat.getColor(activity, 2131100299));
                break;
        }
    }

    /**
     * Each rated item's views are found by id in the three maps; these must hold an entry for
     * every key in rateDetailMap, which holds because both come from commentData.rateDetails.
     * Progress is point × 20, so a point of 3 gives 60.
     */
    public final void updateRateBars() {
        for (int i = 0; i < rateDetailMap.size(); i++) {
            int key = rateDetailMap.keyAt(i);

            ScoredItem item = rateDetailMap.get(key);
            FadeInLayout seekBar = seekBarMap.get(item.id);
            FadeInLayout ratingBar = ratingBarMap.get(item.id);
            ImageView imageView = iconMap.get(item.id);

            seekBar.setProgress(item.point * 20.0F);
            ratingBar.setProgress(item.point * 20.0F);

            if (item.point > 0.0F) {
                // Setting the colour fields directly does not redraw the bar, so invalidate() is
                // called; a positive point shows the panel 3 bar and hides its icon.
                seekBar.thumbTextColor = seekBar.thumbColor = ContextCompat.getColor(activity, 2131100299);
                seekBar.invalidate();
                ratingBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                // A zero or negative point gives a neutral thumb, hides the panel 3 bar and shows
                // the placeholder icon in its place.
                seekBar.thumbTextColor = seekBar.thumbColor = ContextCompat.getColor(activity, 2131100495);
                seekBar.invalidate();
                ratingBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}

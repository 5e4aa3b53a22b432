/*
 * Runs a three-step book review screen inside a single layout, moving between steps by switching
 * which of three scroll views is visible and animating the book cover between them. Step one holds
 * only a rating bar. Giving a rating copies it to the other two bars and slides the cover into
 * step two, which also holds per-aspect seekbars. The send button leads to step three, which holds
 * the comment box, the hint panel and the recommendation buttons, and a second press there submits
 * the review through CommentsClient. Back presses and a rating dropped to zero step backwards, or
 * confirm before leaving or deleting the comment. The `finished` flag and which scroll view is
 * visible decide what each back press does.
 */
package ir.zennetro.mybook.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.comments.data.CommentsClient;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AnalyticsBundleFactory;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.Callback4;
import unnamed.CommentRequest;
import unnamed.ConfirmDialog;
import unnamed.DeviceUtils;
import unnamed.FeatureFlags;
import unnamed.FragmentLayoutBinding;
import unnamed.MainActivityInterface;
import unnamed.RateDetail;
import unnamed.RectBounds;
import unnamed.RequestCallback;
import unnamed.SecondaryAnalyticsHolder;
import unnamed.SeekBarView;
import unnamed.SeekChangeDispatcher;
import unnamed.SeekbarBuilder;
import unnamed.SendCommentAnimationListener;
import unnamed.Strings;
import unnamed.TextChangeDispatcher;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.ViewUtils2;

@AndroidEntryPoint
public class SendCommentNewFragment extends Hilt_SendCommentNewFragment {
    /**
     * Duration in milliseconds of the step-one-to-step-two cover and rating bar animations; the
     * cover moves between steps two and three use 300 ms.
     */
    private static final int ANIMATION_TIME = 600;

    @Inject
    PrivazoAppRepository repository;
    @Inject
    BookCoverRepository bookCoverRepository;
    @Inject
    Prefs prefs;

    @Inject
    CommonServiceProxy commonServiceProxy;

    /**
     * Holds every view fetched in onCreateView; each method after that reads views only through
     * this binding, so none may run before onCreateView.
     */
    private FragmentLayoutBinding layoutBinding;
    /**
     * Set from the wrapper in deserializeBundle; it picks the exit prompt's texts and is one of
     * the conditions checkForDeleteComment needs before it deletes on the server.
     */
    private boolean isEditMode;
    /**
     * Deserialized from the fragment arguments. Most methods read it without a null check, so
     * arguments from setBundleArguments must be in place before onCreate.
     */
    private Callback4 commentWrapper;
    /**
     * Rate details keyed by their id, built in deserializeBundle; onRateDetailSeek writes points
     * into these objects and updateSeekbars reads them back.
     */
    private SparseArray<RateDetail> currentRateDetails;
    /**
     * Step-two seekbars keyed by rate detail id, filled by createSeekbars; these are the ones the
     * user drags.
     */
    SparseArray<SeekBarView> l2Seekbars;
    /**
     * Step-three seekbars keyed by rate detail id. They get no change listener, so they only
     * mirror the points chosen in step two.
     */
    SparseArray<SeekBarView> l3Seekbars;
    /**
     * Step-three placeholder icons keyed by rate detail id; updateSeekbars shows one in place of
     * its seekbar while that detail has no points.
     */
    SparseArray<ImageView> l3QuestionImage;
    /**
     * Whether the hint panel is shown. It starts from the stored preference, which defaults to
     * true, and only dismissing the hint writes it back.
     */
    private boolean showHint;
    /**
     * Selected recommendation: 0 for none, or 1 to 3 for one of the three buttons. It starts from
     * the wrapper and is sent with the review.
     */
    private int currentRecommendType;
    /**
     * Once true, back() returns false and lets the host handle the press instead of stepping
     * through this screen.
     */
    private boolean finished;
    /**
     * Pixel height of one review row (25dp), set by createSeekbars; it stays 0 when there are no
     * rate details.
     */
    private int reviewLayout3Height;
    /**
     * Padding in pixels read from resources in onCreate, used around the cover and review block
     * when step three is laid out.
     */
    private int newPadding;
    /**
     * Height of the step-three cover block including padding above and below, computed in onCreate
     * and compared with reviewLayout3TotalHeight by updateHintView.
     */
    private int bookCoverLayout3Height;
    /**
     * Running height of the step-three review rows: one row per rate detail plus one more from
     * createSeekbars, then a row and two paddings each time handleSendButtonClick opens step
     * three.
     */
    private int reviewLayout3TotalHeight;
    /**
     * The most recently started cover animation; each transition replaces it with a new set.
     */
    private AnimationSet animationSet;
    /**
     * Stretches the comment box after layout passes; onConfigurationChanged registers it on the
     * step-three scroll view.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener editTextLayoutListener = this::updateEditTextView;

    /**
     * Last nonzero rating the user set, used by checkForDeleteComment; -1 until a rating arrives.
     */
    float priorRate;

    /**
     * Starts with no edit mode, zero review heights and a prior rating of -1 so that no rating has
     * been recorded yet.
     */
    public SendCommentNewFragment() {
        this.isEditMode = false;
        this.reviewLayout3TotalHeight = 0;
        this.reviewLayout3Height = 0;
        this.priorRate = -1.0f;
    }

    /**
     * Stores the wrapper in the fragment arguments. A null wrapper leaves the arguments unchanged,
     * so onCreate will then fail when it reads the wrapper.
     */
    public void setBundleArguments(Callback4 wrapper) {
        Bundle bundle = new Bundle();
        if (wrapper != null) {
            setArguments(wrapper.serialize(bundle));
        }
    }

    /**
     * Rebuilds the wrapper, recommendation and rate detail map from the arguments. Without
     * arguments the map is left empty and the wrapper stays null.
     */
    private void deserializeBundle() {
        Bundle bundle = getArguments();
        currentRateDetails = new SparseArray<>();
        if (bundle != null) {
            // Step three is where the comment text is taken from the wrapper, and the wrapper
            // rating prefills the bars.
            commentWrapper = Callback4.deserialize(bundle);
            currentRecommendType = commentWrapper.recommendation;
            // SparseArray keys by rate detail id, so two details sharing an id leave only the
            // later one in the map.
            if (commentWrapper.rateDetails != null) {
                for (RateDetail rateDetail : commentWrapper.rateDetails) {
                    currentRateDetails.append(rateDetail.id, rateDetail);
                }
            }
        }
        // Kept outside the bundle check so the wrapper decides edit mode only when one was
        // actually restored.
        if (commentWrapper != null) {
            isEditMode = commentWrapper.isInEditMode(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, since every later line of onCreate that reads the wrapper depends on it.
        deserializeBundle();
        // These maps are filled by createSeekbars during onCreateView and read by updateSeekbars.
        l2Seekbars = new SparseArray<>();
        l3Seekbars = new SparseArray<>();
        l3QuestionImage = new SparseArray<>();
        // A stored false means the user dismissed the hint earlier, so step three opens with it
        // hidden.
        showHint = prefs.sharedPreferences.getBoolean("PREFS_SEND_COMMENT_HINT", true);
        finished = false;
        newPadding = getResources().getDimensionPixelOffset(2131166655);
        bookCoverLayout3Height = getResources().getDimensionPixelOffset(2131166909);
        // text book covers are taller than audio book covers
        if (!commentWrapper.isAudioBookComment()) {
            // Example: a 100px base height becomes 148px for a text book, and an audio book keeps
            // 100px.
            bookCoverLayout3Height = (int) (bookCoverLayout3Height * 1.48f);
        }
        // Padding is added on both sides: with 148px and a 16px padding the block is 180px.
        bookCoverLayout3Height = newPadding * 2 + bookCoverLayout3Height;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, final Bundle savedInstanceState) {
        View root = inflater.inflate(2131558656, parent, false);

        // every required view must exist, otherwise the missing one is reported by its resource name
        FrameLayout rootContainer = ViewBindings.findChildViewById(root, 2131361913);
        // Each lookup below throws from missingView, which puts the resource name in the message
        // instead of returning a partial binding. Some views are checked for presence but not kept
        // in the binding.
        if (rootContainer == null) {
            throw missingView(root, 2131361913);
        }
        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363313) == null) {
            throw missingView(root, 2131363313);
        }
        LinearLayout commentInfoLayout = ViewBindings.findChildViewById(root, 2131363965);
        if (commentInfoLayout == null) {
            throw missingView(root, 2131363965);
        }
        LinearLayout level3SeekbarsLayout = ViewBindings.findChildViewById(root, 2131364093);
        if (level3SeekbarsLayout == null) {
            throw missingView(root, 2131364093);
        }
        LinearLayout level3ReviewLayout = ViewBindings.findChildViewById(root, 2131364094);
        if (level3ReviewLayout == null) {
            throw missingView(root, 2131364094);
        }
        LinearLayout level3TitlesLayout = ViewBindings.findChildViewById(root, 2131364095);
        if (level3TitlesLayout == null) {
            throw missingView(root, 2131364095);
        }
        LinearLayout level2RateDetailsLayout = ViewBindings.findChildViewById(root, 2131364106);
        if (level2RateDetailsLayout == null) {
            throw missingView(root, 2131364106);
        }
        Button sendButton = ViewBindings.findChildViewById(root, 2131364116);
        if (sendButton == null) {
            throw missingView(root, 2131364116);
        }
        BookCoverImageView level1Cover = ViewBindings.findChildViewById(root, 2131364117);
        if (level1Cover == null) {
            throw missingView(root, 2131364117);
        }
        BookCoverImageView level2Cover = ViewBindings.findChildViewById(root, 2131364118);
        if (level2Cover == null) {
            throw missingView(root, 2131364118);
        }
        BookCoverImageView level3Cover = ViewBindings.findChildViewById(root, 2131364119);
        if (level3Cover == null) {
            throw missingView(root, 2131364119);
        }
        View commentSection = ViewBindings.findChildViewById(root, 2131364120);
        if (commentSection == null) {
            throw missingView(root, 2131364120);
        }
        EditText commentEditText = ViewBindings.findChildViewById(root, 2131364121);
        if (commentEditText == null) {
            throw missingView(root, 2131364121);
        }
        if ((FrameLayout) ViewBindings.findChildViewById(root, 2131364122) == null) {
            throw missingView(root, 2131364122);
        }
        RelativeLayout hintLayout = ViewBindings.findChildViewById(root, 2131364123);
        if (hintLayout == null) {
            throw missingView(root, 2131364123);
        }
        ImageView hintCloseButton = ViewBindings.findChildViewById(root, 2131364124);
        if (hintCloseButton == null) {
            throw missingView(root, 2131364124);
        }
        ImageView hintShowButton = ViewBindings.findChildViewById(root, 2131364125);
        if (hintShowButton == null) {
            throw missingView(root, 2131364125);
        }
        if ((TextView) ViewBindings.findChildViewById(root, 2131364126) == null) {
            throw missingView(root, 2131364126);
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131364129) == null) {
            throw missingView(root, 2131364129);
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131364130) == null) {
            throw missingView(root, 2131364130);
        }
        RelativeLayout level3ContentLayout = ViewBindings.findChildViewById(root, 2131364131);
        if (level3ContentLayout == null) {
            throw missingView(root, 2131364131);
        }
        ImageView level2BackButton = ViewBindings.findChildViewById(root, 2131364132);
        if (level2BackButton == null) {
            throw missingView(root, 2131364132);
        }
        ImageView level3BackButton = ViewBindings.findChildViewById(root, 2131364133);
        if (level3BackButton == null) {
            throw missingView(root, 2131364133);
        }
        TextView titleText = ViewBindings.findChildViewById(root, 2131364134);
        if (titleText == null) {
            throw missingView(root, 2131364134);
        }
        TextView level1TitleText = ViewBindings.findChildViewById(root, 2131364135);
        if (level1TitleText == null) {
            throw missingView(root, 2131364135);
        }
        TextView level2TitleText = ViewBindings.findChildViewById(root, 2131364136);
        if (level2TitleText == null) {
            throw missingView(root, 2131364136);
        }
        RatingBar level3RatingBar = ViewBindings.findChildViewById(root, 2131364138);
        if (level3RatingBar == null) {
            throw missingView(root, 2131364138);
        }
        RatingBar level1RatingBar = ViewBindings.findChildViewById(root, 2131364139);
        if (level1RatingBar == null) {
            throw missingView(root, 2131364139);
        }
        RatingBar level2RatingBar = ViewBindings.findChildViewById(root, 2131364140);
        if (level2RatingBar == null) {
            throw missingView(root, 2131364140);
        }
        ImageView recommendIcon = ViewBindings.findChildViewById(root, 2131364141);
        if (recommendIcon == null) {
            throw missingView(root, 2131364141);
        }
        TextView recommendType2Button = ViewBindings.findChildViewById(root, 2131364142);
        if (recommendType2Button == null) {
            throw missingView(root, 2131364142);
        }
        TextView recommendType3Button = ViewBindings.findChildViewById(root, 2131364143);
        if (recommendType3Button == null) {
            throw missingView(root, 2131364143);
        }
        TextView recommendLabel = ViewBindings.findChildViewById(root, 2131364144);
        if (recommendLabel == null) {
            throw missingView(root, 2131364144);
        }
        TextView recommendType1Button = ViewBindings.findChildViewById(root, 2131364145);
        if (recommendType1Button == null) {
            throw missingView(root, 2131364145);
        }
        TextView level2SubtitleText = ViewBindings.findChildViewById(root, 2131364146);
        if (level2SubtitleText == null) {
            throw missingView(root, 2131364146);
        }
        TextView rowSpacerText = ViewBindings.findChildViewById(root, 2131364147);
        if (rowSpacerText == null) {
            throw missingView(root, 2131364147);
        }
        if ((TextView) ViewBindings.findChildViewById(root, 2131364148) == null) {
            throw missingView(root, 2131364148);
        }
        ScrollView level1ScrollView = ViewBindings.findChildViewById(root, 2131364149);
        if (level1ScrollView == null) {
            throw missingView(root, 2131364149);
        }
        ScrollView level2ScrollView = ViewBindings.findChildViewById(root, 2131364150);
        if (level2ScrollView == null) {
            throw missingView(root, 2131364150);
        }
        ScrollView level3ScrollView = ViewBindings.findChildViewById(root, 2131364151);
        if (level3ScrollView == null) {
            throw missingView(root, 2131364151);
        }

        // The root is cast to FrameLayout, so the inflated layout's top view must be one.
        layoutBinding = new FragmentLayoutBinding((FrameLayout) root,
                rootContainer, commentInfoLayout, level3SeekbarsLayout, level3ReviewLayout,
                level3TitlesLayout, level2RateDetailsLayout, sendButton, level1Cover, level2Cover,
                level3Cover, commentSection, commentEditText, hintLayout, hintCloseButton,
                hintShowButton, level3ContentLayout, level2BackButton, level3BackButton, titleText,
                level1TitleText, level2TitleText, level3RatingBar, level1RatingBar, level2RatingBar, recommendIcon,
                recommendType2Button, recommendType3Button, recommendLabel, recommendType1Button, level2SubtitleText,
                rowSpacerText, level1ScrollView, level2ScrollView, level3ScrollView);

        // When the feature asks for a nickname and the user has none, the host activity opens its
        // rename dialog. That needs the host to be MainActivity, since it is cast here.
        if (FeatureFlags.shouldRequestNickname() && !repository.commonServiceProxy.getUser().hasNickname) {
            ir.zennetro.mybook.core.MainActivity mainActivityInterface = (ir.zennetro.mybook.core.MainActivity) mActivity;
            mainActivityInterface.showChangeUserNameDialog(mActivity.getResources().getString(2131952138));
        }
        // The wrapper's existing text prefills the box, which matters when an earlier comment is
        // being edited.
        layoutBinding.commentEditText.setText(commentWrapper.comment);

        // Must come before updateSeekbars below, because updateSeekbars looks up the views that
        // createSeekbars puts in the three maps.
        createSeekbars();

        addRatingBarChangeListeners();

        setOnClickListeners();

        setSendBtnClickListener();

        addTextChangedListener();

        // Step one is shown first, with steps two and three hidden. The send button starts hidden.
        layoutBinding.sendButton.setVisibility(View.GONE);
        layoutBinding.level2ScrollView.setVisibility(View.GONE);
        layoutBinding.level3ScrollView.setVisibility(View.GONE);

        // Only the step-one cover is loaded now; the step-two and step-three covers load when
        // their steps open.
        loadCoverInternal(layoutBinding.level1Cover);

        layoutBinding.level1ScrollView.setVisibility(View.VISIBLE);

        // Paints the buttons for the recommendation restored from the wrapper and the seekbars for
        // the restored points.
        updateRecommendViews();
        updateSeekbars();

        return layoutBinding.root;
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes `throw missingView(...)`
     * and the compiler sees that the branch ends.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void addRatingBarChangeListeners() {
        // Moving the step-two bar to zero starts the cancel flow with callback kind 1. Any other
        // value is remembered and copied to the step-three bar, whose value is what gets sent.
        layoutBinding.level2RatingBar.setOnRatingBarChangeListener((ratingBar, rate, fromUser) -> {
            if (rate == 0) {
                checkforCancleComment(priorRate, new SendCommentCallback(this, 1));
            } else {
                priorRate = rate;
                layoutBinding.level3RatingBar.setRating(rate);
            }
        });

        layoutBinding.level1RatingBar.setOnRatingBarChangeListener((ratingBar, rate, fromUser) -> {
            // Moving the step-one bar to zero starts the cancel flow with callback kind 2. Any
            // other value is reported, then moves the screen to step two.
            if (rate == 0.0) {
                checkforCancleComment(priorRate, new SendCommentCallback(this, 2));
            } else {
                priorRate = rate;
                // The rating is truncated to an int for this report: a 4.5 rating is reported as
                // 4.
                FeatureFlags.submitRating(repository.commonServiceProxy.getUser().id, commentWrapper.bookId, (int) this.priorRate);
                onRateBarL1Action(rate);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When editing an earlier review with a rating, all three bars are prefilled and the
        // screen jumps straight to step two with the same animation a user's rating triggers.
        if(commentWrapper.rate > 0) {
            layoutBinding.level1RatingBar.setRating(commentWrapper.rate);
            layoutBinding.level2RatingBar.setRating(commentWrapper.rate);
            layoutBinding.level3RatingBar.setRating(commentWrapper.rate);

            onRateBarL1Action(commentWrapper.rate);
        }
    }

    private void addTextChangedListener() {
        // Kind 4 of the shared text watcher class reacts to edits of the comment box.
        layoutBinding.commentEditText.addTextChangedListener(new TextChangeDispatcher(this, 4));
    }

    /**
     * Runs when a rating bar reaches zero, and acts on the visible step. On step one it leaves the
     * screen. On step three it returns to step two. On step two it asks for confirmation, with the
     * callback told to delete or resume.
     */
    private void checkforCancleComment(float rate, ConfirmDialog listener) {
        if (layoutBinding.level1ScrollView.getVisibility() == View.VISIBLE) {
            finishOnBackPressed();
            return;
        }
        // Returning from step three: both scroll views are reset to the top and step two is made
        // fully opaque before the cover animates back.
        if (layoutBinding.level3ScrollView.getVisibility() == View.VISIBLE) {
            layoutBinding.level3ScrollView.setVisibility(View.GONE);
            layoutBinding.level3ScrollView.scrollTo(0, 0);
            layoutBinding.level2ScrollView.scrollTo(0, 0);
            layoutBinding.level2ScrollView.setVisibility(View.VISIBLE);
            layoutBinding.level2ScrollView.setAlpha(1);


            RectBounds rectFrom = DeviceUtils.getLocationRect(layoutBinding.level2Cover);
            RectBounds rectTo = DeviceUtils.getLocationRect(layoutBinding.level3Cover);
            // Offsets run from the step-two cover's centre to the step-three cover's centre. For
            // example, a left of 40 and width 100 give a centre of 90; against a target centre of
            // 250 the offset is 160px.
            float moveXNEw = (rectTo.left + rectTo.width / 2f) - (rectFrom.left + rectFrom.width / 2f);
            float moveYNEw = (rectTo.top + rectTo.height / 2f) - (rectFrom.top + rectFrom.height / 2f);

            // level2Cover glides back from level3Cover's place, where the forward animation left it.
            Animation translateAnimation = new TranslateAnimation(moveXNEw, 0, moveYNEw, 0);
            translateAnimation.setDuration(300);
            animationSet = new AnimationSet(false);

            animationSet.addAnimation(translateAnimation);
            animationSet.setFillAfter(true);
            // Kind 1 of the listener runs when this backward cover animation ends.
            animationSet.setAnimationListener(new SendCommentAnimationListener(this,1));

            layoutBinding.level2Cover.startAnimation(animationSet);

        } else {

            String str = getString(2131952032);
            String ok = getString(2131953531);
            String cancel = getString(2131952745);
            // The first callback deletes through the listener and then exits or deletes the
            // comment on the server; the second resumes through the listener.
            mActivity.showConfirmDialog(null, str, ok, cancel, view -> handleCancelDeleteConfirm(listener, view),
                    () -> listener.resume());
        }

    }

    /**
     * The flag is set before dispatching, so if the dispatch reaches back() again it returns false
     * and the press goes to the host instead of reopening a prompt.
     */
    private void finishOnBackPressed() {
        finished = true;
        mActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens step two at zero opacity, so it can be measured while it is not seen, then posts the
     * animation. Posting waits until layout has given the step-two cover a real position and size.
     */
    private void onRateBarL1Action(float paramFloat) {
        this.layoutBinding.level2RatingBar.setRating(paramFloat);
        this.layoutBinding.level3RatingBar.setRating(paramFloat);
        // Kept transparent here; fading it in is left to the listener attached in
        // animateRateBarL1.
        this.layoutBinding.level2ScrollView.setAlpha(0.0F);
        this.layoutBinding.level2ScrollView.setVisibility(View.VISIBLE);
        loadCoverInternal(this.layoutBinding.level2Cover);
        this.layoutBinding.level2ScrollView.post(() -> {
                    animateRateBarL1();
                }

        );
    }

    @Override
    public void onPause() {
        super.onPause();
        DeviceUtils.hideKeyboard(layoutBinding.commentEditText);
    }

    private void animateRateBarL1() {
        // Scale factor from the measured widths: a 300px step-one cover and a 150px step-two cover
        // give 0.5. The same factor is used for both axes.
        float heightRatio = (float) layoutBinding.level2Cover.getMeasuredWidth() / (float) layoutBinding.level1Cover.getMeasuredWidth();
        RectBounds rectFrom = DeviceUtils.getLocationRect(layoutBinding.level1Cover);
        RectBounds rectTo = DeviceUtils.getLocationRect(layoutBinding.level2Cover);
        // Pivot type 1 is relative-to-self, so the cover shrinks around its own centre while it
        // moves.
        Animation scaleAnimation = new ScaleAnimation(1.0f, heightRatio, 1.0f, heightRatio,
                1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(ANIMATION_TIME);
        float moveXNEw = (rectTo.left + rectTo.width / 2f) - (rectFrom.left + rectFrom.width / 2f);
        // The vertical offset is the centre-to-centre distance, raised by half of 8dp scaled by
        // the factor. At 480dpi, 8dp is 24px; with a factor of 0.5 that gives 12, halved to 6px.
        float moveYNEw = (rectTo.top + rectTo.height / 2f) - (rectFrom.top + rectFrom.height / 2f) - (((int) (8 * (ViewUtils2.getDisplayMetrics2(mActivity).densityDpi / 160f))) * heightRatio) / 2;
        Animation translateAnimation = new TranslateAnimation(0, moveXNEw, 0, moveYNEw);
        translateAnimation.setDuration(ANIMATION_TIME);

        // The step-one rating bar moves from its centre to the step-two bar's centre over the same
        // duration.
        RectBounds recXFrom = DeviceUtils.getLocationRect(layoutBinding.level1RatingBar);
        RectBounds recXTo = DeviceUtils.getLocationRect(layoutBinding.level2RatingBar);
        float moveXXNew = (recXTo.left + recXTo.width / 2f) - (recXFrom.left + recXFrom.width / 2f);
        float moveXYNew = (recXTo.top + recXTo.height / 2f) - (recXFrom.top + recXFrom.height / 2f);
        Animation imageHideAnimation = new TranslateAnimation(0, moveXXNew, 0, moveXYNew);
        imageHideAnimation.setDuration(ANIMATION_TIME);
        // Fill-after keeps the moved bar where it ends instead of letting it jump back.
        imageHideAnimation.setFillAfter(true);

        // A false argument lets each child keep its own interpolator. Fill-after leaves the cover
        // scaled and moved at the end.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);
        // Kind 2 of the listener handles the end of this forward animation.
        animationSet.setAnimationListener(new SendCommentAnimationListener(this,2));

        layoutBinding.level1Cover.startAnimation(animationSet);
        layoutBinding.level1RatingBar.startAnimation(imageHideAnimation);
    }

    private void handleCancelDeleteConfirm(ConfirmDialog dialog, View view) {
        // The callback's delete step runs first, then the exit or server delete follows.
        dialog.delete();
        checkForDeleteComment();
    }

    private void checkForDeleteComment() {
        // Only an edited review that still has a stored id and a real earlier rating is deleted on
        // the server. A priorRate of -1 (never rated) passes the nonzero test. Any other case just
        // leaves the screen.
        if (isEditMode && priorRate != 0.0f && commentWrapper.id != -1) {
            deleteComment();
        } else {
            // Marked finished first so the back dispatch is not caught again by back().
            finished = true;
            mActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void dismissHint(View view) {
        showHint = false;
        // Only dismissing is saved, so the hint stays hidden on later visits. Showing it again
        // through the show button lasts for this screen only.
        Strings.putBoolean(prefs.sharedPreferences, "PREFS_SEND_COMMENT_HINT", showHint);
        updateHintView();
        // Posted so the comment box is stretched after the layout has taken the new hint state.
        layoutBinding.level3ScrollView.post(() -> updateEditTextView());
    }

    private void showHintFromView(View view) {
        showHint = true;
        updateHintView();
        layoutBinding.level3ScrollView.post(() -> updateEditTextView());
    }

    private void toggleRecommendType1(View view) {
        // Tapping the selected button clears the choice to 0; tapping another selects type 1.
        if (currentRecommendType == 1) {
            currentRecommendType = 0;
        } else {
            currentRecommendType = 1;
        }
        updateRecommendViews();
        // The label string of type 1 is reported on every tap, even one that clears the choice.
        FeatureFlags.submitRecommendation(repository.commonServiceProxy.getUser().id, commentWrapper.bookId, getResources().getString(2131952400));
    }

    private void toggleRecommendType2(View view) {
        // Same toggle as type 1: the selected button clears to 0, otherwise type 2 is chosen, then
        // its label is reported.
        if (currentRecommendType == 2) {
            currentRecommendType = 0;
        } else {
            currentRecommendType = 2;
        }
        updateRecommendViews();
        FeatureFlags.submitRecommendation(repository.commonServiceProxy.getUser().id, commentWrapper.bookId, getResources().getString(2131952796));
    }

    private void toggleRecommendType3(View view) {
        // Same toggle for type 3.
        if (currentRecommendType == 3) {
            currentRecommendType = 0;
        } else {
            currentRecommendType = 3;
        }
        updateRecommendViews();
        FeatureFlags.submitRecommendation(repository.commonServiceProxy.getUser().id, commentWrapper.bookId, getResources().getString(2131952399));
    }

    /**
     * These four handlers share the back behaviour; setOnClickListeners wires them to two layouts
     * and the two back buttons.
     */
    private void onCloseButtonClick(View view) {
        onBackPressedInternal();
    }

    private void onCancelButtonClick(View view) {
        onBackPressedInternal();
    }

    private void onDismissButtonClick(View view) {
        onBackPressedInternal();
    }

    private void onBackButtonClick(View view) {
        onBackPressedInternal();
    }

    /**
     * Back handling by visible step. Step one leaves at once. Step three returns to step two with
     * the cover moving back. Step two asks before leaving, with texts that depend on edit mode.
     */
    private void onBackPressedInternal() {
        if (layoutBinding.level1ScrollView.getVisibility() == View.VISIBLE) {
            finishOnBackPressed();
            return;
        }
        // Same return to step two as in checkforCancleComment, but with no callback to notify.
        if (layoutBinding.level3ScrollView.getVisibility() == View.VISIBLE) {
            layoutBinding.level3ScrollView.setVisibility(View.GONE);
            layoutBinding.level3ScrollView.scrollTo(0, 0);
            layoutBinding.level2ScrollView.scrollTo(0, 0);
            layoutBinding.level2ScrollView.setVisibility(View.VISIBLE);
            layoutBinding.level2ScrollView.setAlpha(1);

            RectBounds rectFrom = DeviceUtils.getLocationRect(layoutBinding.level2Cover);
            RectBounds rectTo = DeviceUtils.getLocationRect(layoutBinding.level3Cover);
            float moveXNEw = (rectTo.left + rectTo.width / 2f) - (rectFrom.left + rectFrom.width / 2f);
            float moveYNEw = (rectTo.top + rectTo.height / 2f) - (rectFrom.top + rectFrom.height / 2f);

            // level2Cover glides back from level3Cover's place, where the forward animation left it.
            Animation translateAnimation = new TranslateAnimation(moveXNEw, 0, moveYNEw, 0);
            translateAnimation.setDuration(300);

            animationSet = new AnimationSet(false);
            animationSet.addAnimation(translateAnimation);
            animationSet.setFillAfter(true);

            // Kind 3 of the listener handles the end of this backward animation.
            animationSet.setAnimationListener(new SendCommentAnimationListener(this,3));
            layoutBinding.level2Cover.startAnimation(animationSet);
        } else {

            String str = "";
            String str2 = "";
            String str3 = "";

            // Edit mode changes the title and one button's text of the prompt; the other button
            // text is the same in both modes.
            if (isEditMode) {
                str = getString(2131952109);
                str2 = getString(2131951953);
                str3 = getString(2131952174);
            } else {
                str = getString(2131951912);
                str2 = getString(2131951953);
                str3 = getString(2131952031);
            }


            // The first callback does nothing, so that choice keeps the user here. The second
            // callback leaves through finishOnBackPressed.
            mActivity.showConfirmDialog(null, str, str2, str3, view -> {
                    },
                    () -> finishOnBackPressed());
        }
    }

    private void handleSendButtonClick(View view) {
        // The send button both advances and submits. When step three is already visible, the press
        // submits the review; otherwise it opens step three.
        if (layoutBinding.level3ScrollView.getVisibility() == View.VISIBLE) {
            // Analytics are sent before the request, so they are sent whether or not the submit
            // succeeds.
            sendEvent();
            DeviceUtils.hideKeyboard(layoutBinding.commentEditText);

            // Collects the rate details in key order of the map.
            ArrayList<RateDetail> list2 = new ArrayList<>(currentRateDetails.size());
            for (int i = 0; i < currentRateDetails.size(); i++) {
                list2.add(currentRateDetails.valueAt(i));
            }

            // Shows progress before the request is sent.
            startProgress();
            // The rating comes from the level3 bar, which the level2 listener keeps in sync.
            // Sent through the comment calls (CommentsClient); the rate details (list2) have no field in its request.
            CommentsClient comments = new CommentsClient(repository);
            // The request carries the book id, the current text, the step-three rating and the
            // chosen recommendation.
            CommentRequest request = comments.request();
            request.bookId = commentWrapper.bookId;
            request.comment = layoutBinding.commentEditText.getText().toString();
            request.rate = layoutBinding.level3RatingBar.getRating();
            request.recommendation = currentRecommendType;
            // Kind 2 of the request callback receives the result.
            comments.submit(request, new RequestCallback(this, 2));
            return;
        }

        // With no recommendation, the label is hidden and the icon switches to the tinted
        // placeholder drawable that the question icons in createSeekbars also use.
        if (currentRecommendType == 0) {
            layoutBinding.recommendLabel.setVisibility(View.GONE);
            layoutBinding.recommendIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, 2131231421));
            layoutBinding.recommendIcon.setColorFilter(ThemeManager.getCurrentTheme().getTextColor(mActivity));
        } else {
            layoutBinding.recommendLabel.setVisibility(View.VISIBLE);
        }
        // Adds a row plus top and bottom padding every time this branch runs. For example, with
        // 50px rows, 16px padding and a total of 200, the total becomes 282; opening step three
        // again adds another 82.
        reviewLayout3TotalHeight += (reviewLayout3Height + (newPadding * 2));
        // Step three is made visible but transparent, so it has a layout when the posted animation
        // measures it.
        layoutBinding.level3ScrollView.setAlpha(0);
        layoutBinding.level3ScrollView.setVisibility(View.VISIBLE);
        loadCoverInternal(layoutBinding.level3Cover);
        // Runs after the height update above, because updateHintView compares that total with the
        // cover block height.
        updateHintView();
        // Posted so the step-three cover has a measured position before animateSendButton reads
        // it.
        layoutBinding.level3ScrollView.post(() -> animateSendButton());
    }

    private void animateSendButton() {
        // Stretches the comment box first, using the measurements available now that step three is
        // laid out.
        updateEditTextView();

        RectBounds rectFrom = DeviceUtils.getLocationRect(layoutBinding.level2Cover);
        RectBounds rectTo = DeviceUtils.getLocationRect(layoutBinding.level3Cover);
        // The cover moves from its step-two centre to the step-three cover's centre, the reverse
        // of the back animation.
        float moveXNEw = (rectTo.left + rectTo.width / 2f) - (rectFrom.left + rectFrom.width / 2f);
        float moveYNEw = (rectTo.top + rectTo.height / 2f) - (rectFrom.top + rectFrom.height / 2f);

        Animation translateAnimation = new TranslateAnimation(0, moveXNEw, 0, moveYNEw);
        translateAnimation.setDuration(300);

        animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);

        // Kind 0 of the listener handles the end of this forward animation.
        animationSet.setAnimationListener(new SendCommentAnimationListener(this,0));
        layoutBinding.level2Cover.startAnimation(animationSet);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(2131953285);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentID() {
        return 1008;
    }

    private void sendEvent() {
        // Analytics type is "Audio" or "Text", depending on the wrapper.
        String type = commentWrapper.isAudioBookComment() ? "Audio" : "Text";
        int commentId = commentWrapper.id;
        int userId = commonServiceProxy.getUser().id;
        AnalyticsLogger eventLogger = AnalyticsHolder.eventLogger;
        // Each logger is optional; an absent one skips its event and the rest of the method still
        // runs.
        if (eventLogger != null) {
            Bundle bundle = AnalyticsBundleFactory.createBundle(commentId, userId, type);
            // Always reports the review as not owned by the user.
            bundle.putBoolean("is_user_owned", false);
            eventLogger.logEvent(bundle, "bd_submit_review");
        }
        // The second logger gets only the event name, with no parameters.
        AnalyticsLogger secondaryLogger = SecondaryAnalyticsHolder.eventLogger;
        if (secondaryLogger != null) {
            secondaryLogger.logEvent(null, "tg_review_submission");
        }
    }

    @Override
    public boolean back() {
        // Returns true when the fragment consumed the press; once finished, false passes the press
        // to the host.
        if (!finished) {
            onBackPressedInternal();
            return true;
        }
        return false;
    }

    private void setOnClickListeners() {
        // Taps on the step-three seekbar and title layouts run the same back handling as the back
        // buttons.
        this.layoutBinding.level3SeekbarsLayout.setOnClickListener(view -> onCloseButtonClick(view));
        this.layoutBinding.level3TitlesLayout.setOnClickListener(view -> onCancelButtonClick(view));
        this.layoutBinding.level2BackButton.setOnClickListener(view -> onDismissButtonClick(view));
        this.layoutBinding.level3BackButton.setOnClickListener(view -> onBackButtonClick(view));
        this.layoutBinding.hintCloseButton.setOnClickListener(view -> dismissHint(view));
        this.layoutBinding.hintShowButton.setOnClickListener(view -> showHintFromView(view));
        // Buttons 1 to 3 each go to the matching toggle.
        this.layoutBinding.recommendType1Button.setOnClickListener(view -> toggleRecommendType1(view));
        this.layoutBinding.recommendType3Button.setOnClickListener(view -> toggleRecommendType3(view));
        this.layoutBinding.recommendType2Button.setOnClickListener(view -> toggleRecommendType2(view));
    }

    private void setSendBtnClickListener() {
        this.layoutBinding.sendButton.setOnClickListener(view -> handleSendButtonClick(view));
    }

    private void updateEditTextView() {
        // Grows the comment box to fill any space left in the step-three scroll view. For example,
        // with a 1000px scroll view, 800px content and a 200px box, the box becomes 400px. It does
        // nothing when the content already fills the view.
        if (this.layoutBinding.level3ContentLayout.getMeasuredHeight() < this.layoutBinding.level3ScrollView.getMeasuredHeight()) {
            // Reads measured heights, so it only works after a layout pass; callers post it or run
            // it from a layout listener.
            this.layoutBinding.commentEditText.setHeight(this.layoutBinding.commentEditText.getMeasuredHeight() + this.layoutBinding.level3ScrollView.getMeasuredHeight() - this.layoutBinding.level3ContentLayout.getMeasuredHeight());
        }
    }

    private void updateHintView() {
        RelativeLayout.LayoutParams layoutParams2;
        int coverViewId;
        // The anchor is the taller of the two blocks. If the review rows are taller than the cover
        // block, content goes below the review layout with no margin; otherwise it goes below the
        // cover with newPadding.
        if (showHint) {
            layoutBinding.hintShowButton.setVisibility(View.GONE);
            layoutBinding.hintLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutBinding.hintLayout.getLayoutParams();
            // Example: a 180px cover block against a 282px review total picks the review layout. A
            // 250px review total would pick the cover.
            coverViewId = (bookCoverLayout3Height < reviewLayout3TotalHeight ? layoutBinding.level3ReviewLayout : layoutBinding.level3Cover).getId();
            layoutParams.addRule(RelativeLayout.BELOW, coverViewId);
            layoutParams.topMargin = bookCoverLayout3Height >= reviewLayout3TotalHeight ? newPadding : 0;
            layoutBinding.hintLayout.setLayoutParams(layoutParams);
            // With the hint shown, the comment section sits below the hint, which takes the
            // anchor.
            layoutParams2 = (RelativeLayout.LayoutParams) layoutBinding.commentSection.getLayoutParams();
            layoutParams2.addRule(RelativeLayout.BELOW, layoutBinding.hintLayout.getId());
            layoutParams2.topMargin = newPadding;
            layoutBinding.commentSection.setLayoutParams(layoutParams2);
        } else {
            layoutBinding.hintShowButton.setVisibility(View.VISIBLE);
            layoutBinding.hintLayout.setVisibility(View.GONE);
            layoutParams2 = (RelativeLayout.LayoutParams) layoutBinding.commentSection.getLayoutParams();
            coverViewId = (bookCoverLayout3Height < reviewLayout3TotalHeight ? layoutBinding.level3ReviewLayout : layoutBinding.level3Cover).getId();
            layoutParams2.addRule(RelativeLayout.BELOW, coverViewId);
            layoutParams2.topMargin = bookCoverLayout3Height >= reviewLayout3TotalHeight ? newPadding : 0;
            layoutBinding.commentSection.setLayoutParams(layoutParams2);
        }
    }

    private void updateRecommendViews() {
        // Resets all three buttons to the unselected look before styling the chosen one.
        layoutBinding.recommendType1Button.setBackground(ContextCompat.getDrawable(mActivity, 2131231050));
        layoutBinding.recommendType1Button.setTextColor(ContextCompat.getColor(mActivity, 2131100661));
        layoutBinding.recommendType3Button.setBackground(ContextCompat.getDrawable(mActivity, 2131231050));
        layoutBinding.recommendType3Button.setTextColor(ContextCompat.getColor(mActivity, 2131100661));
        layoutBinding.recommendType2Button.setBackground(ContextCompat.getDrawable(mActivity, 2131231050));
        layoutBinding.recommendType2Button.setTextColor(ContextCompat.getColor(mActivity, 2131100661));
        // Only the chosen type restyles the label, icon and its button. For 0 all buttons stay
        // reset, and the label and icon keep whatever they showed before.
        switch (currentRecommendType) {
            case 1:
                layoutBinding.recommendLabel.setText(getString(2131952400));
                layoutBinding.recommendLabel.setTextColor(ContextCompat.getColor(mActivity, 2131100362));
                layoutBinding.recommendIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, 2131231418));
                layoutBinding.recommendType1Button.setBackground(ContextCompat.getDrawable(mActivity, 2131231052));
                layoutBinding.recommendType1Button.setTextColor(ContextCompat.getColor(mActivity, 2131100362));
                break;
            case 2:
                layoutBinding.recommendLabel.setText(getString(2131952796));
                layoutBinding.recommendLabel.setTextColor(ContextCompat.getColor(mActivity, 2131099700));
                layoutBinding.recommendIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, 2131231589));
                layoutBinding.recommendType2Button.setBackground(ContextCompat.getDrawable(mActivity, 2131231045));
                layoutBinding.recommendType2Button.setTextColor(ContextCompat.getColor(mActivity, 2131099700));
                break;
            case 3:
                layoutBinding.recommendLabel.setText(getString(2131952399));
                layoutBinding.recommendLabel.setTextColor(ContextCompat.getColor(mActivity, 2131100599));
                layoutBinding.recommendIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, 2131231417));
                layoutBinding.recommendType3Button.setBackground(ContextCompat.getDrawable(mActivity, 2131231069));
                layoutBinding.recommendType3Button.setTextColor(ContextCompat.getColor(mActivity, 2131100599));
                break;

        }
    }

    /** A level2 seekbar moved (SeekChangeDispatcher): its rate detail takes the points. */
    public void onRateDetailSeek(int id, int point) {
        // Points are ignored for ids missing from the map. Otherwise the shared RateDetail is
        // updated, which is also the object that gets sent, and every seekbar is redrawn.
        RateDetail rateDetail = currentRateDetails.get(id);
        if (rateDetail != null) {
            rateDetail.point = point;
            updateSeekbars();
        }
    }

    /**
     * Static accessor that gives code outside this class the private binding.
     */
    public static FragmentLayoutBinding getLayoutBinding(SendCommentNewFragment fragment) {
        return fragment.layoutBinding;
    }

    /**
     * Static setter that makes the next back() defer to the host.
     */
    public static void markFinished(SendCommentNewFragment fragment) {
        fragment.finished = true;
    }

    /** The main rating was dropped: the rating that is sent (level3) follows it to zero. */
    public static void invokeRateBarZero(SendCommentNewFragment fragment) {
        // Changes only the step-three bar; the other two bars keep their values.
        fragment.layoutBinding.level3RatingBar.setRating(0.0F);
    }

    /**
     * Redraws every rate detail in both steps. This needs each id to have a seekbar in each step
     * and a question icon, which createSeekbars provides for the same list.
     */
    private void updateSeekbars() {
        int i = 0;
        while (i < currentRateDetails.size()) {
            int key = currentRateDetails.keyAt(i);
            RateDetail rateDetail = currentRateDetails.get(key);
            // Each view is looked up by the detail's id, matching the keys createSeekbars used.
            SeekBarView seekBarView = l2Seekbars.get(rateDetail.id);
            SeekBarView seekBarView2 = l3Seekbars.get(rateDetail.id);
            ImageView imageView = l3QuestionImage.get(rateDetail.id);
            // Points are scaled by 20 for the seekbar progress: 3 points give 60.
            seekBarView.setProgress((float) rateDetail.point * 20f);
            seekBarView2.setProgress((float) rateDetail.point * 20f);
            // A detail with points gets the active colour in step two and a visible step-three
            // seekbar. One with no points gets the inactive colour, and its step-three question
            // icon replaces the seekbar.
            if (rateDetail.point > 0.0f) {
                seekBarView.activeColor = (seekBarView.inactiveColor = ContextCompat.getColor(mActivity, 2131100362));
                seekBarView.invalidate();
                seekBarView2.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                // Both colour fields are set to the same value, so the whole step-two bar is drawn
                // in one colour.
                seekBarView.activeColor = (seekBarView.inactiveColor = ContextCompat.getColor(mActivity, 2131100662));
                seekBarView.invalidate();
                seekBarView2.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
            i++;
        }

    }

    private void deleteComment() {
        // Without a network a toast is shown and nothing is deleted.
        if (!FeatureFlags.isNetworkAvailable()) {
            Toast.makeText(getContext(), getMActivity().getResources().getString(2131952725), Toast.LENGTH_SHORT).show();
            return;
        }
        ((MainActivityInterface) getMActivity()).startProgress();
        // Kind 0 of the callback receives the delete result.
        new CommentsClient(repository).delete(commentWrapper.id, new SendCommentCallback(this, 0));
    }

    /**
     * Builds one row per rate detail. Each row has a seekbar, a question icon and a title in step
     * three, and a title and a draggable seekbar in step two. It also records the row heights used
     * later for layout.
     */
    private void createSeekbars() {

        // Insert positions start at 1, after the first existing child of each container, and
        // increase with each added view.
        int index2 = 1;
        int index = 1;
        int index3 = 1;
        List<RateDetail> rateDetails = this.commentWrapper.rateDetails;
        if (rateDetails != null && !rateDetails.isEmpty()) {
            for (RateDetail rateDetail : this.commentWrapper.rateDetails) {
                SeekbarBuilder seekbarBuilder = new SeekbarBuilder(this.mActivity);
                seekbarBuilder.rounded = true;
                seekbarBuilder.min = 0;
                // Both builders use range 0 to 3 with 6 steps.
                seekbarBuilder.max = 3;
                seekbarBuilder.thumbSize = AppUtils.dpToPx(seekbarBuilder.context, 20);
                seekbarBuilder.steps = 6;
                seekbarBuilder.progressColor = ContextCompat.getColor(this.mActivity, 2131099692);
                seekbarBuilder.thumbColor = ContextCompat.getColor(this.mActivity, 2131100668);
                seekbarBuilder.trackColor = ContextCompat.getColor(this.mActivity, 2131100362);
                seekbarBuilder.textColor = ContextCompat.getColor(this.mActivity, 2131100662);
                seekbarBuilder.strokeWidth = AppUtils.dpToPx(seekbarBuilder.context, 3f);
                seekbarBuilder.strokeHeight = AppUtils.dpToPx(seekbarBuilder.context, 3f);
                seekbarBuilder.showTickMarks = true;
                seekbarBuilder.showTickText = false;
                // The step-three seekbar is tagged with the detail id and sized to one 25dp row.
                SeekBarView seekBarView = seekbarBuilder.build();
                seekBarView.setTag(rateDetail.id);
                LinearLayout.LayoutParams base32LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(25, this.mActivity));
                base32LayoutParams.gravity = Gravity.CENTER_VERTICAL;
                base32LayoutParams.rightMargin = ViewUtils2.dpToPx(6, this.mActivity);
                seekBarView.setLayoutParams(base32LayoutParams);
                seekBarView.setPadding(0, 0, 0, 0);
                // Measured with unspecified specs so it has a size before it is attached.
                seekBarView.measure(0, 0);
                // Every row has the same height, so the value from the last detail is the row
                // height.
                this.reviewLayout3Height = base32LayoutParams.height;

                ImageView imageView = new ImageView(this.mActivity);
                LinearLayout.LayoutParams base32LayoutParams2 = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(25, this.mActivity), ViewUtils2.dpToPx(25, this.mActivity));
                imageView.setLayoutParams(base32LayoutParams2);
                imageView.setPadding(ViewUtils2.dpToPx(6, this.mActivity), ViewUtils2.dpToPx(6, this.mActivity), ViewUtils2.dpToPx(6, this.mActivity), ViewUtils2.dpToPx(6, this.mActivity));
                imageView.setImageResource(2131231421);
                // The icon's tag is the id followed by "?", which keeps it apart from the seekbar
                // tagged with the bare id.
                imageView.setTag(rateDetail.id + "?");
                imageView.setColorFilter(ThemeManager.getCurrentTheme().getTextColor(this.mActivity));


                TextView textView = new TextView(this.mActivity);
                LinearLayout.LayoutParams base32LayoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewUtils2.dpToPx(25, this.mActivity));
                base32LayoutParams4.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(base32LayoutParams4);
                textView.setIncludeFontPadding(false);
                textView.setText(rateDetail.title);
                textView.setTextColor(ContextCompat.getColor(this.mActivity, 2131100662));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mActivity.getResources().getDimension(2131166824));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.measure(0, 0);


                // Registered by id; a repeated id replaces the earlier view in the map, though
                // both views are still added to the layout.
                l3Seekbars.put(rateDetail.id, seekBarView);
                l3QuestionImage.put(rateDetail.id, imageView);


                // Seekbar and icon share the same container, each taking the next slot;
                // updateSeekbars later shows only one of them.
                layoutBinding.level3SeekbarsLayout.addView(seekBarView, index3++);
                layoutBinding.level3SeekbarsLayout.addView(imageView, index3++);
                this.layoutBinding.level3TitlesLayout.addView(textView, index++);
                // One row height per detail; 3 details with 50px rows give 150 so far.
                this.reviewLayout3TotalHeight += this.reviewLayout3Height;

                // The step-two seekbar uses a smaller thumb and a different thumb colour than the
                // step-three one.
                seekbarBuilder = new SeekbarBuilder(this.mActivity);
                seekbarBuilder.rounded = true;
                seekbarBuilder.min = 0;
                seekbarBuilder.max = 3;
                seekbarBuilder.thumbSize = AppUtils.dpToPx(seekbarBuilder.context, 15);
                seekbarBuilder.steps = 6;
                seekbarBuilder.progressColor = ContextCompat.getColor(this.mActivity, 2131099692);
                seekbarBuilder.thumbColor = ContextCompat.getColor(this.mActivity, 2131100662);
                seekbarBuilder.trackColor = ContextCompat.getColor(this.mActivity, 2131100362);
                seekbarBuilder.textColor = ContextCompat.getColor(this.mActivity, 2131100662);
                seekbarBuilder.strokeWidth = AppUtils.dpToPx(seekbarBuilder.context, 3f);
                seekbarBuilder.strokeHeight = AppUtils.dpToPx(seekbarBuilder.context, 3f);
                SeekBarView seekBarView2 = seekbarBuilder.build();
                seekBarView2.setTag(rateDetail.id);
                // Its width is 18dp plus the dimension that also sets the title width below, with
                // a 5dp top margin.
                LinearLayout.LayoutParams base32LayoutParams3 = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(18, this.mActivity) + this.mActivity.getResources().getDimensionPixelOffset(2131166787), LinearLayout.LayoutParams.WRAP_CONTENT);
                base32LayoutParams3.topMargin = ViewUtils2.dpToPx(5, this.mActivity);
                seekBarView2.setLayoutParams(base32LayoutParams3);
                // Only step-two seekbars get a change listener. Moving one reaches
                // onRateDetailSeek, whose own comment says this.
                seekBarView2.setOnSeekChangeListener(new SeekChangeDispatcher(10, this, false, seekBarView2));

                TextView textView2 = new TextView(this.mActivity);
                LinearLayout.LayoutParams base32LayoutParams5 = new LinearLayout.LayoutParams(this.mActivity.getResources().getDimensionPixelOffset(2131166787), LinearLayout.LayoutParams.WRAP_CONTENT);
                base32LayoutParams5.topMargin = (int) this.mActivity.getResources().getDimension(2131166661);
                textView2.setLayoutParams(base32LayoutParams5);
                textView2.setIncludeFontPadding(false);
                textView2.setText(rateDetail.title);
                textView2.setTextColor(ContextCompat.getColor(this.mActivity, 2131100662));
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mActivity.getResources().getDimension(2131166824));

                // The title goes before the seekbar, so the two alternate down the step-two
                // container.
                this.layoutBinding.level2RateDetailsLayout.addView(textView2, index2++);
                layoutBinding.level2RateDetailsLayout.addView(seekBarView2, index2++);
                // Registered after both views are added, keyed by the same id as the step-three
                // views.
                this.l2Seekbars.put(rateDetail.id, seekBarView2);
            }
        }

        // One extra row height after the loop: 3 details of 50px give 200 in total. With no
        // details both values stay 0.
        this.reviewLayout3TotalHeight += this.reviewLayout3Height;
        // The spacer text takes the height of one row.
        this.layoutBinding.rowSpacerText.getLayoutParams().height = reviewLayout3Height;
    }


    private void loadCoverInternal(BookCoverImageView bookCoverImageView) {
        // The placeholder depends on audio versus text, and the cover URI comes from the
        // repository using the wrapper's book id, stored URI and type.
        bookCoverImageView.setPlaceholderMode(this.commentWrapper.isAudioBookComment(), true);
        bookCoverImageView.setCoverUri(
                this.bookCoverRepository.getCoverUri(this.commentWrapper.bookId, this.commentWrapper.bookCoverUri, this.commentWrapper.isAudioBookComment()), true, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only while step three is showing, the stretch listener is registered on its scroll view.
        // It is removed first, so repeated changes never register it twice.
        if (this.layoutBinding.level3ScrollView.getVisibility() == View.VISIBLE) {
            this.layoutBinding.level3ScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(editTextLayoutListener);
            this.layoutBinding.level3ScrollView.getViewTreeObserver().addOnGlobalLayoutListener(editTextLayoutListener);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {
        this.layoutBinding.level1ScrollView.setBackgroundColor(themeResourceProvider.getBackgroundColor(mActivity));
        this.layoutBinding.level1TitleText.setTextColor(themeResourceProvider.getTextColor(mActivity));
        this.layoutBinding.level2ScrollView.setBackgroundColor(themeResourceProvider.getBackgroundColor(mActivity));
        this.layoutBinding.level2SubtitleText.setTextColor(themeResourceProvider.getTextColor(mActivity));
        this.layoutBinding.level2TitleText.setTextColor(themeResourceProvider.getTextColor(mActivity));
        this.layoutBinding.level3ScrollView.setBackgroundColor(themeResourceProvider.getBackgroundColor(mActivity));
        this.layoutBinding.rootContainer.setBackgroundColor(themeResourceProvider.getBackgroundColor(mActivity));
        this.layoutBinding.commentEditText.setTextColor(themeResourceProvider.getTextColor(mActivity));
        this.layoutBinding.commentEditText.setHintTextColor(themeResourceProvider.getHintTextColor(mActivity));
        // Theme id 2 also gets an input background for the comment box and a rating tint for all
        // three bars.
        if (themeResourceProvider.id() == 2) {
            this.layoutBinding.commentEditText.setBackgroundColor(themeResourceProvider.getInputBackgroundColor(mActivity));
        }
        this.layoutBinding.commentSection.setBackgroundColor(themeResourceProvider.getDividerColor(mActivity));
        this.layoutBinding.rowSpacerText.setTextColor(themeResourceProvider.getIconColor(mActivity));
        this.layoutBinding.level2BackButton.setColorFilter(themeResourceProvider.getIconColor(mActivity));
        this.layoutBinding.level3BackButton.setColorFilter(themeResourceProvider.getIconColor(mActivity));
        // Returns right after tinting, so the tint-clearing calls below run only for other themes.
        if (themeResourceProvider.id() == 2) {
            DrawableCompat.setTint(DrawableCompat.wrap(this.layoutBinding.level1RatingBar.getProgressDrawable()), themeResourceProvider.ratingColor(mActivity));
            DrawableCompat.setTint(DrawableCompat.wrap(this.layoutBinding.level2RatingBar.getProgressDrawable()), themeResourceProvider.ratingColor(mActivity));
            DrawableCompat.setTint(DrawableCompat.wrap(this.layoutBinding.level3RatingBar.getProgressDrawable()), themeResourceProvider.ratingColor(mActivity));
            return;
        }
        // Other themes clear the tint, so the rating bars fall back to their drawable's own
        // colours.
        DrawableCompat.setTintList(DrawableCompat.wrap(this.layoutBinding.level1RatingBar.getProgressDrawable()), null);
        DrawableCompat.setTintList(DrawableCompat.wrap(this.layoutBinding.level2RatingBar.getProgressDrawable()), null);
        DrawableCompat.setTintList(DrawableCompat.wrap(this.layoutBinding.level3RatingBar.getProgressDrawable()), null);
    }

    @Override
    public boolean isActionBarVisible() {
        return false;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    public void requestFail(String str) {
        // Failures with no message show nothing.
        if (!AppHelper.isNullOrEmpty(str)) {
            Toast.makeText(getMActivity(), str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A success shows its message if there is one, and always marks the screen finished so the
     * next back press goes to the host.
     */
    public void requestSuccess(String str) {
        if(!AppHelper.isNullOrEmpty(str)) {
            Toast.makeText(getMActivity(),str, Toast.LENGTH_SHORT).show();
        }
        finished = true;
    }
}

/*
 * Shows one saved book comment in a full-screen view with its book title, rating, text, cover and
 * recommendation, and lets the user edit the text. onCreate reads the comment from the fragment
 * arguments. onCreateView inflates an outer root layout and places a separately inflated content
 * layout inside its frame. onViewCreated fills that content from the comment, attaches listeners
 * and adds a text watcher. The two bindings are shared state that is set while the view is created
 * and nulled in onDestroyView, so every helper here may run only while the view exists. On a
 * configuration change the content layout is rebuilt and rebound, the typed text is kept, and the
 * current theme is applied again.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentCommentRootBinding;
import ir.zennetro.mybook.databinding.FragmentCommentTextDetailsBinding;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel;
import ir.zennetro.presentation.BookCoverImageView;
import unnamed.Comment;

import java.io.Serializable;
import java.util.LinkedHashMap;

import unnamed.BackButtonClickListener;
import unnamed.BaseFragment;
import unnamed.CommentFocusChangeListener;
import unnamed.CommentTextWatcher;
import unnamed.CommonUtils;
import unnamed.CoverUrlProvider;
import kotlin.jvm.functions.Function0;
import unnamed.HintCloseClickListener;
import unnamed.HintInfoClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Lazy;
import unnamed.Reflection;
import unnamed.SubmitClickListener;
import unnamed.Theme;
import unnamed.ThemeProvider;

public final class CommentTextDetailsFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate; it stays null when the arguments lack the key, and
     * bindComment then throws at its first not-null check.
     */
    public Comment commentData;
    /**
     * Created lazily; the store, extras and factory getters all read the one owner Lazy built in
     * the constructor.
     */
    public final Lazy viewModel;
    /**
     * Holds the content root's context once first read; every later call returns that same
     * context, even after the binding is replaced.
     */
    public final kotlin.Lazy themedContext$delegate;
    /**
     * Inner content binding; it is replaced in onConfigurationChanged and set to null in
     * onDestroyView, so read it only while the view exists.
     */
    public FragmentCommentTextDetailsBinding binding;
    /**
     * Emptied whenever the view is destroyed.
     */
    public final LinkedHashMap cache;

    /**
     * Outer layout whose frame hosts the content layout; it is null outside the view's lifetime.
     */
    public FragmentCommentRootBinding rootBinding;

    //region Base Fragment Overrides
    @Override
    public final CharSequence getTitle() {
        return "";
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isTitleVisible() {
        return false;
    }

    @Override
    public final boolean isBackHandled() {
        return false;
    }
    //endregion

    public static final int STABILITY = 0;

    public CommentTextDetailsFragment() {
        cache = new LinkedHashMap();
        // A single owner Lazy feeds the store, extras and factory getters, so all three resolve
        // the same owner, and only when the ViewModel is first requested.
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        Lazy owner = CommonUtils.createLazy(new ViewModelStoreOwnerProvider(ownerProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(CommentTextDetailsFragmentViewModel.class),
                new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner),
                new ViewModelFactoryGetter(this, owner));
        // Reads binding at call time, so the first getThemedContext call must come after
        // addCommentView; before that the not-null check throws.
        final class ThemedContextGetter extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentCommentTextDetailsBinding viewBinding = CommentTextDetailsFragment.this.binding;
                Intrinsics.checkNotNull(viewBinding);
                Context context = viewBinding.getRoot().getContext();
                return context;
            }

            public ThemedContextGetter() {
                super(0);
            }
        }
        this.themedContext$delegate = CommonUtils.createLazyValue(new ThemedContextGetter());
    }

    //region Method Overrides
    @Override
    public final void applyTheme(Theme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        // Colors follow a fixed split: the primary text color goes to the back arrow, title and
        // typed text; the secondary color goes to the hint close icon, its background and the hint
        // text; the divider color goes to the separator and the input hint.
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        int titleColor = appTheme.getPrimaryTextColor(this.getThemedContext());
        CommonUtils.tintImageView(titleColor, viewBinding.imgCommentDetailsBackButton);
        CommonUtils.tintImageView(appTheme.getSecondaryTextColor(this.getThemedContext()), viewBinding.btnCommentHintClose);
        viewBinding.txtCommentDetailTitle.setTextColor(appTheme.getPrimaryTextColor(this.getThemedContext()));
        viewBinding.txtCommentHintText.setTextColor(appTheme.getSecondaryTextColor(this.getThemedContext()));
        // SRC_IN keeps only the drawable's shape and fills it with the secondary color; if the
        // drawable can't be loaded, the button keeps its current background.
        Drawable it = ContextCompat.getDrawable(this.getThemedContext(), R.drawable.background_btn_close_comment);
        if (it != null) {
            it.setColorFilter(appTheme.getSecondaryTextColor(this.getContext()), PorterDuff.Mode.SRC_IN);
            viewBinding.btnCommentHintClose.setBackground(it);
        }

        viewBinding.viewSeparator.setBackgroundColor(appTheme.getDividerColor(this.getThemedContext()));
        viewBinding.edtCommentText.setHintTextColor(appTheme.getDividerColor(this.getThemedContext()));
        viewBinding.edtCommentText.setTextColor(appTheme.getPrimaryTextColor(this.getThemedContext()));
    }
    //endregion

    //region View Binding Init
    public final void addCommentView() {
        // Inflated without a parent and then added to the root's frame; each call creates a new
        // binding and adds one more child to that frame.
        this.binding = FragmentCommentTextDetailsBinding.inflate(this.getLayoutInflater());
        FragmentCommentRootBinding rootViewBinding = this.rootBinding;
        Intrinsics.checkNotNull(rootViewBinding);
        FragmentCommentTextDetailsBinding commentBinding = this.binding;
        Intrinsics.checkNotNull(commentBinding);
        rootViewBinding.flCommentFragmentContent.addView(commentBinding.getRoot());
    }
    //endregion

    //region Bind Comment
    public final void bindComment() {
        // Needs both binding and commentData to be non-null; the title, rating bar and text field
        // take the book name, rate and comment text directly.
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextView titleView = viewBinding.txtCommentDetailTitle;
        Comment comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        titleView.setText(comment.bookName);
        RatingBar ratingBar = viewBinding.commentRatingRatebar;
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        ratingBar.setRating(comment.rate);
        TextView commentTextView = viewBinding.edtCommentText;
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        commentTextView.setText(comment.comment);
        FragmentCommentTextDetailsBinding coverBinding = this.binding;
        Intrinsics.checkNotNull(coverBinding);
        BookCoverImageView coverView = coverBinding.imgCommentDetailsBookCover;
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        // The audio flag both switches the cover view's style and is passed to the URL lookup
        // below.
        coverView.setAudioBookCover(comment.isAudioBookComment());
        CoverUrlProvider urlProvider = this.coverUrlProvider;
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        boolean audioBookComment = comment.isAudioBookComment();
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        int bookId = comment.bookId;
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        // The cover URL comes from coverUrlProvider, built from the book id, the stored cover URI
        // and the audio flag.
        coverView.loadCover(urlProvider.getCoverUrl(bookId, comment.bookCoverUri, audioBookComment), true);
        comment = this.commentData;
        Intrinsics.checkNotNull(comment);
        // The recommendation code picks the icon, label and color: 1 gives the neutral "not yet"
        // form, 2 the negative form and 3 the positive form. 0 hides the icon. Any other value
        // leaves the icon, label and colors as inflated. For example, 2 applies the theme's
        // negative color to both the icon tint and the label text.
        int recommendation = comment.recommendation;
        if (recommendation != 0) {
            switch (recommendation) {
                case 1:
                    // Colors come from the current theme in ThemeProvider, not from the theme
                    // passed to applyTheme.
                    int color = ThemeProvider.getCurrentTheme().getNeutralColor(this.getThemedContext());
                    Drawable icon = ContextCompat.getDrawable(this.getThemedContext(), R.drawable.ic_comment_recommend_not_yet);
                    FragmentCommentTextDetailsBinding notYetBinding = this.binding;
                    Intrinsics.checkNotNull(notYetBinding);
                    CommonUtils.tintImageView(color, notYetBinding.imgCommentDetailsRecommendIcon);
                    notYetBinding.txtCommentDetailsRecommend.setText(this.getResources().getText(R.string.txt_comment_opinion_recommend_not_yet));
                    notYetBinding.txtCommentDetailsRecommend.setTextColor(color);
                    notYetBinding.imgCommentDetailsRecommendIcon.setImageDrawable(icon);
                    break;
                case 2:
                    color = ThemeProvider.getCurrentTheme().getNegativeColor(this.getThemedContext());
                    Drawable noRecommendIcon = ContextCompat.getDrawable(this.getThemedContext(), R.drawable.ic_comment_no_recommend);
                    FragmentCommentTextDetailsBinding noRecommendBinding = this.binding;
                    Intrinsics.checkNotNull(noRecommendBinding);
                    CommonUtils.tintImageView(color, noRecommendBinding.imgCommentDetailsRecommendIcon);
                    noRecommendBinding.txtCommentDetailsRecommend.setText(this.getResources().getText(R.string.txt_comment_opinion_no_recommend));
                    noRecommendBinding.txtCommentDetailsRecommend.setTextColor(color);
                    noRecommendBinding.imgCommentDetailsRecommendIcon.setImageDrawable(noRecommendIcon);
                    break;
                case 3:
                    color = ThemeProvider.getCurrentTheme().getPositiveColor(this.getThemedContext());
                    icon = ContextCompat.getDrawable(this.getThemedContext(), R.drawable.ic_comment_yes_recommend);
                    FragmentCommentTextDetailsBinding recommendBinding = this.binding;
                    Intrinsics.checkNotNull(recommendBinding);
                    CommonUtils.tintImageView(color, recommendBinding.imgCommentDetailsRecommendIcon);
                    recommendBinding.txtCommentDetailsRecommend.setText(this.getResources().getText(R.string.txt_comment_opinion_recommend));
                    recommendBinding.txtCommentDetailsRecommend.setTextColor(color);
                    recommendBinding.imgCommentDetailsRecommendIcon.setImageDrawable(icon);
            }
        } else {
            FragmentCommentTextDetailsBinding iconBinding = this.binding;
            Intrinsics.checkNotNull(iconBinding);
            // 4 is View.INVISIBLE, so the icon is hidden but keeps its space; the label text is
            // left unchanged.
            iconBinding.imgCommentDetailsRecommendIcon.setVisibility(4);
        }
    }
    //endregion

    //region Text Changed Logic
    public final void updateSubmitState() {
        // Empty or null text fades the hint info icon back in and re-enables it over 200 ms, while
        // non-empty text leaves the icon as it is; in every case the expandable container is
        // collapsed.
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        if (viewBinding.edtCommentText.getText() != null) {
            CharSequence text = viewBinding.edtCommentText.getText();
            boolean isEmpty = false;
            if (text != null && text.length() == 0) {
                isEmpty = true;
            }

            if (isEmpty) {
                this.animateHintIcon(200L, false);
            }
        } else {
            this.animateHintIcon(200L, false);
        }

        viewBinding.properReviewExpandableContainer.setExpanded(false);
    }

    /**
     * isCollapse true fades the icon to fully transparent and disables clicks, and false fades it
     * to 0.4 alpha and enables it. The enabled state changes at once, while the alpha animates
     * over duration milliseconds.
     */
    public final void animateHintIcon(long duration, boolean isCollapse) {
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        if (isCollapse) {
            viewBinding.imgHintInfoIcon.animate().alpha(0.0F).setDuration(duration).start();
            viewBinding.imgHintInfoIcon.setEnabled(false);
        } else {
            viewBinding.imgHintInfoIcon.animate().alpha(0.4F).setDuration(duration).start();
            viewBinding.imgHintInfoIcon.setEnabled(true);
        }

    }
    //endregion

    //region Set Listeners
    public final void setListeners() {
        // Each call replaces the listeners set on these views before. The text watcher is added by
        // the callers instead, after any text is set, because addTextChangedListener adds a
        // watcher rather than replacing one.
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imgCommentDetailsBackButton.setOnClickListener(new BackButtonClickListener(this, 6));
        viewBinding.btnCommentHintClose.setOnClickListener(new HintCloseClickListener(this, 4));
        viewBinding.cvSubmitComment.setOnClickListener(new SubmitClickListener(this, 7));
        viewBinding.imgHintInfoIcon.setOnClickListener(new HintInfoClickListener(this, 7));
        viewBinding.edtCommentText.setOnFocusChangeListener(new CommentFocusChangeListener(this));
    }
    //endregion

    //region Overriden Life Cycle Methods
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        FragmentCommentRootBinding rootViewBinding = this.rootBinding;
        Intrinsics.checkNotNull(rootViewBinding);
        FragmentCommentTextDetailsBinding oldBinding = this.binding;
        Intrinsics.checkNotNull(oldBinding);
        // The text is captured from the old binding before its views are removed, so unsent edits
        // survive the rebuild.
        CharSequence editedText = oldBinding.edtCommentText.getText();
        rootViewBinding.getRoot().removeAllViews();
        // Same order as first creation: inflate, bind, then set listeners. bindComment puts the
        // stored comment text back, and the saved edit overwrites it just below.
        this.addCommentView();
        this.bindComment();
        this.setListeners();
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.edtCommentText.setText(editedText);
        // Added after setText so restoring the text is not seen by the watcher as typing.
        viewBinding.edtCommentText.addTextChangedListener(new CommentTextWatcher(this));
        Theme currentTheme = ThemeProvider.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme()");
        // The new views come straight from the layout, so the theme colors must be applied again.
        this.applyTheme(currentTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or without the key, commentData stays null; a stored value that is
        // not a Comment makes the cast throw ClassCastException.
        Bundle args = this.getArguments();
        Serializable serializable = null;
        if (args != null) {
            if (!args.containsKey("ArgsCommentDetailsFragmentBundle")) {
                args = null;
            }

            if (args != null) {
                serializable = args.getSerializable("ArgsCommentDetailsFragmentBundle");
            }
        }

        this.commentData = (Comment) serializable;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment manager, not here.
        rootBinding = FragmentCommentRootBinding.inflate(this.getLayoutInflater(), container, false);
        // The content is added now so the binding already exists when onViewCreated binds it.
        this.addCommentView();
        FragmentCommentRootBinding rootViewBinding = this.rootBinding;
        Intrinsics.checkNotNull(rootViewBinding);
        FrameLayout root = rootViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "rootViewBinding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
        // Both bindings are dropped so the fragment, which can outlive its view, holds no views
        // after this point.
        this.binding = null;
        this.rootBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binding runs before the watcher is added, so filling in the comment text does not
        // trigger it.
        this.bindComment();
        this.setListeners();
        FragmentCommentTextDetailsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.edtCommentText.addTextChangedListener(new CommentTextWatcher(this));
    }
    //endregion

    //region Theme
    public final Context getThemedContext() {
        // The first call fixes the value, and that call needs binding to be non-null.
        Context themedContext = (Context) this.themedContext$delegate.getValue();
        return themedContext;
    }
    //endregion
}

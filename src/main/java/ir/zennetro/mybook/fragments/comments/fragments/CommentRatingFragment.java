/*
 * Runs a screen where the user rates a book through a comment object and picks one of three
 * recommendation cards. onCreate reads a BookComment from the fragment arguments into commentData.
 * onCreateView inflates the root layout and places the rating layout in its content frame.
 * onViewCreated then binds the cover, rating bar and click listeners. applyTheme colours the views
 * and replays the stored recommendation through the select methods, which both recolour the cards
 * and write the recommendation code back into commentData. onBackPressed asks for confirmation
 * while isSubmitted is false, and a configuration change rebuilds, rebinds and rethemes the rating
 * layout.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentCommentRatingBinding;
import ir.zennetro.mybook.databinding.FragmentCommentRootBinding;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel;
import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.netobject.BookComment;

import java.io.Serializable;
import java.util.LinkedHashMap;

import unnamed.BackButtonClickListener;
import unnamed.BaseFragment;
import unnamed.ClassRefs;
import unnamed.CommentTracker;
import unnamed.CoverUrlProvider;
import unnamed.EmptyDialogAction;
import unnamed.ExitDialogAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyHolder;
import unnamed.RatingChangeListener;
import unnamed.SubmitClickListener;
import unnamed.SuggestNoClickListener;
import unnamed.SuggestNotSureClickListener;
import unnamed.SuggestYesClickListener;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.Tinter;

public final class CommentRatingFragment
        extends BaseFragment {

    public static final int defaultValue;

    /**
     * Set in onCreateView before addRatingView runs, because addRatingView and the theme context
     * both read it through a not-null check.
     */
    public FragmentCommentRootBinding rootBinding;
    /**
     * Replaced on every addRatingView call, so after a configuration change it points at the newly
     * inflated rating layout.
     */
    public FragmentCommentRatingBinding binding;
    /**
     * Nothing in this class reads it, and onDestroyView empties it.
     */
    public final LinkedHashMap viewCache;
    public final Lazy themeContext;
    /**
     * While false, onBackPressed opens the exit confirmation instead of letting the back press
     * through.
     */
    public boolean isSubmitted;
    
    /**
     * Holds the lazily created CommentRatingFragmentViewModel that the constructor builds; no
     * method here reads it.
     */
    public final LazyHolder viewModel;
    /**
     * Holds null when the arguments lack the comment key, and then every later not-null check on
     * it throws a NullPointerException. The select methods mutate its recommendation field in
     * place.
     */
    public BookComment commentData;

    @Override
    public final boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public final CharSequence getToolbarTitle() {
        return "";
    }

    @Override
    public final boolean hasBottomBar() {
        return false;
    }

    @Override
    public final boolean onBackPressed() {
        // Returning true consumes the back press so the dialog can decide; returning false lets
        // the default back handling run.
        if (!isSubmitted) {
            confirmExit();
            return true;
        }
        return false;
    }

    @Override
    public final void applyTheme(Theme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");

        FragmentCommentRatingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        TextView textView = binding.txtCommentRatingSuggestToOthers;
        textView.setTextColor(appTheme.getPrimaryTextColor(this.getThemeContext()));
        TextView textView2 = binding.commentRatingTitle;
        textView2.setTextColor(appTheme.getPrimaryTextColor(this.getThemeContext()));
        TextView textView3 = binding.commentRatingSubtitle;
        textView3.setTextColor(appTheme.getSecondaryTextColor(this.getThemeContext()));

        BookComment commentData = this.commentData;
        Intrinsics.checkNotNull(commentData);

        // The submit card is highlighted only for a positive rating: a rate of 3.5 gets the
        // selected colour, while 0.0 gets the default colour.
        if (commentData.rate > 0.0f) {
            MaterialCardView materialCardView = binding.cvSubmitComment;
            materialCardView.setCardBackgroundColor(appTheme.getSelectedColor(this.getThemeContext()));
        } else {
            MaterialCardView materialCardView = binding.cvSubmitComment;
            materialCardView.setCardBackgroundColor(appTheme.getDefaultColor(this.getThemeContext()));
        }
        BookComment commentData2 = this.commentData;
        Intrinsics.checkNotNull(commentData2);

        // Codes 1, 2 and 3 map to suggest, not sure and don't suggest; 0 resets all three cards to
        // default colours. Any other value matches no case, so the cards keep their current
        // colours. Each select call here also reaches CommentTracker, so theming a comment that
        // already has a recommendation records it again.
        switch (commentData2.recommendation) {
            case 1:
                this.selectSuggest();
                break;
            case 2:
                this.selectNotSure();
                break;
            case 3:
                this.selectDontSuggest();
                break;
            case 0:
                FragmentCommentRatingBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                MaterialCardView cvSuggestYes = binding2.cvSuggestYes;
                Intrinsics.checkNotNullExpressionValue(cvSuggestYes, "cvSuggestYes");
                applyDefaultCardColors(cvSuggestYes, R.id.txtCommentRatingSuggestYes);
                MaterialCardView cvSuggestNo = binding2.cvSuggestNo;
                Intrinsics.checkNotNullExpressionValue(cvSuggestNo, "cvSuggestNo");
                applyDefaultCardColors(cvSuggestNo, R.id.txtCommentRatingSuggestNo);
                MaterialCardView cvSuggestNotSure = binding2.cvSuggestNotSure;
                Intrinsics.checkNotNullExpressionValue(cvSuggestNotSure, "cvSuggestNotSure");
                applyDefaultCardColors(cvSuggestNotSure, R.id.txtCommentRatingSuggestNotSure);
        }

        // The back arrow is tinted with the secondary text colour rather than the primary one.
        int secondaryTextColor = appTheme.getSecondaryTextColor(getThemeContext());
        AppCompatImageView imgRatingBookBackButton = binding.imgRatingBookBackButton;
        Intrinsics.checkNotNullExpressionValue(imgRatingBookBackButton, "imgRatingBookBackButton");
        Tinter.tintViews(secondaryTextColor, imgRatingBookBackButton);
    }

    public final Context getThemeContext() {
        // Every colour lookup in this class goes through this context, so it needs rootBinding to
        // be set before its first use.
        return (Context)this.themeContext.getValue();
    }

    /**
     * Inflates a fresh rating layout and attaches it to the root's content frame; it must run
     * after rootBinding is assigned or the not-null check throws.
     */
    public final void addRatingView() {
        this.binding = FragmentCommentRatingBinding.inflate(this.getLayoutInflater());
        FragmentCommentRootBinding rootBinding = this.rootBinding;
        Intrinsics.checkNotNull(rootBinding);
        ViewGroup flCommentFragmentContentView = rootBinding.flCommentFragmentContent;
        FragmentCommentRatingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View ratingRoot = binding.getRoot();
        flCommentFragmentContentView.addView(ratingRoot);
    }

    /**
     * Reads commentData for the cover, rating and activation state, so it must run after onCreate
     * and addRatingView.
     */
    public final void bindRatingView() {
        FragmentCommentRatingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        BookCoverImageView commentRatingBookCover = binding.commentRatingBookCover;
        BookComment commentData = this.commentData;
        Intrinsics.checkNotNull(commentData);
        // The audio flag is set before loadCover so that the cover view knows which kind of cover
        // it is about to show.
        commentRatingBookCover.setAudioBookCover(commentData.isAudioBookComment());

        BookCoverImageView bookCoverView = binding.commentRatingBookCover;

        CoverUrlProvider coverUrlProvider = this.coverUrlProvider;
        BookComment commentData1 = this.commentData;
        Intrinsics.checkNotNull(commentData1);
        boolean audio = commentData1.isAudioBookComment();
        BookComment commentData2 = this.commentData;
        Intrinsics.checkNotNull(commentData2);
        int bookId = commentData2.bookId;
        BookComment commentData3 = this.commentData;
        Intrinsics.checkNotNull(commentData3);
        // The cover URL comes from the provider using the book id, the stored cover URI and the
        // audio flag.
        bookCoverView.loadCover(coverUrlProvider.getCoverUrl(bookId, commentData3.bookCoverUri, audio), true);

        binding.commentRatingRatebar.setRating(commentData.rate);
        BookComment commentData4 = this.commentData;
        Intrinsics.checkNotNull(commentData4);
        // Activation mirrors the rating colour rule in applyTheme: it is active only when rate is
        // above zero.
        boolean bl = commentData4.rate > 0.0f;
        binding.cvSubmitComment.setActivated(bl);

        binding.cvSuggestYes.setOnClickListener(new SuggestYesClickListener(this, 5));

        binding.cvSuggestNotSure.setOnClickListener(new SuggestNotSureClickListener(this, 6));

        binding.cvSuggestNo.setOnClickListener(new SuggestNoClickListener(this, 2));

        // Rating changes are handled by the listener, which receives this fragment.
        binding.commentRatingRatebar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        binding.imgRatingBookBackButton.setOnClickListener(new BackButtonClickListener(this, 3));
        // Unlike the other listeners, the submit listener also receives the binding it was created
        // with.
        binding.cvSubmitComment.setOnClickListener(new SubmitClickListener(binding, this));
    }

    /**
     * Fetches the current theme's default colour and default background colour and delegates to
     * applyCardColors; it is the "unselected" look for a recommendation card.
     */
    public final void applyDefaultCardColors(MaterialCardView card, @IdRes Integer textViewId) {
        int defaultTextColor = ThemeProvider.current().getDefaultColor(this.getThemeContext());
        int defaultBackgroundColor = ThemeProvider.current().getDefaultBackgroundColor(this.getThemeContext());
        applyCardColors(card, textViewId, defaultTextColor, defaultBackgroundColor);
    }

    /**
     * The text colour is also used as the card stroke colour, so a selected card gets a matching
     * outline and label. When textViewId is null, or the card has no such child, only the stroke
     * and background change.
     */
    public static void applyCardColors(MaterialCardView card, @IdRes Integer textViewId, @ColorInt int textColor, @ColorInt int backgroundColor) {
        if (textViewId != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView)card.findViewById(textViewId);
            if (appCompatTextView != null) {
                appCompatTextView.setTextColor(textColor);
            }
        }

        card.setStrokeColor(textColor);
        card.setCardBackgroundColor(backgroundColor);
    }

    /**
     * Highlights the don't-suggest card with its own colours and resets the other two to default
     * colours, so only one card appears selected. It then stores code 3 and reports the localized
     * label for the current user and book.
     */
    public final void selectDontSuggest() {
        String iDontSuggest = this.getResources().getString(R.string.i_dont_suggest);
        Intrinsics.checkNotNullExpressionValue(iDontSuggest, "resources.getString(R.string.i_dont_suggest)");
        MaterialCardView cvSuggestNo;
        int suggestNoColor = ThemeProvider.current().getDontSuggestColor(this.getThemeContext());

        int suggestNoBackgroundColor = ThemeProvider.current().getDontSuggestBackgroundColor(this.getThemeContext());

        FragmentCommentRatingBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);

        cvSuggestNo = binding.cvSuggestNo;

        Intrinsics.checkNotNullExpressionValue(cvSuggestNo, "cvSuggestNo");
        applyCardColors(cvSuggestNo, R.id.txtCommentRatingSuggestNo,
                suggestNoColor, suggestNoBackgroundColor);

        cvSuggestNo = binding.cvSuggestYes;

        Intrinsics.checkNotNullExpressionValue(cvSuggestNo, "cvSuggestYes");
        applyDefaultCardColors(cvSuggestNo, R.id.txtCommentRatingSuggestYes);

        cvSuggestNo = binding.cvSuggestNotSure;

        Intrinsics.checkNotNullExpressionValue(cvSuggestNo, "cvSuggestNotSure");
        applyDefaultCardColors(cvSuggestNo, R.id.txtCommentRatingSuggestNotSure);

        BookComment commentData = this.commentData;
        Intrinsics.checkNotNull(commentData);
        // Written only after the colours are applied, so the code and the highlighted card agree.
        commentData.recommendation = 3;

        // The label passed to the tracker is the localized string, so the tracked text depends on
        // the device language.
        int uid = UserSession.current().id;
        BookComment commentData2 = this.commentData;
        Intrinsics.checkNotNull(commentData2);
        CommentTracker.trackRecommendation(uid, commentData2.bookId, iDontSuggest);
    }

    /**
     * Follows the same pattern with the not-sure colours and stores code 2.
     */
    public final void selectNotSure() {
        String notSure = this.getResources().getString(R.string.not_sure);
        Intrinsics.checkNotNullExpressionValue(notSure, "resources.getString(R.string.not_sure)");
        MaterialCardView cvSuggestNotSure;
        int suggestNotSureColor = ThemeProvider.current().getNotSureColor(this.getThemeContext());
        int suggestNotSureBackgroundColor = ThemeProvider.current().getNotSureBackgroundColor(this.getThemeContext());
        FragmentCommentRatingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        cvSuggestNotSure = binding.cvSuggestNotSure;
        Intrinsics.checkNotNullExpressionValue(cvSuggestNotSure, "cvSuggestNotSure");
        applyCardColors(cvSuggestNotSure, R.id.txtCommentRatingSuggestNotSure
                , suggestNotSureColor, suggestNotSureBackgroundColor);

        cvSuggestNotSure = binding.cvSuggestYes;
        Intrinsics.checkNotNullExpressionValue(cvSuggestNotSure, "cvSuggestYes");
        applyDefaultCardColors(cvSuggestNotSure, R.id.txtCommentRatingSuggestYes);

        cvSuggestNotSure = binding.cvSuggestNo;
        Intrinsics.checkNotNullExpressionValue(cvSuggestNotSure, "cvSuggestNo");
        applyDefaultCardColors(cvSuggestNotSure, R.id.txtCommentRatingSuggestNo);

        BookComment commentData = this.commentData;
        Intrinsics.checkNotNull(commentData);
        commentData.recommendation = 2;

        int uid = UserSession.current().id;
        BookComment commentData2 = this.commentData;
        Intrinsics.checkNotNull(commentData2);
        CommentTracker.trackRecommendation(uid, commentData2.bookId, notSure);
    }

    /**
     * Follows the same pattern with the theme's selected colours and stores code 1, but it writes
     * the recommendation before resetting the two other cards instead of after.
     */
    public final void selectSuggest() {
        String i_suggest = this.getResources().getString(R.string.i_suggest);
        Intrinsics.checkNotNullExpressionValue(i_suggest, "resources.getString(R.string.i_suggest)");
        MaterialCardView cvSuggestYes;
        int suggestYesColor = ThemeProvider.current().getSelectedColor(this.getThemeContext());
        int suggestYesBackgroundColor = ThemeProvider.current().getSelectedBackgroundColor(this.getThemeContext());
        FragmentCommentRatingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        cvSuggestYes = binding.cvSuggestYes;
        Intrinsics.checkNotNullExpressionValue(cvSuggestYes, "cvSuggestYes");
        applyCardColors(cvSuggestYes, R.id.txtCommentRatingSuggestYes,
                suggestYesColor, suggestYesBackgroundColor);

        BookComment commentData = this.commentData;
        Intrinsics.checkNotNull(commentData);
        commentData.recommendation = 1;

        cvSuggestYes = binding.cvSuggestNo;
        Intrinsics.checkNotNullExpressionValue(cvSuggestYes, "cvSuggestNo");
        applyDefaultCardColors(cvSuggestYes, R.id.txtCommentRatingSuggestNo);

        cvSuggestYes = binding.cvSuggestNotSure;
        Intrinsics.checkNotNullExpressionValue(cvSuggestYes, "cvSuggestNotSure");
        applyDefaultCardColors(cvSuggestYes, R.id.txtCommentRatingSuggestNotSure);

        int uid = UserSession.current().id;
        BookComment commentData2 = this.commentData;
        Intrinsics.checkNotNull(commentData2);
        CommentTracker.trackRecommendation(uid, commentData2.bookId, i_suggest);
    }

    /**
     * Shows a confirm dialog with the editing-not-ended message. The first action, paired with the
     * continue label, is an empty action that only dismisses; the second, paired with the exit
     * label, is the exit action for this fragment.
     */
    public final void confirmExit() {
        String editingNotEnded = getString(R.string.editting_has_not_ended);
        Intrinsics.checkNotNullExpressionValue(editingNotEnded, "getString(R.string.editting_has_not_ended)");
        String continueString = getString(R.string.continue_str);
        Intrinsics.checkNotNullExpressionValue(continueString, "getString(R.string.continue_str)");
        String exit = getString(R.string.exit);
        Intrinsics.checkNotNullExpressionValue(exit, "getString(R.string.exit)");

        EmptyDialogAction emptyDialogAction = new EmptyDialogAction();
        ExitDialogAction exitDialogAction = new ExitDialogAction(this, 6);
        DialogHelper.showConfirmDialog(editingNotEnded, continueString, exit, emptyDialogAction, exitDialogAction);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // Calls super first, then rebuilds the rating layout, so the layout is inflated again
        // under the new configuration.
        super.onConfigurationChanged(newConfig);
        FragmentCommentRootBinding rootBinding = this.rootBinding;
        Intrinsics.checkNotNull(rootBinding);
        // Removes the existing views from the root before a new rating layout is added, so two
        // rating layouts are never stacked.
        rootBinding.getRoot().removeAllViews();
        addRatingView();
        bindRatingView();
        Theme current = ThemeProvider.current();
        Intrinsics.checkNotNullExpressionValue(current, "getCurrentTheme()");
        // Theming runs after binding because applyTheme needs the new binding and replays the
        // stored recommendation onto the new cards.
        applyTheme(current);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent or may lack the key; both cases leave serializable null.
        Bundle args = this.getArguments();
        Serializable serializable = null;
        if (args != null) {
            if (!args.containsKey("ArgsCommentRatingFragmentBundle")) {
                args = null;
            }
            if (args != null) {
                serializable = args.getSerializable("ArgsCommentRatingFragmentBundle");
            }
        }
        // The cast assumes that the stored value is a BookComment; another Serializable type under
        // this key throws ClassCastException.
        this.commentData = (BookComment)serializable;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false because the fragment framework adds the returned view
        // to the container itself.
        this.rootBinding = FragmentCommentRootBinding.inflate(this.getLayoutInflater(), container, false);
        // Only inflates and attaches the rating layout here; listeners and data are bound later in
        // onViewCreated.
        addRatingView();
        FragmentCommentRootBinding rootBinding = this.rootBinding;
        Intrinsics.checkNotNull(rootBinding);
        FrameLayout root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBindingRoot.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The bindings themselves are not cleared here; they are replaced the next time the view
        // is created.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binding happens once the view hierarchy exists, after onCreate has already loaded
        // commentData.
        bindRatingView();
    }

    static {
        defaultValue = 0;
    }

    public CommentRatingFragment() {
        super();
        // The map is created empty and is only ever cleared in this class.
        this.viewCache = new LinkedHashMap();

        // The theme context is taken lazily from the root binding once it exists.
        final class ThemeContextInitializer extends Lambda implements Function0 {
            public ThemeContextInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentCommentRootBinding rootBinding = CommentRatingFragment.this.rootBinding;
                Intrinsics.checkNotNull(rootBinding);
                return rootBinding.getRoot().getContext();
            }
        }
        // The initializer dereferences rootBinding when it runs, so the first getThemeContext call
        // must come after onCreateView.
        this.themeContext = Lazies.lazy(new ThemeContextInitializer());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner of the view model store is resolved lazily from this fragment, and the store
        // and creation-extras providers share that same lazy holder.
        LazyHolder lazyHolder = Lazies.lazyHolder((Function0)(new ViewModelStoreOwnerProvider(fragmentProvider)));
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazyHolder);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(lazyHolder);

        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, lazyHolder);
        
        // The view model is created lazily from the given store, extras and factory providers. It
        // is not built in the constructor, when the fragment is not attached yet.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassRefs.kotlinClassOf(CommentRatingFragmentViewModel.class)
                , viewModelStoreProvider, creationExtrasProvider, viewModelFactoryProvider);
    }
}

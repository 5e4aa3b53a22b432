/*
 * Shows one comment for editing: the book title, rating, cover, editable text and a review status
 * label, placed inside a root layout whose frame holds the details view. onCreate reads the
 * comment and an edit callback from the fragment arguments. onCreateView inflates both bindings,
 * and onViewCreated fills the views, wires the click and focus listeners, then attaches a text
 * watcher. onConfigurationChanged repeats that sequence on a freshly inflated details binding and
 * reapplies the current theme. Theme colors and drawables are resolved against getThemedContext.
 */
package ir.zennetro.mybook.comments.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel;
import ir.zennetro.mybook.databinding.FragmentCommentRootBinding;
import ir.zennetro.mybook.databinding.FragmentCommentTextDetailsBinding;

import java.io.Serializable;

import unnamed.BaseFragment;
import unnamed.Comment;
import unnamed.CommentDetailsClickListener;
import unnamed.CommentFocusListener;
import unnamed.CommentTextWatcher;
import unnamed.CreationExtrasLambda;
import unnamed.DeferredProvider;
import unnamed.ClassUtils;
import unnamed.FragmentLambda;
import unnamed.Lazy;
import unnamed.MultiCaseFunction;
import unnamed.Preconditions2;
import unnamed.ResettableListener;
import unnamed.StoreLambda;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ViewModelOwnerLambda;
import unnamed.ViewUtils;

public final class CommentTextDetailsFragment extends BaseFragment {

   public static final int DEFAULT_VALUE = 0;
   public final kotlin.Lazy viewModelLazy;
   /**
    * rootBinding is created once per view, while detailsBinding is replaced on every configuration
    * change, so methods reread detailsBinding instead of keeping an older binding.
    */
   public FragmentCommentRootBinding rootBinding;
   public FragmentCommentTextDetailsBinding detailsBinding;
   /**
    * Set only in onCreate from the arguments and left null when the key is absent; updateDetails
    * reads its fields directly, so the arguments must carry it before the view is created.
    */
   public Comment commentWrapper;
   public ResettableListener editCallback;
   public final Lazy themeContextLazy;

   public CommentTextDetailsFragment() {
      FragmentLambda fragmentLambda = new FragmentLambda(this, 3);
      // The same holder is passed to the store, owner and extras lambdas below, so all three read
      // one lazily produced value.
      kotlin.Lazy holder = Preconditions2.lazy(new DeferredProvider(fragmentLambda, 2));
      viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
              ClassUtils.forClass(CommentTextDetailsFragmentViewModel.class),
              new StoreLambda(holder, 1), new ViewModelOwnerLambda(holder),
              new CreationExtrasLambda(this, holder));
      // getThemedContext casts this value to Context; every theme color and drawable lookup in
      // this class goes through it.
      themeContextLazy = Preconditions2.value(new MultiCaseFunction(this, 11));
   }

   /**
    * Colors are grouped: the back button, title and typed text share one theme value, the hint
    * close button and hint text share a second, and the separator and edit hint share a third.
    */
   @Override
   public final void applyTheme(ThemeProvider appTheme) {
      FragmentCommentTextDetailsBinding binding = detailsBinding;

      ViewUtils.tintImages(
              appTheme.getThemeSize101(getThemedContext()), binding.imgCommentDetailsBackButton);
      ViewUtils.tintImages(
              appTheme.getThemeSize73(getThemedContext()), binding.btnCommentHintClose);

      // Update texts appearance
      binding.txtCommentDetailTitle.setTextColor(
              appTheme.getThemeSize101(getThemedContext()));
      binding.txtCommentHintText.setTextColor(
              appTheme.getThemeSize73(getThemedContext()));

      // Update hint button
      Drawable infoIcon = ContextCompat.getDrawable(getThemedContext(), 2131231044);
      // getDrawable can return null, so the filter is applied only when the resource resolved;
      // SRC_IN keeps the drawable's alpha shape and replaces its color.
      if (infoIcon != null) {
         infoIcon.setColorFilter(
                 appTheme.getThemeSize73(getThemedContext()),
                 PorterDuff.Mode.SRC_IN
         );
      }

      // Update text box hint and background
      binding.viewSeparator
              .setBackgroundColor(
                      appTheme.getThemeSize50(getThemedContext()));
      binding.edtCommentText.setHintTextColor(
              appTheme.getThemeSize50(getThemedContext()));
      binding.edtCommentText.setTextColor(
              appTheme.getThemeSize101(getThemedContext()));
   }

   /**
    * Copies the comment into the current detailsBinding; the edit box is refilled from
    * commentWrapper.comment, replacing whatever it held.
    */
   public final void updateDetails() {
      FragmentCommentTextDetailsBinding binding = detailsBinding;
      binding.txtCommentDetailTitle.setText(
              commentWrapper.bookName);
      binding.commentRatingRatebar
              .setRating(commentWrapper.rate);
      binding.edtCommentText.setText(
              commentWrapper.comment);
      binding.imgCommentDetailsBookCover
              .setAudioBookCover(commentWrapper.isAudioBookComment());

      // The cover URI comes from bookCoverCache, keyed by book id, the stored cover URI and the
      // audio book flag, which also set the cover style above.
      boolean audioBookComment = commentWrapper.isAudioBookComment();
      binding.imgCommentDetailsBookCover.loadCover(
              bookCoverCache.getCoverUri(
                      commentWrapper.bookId,
                      commentWrapper.bookCoverUri,
                      audioBookComment
              ),
              true
      );

      // Update icon visibility based on comment status
      switch (this.commentWrapper.recommendation)
      {
         // Only recommendation values 0 to 3 are handled; any other value leaves the icon and
         // label as the layout or an earlier call left them. INVISIBLE keeps the icon's layout
         // space, and this case does not change the label text.
         case 0:
            detailsBinding.imgCommentDetailsRecommendIcon
                    .setVisibility(View.INVISIBLE);
            break;

         // Cases 1 to 3 differ only in theme color, drawable and status string; each tints the
         // icon, gives the label the same color and text, then swaps the icon drawable.
         case 1:
         {
            int color = ThemeManager.current()
                    .getThemeSize80(getThemedContext());

            Drawable infoIcon = ContextCompat.getDrawable(
                    getThemedContext(),
                    2131231331
            );

            FragmentCommentTextDetailsBinding recommendBinding = detailsBinding;
            ViewUtils.tintImages(color, recommendBinding.imgCommentDetailsRecommendIcon);
            recommendBinding.txtCommentDetailsRecommend.setText(
                    getResources().getText(R.string.status_approved));
            recommendBinding.txtCommentDetailsRecommend.setTextColor(color);
            recommendBinding.imgCommentDetailsRecommendIcon.setImageDrawable(infoIcon);
            break;
         }
         case 2:
         {
            int color = ThemeManager.current()
                    .getThemeSize13(getThemedContext());

            Drawable infoIcon = ContextCompat.getDrawable(
                    getThemedContext(),
                    2131231330
            );

            FragmentCommentTextDetailsBinding recommendBinding = detailsBinding;
            ViewUtils.tintImages(color, recommendBinding.imgCommentDetailsRecommendIcon);
            recommendBinding.txtCommentDetailsRecommend.setText(
                    getResources().getText(R.string.status_rejected));
            recommendBinding.txtCommentDetailsRecommend.setTextColor(color);
            recommendBinding.imgCommentDetailsRecommendIcon.setImageDrawable(infoIcon);
            break;
         }
         case 3:
         {
            int color = ThemeManager.current()
                    .getThemeSize60(getThemedContext());

            Drawable infoIcon = ContextCompat.getDrawable(
                    getThemedContext(),
                    2131231329
            );

            FragmentCommentTextDetailsBinding recommendBinding = detailsBinding;
            ViewUtils.tintImages(color, recommendBinding.imgCommentDetailsRecommendIcon);
            recommendBinding.txtCommentDetailsRecommend.setText(
                    getResources().getText(R.string.status_pending));
            recommendBinding.txtCommentDetailsRecommend.setTextColor(color);
            recommendBinding.imgCommentDetailsRecommendIcon.setImageDrawable(infoIcon);
            break;
         }
      }
   }

   /**
    * Trace: null text or text of length 0 calls setHintVisible(200, false), bringing the info icon
    * back; any non-empty text leaves the icon as it is. In every case the proper review container
    * is then collapsed.
    */
   public final void checkEmptyComment() {
      FragmentCommentTextDetailsBinding binding = detailsBinding;

      if (binding.edtCommentText.getText() != null) {
         CharSequence text = binding.edtCommentText.getText();
         if (text != null && text.length() == 0) {
            setHintVisible(200L, false);
         }
      } else {
         setHintVisible(200L, false);
      }

      binding.properReviewExpandableContainer.setExpanded(false);
   }

   /**
    * visible set to true fades the info icon to alpha 0 and disables it; false fades it to alpha
    * 0.4 and enables it. The duration is in milliseconds, as used by ViewPropertyAnimator.
    */
   public final void setHintVisible(long duration, boolean visible) {
      FragmentCommentTextDetailsBinding binding = detailsBinding;

      if (visible) {
         binding.imgHintInfoIcon
                 .animate()
                 .alpha(0.0F)
                 .setDuration(duration)
                 .start();

         // A disabled view does not perform clicks, so the fully transparent icon cannot trigger
         // its toggle listener.
         binding.imgHintInfoIcon.setEnabled(false);
      } else {
         binding.imgHintInfoIcon
                 .animate()
                 .alpha(0.4F)
                 .setDuration(duration)
                 .start();

         binding.imgHintInfoIcon.setEnabled(true);
      }
   }

   /**
    * Resolves the value held by themeContextLazy on each call.
    */
   public final Context getThemedContext() {
      return (Context) themeContextLazy.getValue();
   }

   /**
    * Must run after each new detailsBinding is inflated, because listeners belong to the views of
    * that binding. The four click listeners share one class and differ only by the integer passed
    * with the fragment.
    */
   public final void setupListeners() {

      FragmentCommentTextDetailsBinding binding = detailsBinding;

      // Back button
      binding.imgCommentDetailsBackButton.setOnClickListener(
              new CommentDetailsClickListener(this, 0));

      // Hint close button
      binding.btnCommentHintClose.setOnClickListener(
              new CommentDetailsClickListener(this, 1));

      // Submit button
      binding.cvSubmitComment.setOnClickListener(
              new CommentDetailsClickListener(this, 2));
      // Hint button toggle
      binding.imgHintInfoIcon.setOnClickListener(
              new CommentDetailsClickListener(this, 3));

      // Focus listener
      binding.edtCommentText.setOnFocusChangeListener(
              new CommentFocusListener(this, 0));
   }

   /**
    * Empty title, since the details layout carries its own title view.
    */
   @Override
   public final CharSequence getTitle() {
      return "";
   }

   /**
    * The details view is inflated again with the current layout inflater so resources for the new
    * configuration are used, then filled and wired the same way as in onViewCreated.
    */
   @Override
   public final void onConfigurationChanged(Configuration newConfig) {

      super.onConfigurationChanged(newConfig);

      FragmentCommentRootBinding rootBinding1 = rootBinding;
      rootBinding1.getRoot().removeAllViews();

      this.detailsBinding = FragmentCommentTextDetailsBinding.inflate(getLayoutInflater());

      FragmentCommentRootBinding binding = rootBinding;
      binding.flCommentFragmentContent.addView(detailsBinding.getRoot());
      // updateDetails sets the edit text before the watcher is attached, so that setText does not
      // reach the new watcher.
      updateDetails();
      setupListeners();

      FragmentCommentTextDetailsBinding fragmentDetailsBinding = detailsBinding;
      fragmentDetailsBinding.edtCommentText
              .addTextChangedListener(new CommentTextWatcher(this, 2));
      // The new views start with layout default colors, so the current theme is applied again
      // here, after the content has been filled.
      ThemeProvider theme = ThemeManager.current();
      applyTheme(theme);
   }

   /**
    * Both arguments are optional in this code: each is read only when its key is present,
    * otherwise the field stays null.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Serializable wrapper = null;

      Bundle arguments = getArguments();

      if (arguments != null) {
         Bundle bundle = arguments.containsKey("ArgsCommentWrapperBundle") ? arguments : null;

         if (bundle != null) {
            wrapper = bundle.getSerializable("ArgsCommentWrapperBundle");
         }
      }

      // A value of any other type under this key makes the cast throw ClassCastException.
      this.commentWrapper = (Comment) wrapper;
      Serializable callback = null;
      Bundle arguments1 = getArguments();

      if (arguments1 != null) {
         Bundle bundle = arguments1.containsKey("ArgsCommentEditCallbackBundle") ? arguments1 : null;

         if (bundle != null) {
            callback = bundle.getSerializable("ArgsCommentEditCallbackBundle");
         }
      }

      this.editCallback = (ResettableListener) callback;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment's host attaches the returned view itself.
      this.rootBinding = FragmentCommentRootBinding.inflate(getLayoutInflater(), container, false);
      this.detailsBinding = FragmentCommentTextDetailsBinding.inflate(getLayoutInflater());

      FragmentCommentRootBinding binding = rootBinding;
      // The details view is inflated without a parent and placed inside the root's content frame,
      // which lets onConfigurationChanged swap in a new details view.
      binding.flCommentFragmentContent.addView(detailsBinding.getRoot());

      FragmentCommentRootBinding binding2 = rootBinding;

      return binding2.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Same order as in onConfigurationChanged: fill, wire listeners, then add the watcher, so
      // the initial text does not reach it.
      updateDetails();
      setupListeners();
      FragmentCommentTextDetailsBinding fragmentDetailsBinding = detailsBinding;
      fragmentDetailsBinding.edtCommentText
              .addTextChangedListener(new CommentTextWatcher(this, 2));
   }

   /**
    * Constant answers to BaseFragment: no custom toolbar, back navigation on, swipe refresh off.
    */
   @Override
   public final boolean useCustomToolbar() {
      return false;
   }

   @Override
   public final boolean useBackNavigation() {
      return true;
   }

   @Override
   public final boolean useSwipeRefresh() {
      return false;
   }
}

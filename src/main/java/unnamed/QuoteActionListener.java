/*
 * Handles clicks on a quote card's controls, picking one behaviour from the action type fixed at
 * construction; each instance acts on the one BookCardView and QuoteItem it was built with. Type 0
 * toggles the like, 1 builds and shows a small options popup anchored on the clicked view, 2 opens
 * a share dialog for the quote text, 3 and 4 open the quote author's profile on its quotes tab, 5
 * opens the comment screen for the quote, and any other value expands the caption. Several
 * branches cast the card's activity to a concrete type, so the card must be hosted by an activity
 * of that type.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.presentation.views.ActionBarPopupWindow;
import ir.privazo.generics.base.MservicesActivity;

import java.util.HashMap;

public final class QuoteActionListener implements View.OnClickListener {
    // Selects which action this listener performs on click
    public final int actionType;
    /**
     * Card the quote is shown in; its activity field supplies the host activity that most branches
     * cast and use.
     */
    public final BookCardView bookCardView;
    public final QuoteItem quoteItem;

    public QuoteActionListener(BookCardView bookCardView, QuoteItem quoteItem, int actionType) {
        this.actionType = actionType;
        this.bookCardView = bookCardView;
        this.quoteItem = quoteItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        QuoteItem quoteItem = this.quoteItem;
        BookCardView bookCardView = this.bookCardView;
        switch (i) {
            case 0:
                bookCardView.toggleLike(quoteItem, false);
                break;
            case 1:
                // Builds and shows the quote options popup
                BookCardView cardView = this.bookCardView;
                // The cast throws ClassCastException unless the card's activity is an
                // MservicesActivity; that activity then serves as context for inflation, colours
                // and the row listeners.
                final MservicesActivity mservicesActivity = (MservicesActivity) cardView.activity;
                final ActionPopupWindow actionPopupWindow = new ActionPopupWindow(-2, -2);
                // Marks an entry animation as pending; the flag is cleared again after the content
                // is set, and the animation block after showing runs only if the flag is still set
                // at that point.
                actionPopupWindow.animationPending = true;
                // When the reflective field handle exists, the popup's current scroll-changed
                // listener is saved and replaced with the shared no-op listener; if reading or
                // writing the field throws, the saved listener is set to null.
                if (ActionPopupWindow.scrollListenerField != null) {
                    try {
                        actionPopupWindow.savedScrollListener = (ViewTreeObserver.OnScrollChangedListener) ActionPopupWindow.scrollListenerField.get(actionPopupWindow);
                        ActionPopupWindow.scrollListenerField.set(actionPopupWindow, ActionPopupWindow.noOpScrollListener);
                    } catch (Exception e) {
                        actionPopupWindow.savedScrollListener = null;
                    }
                }
                final LayoutInflater inflater = LayoutInflater.from(mservicesActivity);
                final ActionBarPopupWindow.ActionBarPopupWindowLayout popupLayout = new ActionBarPopupWindow.ActionBarPopupWindowLayout(mservicesActivity);
                popupLayout.backScaleX = 1.0f;
                popupLayout.backScaleY = 1.0f;
                popupLayout.backAlpha = 255;
                popupLayout.selectedIndex = 0;
                popupLayout.animationEnabled = true;
                popupLayout.itemPositions = new HashMap<View, Integer>();
                // mutate() gives this layout its own drawable state, so the multiply colour filter
                // set next does not tint other users of the same drawable resource.
                popupLayout.backgroundDrawable = popupLayout.getResources().getDrawable(2131231882).mutate();
                popupLayout.backgroundDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mservicesActivity, 2131099692), PorterDuff.Mode.MULTIPLY));
                // Padding of 2 dp on each side, converted to pixels with this activity's density.
                popupLayout.setPadding(ViewUtils2.dpToPx(2.0f, mservicesActivity), ViewUtils2.dpToPx(2.0f, mservicesActivity), ViewUtils2.dpToPx(2.0f, mservicesActivity), ViewUtils2.dpToPx(2.0f, mservicesActivity));
                popupLayout.setWillNotDraw(false);
                // If creating or attaching the scroll view throws, the error is only printed and
                // building continues; the null check below then picks the container.
                try {
                    popupLayout.scrollView = new ScrollView(mservicesActivity);
                    popupLayout.scrollView.setVerticalScrollBarEnabled(false);
                    popupLayout.addView(popupLayout.scrollView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupLayout.itemsContainer = new LinearLayout(mservicesActivity);
                // Items stack top to bottom.
                popupLayout.itemsContainer.setOrientation(LinearLayout.VERTICAL);
                // The item container is nested in the scroll view when one exists, otherwise it is
                // added straight to the popup layout.
                if (popupLayout.scrollView != null) {
                    popupLayout.scrollView.addView(popupLayout.itemsContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    popupLayout.addView(popupLayout.itemsContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
                final Rect rect = new Rect();
                // All three rows inflate the same row layout without a parent and differ only in
                // title, icon and the ChipClickListener index (0, 1, 2); each listener also
                // receives the popup window, the activity and the quote.
                final View copyItemView = inflater.inflate(2131558739, null, false);
                final ThemedCardViewHolder copyHolder = new ThemedCardViewHolder(copyItemView);
                copyHolder.titleView.setText(cardView.rootView.getContext().getString(2131952026));
                ContextCompat.getColor(mservicesActivity, 2131100599);
                copyHolder.iconView.setImageResource(2131231534);
                copyItemView.setOnClickListener(new ChipClickListener(cardView, actionPopupWindow, mservicesActivity, quoteItem, 0));
                final View commentsItemView = inflater.inflate(2131558739, null, false);
                final ThemedCardViewHolder commentsHolder = new ThemedCardViewHolder(commentsItemView);
                commentsHolder.titleView.setText(mservicesActivity.getResources().getString(2131953152));
                ContextCompat.getColor(commentsHolder.itemView.getContext(), 2131100658);
                commentsHolder.iconView.setImageResource(2131231773);
                commentsItemView.setOnClickListener(new ChipClickListener(cardView, actionPopupWindow, mservicesActivity, quoteItem, 1));
                final View quoteCommentItemView = inflater.inflate(2131558739, null, false);
                final ThemedCardViewHolder quoteCommentHolder = new ThemedCardViewHolder(quoteCommentItemView);
                quoteCommentHolder.titleView.setText(mservicesActivity.getResources().getString(2131952827));
                ContextCompat.getColor(quoteCommentHolder.itemView.getContext(), 2131100658);
                quoteCommentHolder.iconView.setImageResource(2131231774);
                quoteCommentItemView.setOnClickListener(new ChipClickListener(cardView, actionPopupWindow, mservicesActivity, quoteItem, 2));
                // Only one of the two comment rows is added, chosen by quoteItem.showComment,
                // followed by the copy row, so the popup gets exactly two rows with the copy row
                // last.
                if (quoteItem.showComment) {
                    popupLayout.addView(commentsItemView);
                } else {
                    popupLayout.addView(quoteCommentItemView);
                }
                popupLayout.addView(copyItemView);
                popupLayout.setBackgroundColor(AppUtils.getCurrentTheme().getPopupBackgroundColor(mservicesActivity));
                popupLayout.setAnimationEnabled(false);
                popupLayout.setOnTouchListener(new PopupTouchListener(3, actionPopupWindow, rect));
                popupLayout.setDispatchKeyEventListener(new GenreSelectedListener(actionPopupWindow, 11));
                popupLayout.setShowedFromBotton(false);
                actionPopupWindow.setContentView(popupLayout);
                actionPopupWindow.animationPending = false;
                actionPopupWindow.setAnimationStyle(2132017499);
                actionPopupWindow.setOutsideTouchable(true);
                actionPopupWindow.setClippingEnabled(true);
                actionPopupWindow.setInputMethodMode(2);
                actionPopupWindow.setSoftInputMode(0);
                actionPopupWindow.getContentView().setFocusableInTouchMode(true);
                // The layout is measured with an upper bound of 1000 dp in each direction before
                // showing, so getMeasuredWidth() already holds a value when the animation block
                // sets its pivot.
                popupLayout.measure(View.MeasureSpec.makeMeasureSpec(ViewUtils2.dpToPx(1000.0f, view.getContext()), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(ViewUtils2.dpToPx(1000.0f, view.getContext()), View.MeasureSpec.AT_MOST));
                actionPopupWindow.setFocusable(true);
                // The vertical offset is minus the anchor's height, so the popup is placed from
                // the anchor's top edge rather than below it; for a 48 px tall anchor the offset
                // is -48.
                actionPopupWindow.showAsDropDown(view, 0, -view.getHeight());
                // This runs only while the pending flag is still set and no animator exists yet,
                // so an existing animatorSet is never replaced here.
                if (actionPopupWindow.animationPending && actionPopupWindow.animatorSet == null) {
                    final ActionBarPopupWindow.ActionBarPopupWindowLayout contentLayout = (ActionBarPopupWindow.ActionBarPopupWindowLayout) actionPopupWindow.getContentView();
                    contentLayout.setTranslationY(0.0f);
                    contentLayout.setAlpha(1.0f);
                    // Pivot is placed at the layout's top-right corner.
                    contentLayout.setPivotX((float) contentLayout.getMeasuredWidth());
                    contentLayout.setPivotY(0.0f);
                    final int itemsCount = contentLayout.getItemsCount();
                    contentLayout.itemPositions.clear();
                    int visibleCount = 0;
                    // Visible rows get consecutive indexes in itemPositions and start fully
                    // transparent; hidden rows are skipped, so for rows visible, hidden, visible
                    // the map holds 0 and 1.
                    for (int i2 = 0; i2 < itemsCount; ++i2) {
                        final View child = contentLayout.itemsContainer.getChildAt(i2);
                        if (child.getVisibility() == View.VISIBLE) {
                            contentLayout.itemPositions.put(child, visibleCount);
                            child.setAlpha(0.0f);
                            ++visibleCount;
                        }
                    }
                    // The selected index starts at the last row when showing from the bottom,
                    // otherwise at the first.
                    if (contentLayout.showedFromBottom) {
                        contentLayout.selectedIndex = itemsCount - 1;
                    } else {
                        contentLayout.selectedIndex = 0;
                    }
                    (actionPopupWindow.animatorSet = new AnimatorSet()).playTogether(ObjectAnimator.ofFloat(contentLayout, "backScaleY", new float[] { 0.0f, 1.0f }), ObjectAnimator.ofInt(contentLayout, "backAlpha", new int[] { 0, 255 }));
                    // Duration is 150 ms plus 16 ms per visible row; two visible rows give 2 * 16
                    // + 150 = 182 ms.
                    actionPopupWindow.animatorSet.setDuration((long) (visibleCount * 16 + 150));
                    actionPopupWindow.animatorSet.addListener(new PopupAnimatorEndListener(actionPopupWindow));
                    actionPopupWindow.animatorSet.start();
                    break;
                }
                break;
            case 2:
                // The card's activity must be a FragmentActivity, because the dialog is shown
                // through its support fragment manager.
                final FragmentActivity fragmentActivity = (FragmentActivity) bookCardView.activity;
                final Bundle arguments = new Bundle();
                // The share model carries the book, author and publisher names, the quote text and
                // the current theme name, with the constant 1 in its third slot, stored under the
                // key "data".
                arguments.putParcelable("data", new CopiedModel(quoteItem.bookName, quoteItem.authorName, 1, quoteItem.publisherName, quoteItem.data.quote, AppUtils.getThemeName()));
                // The new fragment is kept on the card, replacing any earlier reference there, and
                // is shown with no tag.
                bookCardView.sharedTextFragment = new SharedTextFragment();
                bookCardView.sharedTextFragment.setArguments(arguments);
                bookCardView.sharedTextFragment.show(fragmentActivity.getSupportFragmentManager(), (String) null);
                break;
            // Opens the author's profile on the quotes tab; the card's activity must be a
            // MainActivity.
            case 3:
                ((ir.zennetro.mybook.core.MainActivity) bookCardView.activity).startUserProfileFragment(ProfilePagerFragment.TAB_QUOTES, quoteItem.accountId, quoteItem.profileImageUri, quoteItem.nickname, quoteItem.verifiedAccount);
                break;
            case 4:
                // Same as case 3, but first logs a profile-picture click carrying the current
                // user's id, when MessageFormatter.ordinal returns 3 for the card's display mode
                // and an analytics logger is set.
                if (MessageFormatter.ordinal(bookCardView.displayMode) == 3) {
                    final int id = bookCardView.commonServiceProxy.getCurrentUser().id;
                    final AnalyticsLogger logger = Analytics.logger;
                    if (logger != null) {
                        final Bundle bundle = new Bundle();
                        bundle.putLong("user_id", id);
                        logger.logEvent(bundle, "bd_click_profilepicture");
                    }
                }
                ((ir.zennetro.mybook.core.MainActivity) bookCardView.activity).startUserProfileFragment(ProfilePagerFragment.TAB_QUOTES, quoteItem.accountId, quoteItem.profileImageUri, quoteItem.nickname, quoteItem.verifiedAccount);
                break;
            // The card's activity must implement MainActivityInterface.
            case 5:
                ((MainActivityInterface) bookCardView.activity).startCommentQuoteFragment(quoteItem);
                break;
            // Any other action type marks the item's caption as expanded and lets the description
            // show up to 100 lines.
            default:
                bookCardView.getClass();
                quoteItem.isCaptionExpanded = true;
                bookCardView.descriptionText.setMaxLines(100);
                break;
        }
    }
}

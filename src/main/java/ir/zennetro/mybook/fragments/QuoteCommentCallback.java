/*
 * Receives the result of sending a comment on a quote. Both outcomes clear the fragment's waiting
 * flag and, while the fragment is attached, re-enable the send button and input and hide the send
 * progress. On success the input is cleared. If the adapter has loaded every page and a user is
 * logged in, the returned comment is also appended locally with the saved profile data and a date
 * label, and the quote's comment count grows by one. On error, a non-empty message is shown as a
 * toast.
 */
package ir.zennetro.mybook.fragments;

import android.os.Handler;
import android.text.format.DateFormat;

import android.view.View;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppHelper;
import unnamed.Callback4;
import unnamed.DateLabelFormatter;
import unnamed.DialogNegativeListener;
import unnamed.FeatureFlags;
import unnamed.Presenter;
import unnamed.QuoteCommentResponse;
import unnamed.ToastHelper;
import unnamed.UserInfo;

public final class QuoteCommentCallback extends Presenter {
    public final QuoteCommentsListFragment fragment;

    public QuoteCommentCallback(QuoteCommentsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        QuoteCommentResponse quoteCommentResponse = (QuoteCommentResponse) object;
        QuoteCommentsListFragment quoteCommentsListFragment = this.fragment;
        // This runs before the isAdded check, so the waiting flag is cleared even after the
        // fragment is detached.
        QuoteCommentsListFragment.clearWaitingForResponse(quoteCommentsListFragment);
        if (quoteCommentsListFragment.isAdded()) {
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).sendButton.setVisibility(View.VISIBLE);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).sendButton.setEnabled(true);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).commentInput.setEnabled(true);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).sendProgress.setVisibility(View.GONE);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).commentInput.setText("");
            QuoteCommentsAdapter commentAdapter = QuoteCommentsListFragment.getCommentAdapter(quoteCommentsListFragment);
            // The new comment is added only when hasMore is false, meaning the end of the list is
            // already loaded. While more pages remain, the list is left as it is.
            if (!commentAdapter.hasMore && FeatureFlags.isLoggedIn() && quoteCommentResponse != null && quoteCommentResponse.comment != null) {
                Callback4 quoteResponseWrapper = quoteCommentResponse.comment;
                if (commentAdapter.comments == null) {
                    commentAdapter.comments = new ArrayList();
                }
                QuoteCommentsListFragment quoteFragment = commentAdapter.fragment;
                // The count lives on the quote wrapper held by the adapter's fragment.
                QuoteCommentsListFragment.getQuoteWrapper(quoteFragment).commentCount++;
                UserInfo savedUserInfo = quoteFragment.commonServiceProxy.getUserInfo();
                // Saved values replace the response's author fields only when they are non-empty;
                // an empty nickname or image keeps what the response carried.
                if (!AppHelper.isNullOrEmpty(savedUserInfo.nickname)) {
                    quoteResponseWrapper.nickname = savedUserInfo.nickname;
                }
                if (!AppHelper.isNullOrEmpty(savedUserInfo.profileImageUri)) {
                    quoteResponseWrapper.profileImageUri = savedUserInfo.profileImageUri;
                }
                // Today's date, formatted as yyyy/MM/dd, goes to DateLabelFormatter. An empty
                // label keeps the creation date from the response.
                DateLabelFormatter labelFormatter = new DateLabelFormatter(DateFormat.format("yyyy/MM/dd", Calendar.getInstance().getTime()).toString());
                if (!AppHelper.isNullOrEmpty(labelFormatter.getLabel())) {
                    quoteResponseWrapper.creationDate = labelFormatter.getLabel();
                }
                commentAdapter.comments.add(quoteResponseWrapper);
                commentAdapter.notifyDataSetChanged();
                // The follow-up is posted to this thread's message queue, so it runs after this
                // callback has returned rather than inside it.
                new Handler().post(new DialogNegativeListener(commentAdapter, 21));
            }
        }
    }

    @Override
    public final void onError(String message) {
        QuoteCommentsListFragment quoteCommentsListFragment = this.fragment;
        QuoteCommentsListFragment.clearWaitingForResponse(quoteCommentsListFragment);
        if (quoteCommentsListFragment.isAdded()) {
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).sendButton.setEnabled(true);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).sendButton.setVisibility(View.VISIBLE);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).commentInput.setEnabled(true);
            QuoteCommentsListFragment.getLayoutBinding(quoteCommentsListFragment).sendProgress.setVisibility(View.GONE);
        }
        // The toast does not depend on isAdded; only the view changes above do.
        if (!AppHelper.isNullOrEmpty(message)) {
            ToastHelper.INSTANCE.show(this.fragment.mActivity, message);
        }
    }
}

/*
 * Shows one comment and its replies as a list, with a sticky footer for writing a reply.
 * setBundleArguments stores the parent comment before the fragment is shown, and onCreate reads it
 * back. The footer's send button builds a CommentRequest, takes the parent and book ids from that
 * comment and submits it through CommentsClient. CommentSubmitCallback delivers the outcome to the
 * static onReplySent or onReplyFailed. isWaitingForResponse is shared by the click handler, those
 * two callbacks and any footer built while a send is pending. The static accessors let helper
 * classes such as Observers and InputTextWatcher read the fragment's private state.
 */
package ir.zennetro.mybook.comments.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import carbon.widget.RelativeLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.comments.data.CommentsClient;
import ir.zennetro.presentation.views.EditText;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.Callback4;
import unnamed.CommentRequest;
import unnamed.CommentSubmitCallback;
import unnamed.CommentViewHolder;
import unnamed.DataProvider;
import unnamed.FeatureFlags;
import unnamed.InputTextWatcher;
import unnamed.ListViewType;
import unnamed.MainActivityInterface;
import unnamed.Observers;
import unnamed.CallbackDispatcher;
import unnamed.ToastHelper;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class CommentRepliesFragment extends
        Hilt_CommentRepliesFragment<Callback4> {

    /**
     * Reassigned every time getStickyFooterView inflates a footer, so the accessors and callbacks
     * always reach the newest input. It is null until the first footer exists, which syncTheme
     * relies on not being the case.
     */
    private EditText txtComment;
    /**
     * Created in onCreate from mActivity, so footer and row inflation only work after onCreate has
     * run.
     */
    private LayoutInflater inflater;
    /**
     * The parent comment, read from the arguments in onCreate; null before that.
     */
    private Callback4 commentWrapper;
    private boolean isPaused = true;
    /**
     * True from a non-empty send click until onReplySent or onReplyFailed runs.
     */
    private boolean isWaitingForResponse = false;
    private boolean isLoadingFinished = false;
    /**
     * Injected by Hilt; passed both to each CommentsClient and to every row's CommentViewHolder.
     */
    @Inject
    public PrivazoAppRepository repository;

    // Accessors of the replies provider (Observers) and of the reply callback (CommentSubmitCallback).
    public static int getParentCommentId(CommentRepliesFragment fragment) {
        // Yields 0 while no parent comment is loaded, for example before onCreate.
        return fragment.commentWrapper == null ? 0 : fragment.commentWrapper.id;
    }

    /** The comment whose replies are shown (the list's first row). */
    public static Callback4 getParentComment(CommentRepliesFragment fragment) {
        return fragment.commentWrapper;
    }

    /** The reply input, read by InputTextWatcher to enable the send button. */
    public static EditText getReplyInput(CommentRepliesFragment fragment) {
        return fragment.txtComment;
    }

    /** A saved reply: the footer is free again, the input empty, the reply last in the list. */
    public static void onReplySent(CommentRepliesFragment fragment, Callback4 reply) {
        // Cleared first, so a footer rebuilt after this point comes up enabled.
        fragment.isWaitingForResponse = false;
        if (fragment.txtComment != null) {
            fragment.txtComment.setEnabled(true);
            fragment.txtComment.setText("");
        }
        // A detached fragment still gets its input reset, but the list is not touched.
        if (reply != null && fragment.isAdded()) {
            fragment.addEnd(reply);
            fragment.notifyDataSetChanged();
        }
    }

    /** A failed reply: the text stays for another try and the server's message is shown. */
    public static void onReplyFailed(CommentRepliesFragment fragment, String message) {
        // The typed text is kept, so the user can press send again without retyping.
        fragment.isWaitingForResponse = false;
        if (fragment.txtComment != null) {
            fragment.txtComment.setEnabled(true);
        }
        // No toast when detached or when the message is null or empty.
        if (fragment.isAdded() && !AppHelper.isNullOrEmpty(message)) {
            ToastHelper.INSTANCE.showError(fragment.getMActivity(), message);
        }
    }

    @Override
    public View getStickyFooterView(ViewGroup parent) {
        // attachToRoot is false; the caller places the returned footer.
        View view = inflater.inflate(R.layout.comment_submit_reply_layout, parent, false);
        txtComment = view.findViewById(R.id.txtComment);
        Button btnSend = view.findViewById(R.id.btnReply);
        View loadingParent = view.findViewById(R.id.progressParent);
        // A send is still pending, so a rebuilt footer stays locked with no slide-in.
        if (isWaitingForResponse) {
            btnSend.setEnabled(false);
            txtComment.setEnabled(false);
        } else {
            // Hidden now and revealed on the next message-loop pass, where it slides up from one
            // footer height below its place (the comment_sticky_submit_height dimension) to its
            // final spot over 200 ms.
            view.setVisibility(View.INVISIBLE);
            new Handler().post(() -> {
                Animation animation = new TranslateAnimation(0, 0,
                        (int) getResources().getDimension(R.dimen.comment_sticky_submit_height), 0);
                animation.setDuration(200);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(animation);
            });

        }
        // The watcher reads the input through getReplyInput and toggles btnSend.
        txtComment.addTextChangedListener(new InputTextWatcher(this, btnSend));
        btnSend.setOnClickListener(v -> {
            CallbackDispatcher loginCallback = new CallbackDispatcher(btnSend, 4);
            if (FeatureFlags.isLoggedIn()) {
                // Empty or whitespace-only text sends nothing and leaves the footer as it is.
                if (!AppHelper.isNullOrEmpty(txtComment.getText().toString().trim())) {
                    // Set before submitting so that any footer rebuilt during the request is
                    // created disabled.
                    isWaitingForResponse = true;
                    // A one-element array gives CommentSubmitCallback a mutable flag that it
                    // shares with this click.
                    final boolean[] isResume = {false};
                    btnSend.setEnabled(true);
                    // The button is hidden and the progress view takes its place until the
                    // callback answers.
                    btnSend.setVisibility(View.INVISIBLE);
                    loadingParent.setVisibility(View.VISIBLE);
                    txtComment.setEnabled(false);
                    CommentsClient client = new CommentsClient(repository);
                    CommentRequest request = client.request();
                    // Sent untrimmed; the trim above only decides whether anything is sent.
                    request.comment = txtComment.getText().toString();
                    // The parent id is what makes this a reply, so commentWrapper must already be
                    // set by onCreate.
                    request.parentId = commentWrapper.id;
                    request.bookId = commentWrapper.bookId;
                    client.submit(request, new CommentSubmitCallback(this, isResume, btnSend, loadingParent));
                }
            } else {
                ((MainActivityInterface) mActivity).startRegisterBottomSheetActivity(loginCallback);
            }
        });
        return view;
    }

    @Override
    public int getListBottomOffset() {
        // Matches the footer height, so the last row can scroll clear of the footer.
        return getResources().getDimensionPixelSize(R.dimen.comment_sticky_submit_height);
    }

    @Override
    public DataProvider getProvider() {
        return new Observers(this);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.comment_screen_name);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return "";
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentID() {
        return 1026;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a comment written by setBundleArguments.
        commentWrapper = Callback4.deserialize(getArguments());
        inflater = LayoutInflater.from(mActivity);
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        ArrayList<ListViewType> typeList = new ArrayList<>();
        typeList.add(new ListViewType(mActivity, 0, 1, 0, false));
        return typeList;
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        isPaused = false;
        super.onResume();
    }

    /**
     * Call this before the fragment is shown, as SubmittedCommentListFragment.onItemClick does,
     * because onCreate reads these arguments.
     */
    public void setBundleArguments(Callback4 object) {
        Bundle bundle = new Bundle();
        bundle = object.serialize(bundle);
        setArguments(bundle);
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        // Only theme id 2 recolors the input; other themes keep the layout colors. A footer must
        // already exist.
        if (theme.id() == 2) {
            txtComment.setTextColor(theme.resolveValue9(mActivity));
            txtComment.setBackgroundColor(theme.resolveValue15(mActivity));
        }
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public View getItemView(final Callback4 item, View itemView, int itemViewType, int position, ViewGroup parent) {
        CommentViewHolder holder;
        // A recycled row reuses the holder stored in its tag.
        if (itemView != null) {
            holder = (CommentViewHolder) itemView.getTag();
        } else {
            itemView = inflater.inflate(R.layout.comments_item_view, null, false);
            // Holder mode is 1 for comment type 0 and 2 for every other type.
            holder = new CommentViewHolder(repository, (RelativeLayout) itemView, (getItemViewType(item) == 0) ? 1 : 2);
            itemView.setTag(holder);
            itemView.setClickable(true);
        }
        // Rebound on every call; the action removes this item and refreshes the list.
        holder.bind(item, () -> {
            remove(item);
            notifyDataSetChanged();
        });
        return itemView;
    }

    @Override
    public int getItemViewType(Callback4 item) {
        return item.getCommentType();
    }

    @Override
    public int getDefaultViewTypeId() {
        return -1;
    }

}

/*
 * Long-click listener whose behaviour is chosen by type; the owner and payload are cast to the
 * classes that type expects. Several types open a big-cover dialog from a profile image or a book
 * cover, animated from the on-screen bounds of the pressed view. Type 1 opens a recommendation
 * feedback sheet, type 8 shows the payload as a toast, and the remaining types do nothing. The
 * return value tells the framework whether the long press was consumed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.generics.base.MservicesActivity;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object owner;
    public final Serializable payload;

    public LongClickHandler(Object owner, Serializable payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (type) {
            case 0: {
                // Type 0: the owner is a ReviewViewHolder and the payload a UserInfo; the dialog
                // gets a full URL and a thumbnail URL built from the same profile image URI, plus
                // the avatar's bounds as the animation start.
                ReviewViewHolder holder = (ReviewViewHolder) this.owner;
                // Calling getClass fails fast with a NullPointerException when the owner is null.
                holder.getClass();
                BigCoverDialogFragment dialogFragment = new BigCoverDialogFragment();
                dialogFragment.setAnimationDelegate(holder);
                dialogFragment.setBundleArguments(
                        BoxAdapter.buildCoverUrl(((UserInfo) payload).profileImageUri),
                        AppHelper.buildThumbnailUrl(((UserInfo) payload).profileImageUri),
                        AppUtils3.getViewBounds(holder.avatar), true);
                AppCompatActivity activity = (AppCompatActivity) holder.host;
                dialogFragment.show(activity.getSupportFragmentManager(),
                        activity.getResources().getString(2131952991));
                // Returns false even after showing the dialog, so the long press stays unconsumed.
                return false;
            }
            case 1: {
                BookItemViewHolder2 holder = (BookItemViewHolder2) this.owner;
                holder.getClass();
                // Type 1 needs a network connection; when offline it shows the host activity's
                // no-connection toast and leaves the press unconsumed.
                if (!FeatureFlags.isNetworkConnected()) {
                    ((MservicesActivity) ((BookListHost) holder.host).activity).showNoConnectionWarningToast();
                    return false;
                }
                BookWrapper book = (BookWrapper) payload;
                RecommendationFeedbackBottomSheetFragment mRecommendationFeedbackBottomSheet =
                        new RecommendationFeedbackBottomSheetFragment(book);
                mRecommendationFeedbackBottomSheet.setBundleArguments(book, false, -1);
                mRecommendationFeedbackBottomSheet.show(
                        ((AppCompatActivity) ((BookListHost) holder.host).activity).getSupportFragmentManager(),
                        "RecommendationFeedbackBottomSheetFragmentTag");

                return true;
            }
            // Types 2, 3, 7 and 9, and any type not listed, do nothing and return false.
            case 2:
                // case 2 (RecommendationHolder, not in the tree; nothing builds this kind): cut.
                return false;
            case 3:
                // case 3 (ResourceColorResolver/ActivityHolder, not in the tree; nothing builds this kind): cut.
                return false;
            case 4: {
                BookListItemViewHolder holder = (BookListItemViewHolder) this.owner;
                holder.getClass();
                BigCoverDialogFragment dialogFragment = new BigCoverDialogFragment();
                dialogFragment.setAnimationDelegate(holder);
                // Type 4 builds its arguments the same way as type 6: the book cover at scale 1,
                // bounds taken from the cover image, and the book's right-to-left flag passed
                // through. The press is consumed.
                float widthScale = 1;
                dialogFragment.setBundleArguments(
                        BoxAdapter.buildScaledCoverUrl(((BookWrapper) payload).isAudioBook(),
                                ((BookWrapper) payload).getCoverUri(), widthScale),
                        AppHelper.buildThumbnailUrl(((BookWrapper) payload).getCoverUri()),
                        AppUtils3.getViewBounds(holder.coverImage), ((BookWrapper) payload).isRtl());
                dialogFragment.show(((AppCompatActivity) holder.host).getSupportFragmentManager(), "safdfdsad");
                return true;
            }
            case 5: {
                // Type 5 works like type 0 for comment rows, taking the profile image from a
                // Callback4 payload and the bounds from the profile view.
                CommentViewHolder holder = (CommentViewHolder) this.owner;
                holder.getClass();
                BigCoverDialogFragment dialogFragment = new BigCoverDialogFragment();
                dialogFragment.setAnimationDelegate(holder);
                dialogFragment.setBundleArguments(
                        BoxAdapter.buildCoverUrl(((Callback4) payload).profileImageUri),
                        AppHelper.buildThumbnailUrl(((Callback4) payload).profileImageUri),
                        AppUtils3.getViewBounds(holder.profileView), true);
                dialogFragment.show(((AppCompatActivity) holder.context).getSupportFragmentManager(),
                        holder.rootView.getResources().getString(2131952991));
                return false;
            }
            case 6: {
                // Type 6 reaches its context through the holder's tertiary field as a
                // BookPanelViewHolder, and its bounds through secondary as a BookCoverImageView.
                MultiTypeHolder2 holder = (MultiTypeHolder2) this.owner;
                holder.getClass();
                BigCoverDialogFragment dialogFragment = new BigCoverDialogFragment();
                dialogFragment.setAnimationDelegate(holder);
                float widthScale = 1;
                dialogFragment.setBundleArguments(
                        BoxAdapter.buildScaledCoverUrl(((BookWrapper) payload).isAudioBook(),
                                ((BookWrapper) payload).getCoverUri(), widthScale),
                        AppHelper.buildThumbnailUrl(((BookWrapper) payload).getCoverUri()),
                        AppUtils3.getViewBounds((BookCoverImageView) holder.secondary), ((BookWrapper) payload).isRtl());
                dialogFragment.show(((AppCompatActivity) ((BookPanelViewHolder) holder.tertiary).context)
                        .getSupportFragmentManager(), "safdfdsad");
                return true;
            }
            case 7:
                // case 7 (BookCoverDownloadView, not in the tree; nothing builds this kind): cut.
                return false;
            case 8:
                // Type 8 expects the owner to be the PDF reader activity and the payload a String,
                // which is shown as a short toast.
                Toast.makeText((NewPDFReaderActivity) this.owner, (String) payload, Toast.LENGTH_SHORT).show();
                return true;
            case 9:
                // case 9 (BookListRowViewHolder, not in the tree; nothing builds this kind): cut.
                return false;
            default: {
                // The big-cover arm (BookListViewHolder, not in the tree; only the left-out BoxAdapterHelper
                // built this kind): cut.
                return false;
            }
        }
    }
}

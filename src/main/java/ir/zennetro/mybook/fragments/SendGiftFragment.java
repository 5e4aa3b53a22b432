/*
 * A full-screen dialog that shares a gift link, together with the book's cover image when one can
 * be loaded. onCreate reads the link, image address, title and book from the arguments, and
 * onCreateView binds the views and wires the send and cancel buttons. onResume asks Glide for the
 * cover once, hiding the content behind a progress state. CoverTargetImpl then reports back
 * through setBookBitmap, applyBookBitmap or onCoverFailed. On send, the cover is written to a JPEG
 * file and shared through a FileProvider URI, and the link is shared as text whenever the cover is
 * absent or any step fails. Three flags shared across these calls keep the cover from being
 * requested twice and drop the cancel confirmation once sending has started.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.SquareImageView;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.CoverTarget;
import unnamed.CoverTargetImpl;
import unnamed.SendGiftBinding;
import unnamed.StorageUtils;

@AndroidEntryPoint
public class SendGiftFragment extends Hilt_SendGiftFragment {
    public static final String GIFT_URL = "GIFT_URL";
    public static final String GIFT_IMAGE = "GIFT_IMAGE";
    public static final String GIFT_TITLE = "GIFT_TITLE";
    public static final String GIFT_BOOK = "GIFT_BOOK";

    /**
     * Set only in onCreateView, after every required child view has been found; the cover
     * callbacks check it for null before touching views.
     */
    private SendGiftBinding layoutBinding;

    private String giftUrl;
    private String giftImage;
    private String giftTitle;
    private BookWrapper bookWrapper;
    private int paddingLarge;

    /**
     * Once true, the cancel button dismisses without asking for confirmation and back no longer
     * opens the confirmation.
     */
    private boolean isSendButtonClicked;
    /**
     * True once the cover is shown or has failed; either way, prepareBitmapIfNeeded stops
     * requesting it.
     */
    private boolean isBitmapLoaded;
    /**
     * Set when the Glide request starts, so a later onResume does not start a second request while
     * the first is pending.
     */
    private boolean isBitmapRequested;
    private CoverTarget giftCoverTarget = null;

    private Bitmap bookBitmap = null;

    // Accessors of the cover request (CoverTargetImpl) and of the posted cover step (DispatchRunnable4).
    public static void setBookBitmap(SendGiftFragment fragment, Bitmap bitmap) {
        fragment.bookBitmap = bitmap;
    }

    /** The loaded cover is shown (once the screen is attached; onResume shows it otherwise). */
    public static void applyBookBitmap(SendGiftFragment fragment) {
        // If the fragment is not attached yet, isBitmapLoaded stays false. The next onResume then
        // finds a stored bitmap that is not yet loaded and shows it through prepareBitmapIfNeeded.
        if (fragment.isAdded() && fragment.layoutBinding != null && fragment.bookBitmap != null) {
            fragment.isBitmapLoaded = true;
            fragment.onBitmapLoadedOperation();
        }
    }

    /** No cover: the screen shows without it and the link is shared as text. */
    public static void onCoverFailed(SendGiftFragment fragment) {
        // Marked loaded even while detached, so onResume will not request the cover again.
        // bookBitmap stays null, so send shares text only.
        fragment.isBitmapLoaded = true;
        if (fragment.isAdded() && fragment.layoutBinding != null) {
            fragment.finishProgress();
            fragment.layoutBinding.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-enables the send button and swaps the progress wheel back for the label.
     */
    private void finishProgressInternal() {
        layoutBinding.sendButton.setEnabled(true);
        layoutBinding.sendProgress.setVisibility(View.GONE);
        layoutBinding.sendText.setVisibility(View.VISIBLE);
    }

    private void onBitmapLoadedOperation() {
        finishProgress();
        layoutBinding.root.setVisibility(View.VISIBLE);
        layoutBinding.coverImage.setVisibility(View.VISIBLE);
        // Posted to the image view's queue, so the bitmap is set on the UI thread after the
        // visibility changes above.
        layoutBinding.coverImage.post(() -> layoutBinding.coverImage.setImageBitmap(bookBitmap));
    }

    /**
     * Only the OK action is given a handler, and that handler dismisses this dialog.
     */
    private void onCancelOperation() {
        super.showConfirmDialog(
            null,
            getResources().getString(R.string.really_want_to_cancel),
            getString(R.string.ok),
            getString(R.string.et_kansel),
            view -> dismiss()
        );
    }

    /**
     * There are three cases. If a cover arrived while detached, it is shown now. If nothing has
     * been requested yet, the content is hidden behind progress and Glide is started. If a request
     * is pending or the cover is already handled, nothing happens.
     */
    private void prepareBitmapIfNeeded() {
        if (this.bookBitmap != null && !this.isBitmapLoaded) {
            onBitmapLoadedOperation();
        } else if (!this.isBitmapRequested && !this.isBitmapLoaded) {
            this.isBitmapRequested = true;
            this.isBitmapLoaded = false;
            this.layoutBinding.root.setVisibility(View.GONE);
            startProgress();

            this.giftCoverTarget = new CoverTargetImpl(this, 1);
            AppUtils.getGlideRequestManager(activity)
                .asBitmap()
                .load(AppHelper.buildSizedUrl(800, 800, this.giftImage))
                .into(this.giftCoverTarget);
        }
    }

    /**
     * Disables the send button while the wheel shows, so a second tap cannot start another share.
     */
    private void startProgressInternal() {
        layoutBinding.sendButton.setEnabled(false);
        layoutBinding.sendText.setVisibility(View.GONE);
        layoutBinding.sendProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytics_share_gift);
    }

    /**
     * Only installs the listener; it is called from onCreateView each time the view is built.
     */
    public void onCancelClicked() {
        this.layoutBinding.cancelButton.setOnClickListener(view -> {
            if (!isSendButtonClicked) {
                onCancelOperation();
            } else {
                this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, every gift field stays null; the title then shows as empty text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.giftUrl = bundle.getString(GIFT_URL);
            this.giftImage = bundle.getString(GIFT_IMAGE);
            this.giftTitle = bundle.getString(GIFT_TITLE);
            this.bookWrapper = BookWrapper.deserialize(bundle);
        }

        // The dimension is converted to pixels and truncated to an int.
        this.paddingLarge = (int) activity.getResources().getDimension(R.dimen.padding_large);
        this.isSendButtonClicked = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A translucent theme without a title bar, so the layout itself covers the screen.
        Dialog resultDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        try {
            // Only the key release of BACK is consumed, and only before send. After send, the key
            // is left to the dialog, which is not cancelable.
            resultDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && !isSendButtonClicked) {
                    onCancelOperation();
                    return true;
                }
                return false;
            });
            // On API 33 and newer, back is delivered through this callback instead. It stays
            // registered for the dialog's life, so after send, back does nothing here.
            if (Build.VERSION.SDK_INT >= 33) {
                resultDialog.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                        android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> {
                    if (!isSendButtonClicked) {
                        onCancelOperation();
                    }
                });
            }
            resultDialog.setCancelable(false);
            resultDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return resultDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.send_gift, container, false);
        // Bind the required child views; the id of the first missing one is reported
        int missingId = 2131362944;
        TextView giftLinkView = ViewBindings.findChildViewById(view, 2131362944);
        if (giftLinkView != null) {
            missingId = 2131362945;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, 2131362945);
            if (contentLayout != null) {
                missingId = 2131362946;
                if (ViewBindings.findChildViewById(view, 2131362946) != null) {
                    missingId = 2131362947;
                    TextView giftTitleView = ViewBindings.findChildViewById(view, 2131362947);
                    if (giftTitleView != null) {
                        FrameLayout rootLayout = (FrameLayout) view;
                        missingId = 2131362949;
                        SquareImageView coverImageView = ViewBindings.findChildViewById(view, 2131362949);
                        if (coverImageView != null) {
                            missingId = 2131362950;
                            ImageView closeImageView = ViewBindings.findChildViewById(view, 2131362950);
                            if (closeImageView != null) {
                                missingId = 2131362952;
                                FrameLayout sendButtonLayout = ViewBindings.findChildViewById(view, 2131362952);
                                if (sendButtonLayout != null) {
                                    missingId = 2131362953;
                                    TextView sendTextView = ViewBindings.findChildViewById(view, 2131362953);
                                    if (sendTextView != null) {
                                        missingId = 2131362954;
                                        LProgressWheel progressWheel = ViewBindings.findChildViewById(view,
                                                2131362954);
                                        if (progressWheel != null) {
                                            missingId = ir.zennetro.mybook.R.id.scrollView;
                                            ScrollView scrollView = ViewBindings.findChildViewById(view,
                                                    ir.zennetro.mybook.R.id.scrollView);
                                            if (scrollView != null) {
                                                this.layoutBinding = new SendGiftBinding(rootLayout, giftLinkView,
                                                        contentLayout, giftTitleView, coverImageView, closeImageView,
                                                        sendButtonLayout, sendTextView, progressWheel);

                                                giftTitleView.setText(!AppHelper.isNullOrEmpty(this.giftTitle) ? this.giftTitle : "");
                                                this.layoutBinding.giftUrlText.setText(this.giftUrl);

                                                // Uses the shorter of screen width and real screen
                                                // height, minus large padding on both sides. For
                                                // example, with a width of 1080, a height of 2340
                                                // and a padding of 48, the content is 1080 - 96 =
                                                // 984 px wide and centred.
                                                int defaultWidth = Math.min(AppUtils.getDisplayMetrics(activity).widthPixels,
                                                        AppUtils.getRealScreenHeight(activity));
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(defaultWidth - (paddingLarge * 2), FrameLayout.LayoutParams.WRAP_CONTENT);
                                                params.gravity = Gravity.CENTER_HORIZONTAL;

                                                layoutBinding.contentLayout.setLayoutParams(params);

                                                onSendClicked();
                                                onCancelClicked();
                                                return layoutBinding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the send button each time the screen returns, for example from the share chooser,
        // before prepareBitmapIfNeeded may show progress again.
        finishProgressInternal();
        prepareBitmapIfNeeded();
    }

    public void onSendClicked() {
        layoutBinding.sendButton.setOnClickListener(view -> {
            // From here on, cancel and back skip the confirmation.
            isSendButtonClicked = true;

            startProgressInternal();

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            // Each break leaves this block with the type already set to text, and goes on to add
            // the link and open the chooser.
            shareBlock:
            if (bookBitmap != null) {
                File bookOutputFile;
                try {
                    bookOutputFile = StorageUtils.getShareFile(activity, bookWrapper);
                } catch (StorageNotFoundException e) {
                    e.printStackTrace();
                    // Each failure falls back to sharing the link as text only.
                    sendIntent.setType("text/plain");
                    break shareBlock;
                }

                try {
                    // createNewFile leaves an existing file in place, and FileOutputStream
                    // truncates it, so each share rewrites the cover at full JPEG quality.
                    bookOutputFile.createNewFile();
                    FileOutputStream out = new FileOutputStream(bookOutputFile);
                    bookBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (IOException | SecurityException e) {
                    e.printStackTrace();
                    sendIntent.setType("text/plain");
                    break shareBlock;
                }

                Uri uri;
                try {
                    String providerName = requireContext().getPackageName();
                    // The authority is built from a string resource formatted with the package
                    // name. It has to match a FileProvider declared by the app for the file's
                    // location, or this call throws.
                    uri = FileProvider.getUriForFile(activity, getString(R.string.img_shr_provider, providerName), bookOutputFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendIntent.setType("text/plain");
                    break shareBlock;
                }

                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

                // With a cover, the share carries both the image stream and the link text.
                sendIntent.setType("image/*");

            } else {
                sendIntent.setType("text/plain");
            }

            // Added on every path, so the link is always shared even when the image is not.
            sendIntent.putExtra(Intent.EXTRA_TEXT, giftUrl);

            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.btn_share_with)));
        });
    }

    /**
     * A null bundle leaves the fragment with no arguments, and onCreate then keeps every gift
     * field null.
     */
    public static SendGiftFragment newInstance(Bundle arguments) {
        SendGiftFragment sendGiftFragment = new SendGiftFragment();
        if (arguments != null) {
            sendGiftFragment.setArguments(arguments);
        }
        return sendGiftFragment;
    }
}

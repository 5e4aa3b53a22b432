/*
 * Handles the buttons of a SharedTextDialogFragment by action code. Code 0 toggles the expanded
 * state, code 1 dismisses the dialog, and any other value saves the quote as an image and opens a
 * share chooser for it. Code 0 and the share branch read the fragment's binding, and checkNotNull
 * throws if it is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentSharedTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteShareClickListener2 implements View.OnClickListener {
    public final int action;
    public final SharedTextDialogFragment owner;

    public QuoteShareClickListener2(SharedTextDialogFragment sharedTextDialogFragment, int i) {
        this.action = i;
        this.owner = sharedTextDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SharedTextDialogFragment sharedTextDialogFragment = this.owner;
        switch (this.action) {
            case 0:
                int i = SharedTextDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sharedTextDialogFragment, "this$0");
                // The colour scheme is applied again before the expanded flag flips, and
                // setExpanded then applies the new value, so false becomes true and true becomes
                // false.
                sharedTextDialogFragment.applyColorScheme(sharedTextDialogFragment.getSharedTextViewModel().colorScheme);
                sharedTextDialogFragment.getSharedTextViewModel().expanded = !sharedTextDialogFragment.getSharedTextViewModel().expanded;
                sharedTextDialogFragment.setExpanded(sharedTextDialogFragment.getSharedTextViewModel().expanded);
                FragmentSharedTextBinding fragmentSharedTextBinding = sharedTextDialogFragment.binding;
                Intrinsics.checkNotNull(fragmentSharedTextBinding);
                // The QuoteLayoutRunnable is posted to the quote root's message queue, so it runs
                // later on the UI thread instead of inside this click. requestLayout asks for a
                // new layout pass so the changed expanded state is measured.
                fragmentSharedTextBinding.clQuoteRoot.post(new QuoteLayoutRunnable(sharedTextDialogFragment, 2));
                FragmentSharedTextBinding fragmentSharedTextBinding2 = sharedTextDialogFragment.binding;
                Intrinsics.checkNotNull(fragmentSharedTextBinding2);
                fragmentSharedTextBinding2.clQuoteRoot.requestLayout();
                return;
            case 1:
                int i2 = SharedTextDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sharedTextDialogFragment, "this$0");
                // dismissAllowingStateLoss still dismisses after the host's state has been saved,
                // where dismiss would throw.
                sharedTextDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                int i3 = SharedTextDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sharedTextDialogFragment, "this$0");
                Bitmap bitmapCaptureQuoteBitmap = sharedTextDialogFragment.captureQuoteBitmap();
                FragmentSharedTextBinding fragmentSharedTextBinding3 = sharedTextDialogFragment.binding;
                Intrinsics.checkNotNull(fragmentSharedTextBinding3);
                // Each share adds a new image titled "readerapp-quote-share" to the shared media
                // store. insertImage returns null when the image cannot be stored, and nothing
                // is shared then.
                String imageUrl = MediaStore.Images.Media.insertImage(fragmentSharedTextBinding3.getRoot().getContext().getContentResolver(), bitmapCaptureQuoteBitmap, "readerapp-quote-share", (String) null);
                if (imageUrl == null) {
                    return;
                }
                // The returned content string becomes a Uri in EXTRA_STREAM of an ACTION_SEND
                // intent with an image MIME type.
                Uri uri = Uri.parse(imageUrl);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                FragmentSharedTextBinding fragmentSharedTextBinding4 = sharedTextDialogFragment.binding;
                Intrinsics.checkNotNull(fragmentSharedTextBinding4);
                Context context = fragmentSharedTextBinding4.getRoot().getContext();
                FragmentSharedTextBinding fragmentSharedTextBinding5 = sharedTextDialogFragment.binding;
                Intrinsics.checkNotNull(fragmentSharedTextBinding5);
                // The chooser is started from the binding root's context, and the menu_share
                // string is its title.
                context.startActivity(Intent.createChooser(intent, fragmentSharedTextBinding5.getRoot().getContext().getResources().getString(R.string.menu_share)));
                return;
        }
    }
}

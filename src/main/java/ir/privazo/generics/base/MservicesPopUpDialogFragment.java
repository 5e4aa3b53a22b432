/*
 * Shows a full-screen translucent pop-up with a description and an optional confirm button. The
 * texts come in through an arguments Bundle built by prepareInputBundle and are read in onCreate.
 * onCreateDialog builds the dialog, wires the back key and confirm button, and starts the slide-up
 * and fade-in. Every close request goes through dismissInternal. Three flags there decide whether
 * to dismiss at once, ignore the request, or play the closing animation first.
 */
package ir.privazo.generics.base;

import ir.privazo.generics.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;

import dagger.hilt.android.AndroidEntryPoint;


@AndroidEntryPoint
public class MservicesPopUpDialogFragment extends Hilt_MservicesPopUpDialogFragment {

    /**
     * These are the Bundle keys shared by prepareInputBundle and deserializeBundle.
     */
    private final static String TEXT_DESCRIPTION = "TEXT_DESCRIPTION";
    private final static String TEXT_CONFIRM = "TEXT_CONFIRM";

    /**
     * This duration in milliseconds is shared by the opening and closing animations.
     */
    private final int animTime = 500;
    /**
     * isCanceled becomes true once the closing animation starts, which blocks a second close from
     * starting it again.
     */
    private boolean isOpenAnimationStarted, isOpenAnimationFinished, isCanceled;
    private String txtDesContent = null, txtOkContent = null;
    private TextView txtDes, txtOk;
    private View background, container;
    private Dialog dialog;

    public MservicesPopUpDialogFragment() {

        isCanceled = false;
        isOpenAnimationStarted = false;
        isOpenAnimationFinished = false;
    }

    /**
     * The view is inflated with a null parent, because the dialog window sets the full-screen
     * layout params afterwards.
     */
    private View createAndFillView() {
        View view = activity.getLayoutInflater().inflate(R.layout.view_dialog_popup, null);
        container = view.findViewById(R.id.container);
        background = view.findViewById(R.id.background);
        txtDes = view.findViewById(R.id.txtDes);
        txtOk = view.findViewById(R.id.txtOk);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked(v);
            }
        });

        // If the confirm text is null or empty, the button is hidden. The user can then only close
        // the dialog with back.
        if (txtOkContent != null && !txtOkContent.equals(""))
            txtOk.setText(txtOkContent);
        else
            txtOk.setVisibility(View.GONE);

        txtDes.setText(txtDesContent);

        // The slide-up is posted so that it runs after layout, when container.getHeight() has a
        // real value. If it ran now, the height would be 0 and the slide would cover no distance.
        container.post(new Runnable() {
            @Override
            public void run() {
                playOpenAnimation();
            }
        });
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.f, 1.f);
        alphaAnimation.setDuration(animTime);
        background.startAnimation(alphaAnimation);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The texts must be read here, before onCreateDialog builds the view from them. Without
        // arguments both stay null.
        deserializeBundle();
    }

    private void deserializeBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            txtDesContent = bundle.getString(TEXT_DESCRIPTION);
            txtOkContent = bundle.getString(TEXT_CONFIRM);
        }
    }

    private boolean handleDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the key release acts, so one back press closes the dialog once, not on both down
        // and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissInternal();
            return true;
        }
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return handleDialogKey(dialog, keyCode, event);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, back gestures also go through this callback at priority 0.
            dialog.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    dismissInternal();
                }
            });
        }
        Window window = dialog.getWindow();
        window.setContentView(createAndFillView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return this.dialog;
    }


    public static Bundle prepareInputBundle(String description, String txtOk) {
        Bundle bundle = new Bundle();
        bundle.putString(TEXT_DESCRIPTION, description);
        bundle.putString(TEXT_CONFIRM, txtOk);
        return bundle;
    }

    private void onCloseClicked(View view) {
        dismissInternal();
    }

    private void playOpenAnimation() {
        // The container slides up from one container height below its laid-out spot to its final
        // place.
        Animation animation = new TranslateAnimation(0.f, 0.f, container.getHeight(), 0.f);
        animation.setDuration(animTime);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isOpenAnimationStarted = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isOpenAnimationFinished = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        container.startAnimation(animation);
    }

    private void dismissInternal() {

        // If the opening has not started yet, the dialog closes at once with no animation.
        if (!isOpenAnimationStarted) {
            dialog.dismiss();
            return;
        }

        // A close request during the opening animation, or after closing has begun, is ignored.
        if (!isOpenAnimationFinished || isCanceled)
            return;

        Animation animationContainer = new TranslateAnimation(0.f, 0.f, 0.f, container.getHeight());
        animationContainer.setDuration(animTime);
        Animation animationBackground = new AlphaAnimation(1.f, 0.f);
        animationBackground.setDuration(animTime);

        background.startAnimation(animationBackground);
        container.startAnimation(animationContainer);
        isCanceled = true;
        // The listener is set before the next frame starts the animation, so dialog.dismiss runs
        // once the slide-down ends.
        animationContainer.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // Returning null gives this dialog no analytics page name.
        return null;
    }
}

/*
 * Holds the state for building an AppCompat alert dialog: title, message, icon, custom views, up
 * to three buttons and list settings, plus layout resources read once from the theme's AlertDialog
 * style. setButton stores each button's text, icon and click Message, and builds the Message from
 * buttonHandler when only a listener is given. setIconId updates the icon view at once if that
 * view already exists. The static helpers work on views alone: finding text editors in a tree,
 * toggling scroll indicators by scroll state, and choosing which of two panel views to use.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

public final class DialogWrapper {
    public RecycleListView listView;
    public CharSequence    title;
    public CharSequence    message;
    public View            customTitleView;
    public Drawable        customIcon;
    public NestedScrollView scrollView;
    public TextView        titleView;
    public TextView        messageView;
    public int             iconResId;

    public View     customView;
    public int      layoutFlags;
    public int      scrollOffset;

    public Button     positiveButton;
    public CharSequence positiveButtonText;
    public Drawable   positiveButtonIcon;
    public Message    positiveButtonMessage;

    public Button     negativeButton;
    public CharSequence negativeButtonText;
    public Drawable   negativeButtonIcon;
    public Message    negativeButtonMessage;

    public Button     neutralButton;
    public CharSequence neutralButtonText;
    public Drawable   neutralButtonIcon;
    public Message    neutralButtonMessage;

    public ImageView  iconView;
    public int        checkedItem;
    public int        itemCount;
    public int        selectedPosition;

    public int        panelFlags;
    public int        buttonFlags;
    /**
     * Supplies click Messages in setButton, using the button constant as the message code and the
     * listener as its object.
     */
    public final MultiTaskHandler buttonHandler;

    /**
     * These resource ids are read from the theme in the constructor, and each is 0 when the style
     * leaves it unset. buttonIconDimen is then 0 pixels, and showTitle defaults to true.
     */
    public final int           alertLayoutRes;
    public final int           buttonPanelLayoutRes;
    public final int           listLayoutRes;
    public final int           multiChoiceLayoutRes;
    public final int           singleChoiceLayoutRes;
    public final int           listItemLayoutRes;
    public final boolean       showTitle;
    public final int           buttonIconDimen;
    public        ListAdapter  listAdapter;
    public        boolean      handlerEnabled;
    public final Context      context;
    public final AppCompatDialog       dialog;
    public final Window       window;
    public final androidx.appcompat.app.a buttonClickListener = new androidx.appcompat.app.a(this, 1);

    public DialogWrapper(final Context context, final AppCompatDialog dialog, final Window window) {
        handlerEnabled = false;
        iconResId = 0;
        // Starts at -1, outside the range of list positions.
        checkedItem = -1;
        selectedPosition = 0;
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        buttonHandler = new MultiTaskHandler(dialog);
        final TypedArray obtainStyledAttrs =
                context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.AlertDialog,
                        androidx.appcompat.R.attr.alertDialogStyle, 0);
        this.alertLayoutRes = obtainStyledAttrs.getResourceId(androidx.appcompat.R.styleable.AlertDialog_android_layout, 0);
        this.buttonPanelLayoutRes = obtainStyledAttrs.getResourceId(androidx.appcompat.R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayoutRes = obtainStyledAttrs.getResourceId(androidx.appcompat.R.styleable.AlertDialog_listLayout, 0);
        this.multiChoiceLayoutRes = obtainStyledAttrs.getResourceId(androidx.appcompat.R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceLayoutRes = obtainStyledAttrs.getResourceId(androidx.appcompat.R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayoutRes = obtainStyledAttrs.getResourceId(androidx.appcompat.R.styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = obtainStyledAttrs.getBoolean(androidx.appcompat.R.styleable.AlertDialog_showTitle, true);
        this.buttonIconDimen = obtainStyledAttrs.getDimensionPixelSize(androidx.appcompat.R.styleable.AlertDialog_buttonIconDimen, 0);
        // The TypedArray must be recycled only after every value has been read, because reading
        // from it after recycle throws.
        obtainStyledAttrs.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE, so the window draws no title bar of its own.
        dialog.supportRequestWindowFeature(1);
    }

    /**
     * Depth-first search that checks the view itself first, then its children from last to first,
     * and returns at the first text editor found. A view that is not a group and not an editor
     * gives false.
     */
    public                            static boolean containsTextEditor(final View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = viewGroup.getChildCount(); i > 0; --i) {
            if (containsTextEditor(viewGroup.getChildAt(i - 1))) {
                return true;
            }
        }
        return false;
    }

    public final void setButton(final int i, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener, Message obtainMessage, final Drawable icon) {
        // An explicit Message takes precedence over the listener. With neither a Message nor a
        // listener, the button keeps a null Message.
        if (obtainMessage == null && onClickListener != null) {
            obtainMessage = this.buttonHandler.obtainMessage(i, (Object) onClickListener);
        }
        // i must be one of DialogInterface's button constants: -1 for positive, -2 for negative,
        // -3 for neutral. Any other value throws and leaves every button field unchanged.
        switch (i) {
            default: {
                throw new IllegalArgumentException("Button does not exist");
            }
            case DialogInterface.BUTTON_POSITIVE: {
                this.positiveButtonText = charSequence;
                this.positiveButtonMessage = obtainMessage;
                this.positiveButtonIcon = icon;
                break;
            }
            case DialogInterface.BUTTON_NEGATIVE: {
                this.negativeButtonText = charSequence;
                this.negativeButtonMessage = obtainMessage;
                this.negativeButtonIcon = icon;
                break;
            }
            case DialogInterface.BUTTON_NEUTRAL: {
                this.neutralButtonText = charSequence;
                this.neutralButtonMessage = obtainMessage;
                this.neutralButtonIcon = icon;
                break;
            }
        }
    }

    public final void setIconId(final int iconResId) {
        // Clearing the custom drawable lets the resource id alone decide the icon.
        this.customIcon = null;
        this.iconResId = iconResId;
        // Before the icon view exists, only the id is stored. Once it exists, an id of 0 hides the
        // view and any other id shows it.
        if (this.iconView != null) {
            if (iconResId != 0) {
                this.iconView.setVisibility(View.VISIBLE);
                this.iconView.setImageResource(this.iconResId);
            } else {
                this.iconView.setVisibility(View.GONE);
            }
        }
    }

    public static void updateScrollIndicators(View mainLayout, View scrollIndicatorUp, View scrollIndicatorDown) {
        // Starts as 4, which is View.INVISIBLE, and is used for the down indicator. That indicator
        // becomes visible only when the layout can scroll further down.
        int upIndicatorVisibility = 4;
        // Direction -1 asks whether the content can scroll up, and a null indicator is skipped.
        if (scrollIndicatorUp != null) scrollIndicatorUp.setVisibility(mainLayout.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        if (scrollIndicatorDown != null) {
            if (mainLayout.canScrollVertically(1)) upIndicatorVisibility = View.VISIBLE;
            scrollIndicatorDown.setVisibility(upIndicatorVisibility);
        }
    }

    public static ViewGroup prepareCustomPanel(final View view, final View view2) {
        // With no first view, the second view is used, inflated if it is a ViewStub; if both are
        // null, the method returns null.
        if (view == null) {
            return (ViewGroup) ((view2 instanceof ViewStub) ? ((ViewStub) view2).inflate() : view2);
        }
        // When the first view is used, the second is detached from its parent so it no longer
        // takes part in the layout.
        if (view2 != null) {
            final ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        return (ViewGroup) ((view instanceof ViewStub) ? ((ViewStub) view).inflate() : view);
    }
}

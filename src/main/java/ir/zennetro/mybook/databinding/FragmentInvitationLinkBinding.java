/*
 * Holds the invitation link page's views and the view model they are bound to, as the base type
 * that the layout's concrete binding extends. A subclass constructor hands in the views it
 * resolved from the inflated layout, with null for any view the layout variant in use lacks.
 * setViewModel is implemented by that subclass and stores the model for the next rebind. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_invitation_link layout id, using the default binding component when none is given.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.components.TextWithIcon;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.SquareImageView;
import ir.zennetro.presentation.views.TextView;

/**
 * Data-binding base of fragment_invitation_link (the invitation link page): the banner image,
 * title, description, the link with its copy action, the invite button and the progress wheel,
 * bound to an InvitationLinkViewModel. The guidelines and the content layout exist only in some
 * folder variants of the layout (null elsewhere).
 */
public abstract class FragmentInvitationLinkBinding extends ViewDataBinding {
    @NonNull
    public final ButtonWithLoading btnInvite;

    /**
     * Nullable because the layout variant in use may lack this view; check it before use, as with
     * guidelineEnd, guidelineStart and layoutContent.
     */
    @Nullable
    public final Guideline guideline;

    @Nullable
    public final View guidelineEnd;

    @Nullable
    public final View guidelineStart;

    @NonNull
    public final SquareImageView imgInvitation;

    @Nullable
    public final View layoutContent;

    @NonNull
    public final LProgressWheel progress;

    @NonNull
    public final TextWithIcon txtCopy;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtLink;

    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected InvitationLinkViewModel mViewModel;

    protected FragmentInvitationLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonWithLoading btnInvite, Guideline guideline, View guidelineEnd, View guidelineStart,
            SquareImageView imgInvitation, View layoutContent, LProgressWheel progress, TextWithIcon txtCopy,
            TextView txtDescription, TextView txtLink, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.guideline = guideline;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgInvitation = imgInvitation;
        this.layoutContent = layoutContent;
        this.progress = progress;
        this.txtCopy = txtCopy;
        this.txtDescription = txtDescription;
        this.txtLink = txtLink;
        this.txtTitle = txtTitle;
    }

    public abstract void setViewModel(@Nullable InvitationLinkViewModel viewModel);

    @Nullable
    public InvitationLinkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInvitationLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitationLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it, cast
        // to this type; root supplies layout params, and attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<FragmentInvitationLinkBinding>inflateInternal(inflater, R.layout.fragment_invitation_link,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvitationLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to become layout params, and
        // the view is not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInvitationLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvitationLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from fragment_invitation_link.
        return (FragmentInvitationLinkBinding) bind(component, view, R.layout.fragment_invitation_link);
    }
}

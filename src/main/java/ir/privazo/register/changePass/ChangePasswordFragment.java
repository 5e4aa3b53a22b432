/*
 * Shows one password field that either changes the password from the profile or sets one during
 * registration, with the texts chosen by isProfile. The constructor sets up lazy holders for the
 * view model and the navigation arguments. deserializeBundle copies isProfile and code out of
 * those arguments. onCreateView pushes the view model, code and flag into the binding, so they
 * keep their defaults, false and the empty string, unless deserializeBundle ran first.
 * subscribeLiveData sends the view model's two request-state streams to handlers, and syncTheme
 * recolours the views; both go through getBinding and so need onCreateView to have run.
 */
package ir.privazo.register.changePass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.register.databinding.FragmentChangePasswordBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.ChangePasswordFragmentArgs;
import unnamed.DeferredProvider;
import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import unnamed.FragmentLambda;
import unnamed.ObserverAdapter;
import unnamed.PasswordTextWatcher;
import unnamed.Preconditions2;
import unnamed.RequestStateHandler;
import unnamed.ThemeResourceProvider;
import unnamed.ViewModelBase;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreProvider;

@AndroidEntryPoint
public final class ChangePasswordFragment extends Hilt_ChangePasswordFragment {

    /**
     * Resolved on the first getValue. The owner is itself lazy, so nothing about the store or the
     * factory is touched while the fragment is being constructed.
     */
    public final Lazy viewModel;
    public final NavArgsLazy<ChangePasswordFragmentArgs> navArgs;
    public boolean isProfile;
    /**
     * Starts empty rather than null, so the binding always receives a non-null code even if the
     * arguments were never read.
     */
    public String code = "";

    /**
     * Null until onCreateView inflates it. Read it through getBinding, which throws instead of
     * returning null.
     */
    public FragmentChangePasswordBinding binding;

    public ChangePasswordFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(this, 27);
        // One lazy owner is shared by the store, extras and factory providers below, so all three
        // resolve the same owner instance, and only once.
        Lazy owner = Preconditions2.lazy(new DeferredProvider(ownerProducer, 15));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
                new ViewModelStoreProvider(owner, 13), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        // NavArgsLazy parses the arguments on the first getValue and caches them, so the two reads
        // in deserializeBundle parse them once.
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChangePasswordFragmentArgs.class),
                new FragmentLambda(this, 26));
    }

    @Override
    public final void deserializeBundle() {
        isProfile = navArgs.getValue().getIsProfile();
        code = navArgs.getValue().getCode();
    }

    @Override
    public final String getAnalyticFragmentName() {
        // Resolved through the base activity's resources, so this needs the fragment to be
        // attached to it.
        return getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.change_password_page_name);
    }

    @Override
    public final ViewModelBase initViewModel() {
        return (ChangePasswordViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater and no parent. The inflater and container parameters
        // are not used, and the root is returned unattached.
        binding = FragmentChangePasswordBinding.inflate(getLayoutInflater());
        getBinding().setViewModel((ChangePasswordViewModel) viewModel.getValue());
        getBinding().setCode(code);
        getBinding().setIsProfile(isProfile);
        // Starts disabled. The watcher attached below is handed this button, so any later change
        // of its state as text is typed is left to the watcher.
        getBinding().btnChangePass.setEnabled(false);

        TextInputLayout textInputLayout = getBinding().txtPasswordInputLayout;
        EditText editText = getBinding().edtPasswordInputLayout;
        ButtonWithLoading buttonWithLoading = getBinding().btnChangePass;
        // The same view as editText, fetched again, so the watcher listens to the very field it is
        // also given.
        EditText editText1 = getBinding().edtPasswordInputLayout;
        editText1.addTextChangedListener(new PasswordTextWatcher(textInputLayout, editText, buttonWithLoading, ir.zennetro.mybook.R.drawable.social_ic_lock, null));

        // Only the subtitle string is the same in both branches; profile mode swaps the title, the
        // hint and the button text for their change-password variants.
        if (isProfile) {
            getBinding().title.setText(requireActivity().getString(ir.zennetro.mybook.R.string.change_password_title));
            getBinding().subtitle.setText(requireActivity().getString(ir.zennetro.mybook.R.string.change_password_subtitle));
            getBinding().txtPasswordInputLayout.setHint(getResources().getString(ir.zennetro.mybook.R.string.change_password_new_hint));
            getBinding().btnChangePass.setText(getResources().getString(ir.zennetro.mybook.R.string.change_password_save));
        } else {
            getBinding().title.setText(requireActivity().getString(ir.zennetro.mybook.R.string.set_password_title));
            getBinding().subtitle.setText(requireActivity().getString(ir.zennetro.mybook.R.string.change_password_subtitle));
            getBinding().txtPasswordInputLayout.setHint(getResources().getString(ir.zennetro.mybook.R.string.change_password_hint));
            getBinding().btnChangePass.setText(getResources().getString(ir.zennetro.mybook.R.string.change_password_title));
        }

        return getBinding().getRoot();
    }

    /**
     * Observes with the fragment as lifecycle owner, so updates stop once it is destroyed. Handler
     * tag 0 serves codeRequestState and tag 1 serves phoneRequestState.
     */
    @Override
    public final void subscribeLiveData() {
        super.subscribeLiveData();
        ((ChangePasswordViewModel) viewModel.getValue()).codeRequestState.observe(this, new ObserverAdapter(new RequestStateHandler(this, 0)));
        ((ChangePasswordViewModel) viewModel.getValue()).phoneRequestState.observe(this, new ObserverAdapter(new RequestStateHandler(this, 1)));
    }

    @Override
    public final void syncTheme(ThemeResourceProvider themeProvider) {
        // getBinding throws if onCreateView has not run yet, so calling this too early fails at
        // this line rather than later.
        FragmentChangePasswordBinding binding = getBinding();

        binding.getRoot().setBackgroundColor(themeProvider.getBackgroundColor(getBaseActivity()));

        binding.title.setTextColor(themeProvider.getPrimaryTextColor(getBaseActivity()));
        binding.subtitle.setTextColor(themeProvider.getPrimaryTextColor(getBaseActivity()));
        binding.edtPasswordInputLayout.setTextColor(themeProvider.getPrimaryTextColor(getBaseActivity()));
        binding.edtPasswordInputLayout.setHighlightColor(ContextCompat.getColor(getBaseActivity(), ir.zennetro.mybook.R.color.social_highlight_color));

        // Held under the fully qualified Material type because the imported name TextInputLayout
        // refers to a different class; the Material type gives the stroke, hint and icon tint
        // setters.
        com.google.android.material.textfield.TextInputLayout textInputLayout = binding.txtPasswordInputLayout;
        textInputLayout.setBoxStrokeColorStateList(themeProvider.getInputStrokeColors(getBaseActivity()));
        textInputLayout.setDefaultHintTextColor(themeProvider.getHintColors(getBaseActivity()));
        textInputLayout.setStartIconTintList(themeProvider.getHintColors(getBaseActivity()));
        textInputLayout.setEndIconTintList(themeProvider.getEndIconTint(getBaseActivity()));
    }

    /**
     * A null field raises UninitializedPropertyAccessException naming binding. The throw null
     * after it is never reached, because the call before it always throws.
     */
    public final FragmentChangePasswordBinding getBinding() {
        FragmentChangePasswordBinding fragmentChangePasswordBinding = binding;
        if (fragmentChangePasswordBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentChangePasswordBinding;
    }
}

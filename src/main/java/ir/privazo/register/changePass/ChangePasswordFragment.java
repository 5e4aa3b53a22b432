package ir.privazo.register.changePass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.register.databinding.FragmentChangePasswordBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.BaseHiltFragment;
import unnamed.ChangePasswordFragmentArgs;
import unnamed.DeferredProvider;
import unnamed.ExtrasProducer;
import unnamed.FactoryProducer;
import unnamed.FragmentLambda;
import unnamed.ObserverAdapter;
import unnamed.PasswordTextWatcher;
import unnamed.Preconditions2;
import unnamed.RequestStateHandler;
import unnamed.ThemeProvider;
import unnamed.ViewModelBase;
import unnamed.ViewModelStoreProducer;

public final class ChangePasswordFragment extends BaseHiltFragment {

    public final Lazy viewModel;
    public final NavArgsLazy<ChangePasswordFragmentArgs> navArgs;
    public boolean isProfile;
    public String code = "";

    public FragmentChangePasswordBinding binding;

    public ChangePasswordFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(this, 27);
        Lazy owner = Preconditions2.lazy(new DeferredProvider(ownerProducer, 15));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
                new ViewModelStoreProducer(owner, 13), new ExtrasProducer(owner), new FactoryProducer(this, owner));
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChangePasswordFragmentArgs.class),
                new FragmentLambda(this, 26));
    }

    @Override
    public final void readArguments() {
        isProfile = ((ChangePasswordFragmentArgs) (navArgs.getValue())).getIsProfile();
        code = ((ChangePasswordFragmentArgs) (navArgs.getValue())).getCode();
    }

    @Override
    public final String getTitle() {
        String title = getFragmentContext().getResources().getString(2131951814);
        return title;
    }

    @Override
    public final ViewModelBase createViewModel() {
        return (ChangePasswordViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(getLayoutInflater());
        getBinding().setViewModel((ChangePasswordViewModel) viewModel.getValue());
        getBinding().setCode(code);
        getBinding().setIsProfile(isProfile);
        getBinding().btnChangePass.setEnabled(false);

        TextInputLayout textInputLayout = getBinding().txtPasswordInputLayout;
        EditText editText = getBinding().edtPasswordInputLayout;
        ButtonWithLoading buttonWithLoading = getBinding().btnChangePass;
        EditText editText1 = getBinding().edtPasswordInputLayout;
        editText1.addTextChangedListener(new PasswordTextWatcher(textInputLayout, editText, buttonWithLoading, 2131231304, null));

        if (isProfile) {
            getBinding().title.setText(requireActivity().getString(2131952632));
            getBinding().subtitle.setText(requireActivity().getString(2131952052));
            getBinding().txtPasswordInputLayout.setHint(getResources().getString(2131952637));
            getBinding().btnChangePass.setText(getResources().getString(2131952610));
        } else {
            getBinding().title.setText(requireActivity().getString(2131952831));
            getBinding().subtitle.setText(requireActivity().getString(2131952052));
            getBinding().txtPasswordInputLayout.setHint(getResources().getString(2131952639));
            getBinding().btnChangePass.setText(getResources().getString(2131952632));
        }

        return getBinding().getRoot();
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ((ChangePasswordViewModel) viewModel.getValue()).codeRequestState.observe(this, new ObserverAdapter(new RequestStateHandler(this, 0)));
        ((ChangePasswordViewModel) viewModel.getValue()).phoneRequestState.observe(this, new ObserverAdapter(new RequestStateHandler(this, 1)));
    }

    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
        FragmentChangePasswordBinding binding = getBinding();

        binding.getRoot().setBackgroundColor(themeProvider.getBackgroundColor(getFragmentContext()));

        binding.title.setTextColor(themeProvider.getTextColor(getFragmentContext()));
        binding.subtitle.setTextColor(themeProvider.getTextColor(getFragmentContext()));
        binding.edtPasswordInputLayout.setTextColor(themeProvider.getTextColor(getFragmentContext()));
        binding.edtPasswordInputLayout.setHighlightColor(ContextCompat.getColor(getFragmentContext(), 2131100301));

        com.google.android.material.textfield.TextInputLayout textInputLayout = binding.txtPasswordInputLayout;
        textInputLayout.setBoxStrokeColorStateList(themeProvider.getBoxStrokeColors(getFragmentContext()));
        textInputLayout.setDefaultHintTextColor(themeProvider.getSecondaryTextColors(getFragmentContext()));
        textInputLayout.setStartIconTintList(themeProvider.getSecondaryTextColors(getFragmentContext()));
        textInputLayout.setEndIconTintList(themeProvider.getIconColors(getFragmentContext()));
    }

    public final FragmentChangePasswordBinding getBinding() {
        FragmentChangePasswordBinding fragmentChangePasswordBinding = binding;
        if (fragmentChangePasswordBinding == null) {
            Preconditions2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentChangePasswordBinding;
    }
}

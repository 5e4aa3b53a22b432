/*
 * Runs the registration screens inside one data-bound layout whose navigation graph starts either
 * at login or at verification. onCreate binds the layout and calls the subclass's initViews. Only
 * then does it read startAtLogin and install the graph, passing the launching intent's extras as
 * start arguments. When the flow ends, finish tells each listener held by registerProvider whether
 * the user is logged in, then empties that list. onResume reapplies the current theme.
 */
package ir.privazo.register.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.BaseActivity;
import ir.privazo.register.R;
import ir.privazo.register.RegisterActivityViewModel;
import ir.privazo.register.databinding.ActivityRegisterBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityLazyLambda;
import unnamed.ActivityViewModelStoreLambda;
import unnamed.LoginUtils;
import unnamed.BaseViewModel;
import unnamed.ClickRouter;
import unnamed.CompletionListener;
import unnamed.DeviceUtils;
import unnamed.EmptySerializable;
import unnamed.RegisterProvider;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

public abstract class BaseRegisterActivity extends BaseActivity {
    public RegisterProvider registerProvider;
    public final Lazy themeLazy = LazyKt.lazy(new ActivityLazyLambda(this, 1));
    public EmptySerializable pendingSession;
    public boolean startAtLogin;
    public ActivityRegisterBinding binding;
    public final Lazy navController = LazyKt.lazy(new ActivityLazyLambda(this, 0));
    /**
     * Built in the constructor because it needs this activity's default factory and creation
     * extras; the view model itself is only created on the first getValue, which initViewModel
     * triggers.
     */
    public final ViewModelLazy viewModel;

    public BaseRegisterActivity() {
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factory = this::getDefaultViewModelProviderFactory;
        kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> extras = this::getDefaultViewModelCreationExtras;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegisterActivityViewModel.class),
                new ActivityViewModelStoreLambda(this, 2), factory, extras);
    }

    @Override
    public final void finish() {
        // registerProvider must be set before finish is called, since its listener list is read
        // right after super.finish; onSuccess is chosen when LoginUtils reports a login,
        // onComplete otherwise.
        super.finish();
        // Report the registration outcome to every waiting listener, then forget them.
        if (LoginUtils.isLoggedIn()) {
            registerProvider.listeners.forEach(CompletionListener::onSuccess);
        } else {
            registerProvider.listeners.forEach(CompletionListener::onComplete);
        }
        registerProvider.listeners.clear();
        // Uses the pop animations ActivityNavigator recorded for this activity, which has to
        // happen after super.finish to replace the default exit transition.
        ActivityNavigator.Companion.applyPopAnimationsToPendingTransition(this);
    }

    @Override
    public final BaseViewModel initViewModel() {
        return (RegisterActivityViewModel) viewModel.getValue();
    }

    public final ActivityRegisterBinding getBinding() {
        return binding;
    }

    public final void navigateToMain() {
        // Does nothing without a pending session, so startStore's own finish then returns to the
        // opening screen.
        if (this.pendingSession != null) {
            Intent intent = new Intent(BaseRegisterActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task before
            // MainActivity starts, so pressing back from it cannot reach the register flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_register);
        Intrinsics.checkNotNullExpressionValue(setContentView, "setContentView(...)");
        this.binding = (ActivityRegisterBinding) setContentView;
        // Runs after binding is set, so subclasses may use getBinding, and before the graph is
        // built, so a startAtLogin value set here decides the start destination.
        initViews();
        NavGraph startDestinationArgs = ((NavController) this.navController.getValue()).getNavInflater().inflate(R.xml.nav_graph);
        // true starts at login_fg and false at nav_verification_fg; the field defaults to false,
        // so verification is the start unless a subclass sets it.
        startDestinationArgs.setStartDestination(startAtLogin ? R.id.login_fg : R.id.nav_verification_fg);
        ((NavController) this.navController.getValue()).setGraph(startDestinationArgs, getIntent().getExtras());
        getBinding().back.setContentDescription(getResources().getString(R.string.go_back));
        getBinding().back.setOnClickListener(new ClickRouter(this, 13));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        syncTheme(theme);
    }

    public final void setTransparentActionBar() {
        // Zero dp is zero pixels and color 0 is fully transparent ARGB, so the bar casts no shadow
        // and shows what lies behind it.
        getBinding().actionBar.setElevation(DeviceUtils.dpToPixelsWithContext(0.0f, this));
        getBinding().actionBar.setBackgroundColor(0);
        View view = getBinding().bottomLine;
        Intrinsics.checkNotNullExpressionValue(view, "bottomLine");
        view.setVisibility(View.GONE);
    }

    public final void setElevatedActionBar() {
        ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
        getBinding().actionBar.setElevation(DeviceUtils.dpToPixelsWithContext(4.0f, this));
        getBinding().actionBar.setBackgroundColor(theme.getBackgroundColor(this));
        getBinding().bottomLine.setBackgroundColor(theme.getDividerColor(this));
        View view = getBinding().bottomLine;
        Intrinsics.checkNotNullExpressionValue(view, "bottomLine");
        view.setVisibility(View.VISIBLE);
    }

    public abstract void initViews();

    /**
     * The register flow is done (logged in): a flow started from the intro opens the main screen,
     * any other returns to the screen that opened it.
     */
    public final void startStore() {
        navigateToMain();
        // navigateToMain may already have called finish, making isFinishing true, which keeps
        // finish and its listener notification from running a second time.
        if (!isFinishing()) {
            finish();
        }
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}

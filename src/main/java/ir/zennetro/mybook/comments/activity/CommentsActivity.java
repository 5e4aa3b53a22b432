package ir.zennetro.mybook.comments.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel;

import unnamed.Preconditions2;
import unnamed.LazyValue;
import unnamed.JvmClassMapping;
import unnamed.AppTheme;
import unnamed.ActivityProvider;
import unnamed.ViewModelFactoryProvider;

/**
 * Hilt entry point. The nav host, nav controller and view model are all resolved lazily on first
 * access, not when the activity is constructed.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class CommentsActivity extends Hilt_CommentsActivity {
    public static final int $stable = 8;
    private final LazyValue navHostFragmentLazy;
    private final LazyValue navControllerLazy;
    private final LazyValue registerActivityViewModelLazy;

    public CommentsActivity() {
        this.navHostFragmentLazy = Preconditions2.lazy(new ActivityProvider(this, 1));
        this.navControllerLazy = Preconditions2.lazy(new ActivityProvider(this, 0));
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // ViewModelLazy creates or fetches the view model on the first getValue. That call needs
        // an attached activity, so it must come after construction.
        this.registerActivityViewModelLazy = new ViewModelLazy(JvmClassMapping.getKotlinClass(CommentsActivityViewModel.class), new ActivityProvider(this, 2), factoryProducer, new ActivityProvider(this, 3));
    }

    private final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    public final NavHostFragment getNavHostFragment() {
        return (NavHostFragment) this.navHostFragmentLazy.getValue();
    }

    private final CommentsActivityViewModel getRegisterActivityViewModel() {
        return (CommentsActivityViewModel) this.registerActivityViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, so the parent's saved-state holder setup has
        // already run.
        this.setContentView(2131558430);
    }

    @Override
    public void syncTheme(AppTheme appTheme) {
    }

    @Override
    public CommentsActivityViewModel initViewModel() {
        return this.getRegisterActivityViewModel();
    }
}

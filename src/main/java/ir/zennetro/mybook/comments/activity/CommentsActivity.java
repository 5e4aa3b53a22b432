/*
 * A Hilt entry-point activity that hosts the comment screens inside a navigation host. onCreate
 * sets the content layout, and the nav host fragment, its NavController and the activity's
 * CommentsActivityViewModel are each resolved lazily on first access. The view model reaches the
 * base activity through initViewModel, and syncTheme applies no theme.
 */
package ir.zennetro.mybook.comments.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class CommentsActivity extends Hilt_CommentsActivity {
    public static final int $stable = 8;
    /**
     * The lazy runs on first read; reading it before the content view has added its fragment makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private final Lazy navHostFragmentLazy;
    private final Lazy navControllerLazy;
    private final Lazy registerActivityViewModelLazy;

    public CommentsActivity() {
        // The activity's only fragment container holds the nav host of the comment screens.
        this.navHostFragmentLazy = LazyKt.lazy(() -> (NavHostFragment) getSupportFragmentManager().getFragments().get(0));
        this.navControllerLazy = LazyKt.lazy(() -> getNavHostFragment().getNavController());
        // The model is tied to this activity's ViewModelStore and built with the Hilt-wrapped
        // factory from Hilt_CommentsActivity, so one instance serves the activity and outlives
        // configuration changes.
        this.registerActivityViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommentsActivityViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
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
        this.setContentView(2131558430);
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
    }

    @Override
    public CommentsActivityViewModel initViewModel() {
        return this.getRegisterActivityViewModel();
    }
}

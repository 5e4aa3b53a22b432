/*
 * ViewModel factory that ignores the requested class and builds a DefaultViewModel; the overload
 * with extras hands off to FactoryDefaults.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SimpleViewModelFactory implements ViewModelProvider.Factory {

    public SimpleViewModelFactory() {}

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is never read, so each call returns a new DefaultViewModel whatever class was
        // asked for.
        return new DefaultViewModel();
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return FactoryDefaults.create(this, modelClass, extras);
    }

}

/*
 * The extras overload forwards to FactoryDefaults.create. The class-only overload ignores the
 * requested class and returns a new androidx.fragment.app.x built with true on each call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return FactoryDefaults.create(this, cls, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        return new androidx.fragment.app.x(true);
    }
}

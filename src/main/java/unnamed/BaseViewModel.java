package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The base of the app's view models: the application, a message for the screen to show when
 * something fails (errorMessage), and a small preference store for flags the screens keep
 * (store).
 */
public abstract class BaseViewModel extends AndroidViewModel {
    /** A view model's flags, kept in the app's "view_model_store" preferences. */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(Context context) {
            this.preferences = context.getSharedPreferences("view_model_store", Context.MODE_PRIVATE);
        }

        public void putInt(int value, String key) {
            preferences.edit().putInt(key, value).apply();
        }

        public int getInt(String key, int defaultValue) {
            return preferences.getInt(key, defaultValue);
        }
    }

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final Store store;

    public BaseViewModel(Application application) {
        super(application);
        this.store = new Store(application);
    }

    /** The view models of the older graph also receive the app's services (kept by the subclass). */
    public BaseViewModel(Application application, Object apiProvider, Object repository, Object preferences, Object prefs) {
        this(application);
    }
}

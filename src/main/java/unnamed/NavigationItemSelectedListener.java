package unnamed;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation's item listener of MainActivity.
 */
public interface NavigationItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
}

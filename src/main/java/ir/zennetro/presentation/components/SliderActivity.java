/*
 * Abstract base activity that shows the slider layout and gives subclasses a listener that closes
 * the screen. On destroy it gets an analytics tracker and picks a completed or skipped label. It
 * saves no instance state and reapplies an activity setup on each resume.
 */
package ir.zennetro.presentation.components;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.presentation.R;
import unnamed.ViewUtils;
import unnamed.AnalyticsTracker;

public abstract class SliderActivity extends AppCompatActivity {
    public int slideIndex=0;
    /**
     * Stays false until a subclass sets it, which picks the skipped label in onDestroy.
     */
    public boolean slideCompleted=false;
    /**
     * Attach to any close control; a click only finishes the activity.
     */
    public View.OnClickListener closeClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slider);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsTracker ga=AnalyticsTracker.getInstance(this);
        getString(R.string.slider_page);
        getString(R.string.guide);
        getString(slideCompleted?R.string.slider_completed:R.string.slider_skiped);
        if (ga == null) {
            throw null;
        }

        System.gc();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // no state is saved
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation, so the setup is applied again after
        // returning from another screen.
        ViewUtils.configureActivity(this,false);
    }
}

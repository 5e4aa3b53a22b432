/*
 * A SliderActivity subclass whose finish just delegates to the slider base class.
 */
package ir.zennetro.mybook.guide;

import android.os.Bundle;

import ir.zennetro.presentation.components.SliderActivity;

public class GuideActivity extends SliderActivity {

    @Override
    public void finish() {
        super.finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}

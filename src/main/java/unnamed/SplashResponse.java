package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ir.zennetro.mybook.R;

/**
 * What the intro slider shows (IntroSliderActivity's SPLASH_PREF extra, as JSON): the slides and
 * whether the genre selection follows the intro.
 */
public final class SplashResponse {
    public List<IntroSlide> slides = new ArrayList<>();
    public boolean showGenresButton;

    /** The slides of a first run without a server answer (the splash hands them to the intro). */
    public static SplashResponse defaults(Context context) {
        SplashResponse response = new SplashResponse();
        response.slides.add(new IntroSlide(context.getString(R.string.intro_slide1_title),
                context.getString(R.string.intro_slide1_text)));
        response.slides.add(new IntroSlide(context.getString(R.string.intro_slide2_title),
                context.getString(R.string.intro_slide2_text)));
        response.slides.add(new IntroSlide(context.getString(R.string.intro_slide3_title),
                context.getString(R.string.intro_slide3_text)));
        response.showGenresButton = true;
        return response;
    }
}

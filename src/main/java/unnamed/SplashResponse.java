package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the intro slider shows (IntroSliderActivity's SPLASH_PREF extra, as JSON): the slides and
 * whether the genre selection follows the intro.
 */
public final class SplashResponse {
    public List<IntroSlide> slides = new ArrayList<>();
    public boolean showGenresButton;
}

package unnamed;

/**
 * One page of the intro slider: its title, text and (optional) image.
 */
public final class IntroSlide {
    public String title;
    public String description;
    public String imageUrl;

    public IntroSlide() {
    }

    public IntroSlide(String title, String description) {
        this.title = title;
        this.description = description;
    }
}

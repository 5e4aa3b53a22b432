/*
 * Immutable promo card data: an image URL, text, button text and a Destination, each exposed
 * through a getter. Each field carries an mf6 annotation with a name string; destination's name is
 * lowercase while the others are capitalised.
 */
package unnamed;

public final class PromoCard {
    @mf6("ImageUrl")
    private final String imageUrl;
    @mf6("Text")
    private final String text;
    @mf6("ButtonText")
    private final String buttonText;
    @mf6("destination")
    private final Destination destination;

    public PromoCard(String imageUrl, String text, String buttonText, Destination destination) {
        this.imageUrl = imageUrl;
        this.text = text;
        this.buttonText = buttonText;
        this.destination = destination;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final Destination getDestination() {
        return this.destination;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getText() {
        return this.text;
    }
}

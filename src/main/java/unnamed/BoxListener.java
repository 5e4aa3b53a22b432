package unnamed;

/**
 * The host of an older store box with two buttons (GenreBoxViewHolder): the accept button and the
 * ignore button of the box the holder shows.
 */
public interface BoxListener {

    void onAccept(Object holder);

    void onIgnore(Object holder);
}

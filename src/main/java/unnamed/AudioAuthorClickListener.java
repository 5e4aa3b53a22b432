package unnamed;

import android.view.View;


/** An author's name in the audio book header (code 0): that author's books in a temporary list. */
public final class AudioAuthorClickListener implements View.OnClickListener {
    public final AudioBookHeaderHolder holder;
    public final Contributor author;
    public final int code;

    public AudioAuthorClickListener(AudioBookHeaderHolder holder, Contributor author, int code) {
        this.holder = holder;
        this.author = author;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        AuthorClickListener.openAuthor(holder.host, author);
    }
}

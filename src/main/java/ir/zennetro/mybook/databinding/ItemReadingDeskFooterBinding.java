/*
 * Holds typed references to the reading desk's footer card and the four views inside it. bind
 * looks each child up by ID in a fixed order, then either builds the binding or throws, naming the
 * first ID it could not find. inflate creates the layout with no parent and hands it to bind. The
 * root view doubles as the card field, so both names point to one object.
 */
package ir.zennetro.mybook.databinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds item_reading_desk_footer: the desk's "more books" card. The root is the card itself.
 */
public final class ItemReadingDeskFooterBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeskBookMoreContainer;

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvDeskBookMoreContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgReadingDeskAllBooksIcon;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.TextView readingDeskMoreBookNum;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.TextView readingDeskMoreBookText;

    private ItemReadingDeskFooterBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clDeskBookMoreContainer, @androidx.annotation.NonNull android.widget.ImageView imgReadingDeskAllBooksIcon, @androidx.annotation.NonNull ir.zennetro.presentation.views.TextView readingDeskMoreBookNum, @androidx.annotation.NonNull ir.zennetro.presentation.views.TextView readingDeskMoreBookText) {
        this.rootView = rootView;
        this.clDeskBookMoreContainer = clDeskBookMoreContainer;
        // Not a separate child: the card field is set to the root, so changes made through this
        // field and through getRoot() act on the same card.
        this.cvDeskBookMoreContainer = rootView;
        this.imgReadingDeskAllBooksIcon = imgReadingDeskAllBooksIcon;
        this.readingDeskMoreBookNum = readingDeskMoreBookNum;
        this.readingDeskMoreBookText = readingDeskMoreBookText;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemReadingDeskFooterBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params.
        // Whatever adds the card to a container has to supply them.
        return bind(inflater.inflate(ir.zennetro.mybook.R.layout.item_reading_desk_footer, null, false));
    }

    @androidx.annotation.NonNull
    public static ItemReadingDeskFooterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
        int id;
        // Every break leaves this block early and falls through to the throw below it. Only the
        // return inside the block avoids the exception.
        missingId: {
            // The container is checked first, so if several children are missing, the message
            // names this one.
            id = ir.zennetro.mybook.R.id.cl_desk_book_more_container;
            androidx.constraintlayout.widget.ConstraintLayout clDeskBookMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDeskBookMoreContainer == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.img_reading_desk_all_books_icon;
            android.widget.ImageView imgReadingDeskAllBooksIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgReadingDeskAllBooksIcon == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.reading_desk_more_book_num;
            ir.zennetro.presentation.views.TextView readingDeskMoreBookNum = ViewBindings.findChildViewById(rootView, id);
            if (readingDeskMoreBookNum == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.reading_desk_more_book_text;
            ir.zennetro.presentation.views.TextView readingDeskMoreBookText = ViewBindings.findChildViewById(rootView, id);
            if (readingDeskMoreBookText == null) {
                break missingId;
            }
            // The cast assumes the root is a MaterialCardView. Any other root type fails here with
            // ClassCastException rather than with the missing-view message, and only after all
            // four lookups have passed.
            return new ItemReadingDeskFooterBinding((com.google.android.material.card.MaterialCardView) rootView,
                    clDeskBookMoreContainer, imgReadingDeskAllBooksIcon, readingDeskMoreBookNum, readingDeskMoreBookText);
        }
        // getResourceName turns the numeric ID into the package:type/name form for the message.
        // For example, when only the fourth lookup fails, the name ends in
        // id/reading_desk_more_book_text.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for every missing child, so callers see one exception
        // type whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

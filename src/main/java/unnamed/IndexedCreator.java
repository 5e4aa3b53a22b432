package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;

/**
 * Parcelable creator shared by several models, the model picked by index: 10 is CopiedModel (read
 * in its parcel layout: id, title, author, publisher, text, theme).
 */
@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (index == 10) {
            int id = in.readInt();
            String title = in.readString();
            String author = in.readString();
            String publisher = in.readString();
            String text = in.readString();
            String theme = in.readString();
            return new CopiedModel(title, author, id, publisher, text, theme);
        }
        throw new IllegalStateException("No model for index " + index);
    }

    @Override
    public Object[] newArray(int size) {
        if (index == 10) {
            return new CopiedModel[size];
        }
        throw new IllegalStateException("No model for index " + index);
    }
}

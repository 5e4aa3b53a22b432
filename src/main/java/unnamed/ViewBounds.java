package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a view stands on the screen (left, top, width, height in pixels): the origin of the
 * cover zoom and theme-change animations. Parcelable, so it can travel in fragment arguments.
 */
public final class ViewBounds implements Parcelable {
    public int left;
    public int top;
    public int width;
    public int height;

    public ViewBounds() {
    }

    public ViewBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    private ViewBounds(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewBounds> CREATOR = new Creator<ViewBounds>() {
        @Override
        public ViewBounds createFromParcel(Parcel in) {
            return new ViewBounds(in);
        }

        @Override
        public ViewBounds[] newArray(int size) {
            return new ViewBounds[size];
        }
    };
}

package ir.privazo.dataprovider.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ForceUpdateDataCreator;

/**
 * What the force-update dialog shows: its title, text, image and the address of the update.
 * Travels as the dialog's "force_update_data" argument (ForceUpdateDataCreator reads the four
 * strings back in the order writeToParcel writes them).
 */
public final class ForceUpdateData implements Parcelable {
    public static final Parcelable.Creator<ForceUpdateData> CREATOR = new ForceUpdateDataCreator();

    private final String title;
    private final String description;
    private final String imageUrl;
    private final String updateUrl;

    public ForceUpdateData(String title, String description, String imageUrl, String updateUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.updateUrl = updateUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(updateUrl);
    }
}

package unnamed;

import android.content.Context;

import java.io.Serializable;

/**
 * Serializable. The fixed serialVersionUID keeps stored instances readable while the field layout
 * stays the same. type holds one of the constants below.
 */
public final class Contributor implements Serializable {
    private static final long serialVersionUID = 1370197106526246551L;
    public static final int AUTHOR = 1;
    public static final int TRANSLATOR = 2;
    public static final int EDITOR = 3;
    public static final int NARRATOR = 4;
    public static final int COLLECTOR = 5;
    public static final int REVIEWER = 6;
    public static final int ADAPTED = 7;
    public int id;
    public int type;
    public String firstName;
    public String lastName;

    /**
     * Joins the names with a single space only when both are present, e.g. "Ali" + "Rezaei" ->
     * "Ali Rezaei". Returns null instead of an empty string when nothing remains.
     */
    public String getFullName() {
        String str = this.firstName;
        if (str != null) {
            if (this.lastName != null) {
                str = StringUtil.concat(str, " ");
            }
        } else {
            str = "";
        }
        if (this.lastName != null) {
            str = new StringBuilder(str).append(this.lastName).toString();
        }
        if (str.equalsIgnoreCase("")) {
            return null;
        }
        return str;
    }

    public String getFullNameWithTypeString(Context context) {
        String typeString = getTypeString(context);
        // An empty type string gets no ": " prefix, so unknown types show only the name.
        String fullName = getFullName();
        return new StringBuilder(!NullChecks.isNullOrEmpty(typeString) ? StringUtil.concat(typeString, ": ") : typeString).append(fullName != null ? fullName : "").toString();
    }

    public String getTypeString(Context context) {
        // Case values match the constants above. Any other type gives "".
        switch (this.type) {
            case 1:
                return context.getString(R.string.author);
            case 2:
                return context.getString(R.string.translator);
            case 3:
                return context.getString(R.string.editor);
            case 4:
                return context.getResources().getString(R.string.narrator);
            case 5:
                return context.getString(R.string.collector);
            case 6:
                return context.getString(R.string.reviewer);
            case 7:
                return context.getString(R.string.adapted);
            default:
                return "";
        }
    }
}

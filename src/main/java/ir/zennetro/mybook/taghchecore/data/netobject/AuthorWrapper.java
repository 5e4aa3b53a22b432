/*
 * Represents a person credited on a book, with one of five role codes, and builds display strings
 * from the name parts and a localized role label.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import android.content.Context;

import java.io.Serializable;

import unnamed.StringUtils;
import ir.zennetro.mybook.R;

public class AuthorWrapper implements Serializable {
    public static final long serialVersionUID = 1370197106526246551L;
public    String firstName;
public     String lastName;
public     int id;
public     int type;

public static final int AUTHOR =1;
public static final int TRANSLATOR =2;
public static final int EDITOR =3;
public static final int NARRATOR =4;
public static final int COLLECTOR =5;

    /**
     * Adds a space after the first name only when a last name follows. Example: "A" and "B" give
     * "A B", "A" and null give "A", and two nulls give null, because an empty result is turned
     * into null.
     */
    public String getFullName() {
        String fullName = "";
        if (firstName != null)
            if(lastName != null)
                fullName = fullName.concat(firstName + " ");
            else
                fullName = fullName.concat(firstName);

        if (lastName != null)
            fullName = fullName.concat(lastName);

        if (fullName.equalsIgnoreCase(""))
            fullName = null;

        return fullName;
    }

    /**
     * Maps the role code to a string resource; any code outside 1 to 5, including the default 0,
     * gives an empty string.
     */
    public String getTypeString(Context context) {
        switch(type) {
            case AUTHOR:
                return context.getString(R.string.author);
            case TRANSLATOR:
                return context.getString(R.string.translator);
            case EDITOR:
                return context.getString(R.string.editor);
            case NARRATOR:
                return context.getString(R.string.narrator);
            case COLLECTOR:
                return context.getString(R.string.collector);
            default:
                return "";
        }
    }

    /**
     * Prefixes the label and ": " only when the label is non-empty, then appends the name or
     * nothing. Example: type 2 with no names gives the translator label plus ": ", while an
     * unknown type with no names gives "" and never null.
     */
    public String getFullNameWithTypeString(Context context) {
        String fullName = "";
        String typeString = getTypeString(context);
        if (!StringUtils.isNullOrEmptyString(typeString))
            fullName = fullName.concat(typeString + ": ");

        fullName = fullName.concat(getFullName() != null ? getFullName() : "");

        return fullName;
    }
}

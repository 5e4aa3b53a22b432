package unnamed;

import java.io.Serializable;

/**
 * What the opener of AddPhoneDialogFragment may hand it to hear of the result (stored in the
 * sheet's arguments, hence Serializable).
 */
public interface AddPhoneCallback extends Serializable {
}

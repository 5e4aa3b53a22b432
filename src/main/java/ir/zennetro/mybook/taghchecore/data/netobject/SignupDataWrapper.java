package ir.zennetro.mybook.taghchecore.data.netobject;

/**
 * The userData payload of the sign-up and verify requests. No file of this version fills or reads
 * its fields, so it carries none.
 */
public class SignupDataWrapper {
}

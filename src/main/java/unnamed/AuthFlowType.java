/*
 * The four authentication flows, login or registration, each by phone or by email.
 */
package unnamed;

public enum AuthFlowType {
    LOGIN_PHONE,
    LOGIN_EMAIL,
    REGISTER_PHONE,
    REGISTER_EMAIL
}

package unnamed;

/**
 * The user data of an OTP/verify request (Communicator.verifyOtp and the add-phone/add-email
 * checks): the e-mail or phone the code was sent to and, when one is being set, the encoded
 * password. Communicator leaves the nickname and captcha empty.
 */
public class Credentials {
    public String email;
    public String password;
    public String nickname;
    public String phone;
    public String captcha;

    public Credentials(String email, String password, String nickname, String phone, String captcha) {
        this.email = email;
        this.password = password;
        this.nickname = nickname;
        this.phone = phone;
        this.captcha = captcha;
    }
}

package ir.zennetro.mybook.taghchecore.data.netobject;

/**
 * The userData payload of the sign-up and verify requests: the new account's e-mail or phone
 * number (the other null), its encoded password, nickname and the recommender's phone number.
 */
public class SignupDataWrapper {
    public String email;
    public String phone;
    public String password;
    public String nickname;
    public String recommender;

    public SignupDataWrapper() {
    }

    public SignupDataWrapper(String email, String phone, String password, String nickname, String recommender) {
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.nickname = nickname;
        this.recommender = recommender;
    }
}

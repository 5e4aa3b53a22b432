/*
 * Serializable sign-up data; id starts at -1, and lastLibraryVersion stays 0 unless it is set
 * directly.
 */
package unnamed;

import java.io.Serializable;

public final class RegistrationRequest implements Serializable {

    public long lastLibraryVersion;
    public String email;
    public String phone;
    public String nickname;
    public String password;
    public String recommender;
    public int id = -1;

    /**
     * The parameter order is email, password, nickname, phone, recommender, which differs from the
     * field order.
     */
    public RegistrationRequest(String email, String password, String nickname, String phone, String recommender) {
        this.email = email;
        this.phone = phone;
        this.nickname = nickname;
        this.password = password;
        this.recommender = recommender;
    }
}

package unnamed;

/**
 * What the signed-in header shows: name, phone, e-mail (the first two present become title and
 * subtitle), an info line (credit), the action label (gift code), the avatar, and whether the
 * header or its charge button is loading.
 */
public final class ProfileHeaderState {
    public String displayName;
    public String phoneNumber;
    public String email;
    public CharSequence info;
    public CharSequence actionLabel;
    public String avatarUrl;
    public int avatarPlaceholder;
    public String avatarLabel;
    public boolean avatarHighlighted;
    public boolean avatarVisible = true;
    public boolean isLoading;
    public boolean isButtonLoading;
}

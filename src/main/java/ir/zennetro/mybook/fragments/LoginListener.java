package ir.zennetro.mybook.fragments;

/** How a login that a request asked for ended (AboutUsFragment.onLogin). */
public interface LoginListener {
    void onLoggedIn();

    void onLoginCancelled();
}

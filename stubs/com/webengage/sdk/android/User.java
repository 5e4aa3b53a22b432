package com.webengage.sdk.android;

/** Stand-in for WebEngage's user handle (see WebEngage): the logged-in id and email, in memory. */
public final class User {
    private String userId;
    private String email;

    User() {
    }

    public synchronized void login(String userId) {
        this.userId = userId;
    }

    public synchronized void logout() {
        this.userId = null;
        this.email = null;
    }

    public synchronized void setEmail(String email) {
        this.email = email;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized boolean isLoggedIn() {
        return userId != null;
    }
}

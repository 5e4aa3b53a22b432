/*
 * build copies the builder's values unchecked, so an unset key stays null and unset icon ids stay
 * 0.
 */
package com.webengage.sdk.android;

/** Stand-in for WebEngage's SDK configuration (see WebEngage): the key and the push icons. */
public final class WebEngageConfig {
    public final String webEngageKey;
    public final int pushSmallIcon;
    public final int pushLargeIcon;

    private WebEngageConfig(Builder builder) {
        this.webEngageKey = builder.webEngageKey;
        this.pushSmallIcon = builder.pushSmallIcon;
        this.pushLargeIcon = builder.pushLargeIcon;
    }

    public static final class Builder {
        private String webEngageKey;
        private int pushSmallIcon;
        private int pushLargeIcon;

        public Builder setWebEngageKey(String key) {
            this.webEngageKey = key;
            return this;
        }

        public Builder setPushSmallIcon(int resId) {
            this.pushSmallIcon = resId;
            return this;
        }

        public Builder setPushLargeIcon(int resId) {
            this.pushLargeIcon = resId;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}

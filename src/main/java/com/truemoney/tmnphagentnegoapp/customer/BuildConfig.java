package com.truemoney.tmnphagentnegoapp.customer;

public final class BuildConfig {
    public static final String BASE_URL = "http://127.0.0.1:8080/";
    public static final String BRANCH_APP_LINK = "app-links.example";
    public static final String DEEPLINK_APP_PREFIX = "truemoneycx://";
    public static final String APP_STORE_LINK = "http://127.0.0.1:8080/app-store";
    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "customer_notification_channel";
    public static final String MIXPANEL_TOKEN = "local-mixpanel-token";
    public static final String aes_key = "local-aes-password";
    public static final String iv_key = "local-iv-16bytes";
}

package app.network.retrofit;

import app.config.BaseUrlProvider;

public final class DefaultBaseUrlProvider implements javax.inject.Provider<String> {
    @Override
    public final String get() {
        // A null base URL falls back to localhost, so callers always get a string.
        String data = BaseUrlProvider.getBaseUrl();
        return data == null ? "http://localhost" : data;
    }
}

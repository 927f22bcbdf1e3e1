package app.network.retrofit;

import app.config.BaseUrlProvider;

import inject.BaseUrlSupplier;

public final class DefaultBaseUrlProvider implements BaseUrlSupplier {
    @Override
    public final Object get() {
        // A null base URL falls back to localhost, so callers always get a string.
        String data = BaseUrlProvider.getBaseUrl();
        return data == null ? "http://localhost" : data;
    }
}

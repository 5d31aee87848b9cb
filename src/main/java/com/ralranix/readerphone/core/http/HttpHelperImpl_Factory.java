/*
 * Dagger factory for HttpHelperImpl. get() asks the ApiService provider for a service and wraps it
 * in a new helper on every call. The static methods build either the factory from a provider or a
 * helper straight from a given service.
 */
package com.ralranix.readerphone.core.http;

import com.ralranix.readerphone.core.http.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
    private final Provider<ApiService> serviceProvider;

    public HttpHelperImpl_Factory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public HttpHelperImpl get() {
        return new HttpHelperImpl(serviceProvider.get());
    }

    public static HttpHelperImpl_Factory create(Provider<ApiService> serviceProvider) {
        return new HttpHelperImpl_Factory(serviceProvider);
    }

    public static HttpHelperImpl newHttpHelperImpl(ApiService service) {
        return new HttpHelperImpl(service);
    }
}

/*
 * Dagger module that builds the HTTP stack as a chain: an empty OkHttpClient.Builder becomes the
 * OkHttpClient, an empty Retrofit.Builder plus that client becomes the configured Retrofit, and
 * the ApiService proxy is created from that Retrofit. Every provider is marked @Singleton, so a
 * component with that scope makes each object once and gives the same instance to every consumer.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.core.http.api.ApiService;
import com.ralranix.readerphone.core.http.common.HttpConstants;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络模块: one OkHttpClient and one Retrofit on HttpConstants.BASE_URL, answers parsed by Gson and
 * returned as RxJava 2 Observables.
 */
@dagger.Module
public class HttpModule {

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // build() takes a snapshot of the builder, so settings added to the shared builder after
        // this runs do not reach the client.
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideApiRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(HttpConstants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}

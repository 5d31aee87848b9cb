package com.ralranix.readerphone.core.http.support;

import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.core.http.exception.ExceptionEngine;
import com.ralranix.readerphone.core.http.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The two transformers every request goes through, always as
 * compose(rxSchedulerHelper()).compose(handleResult()).
 */
public class RxUtils {

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps BaseResponse to its data. A code other than RESPONSE_SUCCESS_CODE becomes a
     * ServerException with the server's code and message; a success without data (RxJava 2 cannot
     * emit null) becomes one with code RESPONSE_SUCCESS_CODE and the server's message. Every error,
     * network and parse errors included, reaches the subscriber as the ApiException ExceptionEngine
     * makes of it.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return observable -> observable
                .flatMap(response -> {
                    if (response.getCode() == HttpConstants.RESPONSE_SUCCESS_CODE && response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    return Observable.<T>error(new ServerException(response.getCode(), response.getMessage()));
                })
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.<T>error(ExceptionEngine.handleException(throwable)));
    }
}

package com.ralranix.readerphone.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 阅读器URL 限定符
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ReaderUrl {
}

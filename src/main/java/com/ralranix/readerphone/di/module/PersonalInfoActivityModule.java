package com.ralranix.readerphone.di.module;

import dagger.Module;

/**
 * 个人信息 Module
 */
@Module
public class PersonalInfoActivityModule {
}

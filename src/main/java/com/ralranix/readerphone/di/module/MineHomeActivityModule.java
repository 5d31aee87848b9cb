package com.ralranix.readerphone.di.module;

import dagger.Module;

/**
 * 个人中心首页 Module
 */
@Module
public class MineHomeActivityModule {
}

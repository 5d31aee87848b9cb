package com.ralranix.readerphone.di.module;

import dagger.Module;

/**
 * 修改密码 Module
 */
@Module
public class MineModifyActivityModule {
}

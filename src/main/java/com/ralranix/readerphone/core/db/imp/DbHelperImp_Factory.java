/*
 * Supplies DbHelperImp for dependency injection: one shared factory instance, while get and
 * newDbHelperImp each construct a new DbHelperImp.
 */
package com.ralranix.readerphone.core.db.imp;

import dagger.internal.Factory;

public final class DbHelperImp_Factory implements Factory<DbHelperImp> {
  private static final DbHelperImp_Factory INSTANCE = new DbHelperImp_Factory();

  @Override
  public DbHelperImp get() {
    return new DbHelperImp();
  }

  public static DbHelperImp_Factory create() {
    return INSTANCE;
  }

  public static DbHelperImp newDbHelperImp() {
    return new DbHelperImp();
  }
}

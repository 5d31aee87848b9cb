/*
 * Contract for items that expose a non-null pinyin string.
 */
package com.ralranix.counttrypickerlibrary.entity;

import android.support.annotation.NonNull;

public interface PyEntity {

    @NonNull
    String getPinyin();
}

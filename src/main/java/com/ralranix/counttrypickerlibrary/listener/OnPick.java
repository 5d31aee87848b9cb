/*
 * Listener receiving the Country chosen in a picker.
 */
package com.ralranix.counttrypickerlibrary.listener;

import com.ralranix.counttrypickerlibrary.entity.Country;

public interface OnPick {

    void onPick(Country country);
}

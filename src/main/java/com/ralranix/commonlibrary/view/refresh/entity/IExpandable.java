package com.ralranix.commonlibrary.view.refresh.entity;

import java.util.List;

/**
 * Expandable item
 */

public interface IExpandable<T> {

    /**
     * get the current level
     * Make sure: All items of the same level need to return the same level.
     *
     * @return level
     */
    int getLevel();

    /**
     * whether the current item is Expanded;
     *
     * @return is expanded
     */
    boolean isExpanded();

    /**
     * set the current item to expand status
     */
    void setExpanded(boolean expanded);

    /**
     * get the current sub items
     *
     * @return sub items
     */
    List<T> getSubItems();
}

package com.privilin.extra.entity;

/**
 * Multi item entity
 */
public interface MultiItemEntity {

    /**
     * Return item view type
     */
    int getItemType();
}

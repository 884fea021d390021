package com.privilin.extra.listener;

import androidx.annotation.Nullable;

/**
 * Base event listener
 *
 */
public interface BaseListenerImp {

    /**
     * Set the item click listener.
     */
    void setOnItemClickListener(@Nullable OnItemClickListener listener);
}

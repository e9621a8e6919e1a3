/*
 * Builds image display options that cache in memory and on disk, making a new object on each call.
 */
package com.bradavik.shop.common;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class SystemHelper {
    public static DisplayImageOptions getDisplayImageOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}

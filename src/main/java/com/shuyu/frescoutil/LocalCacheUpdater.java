/*
 * Runnable used by LocalImageListener after a download: it looks up owner.uri with
 * FrescoImageLoader.getCachedFile and shows the file in owner.view only if one exists.
 */
package com.shuyu.frescoutil;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

final class LocalCacheUpdater implements Runnable {

    final LocalImageListener owner;

    LocalCacheUpdater(final LocalImageListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final File cachedFile = FrescoImageLoader.getCachedFile(owner.uri);
        if (cachedFile != null && cachedFile.exists()) {
            owner.view.setImage(ImageSource.uri(cachedFile.getAbsolutePath()));
        }
    }

}

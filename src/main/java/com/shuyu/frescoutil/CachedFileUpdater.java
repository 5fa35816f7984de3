/*
 * Runnable that looks up the owner's uri with FrescoImageLoader.getCachedFile and shows that file
 * in the owner's view only when one exists; otherwise the view is left unchanged.
 */
package com.shuyu.frescoutil;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

final class CachedFileUpdater implements Runnable {

    final ImageLoadListenerImpl owner;

    CachedFileUpdater(final ImageLoadListenerImpl owner) {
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

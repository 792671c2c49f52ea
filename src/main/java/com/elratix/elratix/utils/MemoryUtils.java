package com.elratix.elratix.utils;

import com.bumptech.glide.Glide;
import com.elratix.elratix.app.MyApplication;
import com.facebook.drawee.backends.pipeline.Fresco;

public class MemoryUtils {
    /** Drops the image loaders' memory caches (Fresco and Glide). */
    public static void clearCache() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
        Glide.get(MyApplication.getInstance()).clearMemory();
    }
}

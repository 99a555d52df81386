/*
 * Declares a final class holding a static lock object and a static set shared across instances,
 * plus per-instance context, handler, executor and three untyped maps.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ah;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager
{
    static final Object lock = new Object();
    static HashSet pendingUris;
    Context context;
    Handler handler;
    b loader;
    ah cache;
    ExecutorService executor;
    Map imageRequests;
    Map loadedImages;
    Map requestsByView;

    static {
        // Runs once at class load, so every instance sees this same set.
        ImageManager.pendingUris = new HashSet();
    }
}

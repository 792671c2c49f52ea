package com.elratix.elratix.utils.log;

import android.util.Log;

/**
 * Top and bottom border lines around a framed log block (JSON and XML logs).
 */
public class LogFrameWriter {
    public static void drawFrame(String tag, boolean isTop) {
        Log.d(tag, isTop ? "╔═══════════════════════════════════════════════════════════════════════════════════════"
                : "╚═══════════════════════════════════════════════════════════════════════════════════════");
    }
}

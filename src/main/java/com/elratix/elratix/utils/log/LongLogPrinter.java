/*
 * Writes a message to the Android log at a given level, cutting it into 4000-character pieces so
 * that each Log call stays within that size; LogUtil.log calls printChunked for its six plain
 * levels.
 */
package com.elratix.elratix.utils.log;

import android.util.Log;

public class LongLogPrinter {
        private static final int MAX_LOG_SIZE = 4000;

        public static void printChunked(int logLevel, String tag, String text) {
            int chunkSize = MAX_LOG_SIZE;
            // For 9500 characters chunkNum is 2: the loop prints 0 to 4000 and 4000 to 8000, then
            // the 1500-character rest follows. At exactly 8000 characters, the final piece is
            // empty and is still printed.
            int chunkNum = text.length() / chunkSize;

            if (chunkNum > 0) {
                int startIndex = 0;

                for (int i = 0; i < chunkNum; i += 1) {
                    int endIndex = startIndex + chunkSize;
                    String subText = text.substring(startIndex, endIndex);

                    printByLevel(logLevel, tag, subText);
                    startIndex = endIndex;
                }

                printByLevel(logLevel, tag, text.substring(startIndex, text.length()));
                return;
            }

            // Text shorter than 4000 characters goes out in a single call.
            printByLevel(logLevel, tag, text);
        }

        private static void printByLevel(int logLevel, String tag, String text) {
            // Any level outside 1 to 6, such as the JSON and XML levels, prints nothing.
            switch (logLevel) {
                case LogUtil.LEVEL_VERBOSE:
                    Log.v(tag, text);
                    break;
                case LogUtil.LEVEL_DEBUG:
                    Log.d(tag, text);
                    break;
                case LogUtil.LEVEL_INFO:
                    Log.i(tag, text);
                    break;
                case LogUtil.LEVEL_WARN:
                    Log.w(tag, text);
                    break;
                case LogUtil.LEVEL_ERROR:
                    Log.e(tag, text);
                    break;
                case LogUtil.LEVEL_WTF:
                    Log.wtf(tag, text);
                    break;
                default:
                    break;
            }
        }
    }

/*
 * Pretty-prints JSON object or array text with four-space indentation and writes it to the debug
 * log one line at a time. The head line comes first, and all of it sits between two
 * LogFrameWriter.drawFrame calls: true before the lines, false after. Text that starts with
 * neither a brace nor a bracket is logged as given.
 */
package com.elratix.elratix.utils.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLogger {
        public static void printJson(String tag, String text, String headString) {
            try {
                if (text.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(text);
                    String msg = jsonObject.toString(4);

                    text = msg;
                } else if (text.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(text);
                    String msg = jsonArray.toString(4);

                    text = msg;
                }
            } catch (JSONException e) {
            }

            LogFrameWriter.drawFrame(tag, true);

            StringBuilder msgBuilder = new StringBuilder();

            msgBuilder.append(headString)
                    .append(LogUtil.LINE_SEPARATOR)
                    .append(text);

            String[] lines = msgBuilder.toString().split(LogUtil.LINE_SEPARATOR);

            for (String line : lines) {
                Log.d(tag, line);
            }

            LogFrameWriter.drawFrame(tag, false);
        }
    }

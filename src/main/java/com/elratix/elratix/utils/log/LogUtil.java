/*
 * Static logging front end. Each public level method passes a level, an optional tag and its
 * arguments to log, and printFile passes them to writeFile. getLogInfo reads the caller's class,
 * line and method from the stack, settles the tag and turns the arguments into text. log then
 * hands the head and text to LongLogPrinter, JsonLogger or XmlLogPrinter by level, while writeFile
 * hands them to FileLogWriter. The enabled flag and the tag settings are static state shared by
 * every call.
 */
package com.elratix.elratix.utils.log;

import android.text.TextUtils;

import java.io.File;

public class LogUtil {
    private static final String NULL_TEXT = "null";
    private static final String PARAM_LABEL = "Param";
    public static final String NULL_OBJECT_TIP = "Log with null object";
    private static final String DEFAULT_MESSAGE = "execute";
    private static final int STACK_DEPTH = 5;
    /**
     * Read once from the system property; JsonLogger splits its output on this separator.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String DEFAULT_TAG = "LogUtil";
    private static final String JAVA_SUFFIX = ".java";
    /**
     * Levels 1 to 6 go to LongLogPrinter; 7 and 8 are private and reached only through json and
     * xml.
     */
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_WARN_ALT = 4;
    public static final int LEVEL_ERROR = 5;
    public static final int LEVEL_WTF = 6;
    private static final int LEVEL_JSON = 7;
    private static final int LEVEL_XML = 8;
    /**
     * useDefaultTag and customTag are set together by init, while enabled can also be changed
     * alone through setEnabled.
     */
    private static boolean useDefaultTag = true;
    private static String customTag;
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }

    public static void init(boolean enabled, String customTag) {
        LogUtil.enabled = enabled;
        LogUtil.customTag = customTag;
        // A null or empty customTag keeps caller-derived tags; any other value makes customTag
        // replace every tag in getLogInfo, explicit ones included.
        LogUtil.useDefaultTag = TextUtils.isEmpty(customTag);
    }

    public static void verbose() {
        // The no-argument forms log the fixed DEFAULT_MESSAGE text, so only the caller head
        // carries information.
        LogUtil.log(LogUtil.LEVEL_VERBOSE, null, LogUtil.DEFAULT_MESSAGE);
    }

    public static void verbose(Object object) {
        // A single Object, even a null one, is wrapped by varargs into a one-element array, so it
        // prints as its toString or as the null text.
        LogUtil.log(LogUtil.LEVEL_VERBOSE, null, object);
    }

    public static void verbose(String tag, Object... objects) {
        // An Object[] passed here goes through as the array itself; a null array yields
        // NULL_OBJECT_TIP rather than the null text.
        LogUtil.log(LogUtil.LEVEL_VERBOSE, tag, objects);
    }

    public static void debug() {
        LogUtil.log(LogUtil.LEVEL_DEBUG, null, LogUtil.DEFAULT_MESSAGE);
    }

    public static void debug(Object object) {
        LogUtil.log(LogUtil.LEVEL_DEBUG, null, object);
    }

    public static void debug(String tag, Object... objects) {
        LogUtil.log(LogUtil.LEVEL_DEBUG, tag, objects);
    }

    public static void info() {
        LogUtil.log(LogUtil.LEVEL_INFO, null, LogUtil.DEFAULT_MESSAGE);
    }

    public static void info(Object object) {
        LogUtil.log(LogUtil.LEVEL_INFO, null, object);
    }

    public static void info(String tag, Object... objects) {
        LogUtil.log(LogUtil.LEVEL_INFO, tag, objects);
    }

    public static void warn() {
        LogUtil.log(LogUtil.LEVEL_WARN, null, LogUtil.DEFAULT_MESSAGE);
    }

    public static void warn(Object object) {
        LogUtil.log(LogUtil.LEVEL_WARN, null, object);
    }

    public static void warn(String tag, Object... objects) {
        LogUtil.log(LogUtil.LEVEL_WARN, tag, objects);
    }

    public static void error() {
        LogUtil.log(LogUtil.LEVEL_ERROR, null, LogUtil.DEFAULT_MESSAGE);
    }

    public static void error(Object object) {
        LogUtil.log(LogUtil.LEVEL_ERROR, null, object);
    }

    public static void error(String tag, Object... objects) {
        LogUtil.log(LogUtil.LEVEL_ERROR, tag, objects);
    }

    public static void e(Object object) {
        LogUtil.log(LogUtil.LEVEL_ERROR, null, object);
    }

    public static void wtf() {
        LogUtil.log(LogUtil.LEVEL_WTF, null, LogUtil.DEFAULT_MESSAGE);
    }

    public static void wtf(Object object) {
        LogUtil.log(LogUtil.LEVEL_WTF, null, object);
    }

    public static void wtf(String tag, Object... objects) {
        LogUtil.log(LogUtil.LEVEL_WTF, tag, objects);
    }




    public static void json(String jsonContent) {
        // The JSON string becomes the single argument, so it reaches JsonLogger as the text to
        // format, with the caller head as its first line.
        LogUtil.log(LogUtil.LEVEL_JSON, null, jsonContent);
    }


    public static void json(String tag, String jsonContent) {
        LogUtil.log(LogUtil.LEVEL_JSON, tag, jsonContent);
    }


    public static void xml(String xml) {
        LogUtil.log(LogUtil.LEVEL_XML, null, xml);
    }


    public static void xml(String tag, String xml) {
        LogUtil.log(LogUtil.LEVEL_XML, tag, xml);
    }

    public static void printFile(File targetDirectory, Object object) {
        LogUtil.writeFile(null, targetDirectory, null, object);
    }

    public static void printFile(String tag, File targetDirectory, Object object) {
        LogUtil.writeFile(tag, targetDirectory, null, object);
    }

    public static void printFile(String tag, File targetDirectory, String fileName, Object object) {
        LogUtil.writeFile(tag, targetDirectory, fileName, object);
    }

    private static void log(int logLevel, String tag, Object... objects) {
        // Returns before the stack walk, so disabled logging costs only this check.
        if (!enabled) {
            return;
        }

        // getLogInfo must be called directly from here, because its fixed stack index assumes the
        // chain public method, then log, then getLogInfo.
        String[] info = LogUtil.getLogInfo(tag, objects);

        tag = info[0];
        String subTag = info[1];
        String msg = info[2];

        switch (logLevel) {
            case LEVEL_VERBOSE:
            case LEVEL_DEBUG:
            case LEVEL_INFO:
            case LEVEL_WARN:
            case LEVEL_ERROR:
            case LEVEL_WTF:
                // The head goes first, then the text: debug("x") inside onClick of Foo$1, whose
                // frame reports 42, prints "[ (Foo.java:42)#OnClick ] x".
                LongLogPrinter.printChunked(logLevel, tag, msg + subTag);
                break;
            case LEVEL_JSON:
                // The formatted arguments become JsonLogger's text and the head becomes its
                // headString.
                JsonLogger.printJson(tag, subTag, msg);
                break;
            case LEVEL_XML:
                XmlLogPrinter.printXml(tag, subTag, msg);
                break;
            default:
                break;
        }
    }

    private static void writeFile(String tag, File targetDirectory, String fileName, Object object) {
        if (!enabled) {
            return;
        }

        // The single object is wrapped into a one-element array here, so the null-array tip never
        // reaches file output.
        String[] info = LogUtil.getLogInfo(tag, object);

        tag = info[0];
        String msg = info[1];
        String headString = info[2];

        FileLogWriter.write(tag, targetDirectory, fileName, headString, msg);
    }

    private static String[] getLogInfo(String tag, Object... objects) {
        // Index STACK_DEPTH is taken to be the frame that called the public method. Adding or
        // removing a call layer between that method and this one makes the head and the default
        // tag name the wrong frame.
        StackTraceElement targetStackTraceElement = Thread.currentThread().getStackTrace()[LogUtil.STACK_DEPTH];
        String fullClassName = targetStackTraceElement.getClassName();
        String[] classNameInfo = fullClassName.split("\\.");

        if (classNameInfo.length > 0) {
            // Keeps the simple name. "com.app.Foo$1" becomes "Foo$1.java", and the $ step below
            // turns it into "Foo.java", so inner and anonymous classes report their outer file.
            fullClassName = classNameInfo[classNameInfo.length - 1] + LogUtil.JAVA_SUFFIX;
        }

        if (fullClassName.contains("$")) {
            String[] classNameInfo2 = fullClassName.split("\\$");

            fullClassName = classNameInfo2[0] + LogUtil.JAVA_SUFFIX;
        }

        String methodName = targetStackTraceElement.getMethodName();
        int lineNumber = targetStackTraceElement.getLineNumber();

        // Frames without line information report a negative number, which is shown as 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }

        // Upper-cases only the first letter, so onClick becomes OnClick.
        String methodNameShort = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);

        if (tag == null) {
            tag = fullClassName;
        }

        // Tag precedence without a custom tag: an explicit tag wins, otherwise the class file name
        // is used, and an empty explicit tag falls back to DEFAULT_TAG. When a custom tag is set,
        // it replaces all of these.
        if (LogUtil.useDefaultTag && TextUtils.isEmpty(tag)) {
            tag = LogUtil.DEFAULT_TAG;
        } else if (!LogUtil.useDefaultTag) {
            tag = LogUtil.customTag;
        }

        String subTag;

        if (objects == null) {
            subTag = LogUtil.NULL_OBJECT_TIP;
        } else {
            subTag = LogUtil.formatArgs(objects);
        }

        StringBuilder headBuilder = new StringBuilder();

        headBuilder.append("[ (")
                .append(fullClassName)
                .append(":")
                .append(lineNumber)
                .append(")")
                .append("#")
                .append(methodNameShort)
                .append(" ] ");

        String head = headBuilder.toString();

        // Positions are fixed (0 tag, 1 formatted arguments, 2 head), and log and writeFile read
        // them by index.
        return new String[] { tag, subTag, head };
    }

    private static String formatArgs(Object... args) {
        String subTag = LogUtil.NULL_TEXT;

        // Several arguments become one line each after a leading newline: ("a", null) gives
        // "\nParam[0] = a\nParam[1] = null\n".
        if (args.length > 1) {
            StringBuilder messageBuilder = new StringBuilder();

            messageBuilder.append("\n"); // 换行

            for (int i = 0; i < args.length; i += 1) {
                Object arg = args[i];

                if (arg == null) {
                    messageBuilder.append(LogUtil.PARAM_LABEL)
                            .append("[")
                            .append(i)
                            .append("]")
                            .append(" = ")
                            .append(LogUtil.NULL_TEXT)
                            .append("\n");
                } else {
                    messageBuilder.append(LogUtil.PARAM_LABEL)
                            .append("[")
                            .append(i)
                            .append("]")
                            .append(" = ")
                            .append(arg.toString())
                            .append("\n");
                }
            }

            subTag = messageBuilder.toString();
        } else {
            Object param = args[0];

            // A single argument prints as its toString alone, or as the null text when it is null.
            subTag = param != null ? param.toString() : LogUtil.NULL_TEXT;
        }

        return subTag;
    }
}

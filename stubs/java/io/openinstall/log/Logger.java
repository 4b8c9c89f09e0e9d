/*
 * Stand-in for the openinstall SDK's logger (not the SDK): a logger tagged with a class name.
 */
package io.openinstall.log;

public class Logger {

    private final String mTag;

    private Logger(String tag) {
        mTag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }
}

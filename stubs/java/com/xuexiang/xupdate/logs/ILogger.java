// Stand-in for XUpdate (not served here): where the update library's log lines go.
package com.xuexiang.xupdate.logs;

public interface ILogger {

    void log(int priority, String tag, String message, Throwable t);
}

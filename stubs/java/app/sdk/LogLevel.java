// Stand-in for com.facebook.LoggingBehavior (app.* invented name).
package app.sdk;

public enum LogLevel {
    REQUESTS, INCLUDE_ACCESS_TOKENS, INCLUDE_RAW_RESPONSES, CACHE, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO, DEBUG
}

/*
 * Finds and runs the handler named in a BridgeMessage. Synchronous handlers are tried first, then
 * task factories. Each candidate must pass the permission check before it runs. Only synchronous
 * handlers return their result at once; tasks and callback handlers answer later through the
 * bridge. release finishes the running tasks and clears every registration.
 */
package com.bytedance.sdk.component.bridge;

import app.util.AppUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

class MethodDispatcher implements PolicyFactory.Listener {

    /**
     * Keyed by method name; registering a name again replaces the earlier handler.
     */
    private final Map<String, HandlerBase> syncHandlers = new HashMap<>();

    private final Map<String, TaskHandler.TaskFactory> factories = new HashMap<>();

    private final JsonConverter parser;

    private final AbstractJsBridge bridge;

    /**
     * Messages blocked by the security policy are stored here and not retried in the code shown.
     */
    private final List<BridgeMessage> pending = new ArrayList<>();

    /**
     * Tasks started by invokeAsync; a task is removed when it reports through its callback, and
     * release finishes any that remain.
     */
    private final Set<TaskHandler> activeTasks = new HashSet<>();

    private final RemoteService listener;

    private final boolean logging;

    private final boolean strict;

    private final PermissionChecker registry;

    public MethodDispatcher(BridgeBuilder builder, AbstractJsBridge bridge, SecurityPolicy policy) {

        this.bridge = bridge;

        this.parser = builder.converter;

        this.registry = new PermissionChecker(policy, builder.whitelist, builder.blacklist);
        registry.setListener(this);
        registry.setInjector(builder.injector);

        this.listener = builder.listener;
        // Copied from builder.secure and passed to the permission check as its first argument.
        this.logging = builder.secure;
        this.strict = builder.strict;
    }

    public void addSyncHandler(String name, SystemStatus<?, ?> handler) {
        handler.setName(name);
        syncHandlers.put(name, handler);
        BridgeLogger.logDebug(androidx.activity.result.a_2.b("", new StringBuilder(), name));
    }

    public void addTaskFactory(String name, TaskHandler.TaskFactory factory) {
        factories.put(name, factory);
        BridgeLogger.logDebug(androidx.activity.result.a_2.b("", new StringBuilder(), name));
    }

    /**
     * If a sync handler is found but is neither SystemStatus nor CallbackHandler, the lookup falls
     * through to the factories. A failed permission check throws SensorInfo(-1) to the caller. A
     * PolicyException queues the message and returns an unsuccessful result. If nothing matches,
     * the listener gets code 2 and null is returned, which dispatchMessage answers with error -2.
     */
    public DispatchResult dispatch(BridgeMessage invocation, TaskContext taskContext) throws SensorInfo, JSONException {

        HandlerBase handler = syncHandlers.get(invocation.methodName);

        try {
            if (handler != null) {

                // A null mode means the caller may not use this handler.
                Permission mode = checkPermission(taskContext.name, handler);

                taskContext.permission = mode;
                if (mode == null) {

                    if (listener != null) {
                        listener.report(taskContext.name, invocation.methodName, 1);
                    }

                    BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation);
                    throw new SensorInfo(-1);
                }

                if (handler instanceof SystemStatus) {
                    BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation);
                    return invokeSync(invocation, (SystemStatus) handler, taskContext);
                } else if (handler instanceof CallbackHandler) {
                    BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation);
                    return invokeCallback(invocation, (CallbackHandler) handler, mode);
                }
            }

            // 查找异步任务
            TaskHandler.TaskFactory factory = factories.get(invocation.methodName);
            if (factory != null) {

                // Each call gets a new task instance, so tasks share no state between invocations.
                TaskHandler taskHandler = factory.create();
                taskHandler.setName(invocation.methodName);

                Permission mode = checkPermission(taskContext.name, taskHandler);
                taskContext.permission = mode;
                if (mode == null) {
                    BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation);
                    // A denied task is reset before the throw, so its state is cleared even though
                    // it never started.
                    taskHandler.reset();
                    throw new SensorInfo(-1);
                }

                BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation);
                return invokeAsync(invocation, taskHandler, taskContext);
            }
        } catch (SecurityPolicy.PolicyException exception) {
            BridgeLogger.logError(AppUtils.decodeBase64Utf8("") + invocation, exception);
            pending.add(invocation);

            return new DispatchResult(false, TaskExecutor.emptyJson());
        }

        if (listener != null) {
            listener.report(taskContext.name, invocation.methodName, 2);
        }

        BridgeLogger.logInfo(AppUtils.decodeBase64Utf8("") + invocation + AppUtils.decodeBase64Utf8(""));

        return null;
    }

    /**
     * Strict mode grants Permission.STRICT to every handler without consulting the registry.
     */
    private Permission checkPermission(String name, HandlerBase handler) {
        return strict ? Permission.STRICT : registry.check(logging, name, handler);
    }

    /**
     * The only path with success true, so dispatchMessage replies at once with the wrapped result.
     */
    private DispatchResult invokeSync(BridgeMessage invocation, SystemStatus handler, TaskContext taskContext) throws JSONException {
        // 同步执行
        Object result = handler.execute(parsePayload(invocation.namespace, handler), taskContext);
        return new DispatchResult(true, TaskExecutor.wrapResult(parser.toJson(result)));
    }

    /**
     * The task is tracked before it starts, so an error reported during start can already find it
     * in activeTasks. The empty unsuccessful result stops dispatchMessage from replying; the
     * callback sends the reply later.
     */
    private DispatchResult invokeAsync(final BridgeMessage invocation, final TaskHandler task, TaskContext taskContext) throws JSONException {

        activeTasks.add(task);
        task.start(parsePayload(invocation.namespace, task), taskContext, new TaskHandler.ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                if (bridge == null) {
                    return;
                }
                bridge.respond(TaskExecutor.errorJson(throwable), invocation);
                activeTasks.remove(task);
            }
        });

        return new DispatchResult(false, TaskExecutor.emptyJson());
    }

    private DispatchResult invokeCallback(BridgeMessage invocation, CallbackHandler handler, Permission permission) {
        handler.handle(invocation, new CallbackResponse(invocation.methodName, permission, new CallbackResponse.ResponseListener() {

        }));
        return new DispatchResult(false, TaskExecutor.emptyJson());
    }

    /**
     * The message's namespace field is parsed as JSON, into the handler's first type argument.
     */
    private Object parsePayload(String namespace, HandlerBase handler) throws JSONException {
        return parser.fromJson(namespace, resolveTypes(handler)[0]);
    }

    /**
     * Reads the type arguments from the handler class's direct generic superclass. For a class
     * declared as extends TaskHandler<JSONObject, String>, index 0 is JSONObject, so the payload
     * is parsed straight into a JSONObject.
     */
    private static Type[] resolveTypes(Object handler) {
        Type superClass = handler.getClass().getGenericSuperclass();
        if (superClass == null) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }

        return ((ParameterizedType) superClass).getActualTypeArguments();
    }

    /**
     * Each tracked task is finished, which runs its cleanup and deactivates it, before the maps
     * are cleared.
     */
    public void release() {
        for (TaskHandler task : activeTasks) {
            task.finish();
        }
        activeTasks.clear();
        syncHandlers.clear();
        factories.clear();
        registry.removeListener(this);
    }

    public static final class DispatchResult {

        /**
         * true only for synchronous results that should be sent back at once.
         */
        public boolean success;
        public String message;

        private DispatchResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}

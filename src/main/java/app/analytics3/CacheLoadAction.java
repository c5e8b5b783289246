/*
 * Wraps AppContext.forwardEvent as a five-argument Kotlin function so that code expecting a
 * Function5 can send events; invoke calls getClass on the receiver only so that a null receiver
 * fails, then forwards every argument and returns Unit.
 */
package app.analytics3;

import tracking.Action;

import kotlin.Unit;

import kotlin.jvm.functions.Function5;

import intrinsics.FunctionReference;

import settings.ValueInfo;

import app.util.AppUtils;

import java.util.LinkedHashMap;

public final class CacheLoadAction extends FunctionReference implements Function5<String, Action, LinkedHashMap<String, Object>, LinkedHashMap<String, Object>, ValueInfo, Unit> {
    /**
     * The AppContext and both decoded strings go to FunctionReference, which keeps the AppContext
     * as receiver.
     */
    public CacheLoadAction(AppContext appContext) {
        super(appContext, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final Unit invoke(String name, Action action, LinkedHashMap<String, Object> params, LinkedHashMap<String, Object> extras, ValueInfo revenue) {
        ((AppContext) this.receiver).getClass();
        AppContext.forwardEvent(name, action, params, extras, revenue);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps one shared stack of class objects, reached through the nested holder's static instance.
 */
package app.io;

import java.util.Stack;

/**
 * 单例持有的类对象堆栈
 */
public final class ActivityStack {

    public static final class Holder {
        public static final ActivityStack instance = new ActivityStack();
    }

    public final Stack<Class<?>> classes = new Stack<>();

}

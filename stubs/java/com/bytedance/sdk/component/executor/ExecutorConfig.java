// Stand-in for Pangle SDK internal class ExecutorConfig (executor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.executor;

public class ExecutorConfig {
}

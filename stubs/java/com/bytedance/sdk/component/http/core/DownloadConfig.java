// Stand-in for Pangle SDK internal class DownloadConfig (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

public class DownloadConfig {
}

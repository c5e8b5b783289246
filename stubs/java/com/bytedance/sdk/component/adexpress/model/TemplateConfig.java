// Stand-in for Pangle SDK internal class TemplateConfig (adexpress model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateConfig {
    public String bcId;

    public String data;

    public String extra;

    public String templateName;

    public String url;

    public String zId;
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateConfig {
    public String bcId;

    public String data;

    public String extra;

    public String templateName;

    public String url;

    public String zId;
}

// Stand-in for Pangle SDK internal class ExpressTemplateInfo (adexpress model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.model;

public class ExpressTemplateInfo {
    public void setUpdateTime(Long longValue) {
    }

    public ExpressTemplateInfo setVersion(String string) {
        return null;
    }

    public String getItemName() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public String getId() {
        return null;
    }

    public String getTemplateName() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getData() {
        return null;
    }

    public String getTimestamp() {
        return null;
    }

    public ExpressTemplateInfo setData(String string) {
        return null;
    }

    public ExpressTemplateInfo setItemName(String string) {
        return null;
    }

    public ExpressTemplateInfo setId(String string) {
        return null;
    }

    public ExpressTemplateInfo setTemplateName(String string) {
        return null;
    }

    public ExpressTemplateInfo setUrl(String string) {
        return null;
    }

    public ExpressTemplateInfo setTimestamp(Object obj) {
        return null;
    }
}

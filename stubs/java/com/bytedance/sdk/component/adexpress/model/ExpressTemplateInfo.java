// Stand-in for Pangle SDK internal class ExpressTemplateInfo (adexpress model): a cached template row; chained setters.
package com.bytedance.sdk.component.adexpress.model;

public class ExpressTemplateInfo {
    private Long updateTime;
    private String version;
    private String itemName;
    private String id;
    private String templateName;
    private String url;
    private String data;
    private Long timestamp;

    public void setUpdateTime(Long longValue) {
        updateTime = longValue;
    }

    public ExpressTemplateInfo setVersion(String string) {
        version = string;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public String getVersion() {
        return version;
    }

    public String getId() {
        return id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getUrl() {
        return url;
    }

    public String getData() {
        return data;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public ExpressTemplateInfo setData(String string) {
        data = string;
        return this;
    }

    public ExpressTemplateInfo setItemName(String string) {
        itemName = string;
        return this;
    }

    public ExpressTemplateInfo setId(String string) {
        id = string;
        return this;
    }

    public ExpressTemplateInfo setTemplateName(String string) {
        templateName = string;
        return this;
    }

    public ExpressTemplateInfo setUrl(String string) {
        url = string;
        return this;
    }

    public ExpressTemplateInfo setTimestamp(Long value) {
        timestamp = value;
        return this;
    }
}

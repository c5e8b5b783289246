/*
 * Reads a template description from JSON into an id, version, URL, a list of named items and an
 * optional script configuration, and writes the same fields back out as a JSON string.
 * fromJsonString parses text and hands it to fromJson, which fills a new instance through its
 * setters and returns it only if isValid finds the id, version and URL all non-empty. toJsonString
 * likewise serializes only valid instances and returns null otherwise. Every JSON key is produced
 * by an AppUtils.decodeBase64Utf8 call at the point of reading or writing.
 */
package com.bytedance.sdk.component.adexpress.model;

import android.text.TextUtils;
import android.util.Pair;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicTemplate {

    private String templateId;
    private String templateVersion;
    private String templateUrl;
    private List<TemplateItem> items;
    private DynamicTemplate.ScriptConfig scriptConfig;

    public DynamicTemplate() {
    }

    /**
     * Returns null for null input or when a required field is missing; optString yields an empty
     * string for an absent key, so a missing id, version or URL fails the final isValid check
     * instead of throwing.
     */
    public static DynamicTemplate fromJson(JSONObject json) {

        if (json == null)
            return null;

        DynamicTemplate dynamicTemplate = new DynamicTemplate();
        dynamicTemplate.setTemplateId(json.optString(AppUtils.decodeBase64Utf8("")));
        dynamicTemplate.setTemplateVersion(json.optString(AppUtils.decodeBase64Utf8("")));
        dynamicTemplate.setTemplateUrl(json.optString(AppUtils.decodeBase64Utf8("")));

        // optJSONArray gives null when the key is absent or not an array, and the item list then
        // stays empty rather than null.
        JSONArray items = json.optJSONArray(AppUtils.decodeBase64Utf8(""));
        List<TemplateItem> templateItems = new ArrayList<>();

        if (items != null) {
            if (items.length() > 0) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject itemObj = items.optJSONObject(i);
                    TemplateItem item = new TemplateItem();
                    item.setItemName(itemObj.optString(AppUtils.decodeBase64Utf8("")));
                    item.setItemValue(itemObj.optString(AppUtils.decodeBase64Utf8("")));
                    // optInt falls back to 0 when the type key is absent or not numeric.
                    item.setItemType(itemObj.optInt(AppUtils.decodeBase64Utf8("")));
                    templateItems.add(item);
                }
            }
        }

        dynamicTemplate.setItems(templateItems);

        // A script configuration is built only when the key is present and holds an object;
        // otherwise scriptConfig stays null and toJsonString leaves the block out.
        if (json.has(AppUtils.decodeBase64Utf8("")))
        {
            JSONObject configObj = json.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (configObj != null)
            {
                DynamicTemplate.ScriptConfig scriptConfig = new DynamicTemplate.ScriptConfig();
                scriptConfig.setScriptName(configObj.optString(AppUtils.decodeBase64Utf8("")));
                scriptConfig.setScriptBody(configObj.optString(AppUtils.decodeBase64Utf8("")));
                JSONObject paramsObj = configObj.optJSONObject(AppUtils.decodeBase64Utf8(""));
                if (paramsObj != null) {
                    // Each key of the params object becomes one Pair, with its value coerced to a
                    // string by optString; when there is no params object, params stays null.
                    Iterator<String> it = paramsObj.keys();
                    List<Pair<String, String>> params = new ArrayList<>();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = paramsObj.optString(key);
                        params.add(new Pair<>(key, value));
                    }

                    scriptConfig.setParams(params);
                }
                dynamicTemplate.setScriptConfig(scriptConfig);
            }
        }

        if (dynamicTemplate.isValid())
        {
            return dynamicTemplate;
        }

        return null;
    }

    /**
     * One name/value/type entry of a template; equality looks at the name alone.
     */
    public static class TemplateItem
    {
        private String itemName;
        private String itemValue;
        private int itemType;

        public TemplateItem()
        {
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Two items are equal only when this item has a non-null name equal to the other's name;
         * value and type are ignored. An item with a null name equals no TemplateItem, itself
         * included, and non-TemplateItem arguments fall back to identity.
         */
        @Override
        public boolean equals(Object o) {
            if ( o instanceof TemplateItem )
            {
                if (itemName == null)
                    return false;

                return itemName.equals(((TemplateItem) o).getItemName());
            }

            return super.equals(o);
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Holds a script name, a body and an ordered list of string key/value parameters.
     */
    public static class ScriptConfig
    {
        private String scriptName;
        private String scriptBody;
        private List<Pair<String, String>> params;

        public ScriptConfig()
        {

        }

        /**
         * Static readers that toJsonString uses; the body has no instance getter.
         */
        public static String scriptNameOf(ScriptConfig config) {
            return config.scriptName;
        }

        public static String scriptBodyOf(ScriptConfig config) {
            return config.scriptBody;
        }

        public String getScriptName() {
            return this.scriptName;
        }

        public void setScriptName(String val) {
            this.scriptName = val;
        }

        public void setParams(List<Pair<String, String>> val) {
            this.params = val;
        }

        public List<Pair<String, String>> getParams()
        {
            return this.params;
        }

        public void setScriptBody(String val) {
            this.scriptBody = val;
        }
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setScriptConfig(DynamicTemplate.ScriptConfig scriptConfig) {
        this.scriptConfig = scriptConfig;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * A null list is replaced with an empty one, so the items field never becomes null through
     * this setter.
     */
    public void setItems(List<DynamicTemplate.TemplateItem> items) {
        this.items = items != null ? items: new ArrayList<>();
    }

    public String getTemplateVersion() {
        return templateVersion;
    }

    public void setTemplateVersion(String templateVersion) {
        this.templateVersion = templateVersion;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public DynamicTemplate.ScriptConfig getScriptConfig() {
        return this.scriptConfig;
    }

    /**
     * Creates an empty list on first access if needed, so callers can iterate without a null
     * check.
     */
    public List<DynamicTemplate.TemplateItem> getItems()
    {
        if (this.items == null)
        {
            this.items = new ArrayList<>();
        }
        return this.items;
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so a field that optString filled
     * with an empty string fails here.
     */
    public boolean isValid()
    {
        return !TextUtils.isEmpty(this.getTemplateUrl()) && !TextUtils.isEmpty(getTemplateVersion()) && !TextUtils.isEmpty(getTemplateId());
    }

    /**
     * Returns null for an invalid template or when any put throws, since every Throwable is
     * swallowed. putOpt skips null values, so a null item name or value simply leaves that key
     * out, while the int item type is always written.
     */
    public String toJsonString()
    {
        if (isValid())
        {
            try {
                JSONObject json = new JSONObject();
                json.putOpt(AppUtils.decodeBase64Utf8(""), this.getTemplateId());
                json.putOpt(AppUtils.decodeBase64Utf8(""), this.getTemplateVersion());
                json.putOpt(AppUtils.decodeBase64Utf8(""), this.getTemplateUrl());

                JSONArray itemArray = new JSONArray();

                if (this.getItems() != null)
                {
                    for( TemplateItem item: this.getItems())
                    {
                        JSONObject obj = new JSONObject();
                        obj.putOpt(AppUtils.decodeBase64Utf8(""), item.getItemName());
                        obj.putOpt(AppUtils.decodeBase64Utf8(""), item.getItemValue());
                        obj.putOpt(AppUtils.decodeBase64Utf8(""), item.getItemType());

                        itemArray.put(obj);
                    }
                }

                // The items array is written even when it is empty.
                json.putOpt(AppUtils.decodeBase64Utf8(""), itemArray);

                DynamicTemplate.ScriptConfig scriptConfig = this.getScriptConfig();
                if (scriptConfig != null)
                {
                    JSONObject configObj = new JSONObject();
                    configObj.put(AppUtils.decodeBase64Utf8(""), DynamicTemplate.ScriptConfig.scriptNameOf(scriptConfig));
                    configObj.put(AppUtils.decodeBase64Utf8(""), DynamicTemplate.ScriptConfig.scriptBodyOf(scriptConfig));

                    // The params object is always written, empty when params is null; for a
                    // repeated key the last pair wins because put overwrites.
                    JSONObject paramsObj = new JSONObject();
                    List<Pair<String, String>> params = scriptConfig.getParams();
                    if (params != null)
                    {
                        for ( Pair<String, String> pair : params )
                        {
                            paramsObj.put(pair.first, pair.second);
                        }
                    }
                    configObj.put(AppUtils.decodeBase64Utf8(""), paramsObj);

                    json.putOpt(AppUtils.decodeBase64Utf8(""), configObj);

                }
                return json.toString();
            }catch ( Throwable t) { }
        }

        return null;
    }

    /**
     * Returns null for null input or for text that is not a JSON object; the parse exception is
     * swallowed.
     */
    public static DynamicTemplate fromJsonString(String val)
    {
        if (val == null)
        {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(val);
            return DynamicTemplate.fromJson(jsonObject);
        }catch(Exception e) { }
        return null;
    }
}

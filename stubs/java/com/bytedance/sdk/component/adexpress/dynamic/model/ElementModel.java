// Stand-in for Pangle SDK internal class ElementModel (adexpress dynamic model): one element of a dynamic ad layout (type, name, content and its two style templates).
package com.bytedance.sdk.component.adexpress.dynamic.model;

import java.util.HashMap;
import java.util.Map;

public class ElementModel {
    /** Type name to type code; the SDK fills it from its own (hidden) type names, so it stays empty here. */
    public static final Map<String, Integer> typeCodes = new HashMap<>();

    private String type;
    private String name;
    private String content;
    private DynamicTemplate primaryTemplate;
    private DynamicTemplate secondaryTemplate;

    public String getType() {
        return type;
    }

    /** The type's code from typeCodes; 0 when the type is not listed. */
    public int getTypeCode() {
        Integer code = type == null ? null : typeCodes.get(type);
        return code == null ? 0 : code;
    }

    public String getText() {
        return content;
    }

    public String getLabel() {
        return name;
    }

    public DynamicTemplate getPrimaryTemplate() {
        return primaryTemplate;
    }

    public DynamicTemplate getDefaultTemplate() {
        return secondaryTemplate;
    }

    public String getStyleName() {
        return type;
    }

    public DynamicTemplate getExtraAttrs() {
        return secondaryTemplate;
    }

    public DynamicTemplate getTemplate() {
        return secondaryTemplate;
    }

    public String getName() {
        return name;
    }

    public void setType(String string) {
        type = string;
    }

    public void setName(String string) {
        name = string;
    }

    public void setContent(String string) {
        content = string;
    }

    public void setPrimaryTemplate(DynamicTemplate dynamicTemplate) {
        primaryTemplate = dynamicTemplate;
    }

    public void setSecondaryTemplate(DynamicTemplate dynamicTemplate) {
        secondaryTemplate = dynamicTemplate;
    }

    public String getContent() {
        return content;
    }

    public DynamicTemplate getSecondaryTemplate() {
        return secondaryTemplate;
    }

    public String getId() {
        return name;
    }
}

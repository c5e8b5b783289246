// Stand-in for Pangle SDK internal class ElementModel (adexpress dynamic model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class ElementModel {
    public static ElementModel typeCodes;

    public int getType() {
        return 0;
    }

    public String getText() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public DynamicTemplate getPrimaryTemplate() {
        return null;
    }

    public DynamicTemplate getDefaultTemplate() {
        return null;
    }

    public String getStyleName() {
        return null;
    }

    public DynamicTemplate getExtraAttrs() {
        return null;
    }

    public DynamicTemplate getTemplate() {
        return null;
    }

    public String getName() {
        return null;
    }

    public void setType(String string) {
    }

    public void setName(String string) {
    }

    public void setContent(String string) {
    }

    public void setPrimaryTemplate(DynamicTemplate dynamicTemplate) {
    }

    public void setSecondaryTemplate(DynamicTemplate dynamicTemplate) {
    }

    public String getContent() {
        return null;
    }

    public ElementModel getSecondaryTemplate() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public int get(int i) {
        return 0;
    }

    public void setFontFamily(String string) {
    }

    public void setPrefix(String string) {
    }
}

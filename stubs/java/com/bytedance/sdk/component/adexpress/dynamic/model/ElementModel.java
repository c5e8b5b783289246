// Stand-in for Pangle SDK internal class ElementModel (adexpress dynamic model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.model;

import p14m.R1179;
import p14m.R1180;
import p14m.R1181;
import p14m.R1182;
import p14m.R1183;
import p14m.R1663;
import p14m.R1664;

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

    public R1179 setType(String string) {
        return null;
    }

    public R1180 setName(String string) {
        return null;
    }

    public R1181 setContent(String string) {
        return null;
    }

    public R1182 setPrimaryTemplate(DynamicTemplate dynamicTemplate) {
        return null;
    }

    public R1183 setSecondaryTemplate(DynamicTemplate dynamicTemplate) {
        return null;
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

    public R1663 setFontFamily(String string) {
        return null;
    }

    public R1664 setPrefix(String string) {
        return null;
    }
}

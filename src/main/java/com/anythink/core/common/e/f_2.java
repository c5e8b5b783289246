/*
 * Builds JSON by taking the object that b.A(a) returns and adding c to it under one more key; a
 * null from b.A is returned as it is.
 */
package com.anythink.core.common.e;

import app.util.AppUtils;

import org.json.JSONObject;

public final class f_2 extends q_2 {

    public int a;
    public ag_2 b;
    public long c;

    @Override
    public final JSONObject a() {
        JSONObject jsonObject = b.A(a);
        if (jsonObject != null) {
            try {
                jsonObject.put(AppUtils.decode(""), c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

}

// Stand-in for com.ironsource.d.b_2 (ironSource SDK internal, R8 name): the SDK's HTTP client. The ad service is
// not reached: no request is made and every call answers with status 0; a_2.a_3 builds a GET request.
package com.ironsource.d;

import java.util.ArrayList;

public class b_2 {
    // POST of a body to a url with headers
    public static c_2 a(String url, String body, ArrayList headers) {
        return new c_2();
    }

    // a request made by a_2.a_3
    public static c_2 a(String request) {
        return new c_2();
    }

    public static class a_2 {
        public static class a_3 {
            public String b;
            public String c;
            public String d;
            public final ArrayList headers = new ArrayList();

            public void a(ArrayList headers) {
                this.headers.addAll(headers);
            }

            public String a() {
                return b;
            }
        }
    }
}

// Stand-in for an app event queued for sending (R8 name).
package com.facebook.appevents;

public final class x_2 {
    public final String name;
    public final android.os.Bundle parameters;

    public x_2(String name, android.os.Bundle parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return name + " " + parameters;
    }
}

// Stand-in for com.anythink.core.common.model.EndCardConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class EndCardConfig {
    public void setEndCardA() {
    }

    public void setEndCardA(String s) {
    }

    public void setEndCardB() {
    }

    public void setEndCardB(String s) {
    }

    public void setEndCardC() {
    }

    public void setEndCardC(String s) {
    }

    public void setEndCardD() {
    }

    public void setEndCardD(String s) {
    }

    public void setEndCardE() {
    }

    public void setEndCardE(String s) {
    }

    public void setEndCardF() {
    }

    public void setEndCardF(String s) {
    }

    public void setEndCardG() {
    }

    public void setEndCardG(String s) {
    }

    public void setEndCardH() {
    }

    public void setEndCardH(String s) {
    }
}

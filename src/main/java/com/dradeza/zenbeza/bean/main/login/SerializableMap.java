package com.dradeza.zenbeza.bean.main.login;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries the WeChat profile to the phone screen inside an Intent.
 */
public class SerializableMap implements Serializable {
    public Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}

/*
 * Gson-filled search source: key identifies it in lookups and api is the base of the search URL.
 */
package com.github.tvbox.osc.bean;

public class SiteBean {
    private String key;
    private String name;
    private String api;
    private int searchable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApi() {
        return api;
    }

    /**
     * Only a searchable value of exactly 1 counts; 0 or any other number is false.
     */
    public boolean isSearchable() {
        return searchable == 1;
    }

    @Override
    public String toString() {
        return name;
    }
}

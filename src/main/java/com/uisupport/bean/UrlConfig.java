/*
 * Saved endpoints: liveUrl supplies the site list, and serverUrl is the prefix for the config and
 * apps requests.
 */
package com.uisupport.bean;

public class UrlConfig {
    public String liveUrl;
    public String serverUrl;
}

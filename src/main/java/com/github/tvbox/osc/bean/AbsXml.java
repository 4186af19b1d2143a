/*
 * Gson target for a search response; SourceViewModel tags its videos with their source key.
 */
package com.github.tvbox.osc.bean;

public class AbsXml {
    public Movie movie;
}

/*
 * Carries a search result through EventBus: an AbsXml, or null when the search failed.
 */
package com.github.tvbox.osc.event;

public class SearchResultEvent {
    public Object obj;

    public SearchResultEvent(Object obj) {
        this.obj = obj;
    }
}

/*
 * Pair of hooks signalled when a search starts and when it finishes.
 */
package com.privetix.scxfls.search;

public interface SearchCallback {
    void onBegin();

    void onEnd();
}

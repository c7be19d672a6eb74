/*
 * Stand-in for AMap's map SDK (native, README.md): the error its navigation engine throws when
 * it cannot be created.
 */
package com.amap.api.maps;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}

/*
 * Stand-in for Baidu's map SDK, which is not served: the coordinate systems it works in.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}

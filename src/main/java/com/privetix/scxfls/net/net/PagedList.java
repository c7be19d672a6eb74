/*
 * One page of server data together with the total page count. Content defaults to an empty list
 * and totalPages to 0.
 */
package com.privetix.scxfls.net.net;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的数据：本页内容和总页数
 */
public class PagedList<T> {
    private List<T> content = new ArrayList<>();
    private int totalPages;

    public List<T> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }
}

/*
 * Mutable paging and search parameters (page size, page index, sort field and keyword), each set
 * and read independently, with no checks.
 */
package com.syrorix.xilin.bean;

public class PageInfo {
    /**
     *pageSize	int	每页最大数量
     pageIndex	int	当前页
     sortField	String	排序字段
     keyword	String	搜索关键字
     */
    private int pageSize;
    /**
     * A fresh instance has size and index 0 and a null sort field and keyword until the setters
     * run; no range is enforced, so negative values pass through.
     */
    private int pageIndex;
    private String sortField;
    private String keyword;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getSortField() {
        return sortField;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
}

/*
 * Lists the kinds of content a user can report, each with a Chinese label and a numeric code that
 * getValue returns.
 */
package com.syrorix.xilin.bean;

public enum  ReportType {
    ReportTypeSharedMessage("举报共享消息",1),
    ReportTypeService("举报服务",2),
    ReportTypeHelping("举报互助",3),
    ReportTypeRecommend("举报便民推荐",4),
    ReportTypePerson("举报人",5),
    ReportTypeVote("举报投票",6),
    ReportTypeComplaintsAndSuggestions("举报问题",7),
    ReportTypeRepair("举报报修",8);


    private int value;
    private String label;
    /**
     * Codes run 1 to 8 in declaration order, so value equals ordinal() + 1; ReportTypeRepair has
     * ordinal 7 and value 8.
     */
    ReportType(String label, int value){
        this.label = label;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

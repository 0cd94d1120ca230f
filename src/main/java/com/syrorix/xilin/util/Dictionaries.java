/*
 * Holds the app's shared constants: a page size, a run of integer codes, a log tag, and lookup
 * arrays. The arrays turn a numeric status, category or type into Chinese display text or a mipmap
 * drawable id by array index. Arrays of one family line up by index. For example, the five
 * help-order arrays hold nine entries each, so an index valid in one is valid in the others. The
 * closing aliases give other names to the same values.
 */
package com.syrorix.xilin.util;

import com.syrorix.xilin.R;

public class Dictionaries {
    /**
     * Public, static and not final, so any class can change it. The int aliases below copy its
     * value at class load and do not follow later changes.
     */
    public static int pageSize = 7;
    /**
     * Equal to statusCodeSix, so the two cannot be told apart when both are used as codes.
     */
    public static int statusCodeStart = 62;
    /**
     * statusCodeOne through statusCodeSix run consecutively from 57 to 62.
     */
    public static  int statusCodeOne =57;
    public static  int statusCodeTwo =58;
    public static  int statusCodeThree =59;
    public static  int statusCodeFour =60;
    public static  int statusCodeFive =61;
    public static  int statusCodeSix =62;
    /**
     * The HTTP classes in this package log under their own literal tag rather than this field.
     */
    public static String logTag = "pmimlog";
    // --------------认证状态集合
    public static final String[] authStatusTexts = {
            "未知", "通过", "待审核", "不通过", "退出", "取消", "已忽略",
    };

    /*审核状态*/
    public static final String[] certStatusTexts = {
            "通过", "未提交认证", "待审核", "不通过"
    };

    // --------------物业服务订单状态集合
    public static final String[] orderStatusTexts = {
            "全部", "待接单", "待服务", "已服务",
    };

    /**
     * Entries 0 to 2 are padded with spaces on both sides, unlike entries 3 and 4.
     */
    public static final String[] financeTypeTexts = {
            "    全部    ", "    支出    ", "    收入    ", "业主支出","物业支出"
    };

    /**
     * Entry 0 is blank, so the named categories sit at indexes 1 to 6.
     */
    public static final String[] repairCategoryTexts = {
            "", "公共安全", "设施设备", "公共绿化", "公共保洁", "车辆管理", "其他"
    };

    /**
     * Entry 0 is blank, so the named fee types sit at indexes 1 to 5.
     */
    public static final String[] parkingFeeTypeTexts = {
            "", "停车费（地面）", "停车费（地下）", "停车费（临停）", "房租费","广告收入及其他"
    };

    public static final String[] repairStatusTexts = {
            "待处理", "已解决", "已忽略"
    };

    public static final String[] complaintStatusTexts = {
            "待处理", "已派单", "已处理", "已回访", "不处理"
    };

    public static final String[] serviceStatusTexts = {
            "全部", "待接单", "待服务",  "待确认","待评价"
    };

    // --------------帮忙订单状态集合
    public static final String[] helpOrderStatusTexts = {
            "待接单", "待服务", "已拒绝", "待确认", "待评价", "待退单", "已取消", "已退单", "已评价"
    };

    /**
     * Holds nine entries, matched by index to helpOrderStatusTexts and helpOrderActionHints.
     */
    public static final String[] helpOrderStatusHints = {
            "请您在2小时内处理"
            , "您已接单,请尽快提供服务"
            , "您拒绝接受此订单"
            , "您已成功服务,等待对方确认"
            , "对方已确认服务"
            , "对方申请退单,请您在2小时内处理"
            , "对方已取消预约"
            , "您已同意退单,订单已关闭"
            , "对方已评价"
    };

    public static final String[] helpOrderActionHints = {
            "您已提交订单,等待对方处理"
            , "对方已接单,等待对方服务"
            , "对方没有接受此订单"
            , "对方已经服务,3天后自动确认"
            , "您已确认服务,请尽快您给出中肯的评价"
            , "您已申请退单,对方会在2小时内处理"
            , "您已取消预约"
            , "对方同意退单,订单已关闭"
            , "您已评价了服务"
    };

    /**
     * Holds the same nine mipmap ids, in the same order, as helpOrderStatusImages, at indexes 0 to
     * 8.
     */
    public static final int[] helpOrderStatusIcons = {
            R.mipmap.ic_state_wait
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_over
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_over
    };

    public static final int[] helpOrderStatusImages = {
            R.mipmap.ic_state_wait
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_over
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_over
    };

    // --------------服务订单状态集合
    public static final int[] serviceStatusImages = {
            R.mipmap.ic_state_wait
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_over
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_over
    };

    /**
     * Holds the same seven ids, in the same order, as serviceStatusImages, which STATE_ICONS also
     * refers to.
     */
    public static final int[] serviceStatusIcons = {
            R.mipmap.ic_state_wait
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_over
            , R.mipmap.ic_state_wait
            , R.mipmap.ic_state_init
            , R.mipmap.ic_state_over
    };


    // --------------帮忙接单状态集合
    public static final String[] taskStatusTexts = {
            "待接受", "待服务", "待确认", "待评价", "申请放弃", "已放弃", "已评价"
    };

    // --------------帮忙服务过程状态集合
    public static final String[] helpStatusTexts = {
            "已有热心人提供帮助,请尽快处理",
            "您已接受了对方的帮助",
            "对方已经帮助了您,3天后自动确认",
            "您已确认帮助,请尽快评价",
            "您已放弃求助,对方会在2小时内处理",
            "您已经放弃了该求助",
            "您已经评价了对方的帮助"
    };

    /**
     * Holds only four entries, indexes 0 to 3, and the trailing comma adds no element.
     */
    public static final String[] helpResponseHints = {
            "您已提交响应,等待对方处理",
            "对方已接受您的帮助,请尽快去帮忙吧",
            "对方接受了他人的帮助",
            "您已取消了响应",

    };

    /**
     * Holds seven entries, and the trailing comma adds no element.
     */
    public static final String[] helpReplyHints = {
            "您已提交响应,等待对方处理",
            "对方已接受您的帮助,请尽快去帮忙吧",
            "您已为对方提供了帮助,等待对方确认",
            "对方已经确认了您的帮助",
            "对方申请放弃求助,请您在2小时内处理",
            "对方已放弃该求助",
            "对方已经评价了您的帮助",

    };

    /**
     * Entry 0 is blank, so the audit states are read at indexes 1 to 4.
     */
    public static final String[] auditStatusTexts = {
            "", "待审核", "通过", "已拒绝", "已作废"
    };

    // --------------other names callers use for the values above
    /** Page size of list requests; also the request code of the picture picker. */
    public static int PAGE_SIZE = pageSize;
    /** Request code of the picture picker, checked against pageSize in onActivityResult. */
    public static int IMAGE_PICKER_REQUEST = pageSize;
    /** Request code for adding the first visitor; its result is read under statusCodeTwo. */
    public static int REQUEST_ADD_INFORMATION = statusCodeTwo;
    /** Request code for choosing a visitor from the list; its result is read under statusCodeThree. */
    public static int SELECT_VISITOR_REQUEST_CODE = statusCodeThree;
    /** Seek-help order state names, indexed by state - 1. */
    public static final String[] STATE_NAMES = taskStatusTexts;
    /** Seek-help order state icons, indexed by state - 1. */
    public static final int[] STATE_ICONS = serviceStatusImages;
    /** Seek-help order state hints, indexed by state - 1. */
    public static final String[] STATE_HINTS = helpStatusTexts;

}

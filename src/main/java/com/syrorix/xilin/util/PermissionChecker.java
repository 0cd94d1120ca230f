/*
 * getRight reads the current community from AppUtils and the granted privileges from the User
 * singleton, then runs a fixed chain of checks in which the first match decides. role supplies the
 * refusal for administrator and committee gates. The constants are plain strings compared by
 * value, so every alias sharing a code, such as USER_AUTH, currentRole, defaultRight and
 * renterRight with NEIGHBOR_PERMISSION, falls into the same gate set. getRight keeps no state of
 * its own, so each call reflects the community and role data at that moment.
 */
package com.syrorix.xilin.util;

import android.text.TextUtils;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Decides whether the user may use a feature of the current community, from the user's state and
 * role there. getRight answers HAS_RIGHT, or the RoleType that tells why not, which the screens
 * hand to AuthBaseActivity.showAuthStatusDialog:
 * <ul>
 * <li>no current community, or not authenticated in it (state "1" not submitted, "3" refused):
 * USER_NO_AUTH; authentication under review (state "2"): USER_NEED_VERIFY;</li>
 * <li>a privilege the server lists in the user's allPrivileges: HAS_RIGHT;</li>
 * <li>administration gates: the administrator only; committee gates: the administrator and the
 * committee's director, deputy director and members; otherwise the user's highest role;</li>
 * <li>a silenced user (confinement) may use no other feature: USER_SILENT;</li>
 * <li>the neighbour gates are closed to tenants (identity "2"): USER_AUTH_RENTER;</li>
 * <li>every other feature is open to every authenticated user.</li>
 * </ul>
 */
public class PermissionChecker {
    /** Privilege codes, as the server names them in allPrivileges[].privilege. */
    public static final String ADDRESS_LIST_RIGHT = "ADDRESS_LIST_RIGHT";
    /**
     * Codes in none of the three gate sets, like this one, pass every authenticated user who is
     * not silenced, even without a server grant.
     */
    public static final String APPLY_ADMIN = "APPLY_ADMIN";
    public static final String BOOKING_RIGHT_KEY = "BOOKING_RIGHT_KEY";
    public static final String CAIWU_FABU = "CAIWU_FABU";
    public static final String CHAT = "CHAT";
    public static final String CHAT_RIGHT = "CHAT_RIGHT";
    public static final String COMMENT = "COMMENT";
    public static final String COMMUNITY_MEMBERS = "COMMUNITY_MEMBERS";
    public static final String CONTACT_RIGHT_KEY = "CONTACT_RIGHT_KEY";
    public static final String EVALUATE = "EVALUATE";
    public static final String FEATURE = "FEATURE";
    public static final String GROUP_CHAT = "GROUP_CHAT";
    public static final String GROUP_MEMBER_RIGHT = "GROUP_MEMBER_RIGHT";
    public static final String HELP_PERMISSION = "HELP_PERMISSION";
    public static final String HOME_PEOPLE_LIST = "HOME_PEOPLE_LIST";
    public static final String INVITE_RIGHT = "INVITE_RIGHT";
    public static final String JOIN_GROUP = "JOIN_GROUP";
    public static final String MUTUAL_HELP_RIGHT = "MUTUAL_HELP_RIGHT";
    /**
     * This is the only owner gate, so this code and its aliases are refused to tenants unless the
     * server grants it directly.
     */
    public static final String NEIGHBOR_PERMISSION = "NEIGHBOR_PERMISSION";
    public static final String NOTICE_COMMENT = "NOTICE_COMMENT";
    public static final String OPEN_COMMITTEE = "OPEN_COMMITTEE";
    public static final String OPEN_DOOR = "OPEN_DOOR";
    public static final String ORDER_SERVICE = "ORDER_SERVICE";
    /**
     * One of five committee gates; the others are YEWEIHUI_VERIFY, CAIWU_FABU, publishRight and
     * permissionCode.
     */
    public static final String OWNERS_COMMITTEE = "OWNERS_COMMITTEE";
    public static final String PERMISSION_GROUP_NAME = "PERMISSION_GROUP_NAME";
    public static final String PERMISSION_SERVICE = "PERMISSION_SERVICE";
    public static final String PREPARE_COMMITTEE = "PREPARE_COMMITTEE";
    public static final String PRIVATE_SETTING = "PRIVATE_SETTING";
    public static final String PROPERTY_REPAIR = "PROPERTY_REPAIR";
    public static final String PUBLISH = "PUBLISH";
    public static final String PUBLISH_NEIGHBER_RECOMMAND = "PUBLISH_NEIGHBER_RECOMMAND";
    public static final String PUBLISH_SERVICE = "PUBLISH_SERVICE";
    public static final String PUBLISH_SHARE = "PUBLISH_SHARE";
    public static final String PUBLISH_SHARED_MESSAGE = "PUBLISH_SHARED_MESSAGE";
    public static final String PUBLISH_SUGGESTION = "PUBLISH_SUGGESTION";
    public static final String QRCODE_RIGHT_KEY = "QRCODE_RIGHT_KEY";
    public static final String REAL_NAME = "REAL_NAME";
    public static final String REPAIR_REPORT = "REPAIR_REPORT";
    public static final String REPLY_HELP = "REPLY_HELP";
    public static final String REPORT = "REPORT";
    public static final String RIGHT_COMMIT = "RIGHT_COMMIT";
    public static final String RIGHT_KEY = "RIGHT_KEY";
    public static final String RIGHT_PUBLISH_RECOMMEND = "RIGHT_PUBLISH_RECOMMEND";
    public static final String SEEK_HELP_COMMENT = "SEEK_HELP_COMMENT";
    public static final String SEEK_HELP_CONTACT = "SEEK_HELP_CONTACT";
    public static final String SEEK_HELP_PERMISSION = "SEEK_HELP_PERMISSION";
    public static final String SEEK_HELP_RESPONSE = "SEEK_HELP_RESPONSE";
    public static final String SERVICE_ORDER = "SERVICE_ORDER";
    public static final String SHARED_MESSAGE = "SHARED_MESSAGE";
    public static final String SUGGESTIONS = "SUGGESTIONS";
    public static final String SUGGESTION_RIGHT = "SUGGESTION_RIGHT";
    public static final String TOUPIAO_RIGHT_KEY = "TOUPIAO_RIGHT_KEY";
    /** The neighbour gate, under the name the discovery tab uses. */
    public static final String USER_AUTH = "NEIGHBOR_PERMISSION";
    /**
     * This is the only administrator gate; a committee director who asks for it gets
     * OWNERS_COMMITTEE_DIRECTOR back.
     */
    public static final String VERIFY_PERMISSION = "VERIFY_PERMISSION";
    public static final String VIEW_USER_HOME = "VIEW_USER_HOME";
    public static final String VOTE_PUBLISH = "VOTE_PUBLISH";
    public static final String YEWEIHUI_INFORMATION = "YEWEIHUI_INFORMATION";
    /**
     * A committee gate, as is CAIWU_FABU; the other codes in this block sit in no gate set.
     */
    public static final String YEWEIHUI_VERIFY = "YEWEIHUI_VERIFY";
    /** Gate of joining a complaint group. */
    public static final String complaintJoinGroup = "COMPLAINT_JOIN_GROUP";
    /** Gate of neighbour search on the home screen. */
    public static final String currentRole = "NEIGHBOR_PERMISSION";
    /** Gate of neighbour search. */
    public static final String defaultRight = "NEIGHBOR_PERMISSION";
    /** Gate of the door QR code. */
    public static final String dynamicQrRight = "OPEN_DOOR";
    /** Gate of group information. */
    public static final String groupRightType = "GROUP_SETTING";
    /** Gate of changing the authentication of a community. */
    public static final String modifyAddressPermission = "MODIFY_ADDRESS";
    /** Gate of adding a meeting record. */
    public static final String permissionCode = "OWNERS_COMMITTEE_MINUTES";
    /** Gate of voting and accepting a response. */
    public static final String permissionKey = "VOTE";
    /** Gate of the committee publish menu. */
    public static final String publishRight = "OWNERS_COMMITTEE_PUBLISH";
    /** Gate of the neighbour search button. */
    public static final String renterRight = "NEIGHBOR_PERMISSION";
    /** Gate of group settings. */
    public static final String requiredRight = "GROUP_SETTING";
    /** Gate of committee member details. */
    public static final String right = "OWNERS_COMMITTEE_MEMBER_INFO";
    /** Gate of publishing a service. */
    public static final String rightCode = "PUBLISH_SERVICE";
    /** Gate of starting a chat. */
    public static final String rightType = "CHAT";
    /** Gate of publishing a neighbour recommendation. */
    public static final String roleKey = "PUBLISH_NEIGHBER_RECOMMAND";
    /** Gate of submitting a vote. */
    public static final String voteRight = "VOTE";

    /** Gates of the administrator only. */
    private static final Set<String> ADMIN_GATES = new HashSet<>(Arrays.asList(VERIFY_PERMISSION));
    /** Gates of the committee's managing roles (and the administrator). */
    private static final Set<String> COMMITTEE_GATES = new HashSet<>(Arrays.asList(
            OWNERS_COMMITTEE, YEWEIHUI_VERIFY, CAIWU_FABU, publishRight, permissionCode));
    /** Gates closed to tenants. */
    private static final Set<String> OWNER_GATES = new HashSet<>(Arrays.asList(NEIGHBOR_PERMISSION));

    /**
     * For example, a tenant (identity "2") with state "0", not silenced and with no
     * NEIGHBOR_PERMISSION grant, who asks for defaultRight passes the first checks and gets
     * USER_AUTH_RENTER; the same call for CHAT gets HAS_RIGHT.
     */
    public static RoleType getRight(String privilege) {
        User.CommunitiesBean community = AppUtils.getCurrentCommunity();
        if (community == null) {
            // Having no current community is reported the same way as an authentication never
            // submitted.
            return RoleType.USER_NO_AUTH;
        }
        String state = community.getState();
        // This is checked before the "0" test, so a pending review is told apart from the refusal
        // that every other state, null included, gets below.
        if (TextUtils.equals(state, "2")) {
            return RoleType.USER_NEED_VERIFY;
        }
        if (!TextUtils.equals(state, "0")) {
            return RoleType.USER_NO_AUTH;
        }
        // A server grant wins over all later checks, including silencing and the tenant rule, so a
        // silenced tenant with NEIGHBOR_PERMISSION listed still gets HAS_RIGHT.
        for (User.AllPrivilegesBean granted : User.getInstance().getAllPrivileges()) {
            if (TextUtils.equals(privilege, granted.getPrivilege())) {
                // The first match returns, so duplicates in the list change nothing.
                return RoleType.HAS_RIGHT;
            }
        }
        if (ADMIN_GATES.contains(privilege)) {
            // A non-administrator gets role(community), never HAS_RIGHT; the answer is their
            // committee or identity role.
            return AppUtils.isAdmin() ? RoleType.HAS_RIGHT : role(community);
        }
        // The administrator and committee gates come before the silence check, so a silenced
        // committee member still passes them.
        if (COMMITTEE_GATES.contains(privilege)) {
            boolean manager = AppUtils.isAdmin() || AppUtils.isCommitteeDirector()
                    || AppUtils.isDeputyDirector() || AppUtils.isCommitteeMember();
            // A refused user has already failed the four tests that role checks first, so the
            // answer here is always a tenant, owner or plain authenticated role.
            return manager ? RoleType.HAS_RIGHT : role(community);
        }
        // From here on, only codes with no gate and the owner gate remain, and a silenced user is
        // refused all of them.
        if (community.isConfinement()) {
            return RoleType.USER_SILENT;
        }
        // Owner identity "1" and any other identity pass; only "2" is refused.
        if (OWNER_GATES.contains(privilege) && TextUtils.equals(community.getIdentity(), "2")) {
            return RoleType.USER_AUTH_RENTER;
        }
        // Any code in no gate set ends here, including one this class does not define.
        return RoleType.HAS_RIGHT;
    }

    /** The user's highest role in the community, for a gate the user does not pass. */
    private static RoleType role(User.CommunitiesBean community) {
        // Roles are checked from highest to lowest, so a user who is both administrator and
        // committee member is reported as ADMIN.
        if (AppUtils.isAdmin()) {
            return RoleType.ADMIN;
        }
        if (AppUtils.isCommitteeDirector()) {
            return RoleType.OWNERS_COMMITTEE_DIRECTOR;
        }
        if (AppUtils.isDeputyDirector()) {
            return RoleType.OWNERS_COMMITTEE_DEPUTYDIRECTOR;
        }
        if (AppUtils.isCommitteeMember()) {
            return RoleType.OWNERS_COMMITTEE_MEMBER;
        }
        // Identity "2" maps to the tenant role and "1" to HOUSE_OWNER; any other value, null
        // included, gives USER_AUTH.
        if (TextUtils.equals(community.getIdentity(), "2")) {
            return RoleType.USER_AUTH_RENTER;
        }
        if (TextUtils.equals(community.getIdentity(), "1")) {
            return RoleType.HOUSE_OWNER;
        }
        return RoleType.USER_AUTH;
    }
}

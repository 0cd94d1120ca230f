/*
 * Orders community group beans for sorting, and both type strings must parse as integers or
 * parseInt throws NumberFormatException. Groups of equal type put the newest last-message date
 * first, then the lower id. Groups of different types sort by ascending type value, except that
 * type 9 ranks as 0.1 and type 11 as 2.1.
 */
package com.syrorix.xilin.bean;

import java.util.Comparator;

class CommunityGroupComparator implements Comparator<User.CommunityGroupBean> {
    CommunityGroupComparator(ConversationListManager listManager) {
        this.listManager = listManager;
    }

    final ConversationListManager listManager;


    @Override
    public int compare(User.CommunityGroupBean lhs, User.CommunityGroupBean rhs) {
        // Same type: newest last message first, then by id
        if (Integer.parseInt(lhs.getType()) == Integer.parseInt(rhs.getType())) {
            // A null date counts as 0, so an undated group sorts after any dated group of the same
            // type.
            if ((Long.parseLong(lhs.getLastMessageDate() == null ? "0" : lhs.getLastMessageDate()) - Long.parseLong(rhs.getLastMessageDate() == null ? "0" : rhs.getLastMessageDate())) > 0) {
                return -1;
            } else if ((Long.parseLong(lhs.getLastMessageDate() == null ? "0" : lhs.getLastMessageDate()) - Long.parseLong(rhs.getLastMessageDate() == null ? "0" : rhs.getLastMessageDate())) < 0) {
                return 1;
            }
            return lhs.getId() - rhs.getId();
        }
        float t1 = Float.parseFloat(lhs.getType());
        float t2 = Float.parseFloat(rhs.getType());
        // Example: types 9 and 1 give 0.1 - 1 < 0, so type 9 sorts first; type 11 lands between
        // types 2 and 3.
        t1 = Integer.parseInt(lhs.getType()) == 9 ? 0.1f : t1;
        t2 = Integer.parseInt(rhs.getType()) == 9 ? 0.1f : t2;
        t1 = Integer.parseInt(lhs.getType()) == 11 ? 2.1f : t1;
        t2 = Integer.parseInt(rhs.getType()) == 11 ? 2.1f : t2;
        float r = t1 - t2;
        if (r > 0) {
            return 1;
        } else if (r == 0f) {
            return 0;
        } else {
            return -1;
        }
    }
}

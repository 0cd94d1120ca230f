/*
 * Orders community conversations. Conversations of different types are ranked by a number derived
 * from the type, and within one type the newest last message comes first.
 */
package com.syrorix.xilin.bean;

import java.util.Comparator;

class ConversationComparator implements Comparator<User.CommunityGroupBean>{
    /**
     * The manager argument is not kept.
     */
    ConversationComparator(ConversationListManager owner){}

    @Override
    public int compare(User.CommunityGroupBean id1, User.CommunityGroupBean id2) {
        // Types must parse as integers, or parseInt throws NumberFormatException. Within one type,
        // a later lastMessageDate sorts first, a null date counts as 0, and equal dates fall back
        // to ascending id.
        if(Integer.parseInt(id1.getType())==Integer.parseInt(id2.getType())){
            if(Long.parseLong(id1.getLastMessageDate()==null?"0":id1.getLastMessageDate())-Long.parseLong(id2.getLastMessageDate()==null?"0":id2.getLastMessageDate()) >0){
                return -1;
            }
            if(Long.parseLong(id1.getLastMessageDate()==null?"0":id1.getLastMessageDate())-Long.parseLong(id2.getLastMessageDate()==null?"0":id2.getLastMessageDate()) <0){
                return 1;
            }
            return id1.getId()-id2.getId();
        }
        float p1 = Float.parseFloat(id1.getType());
        float p2 = Float.parseFloat(id2.getType());
        // Type 9 is ranked 0.1 and type 11 is ranked 2.1, while other types keep their own number.
        // For example, types 3, 11, 2, 9 sort as 9 (0.1), 2, 11 (2.1), 3.
        p1 = (Integer.parseInt(id1.getType()) == 9?0.1f:p1);
        p2 = (Integer.parseInt(id2.getType()) == 9?0.1f:p2);

        p1 = (Integer.parseInt(id1.getType()) == 11?2.1f:p1);
        p2 = (Integer.parseInt(id2.getType()) == 11?2.1f:p2);
        float t = p1-p2;
        if(t>0){
            return 1;
        }else if(t == 0){
            return 0;
        }else{
            return -1;
        }
    }
}

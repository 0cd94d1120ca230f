/*
 * Holds one user record that links imUserId to xilinUserId, with a name and an avatar. It is
 * stored as an ObjectBox entity through ImUserBeanCursor, which reads these fields through the
 * getters.
 */
package com.syrorix.xilin.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ImUserBean {
    /**
     * ObjectBox treats 0 as an object that is not yet stored. Putting it assigns a new id, which
     * the cursor writes back here.
     */
    @Id
    public long id;

    private String name;

    private String avator;

    private String imUserId;

    private String xilinUserId;

    public String getAvator() {
        return avator;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getName() {
        return name;
    }

    public String getXilinUserId() {
        return xilinUserId;
    }

    @Override
    public String toString() {
        return "id:"+id+" name:" + name + " avator:" + avator + " imUserId:" + imUserId + " xilinUserId:" + xilinUserId;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setXilinUserId(String xilinUserId) {
        this.xilinUserId = xilinUserId;
    }
}

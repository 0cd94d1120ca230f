/*
 * Wraps a server reply in a generic envelope: an integer ret code, msg text and a payload of type
 * T that can be filled through either of two setters.
 */
package com.syrorix.im.net.model;

public class LTApiResult<T> {

    private int ret;
    private String msg;
    private T data ;
    private T datas;

    // datas 优先于 data
    public T getData() {
        // When both slots are set, datas is returned and data is ignored; when neither is set, the
        // result is null.
        if(datas != null){
            return datas;
        }
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}

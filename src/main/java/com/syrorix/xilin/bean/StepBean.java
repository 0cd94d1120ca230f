/*
 * Holds a name and state pair for one step. Both are set only by the constructor, and nothing
 * checks that state is 1, 0 or -1.
 */
package com.syrorix.xilin.bean;


/**
 * One step of a step indicator: its name and state (1 done, 0 current, -1 not reached).
 */
public class StepBean {
    private String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}

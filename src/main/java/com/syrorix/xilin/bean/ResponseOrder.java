/*
 * Parses the detail of one response to a help request into a Data object holding the response's
 * own fields, its process history and the help request it answers. The outer constructor always
 * creates a Data, passing null when "responseSeekHelp" is absent, in which case Data keeps
 * defaults and both seekHelp and helpMessage stay null. Data reads "seekHelpMessage" twice, once
 * as a plain SeekHelpMessage and once as a HelpMessage that also carries the process history, and
 * reads "processRecords" twice as well, so the two record lists are separate objects. The alias
 * getters return the same fields under other names.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of a response the user made to a help request: {"ret","msg","responseSeekHelp":{…}}.
 */
public class ResponseOrder {
    private String ret, msg;
    private Data data;

    public ResponseOrder(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        data = new Data(json.optJSONObject("responseSeekHelp"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * A response to a help request in full: {id,state,reward,remarks,isFree,serviceTime,processRecords[],seekHelpMessage{…}}.
     */
    public static class Data implements Serializable {
        private int id;
        private String state;
        private String reward;
        private String remarks;
        private String isFree;
        private String serviceTime;
        /**
         * Filled from "processRecords" here; helpMessage builds its own list from the same array,
         * so adding to one does not change the other.
         */
        private List<ProcessRecord> processRecords = new ArrayList<>();
        private SeekHelpResponse.SeekHelpMessage seekHelp;
        private HelpMessage helpMessage;

        public Data() {
        }

        public Data(JSONObject json) {
            if (json == null) {
                // The early return also skips seekHelp and helpMessage, so getSeekHelp(),
                // getHelpMessage() and getDetail() return null for a missing object.
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            state = json.optString("state");
            reward = json.optString("reward");
            remarks = json.optString("remarks");
            isFree = json.optString("isFree");
            serviceTime = json.optString("serviceTime");
            array = json.optJSONArray("processRecords");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    processRecords.add(new ProcessRecord(array.optJSONObject(i)));
                }
            }
            seekHelp = new SeekHelpResponse.SeekHelpMessage(json.optJSONObject("seekHelpMessage"));
            // Both help objects read the same "seekHelpMessage" object; the second also takes the
            // raw "processRecords" array for its own history list.
            helpMessage = new HelpMessage(json.optJSONObject("seekHelpMessage"), json.optJSONArray("processRecords"));
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getReward() {
            return reward;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public List<ProcessRecord> getProcessRecords() {
            return processRecords;
        }

        public SeekHelpResponse.SeekHelpMessage getSeekHelp() {
            return seekHelp;
        }

        // The names the response detail screen reads these values by.
        public HelpMessage getHelpMessage() {
            return helpMessage;
        }

        public HelpMessage getDetail() {
            return helpMessage;
        }

        public String getStatus() {
            return state;
        }

        /** The offered reward. */
        public String getPrice() {
            return reward;
        }

        public String getRemark() {
            return remarks;
        }

        /** What the help request asks for. */
        public String getDescription() {
            // Checks seekHelp because it is null when Data was built from null or with the
            // no-argument constructor.
            return seekHelp == null ? null : seekHelp.getContent();
        }

        /**
         * The help request of a response together with the response's history.
         */
        public static class HelpMessage extends SeekHelpResponse.SeekHelpMessage {
            private List<ProcessRecord> processList = new ArrayList<>();

            public HelpMessage(JSONObject json, JSONArray records) {
                super(json);
                // The null check sits in the loop condition, so a missing records array gives an
                // empty list while super(json) still runs.
                for (int i = 0; records != null && i < records.length(); i++) {
                    // Inside HelpMessage the name ProcessRecord means the nested subclass below,
                    // so each entry is a HelpMessage.ProcessRecord.
                    processList.add(new ProcessRecord(records.optJSONObject(i)));
                }
            }

            public List<ProcessRecord> getProcessList() {
                return processList;
            }

            /**
             * Adds nothing to Data.ProcessRecord; it parses the same state, detail and time keys.
             */
            public static class ProcessRecord extends Data.ProcessRecord {
                public ProcessRecord(JSONObject json) {
                    super(json);
                }
            }
        }

        /**
         * One step in the history of a response: {state,detail,time}.
         */
        public static class ProcessRecord implements Serializable {
            private String state;
            private String detail;
            private String time;

            public ProcessRecord() {
            }

            public ProcessRecord(JSONObject json) {
                // A null element leaves state, detail and time null, whereas missing keys in a
                // present object become empty strings.
                if (json == null) {
                    return;
                }
                state = json.optString("state");
                detail = json.optString("detail");
                time = json.optString("time");
            }

            public String getState() {
                return state;
            }

            public String getDetail() {
                return detail;
            }

            public String getTime() {
                return time;
            }
        }
    }
}

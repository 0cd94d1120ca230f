/*
 * Holds one shared user profile in memory and on disk. getInstance builds it once. It reads the
 * text file "userinfo" with fastjson and falls back to an empty User when that yields null.
 * parseUser later overwrites fields and lists from an org.json object and writes the shared
 * instance back to the same file, so a new process restores what was last parsed. Each nested bean
 * takes a JSONObject in its constructor, keeps its defaults when given null, and fills its own
 * nested beans and lists the same way. fastjson rebuilds these objects from the file through the
 * no-argument constructors and setters.
 */
package com.syrorix.xilin.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Serializable, like each nested bean class here. Most fields are filled by parseUser
 * from JSON keys of the same name. propertyInfoBean and ownersCommitteeBean are only ever set
 * through their setters.
 */
public class User implements Serializable {
    private String phoneNumber;
    private String name;
    private String avator;
    private String hxUsername;
    /**
     * parseUser sets this to -1 when "id" is missing or cannot be read as a number, while a
     * freshly constructed User holds 0. After a parse, -1 rather than 0 is the value for an absent
     * id.
     */
    private int id;
    private String state;

    /**
     * Read with an explicit default of 0, so a payload without "firstModifyName" resets it to 0
     * instead of keeping an earlier value.
     */
    private int firstModifyName;
    /**
     * Read with optInt and no default, so a missing "reliability" becomes 0. CommunitiesBean
     * instead applies -1 to its own reliability field.
     */
    private int reliability;

    /**
     * Becomes -1 when "interestId" is absent in a parsed payload, although a fresh User starts at
     * 0. Both values can therefore mean that no interest is set, depending on whether a parse has
     * happened.
     */
    private int interestId;
    private String interestDes;
    private String sex;
    private String phoneNumberPublic;
    /**
     * Read with optInt and no default, so a missing "peopleInHouseNum" gives 0.
     */
    private int peopleInHouseNum;

    /**
     * Kept as a string. optString turns a missing "currentCommunityId" into an empty string rather
     * than null after any parse.
     */
    private String currentCommunityId;

    /**
     * Stays null unless the payload holds an "ownerInformation" object. A later payload without
     * one puts it back to null, so callers of getOwnerInformation have to handle null.
     */
    private OwnerInformation ownerInformation = null;

    public QRCodeStateBean getQRCodeState() {
        return QRCodeState;
    }

    public void setQRCodeState(QRCodeStateBean QRCodeState) {
        this.QRCodeState = QRCodeState;
    }

    /**
     * Only parseUser and the setter assign this. A User made with the no-argument constructor
     * holds null here until one of them runs.
     */
    private QRCodeStateBean QRCodeState;

    public List<CommunityGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<CommunityGroupBean> groups) {
        this.groups = groups;
    }

    private List<CommunityGroupBean> groups = new ArrayList<>();

    /**
     * Like the other list fields, this starts as an empty list, so getters return an empty list
     * rather than null until a setter replaces it. parseUser clears and refills these same list
     * objects instead of assigning new ones, so a list obtained earlier from a getter sees the new
     * entries.
     */
    private List<RolesBean> roles = new ArrayList<>();

    private List<CommunitiesBean> communities = new ArrayList<>();

    private List<SkillsBean> skills = new ArrayList<>();

    private List<PetsBean> pets = new ArrayList<>();

    private List<VihiclesBean> vehicles = new ArrayList<>();

    private List<InterestsBean> interests = new ArrayList<>();

    private List<AllPrivilegesBean> allPrivileges = new ArrayList<>();

    public List<AllPrivilegesBean> getAllPrivileges() {
        return allPrivileges;
    }

    public void setAllPrivileges(List<AllPrivilegesBean> allPrivileges) {
        this.allPrivileges = allPrivileges;
    }

    public String getHxUsername() {
        return hxUsername;
    }

    public void setHxUsername(String hxUsername) {
        this.hxUsername = hxUsername;
    }

    public InviterBean getInviter() {
        return inviter;
    }

    public void setInviter(InviterBean inviter) {
        this.inviter = inviter;
    }

    private InviterBean inviter;

    /**
     * Declared volatile so that a thread skipping the lock in getInstance, because it saw a
     * non-null reference, also sees the fully built User behind it.
     */
    private static volatile User singleton;

    /**
     * Double-checked locking. The outer null test avoids taking the lock once the instance exists.
     * The inner test stops a thread that waited on the lock from reading the file again and
     * replacing the instance another thread just stored. Whenever this method returns normally the
     * result is non-null, because a null parse result is replaced by an empty User.
     */
    public static User getInstance(){
        if(singleton == null){
            synchronized (User.class){
                if(singleton == null){
                    // The file read and the JSON parse run on the calling thread while it holds
                    // the class lock. Other threads calling getInstance for the first time wait
                    // until this finishes.
                    singleton = JSON.parseObject(AppUtils.readTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo"), User.class);
                    if(singleton != null)
                        Log.d("nfnfnf", "readexcenormal"+ singleton.toString());
                    if(singleton == null)
                        singleton = new User();
               }
           }
        }

        return singleton;
    }


    /**
     * Keeps every scalar at its default and every list empty. getInstance uses it directly as its
     * fallback, and fastjson uses it when rebuilding a User from the file.
     */
    public User() {
    }

    /**
     * Copies the profile out of jsonObject into this object and returns this for chaining. Scalars
     * use org.json opt* calls, so absent keys give "" for strings and 0, or the stated default,
     * for numbers instead of throwing. Each list is cleared before it is refilled, so a second
     * call replaces earlier entries instead of merging with them. The method ends by serializing
     * the shared singleton, so the file reflects this parse when this object is the instance from
     * getInstance.
     */
    public User parseUser(JSONObject jsonObject) {
        if (jsonObject != null) {
            id = jsonObject.optInt("id", -1);
            firstModifyName = jsonObject.optInt("firstModifyName", 0);
            // optString returns an empty string for a missing key. These string fields therefore
            // become "" rather than null after a parse, even if they held values before.
            phoneNumber = jsonObject.optString("phoneNumber");
            name = jsonObject.optString("name");
            avator = jsonObject.optString("avator");
            state = jsonObject.optString("state");
            face = jsonObject.optString("face");
            address = jsonObject.optString("address");
            realname = jsonObject.optString("realname");
            idnumber = jsonObject.optString("idnumber");
            reliability = jsonObject.optInt("reliability");
            hxUsername = jsonObject.optString("hxUsername");
            // Both nested beans are rebuilt on every call, even when their keys are missing. In
            // that case QRCodeStateBean keeps state 0 and msg null.
            inviter = new InviterBean(jsonObject.optJSONObject("inviter"));
            QRCodeState = new QRCodeStateBean(jsonObject.optJSONObject("QRCodeState"));

            Log.d("nfnf", "ownerInformation:" + jsonObject.optString("ownerInformation"));
            // optJSONObject returns null both when the key is absent and when its value is not an
            // object, such as a string or JSON null. Either case resets ownerInformation to null
            // instead of keeping an earlier one.
            if (jsonObject.optJSONObject("ownerInformation") != null) {
                ownerInformation = new OwnerInformation(jsonObject.optJSONObject("ownerInformation"));
            } else {
                ownerInformation = null;
            }
            Log.d("nfnf", "user.ownerInformation:" + ownerInformation);

            sex = jsonObject.optString("sex");
            phoneNumberPublic = jsonObject.optString("phoneNumberPublic");
            interestId = jsonObject.optInt("interestId", -1);
            interestDes = jsonObject.optString("interestDes");
            currentCommunityId = jsonObject.optString("currentCommunityId");

            peopleInHouseNum = jsonObject.optInt("peopleInHouseNum");


            // The local variable groups shadows the field inside this block, which is why the
            // field is reached as this.groups here.
            JSONArray groups = jsonObject.optJSONArray("groups");
            this.groups.clear();
            if (groups != null) {
                // Each array index yields a bean, even when the element is not an object.
                // optJSONObject gives null there, and the CommunityGroupBean constructor then
                // keeps type "" and an empty avatars list. Example: [{"type":"1"}, 7] produces two
                // entries, the second with type "".
                for (int i = 0, size = groups.length(); i < size; i++) {
                    this.groups.add(new CommunityGroupBean(groups.optJSONObject(i)));
                }
            }

            roles.clear();
            JSONArray findroles = jsonObject.optJSONArray("roles");
            if (findroles != null) {
                // Unlike groups, roles skip null items. For an array like [{"code":"a"}, null]
                // this list ends with one entry, not two.
                for (int i = 0; i < findroles.length(); i++) {
                    JSONObject item = findroles.optJSONObject(i);
                    if (item != null) {
                        RolesBean community = new RolesBean(item);
                        roles.add(community);
                    }
                }
            }

            skills.clear();
            JSONArray findskills = jsonObject.optJSONArray("skills");
            if (findskills != null) {
                // Skills, pets, vehicles and interests follow the groups pattern: one bean per
                // array index. Elements that are not objects give beans whose fields stay at their
                // defaults.
                for (int i = 0, size = findskills.length(); i < size; i++) {
                    skills.add(new SkillsBean(findskills.optJSONObject(i)));
                }
            }

            pets.clear();
            JSONArray findpets = jsonObject.optJSONArray("pets");
            if (findpets != null) {
                for (int i = 0, size = findpets.length(); i < size; i++) {
                    // A pet built from a non-object element has species and breed left null. A pet
                    // built from an object always gets both sub-beans, even when those keys are
                    // missing.
                    pets.add(new PetsBean(findpets.optJSONObject(i)));
                }
            }

            vehicles.clear();
            JSONArray findvehicles = jsonObject.optJSONArray("vehicles");
            if (findvehicles != null) {
                for (int i = 0, size = findvehicles.length(); i < size; i++) {
                    // A vehicle built from a non-object element keeps brand and vehicleType null
                    // and type 1. One built from an object always carries both sub-beans.
                    vehicles.add(new VihiclesBean(findvehicles.optJSONObject(i)));
                }
            }

            interests.clear();
            JSONArray findinterests = jsonObject.optJSONArray("interests");
            if (findinterests != null) {
                for (int i = 0, size = findinterests.length(); i < size; i++) {
                    // The isSelected flag of each new InterestsBean starts false; it is not read
                    // from the payload.
                    interests.add(new InterestsBean(findinterests.optJSONObject(i)));
                }
            }

            communities.clear();
            JSONArray findcommunities = jsonObject.optJSONArray("communities");
            if (findcommunities != null) {
                // Null or non-object entries are skipped, so the position of a community in this
                // list need not match its index in the JSON array.
                for (int i = 0; i < findcommunities.length(); i++) {
                    JSONObject item = findcommunities.optJSONObject(i);
                    // log only the id, the community object carries the chat password
                    Log.d("nfnf", "community:" + (item != null ? item.optInt("id", -1) : null));
                    if (item != null) {
                        CommunitiesBean community = new CommunitiesBean(item);
                        communities.add(community);
                    }
                }
            }

            allPrivileges.clear();
            JSONArray findallPrivileges = jsonObject.optJSONArray("allPrivileges");
            if (findallPrivileges != null) {
                // Each privilege object becomes one AllPrivilegesBean, skipping non-object entries
                // as roles and communities do. Repeated privilege strings are kept as they appear,
                // since nothing here removes duplicates.
                for (int i = 0; i < findallPrivileges.length(); i++) {
                    JSONObject item = findallPrivileges.optJSONObject(i);
                    if (item != null) {
                        AllPrivilegesBean community = new AllPrivilegesBean(item);
                        allPrivileges.add(community);
                    }
                }
            }

        }else {
            // With a null jsonObject only these seven lists are emptied. Scalar fields,
            // ownerInformation, the nested beans and the roles list keep their previous values
            // before the file is rewritten.
            allPrivileges.clear();
            communities.clear();
            interests.clear();
            pets.clear();
            vehicles.clear();
            skills.clear();
            groups.clear();
        }
        // Runs after both branches, so even a null payload rewrites the file. fastjson serializes
        // the static singleton, and getInstance reads that text back when a new process first asks
        // for the instance.
        AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(singleton));
        return this;
    }

    public int getPeopleInHouseNum() {
        return peopleInHouseNum;
    }

    public void setPeopleInHouseNum(int peopleInHouseNum) {
        this.peopleInHouseNum = peopleInHouseNum;
    }

    public PropertyResponse.PropertyInfo getPropertyInfoBean() {
        return propertyInfoBean;
    }

    public void setPropertyInfoBean(PropertyResponse.PropertyInfo propertyInfoBean) {
        this.propertyInfoBean = propertyInfoBean;
    }

    /**
     * parseUser, getInstance and the constructor never assign this. It holds null or whatever a
     * caller last passed to the setter.
     */
    private PropertyResponse.PropertyInfo propertyInfoBean;

    public MessageListResponse3.OwnersCommittee getOwnersCommitteeBean() {
        return ownersCommitteeBean;
    }

    public void setOwnersCommitteeBean(MessageListResponse3.OwnersCommittee ownersCommitteeBean) {
        this.ownersCommitteeBean = ownersCommitteeBean;
    }

    /**
     * Like propertyInfoBean, this is only set through its setter and is not filled from the parsed
     * payload.
     */
    private MessageListResponse3.OwnersCommittee ownersCommitteeBean;

    public int getInterestId() {
        return interestId;
    }

    public void setInterestId(int interestId) {
        this.interestId = interestId;
    }

    public String getInterestDes() {
        return interestDes;
    }

    public void setInterestDes(String interestDes) {
        this.interestDes = interestDes;
    }

    public String getCurrentCommunityId() {
        return currentCommunityId;
    }

    public void setCurrentCommunityId(String currentCommunityId) {
        this.currentCommunityId = currentCommunityId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoneNumberPublic() {
        return phoneNumberPublic;
    }

    public void setPhoneNumberPublic(String phoneNumberPublic) {
        this.phoneNumberPublic = phoneNumberPublic;
    }

    /**
     * Replaces the list object itself. A later parseUser call clears and refills whichever list
     * was set here, not the one that was there before.
     */
    public void setInterests(List<InterestsBean> interests) {
        this.interests = interests;
    }

    public int getReliability() {
        return reliability;
    }

    public void setReliability(int reliability) {
        this.reliability = reliability;
    }

    public int getFirstModifyName() {
        return firstModifyName;
    }

    public void setFirstModifyName(int firstModifyName) {
        this.firstModifyName = firstModifyName;
    }

    public OwnerInformation getOwnerInformation() {
        return ownerInformation;
    }

    /**
     * Scans the groups in list order and returns the first one whose type equals "1". It returns
     * null when no group matches or when groups has been set to null. Null entries are skipped,
     * and TextUtils.equals accepts a null type without throwing. Example: with types "", "2", "1",
     * "1", the element at index 2 is returned.
     */
    public CommunityGroupBean getCommunityGroupBean()
    {
        if(groups != null)
        {
            int n = groups.size();
            for(int i = 0; i< n; i++)
            {
                if(groups.get(i)!=null && TextUtils.equals(groups.get(i).getType(), "1"))
                {
                    return groups.get(i);
                }
            }
        }
        return null;
    }

    public void setOwnerInformation(OwnerInformation ownerInformation) {
        this.ownerInformation = ownerInformation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Filled by parseUser from "face", "address", "realname" and "idnumber". Apart from that, only
     * their setters change them.
     */
    private String face;
    private String address;
    private String realname;
    private String idnumber;


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public List<CommunitiesBean> getCommunities() {
        return communities;
    }

    public void setCommunities(List<CommunitiesBean> communities) {
        this.communities = communities;
    }

    public List<SkillsBean> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillsBean> skills) {
        this.skills = skills;
    }

    public List<PetsBean> getPets() {
        return pets;
    }

    public void setPets(List<PetsBean> pets) {
        this.pets = pets;
    }

    public List<VihiclesBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<VihiclesBean> vehicles) {
        this.vehicles = vehicles;
    }

    public List<InterestsBean> getInterests() {
        return interests;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A numeric state paired with a message, taken from the "QRCodeState" object. With a null
     * item, state stays 0 and msg null, so an absent object reads the same as a state of 0 with no
     * message.
     */
    public static class QRCodeStateBean implements Serializable {
        private int state;
        private String msg;
        public QRCodeStateBean() {
        }

        public QRCodeStateBean(JSONObject item) {
            if(item != null)
            {
                this.state = item.optInt("state");
                this.msg = item.optString("msg");
            }
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Built by parseUser only when it finds an "ownerInformation" object, so within parseUser this
     * constructor always receives a non-null item. It copies flat fields and builds its own list
     * of vehicles.
     */
    public static class OwnerInformation  implements Serializable {

        private int id;
        private String face;
        private int identity;
        private int state;
        private String startTime;
        private int communityId;
        private int houseNoId;
        private int userId;
        private String createTime;
        private String face1;
        private int buildingNoId;
        private int operatorId;
        private String idnumber;
        private int imgState;
        private String effectTime;
        private boolean effect;
        private String name;
        private String phoneNumber;



        private List<VihiclesBean> vehicles = new ArrayList<>();


        public OwnerInformation() {
        }

        /**
         * With a non-null item, each flat field is copied with opt* defaults: ints become 0,
         * strings "" and effect false when their keys are missing. With a null item the strings
         * stay null instead.
         */
        public OwnerInformation(JSONObject item) {
            if(item != null)
            {
                this.id = item.optInt("id");
                this.face = item.optString("face");
                this.identity = item.optInt("identity");
                this.state = item.optInt("state");
                this.startTime = item.optString("startTime");
                this.communityId = item.optInt("communityId");
                this.houseNoId = item.optInt("houseNoId");
                this.userId = item.optInt("userId");
                this.createTime = item.optString("createTime");
                this.face1 = item.optString("face1");
                this.buildingNoId = item.optInt("buildingNoId");
                this.operatorId = item.optInt("operatorId");
                this.idnumber = item.optString("idnumber");
                this.imgState = item.optInt("imgState");
                this.effectTime = item.optString("effectTime");
                this.effect = item.optBoolean("effect");
                this.name = item.optString("name");
                this.phoneNumber = item.optString("phoneNumber");

                // The vehicles list starts empty on every new instance. After this loop it holds
                // one VihiclesBean per array index, including default-filled ones for elements
                // that are not objects.
                JSONArray vehicles = item.optJSONArray("vehicles");
                if(vehicles != null)
                {
                    for(int i =0, n = vehicles.length(); i < n; i++)
                    {
                        this.vehicles.add(new VihiclesBean(vehicles.optJSONObject(i)));
                    }
                }
            }

        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public int getHouseNoId() {
            return houseNoId;
        }

        public void setHouseNoId(int houseNoId) {
            this.houseNoId = houseNoId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFace1() {
            return face1;
        }

        public void setFace1(String face1) {
            this.face1 = face1;
        }

        public int getBuildingNoId() {
            return buildingNoId;
        }

        public void setBuildingNoId(int buildingNoId) {
            this.buildingNoId = buildingNoId;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public void setIdnumber(String idnumber) {
            this.idnumber = idnumber;
        }

        public int getImgState() {
            return imgState;
        }

        public void setImgState(int imgState) {
            this.imgState = imgState;
        }

        public String getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime;
        }

        public boolean isEffect() {
            return effect;
        }

        public void setEffect(boolean effect) {
            this.effect = effect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public List<VihiclesBean> getVehicles() {
            return vehicles;
        }

        public void setVehicles(List<VihiclesBean> vehicles) {
            this.vehicles = vehicles;
        }
    }

    /**
     * Wraps one privilege string. Built from a null item, privilege stays null, but parseUser
     * skips non-object entries and so never passes null here.
     */
    public static class AllPrivilegesBean implements Serializable {

        public AllPrivilegesBean(){}

        private String privilege;

        public AllPrivilegesBean(JSONObject item) {
            if (item != null) {
                this.setPrivilege(item.optString("privilege"));
            }
        }

        public String getPrivilege() {
            return privilege;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

    }

    /**
     * One group entry. Both constructors start type at "" and avatars as an empty list, so getType
     * and getAvatars return non-null values unless a setter stores null. unreadCount, lastMessage
     * and lastMessageDate are not read from JSON and change only through their setters.
     */
    public static class CommunityGroupBean implements Serializable {
        public CommunityGroupBean(){
            type = "";
            avatars = new ArrayList<>();
            unreadCount = 0;
        }

        private String groupId;
        private String groupname;
        private String desc;
        private int maxusers;
        private boolean disturb;
        private boolean join;
        private String type;
        private String lastMessage;
        private String lastMessageDate;
        private int id;
        private List<String> avatars;

        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        /**
         * Sets type and avatars to the same defaults as the no-argument constructor before reading
         * item. A null item therefore still yields a usable bean with type "" and no avatars.
         */
        public CommunityGroupBean(JSONObject item) {
            type = "";
            avatars = new ArrayList<>();
            if (item != null) {
                this.setGroupId(item.optString("groupId"));
                this.setGroupname(item.optString("groupname"));
                this.setDesc(item.optString("desc"));
                this.setId(item.optInt("id"));
                this.setJoin(item.optBoolean("join"));
                this.setDisturb(item.optBoolean("disturb"));
                this.setMaxusers(item.optInt("maxusers"));
                // optString gives "" for a missing key, so type is "" when absent and never
                // matches getCommunityGroupBean. A numeric 1 in the payload is returned as the
                // string "1" and does match.
                this.setType(item.optString("type")!=null?item.optString("type"):"");

                // Each element is added through optString, so the list holds one string per array
                // element, in array order.
                JSONArray arr = item.optJSONArray("avatars");
                if (arr != null) {
                    for (int i = 0, n = arr.length(); i < n; i++) {
                        this.avatars.add(arr.optString(i));
                    }
                }
            }
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getMaxusers() {
            return maxusers;
        }

        public void setMaxusers(int maxusers) {
            this.maxusers = maxusers;
        }

        public boolean isDisturb() {
            return disturb;
        }

        public void setDisturb(boolean disturb) {
            this.disturb = disturb;
        }

        public boolean isJoin() {
            return join;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
        }

        public String getLastMessageDate() {
            return lastMessageDate;
        }

        public void setLastMessageDate(String lastMessageDate) {
            this.lastMessageDate = lastMessageDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }
    }

    /**
     * A code and name pair for one role. parseUser creates it only from non-null objects, so a
     * missing key gives "" rather than null.
     */
    public static class RolesBean implements Serializable {

        public RolesBean() {
        }

        private String code;
        private String name;

        public RolesBean(JSONObject item) {
            if (item != null) {
                this.setCode(item.optString("code"));
                this.setName(item.optString("name"));
            }
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One community membership with its address, building and house identifiers, chat account
     * fields and committee members. The no-argument constructor and the field initializer both
     * leave ownersCommitteeMembers as an empty list.
     */
    public static class CommunitiesBean implements Serializable {

        public CommunitiesBean() {
            ownersCommitteeMembers = new ArrayList<>();
        }


        private String address;
        private String state;
        private String communityAddress;
        private String name;
        private int template;
        private int buildings;
        private int id;
        private int reliability;
        private int userCommunityId;
        private String hxPassword;
        private String houseNo;
        private String isPublic;
        private String identity;
        private String hxUsername;
        private String buildingNo;
        private int buildingNoId;
        private int houseNoId;
        private boolean confinement;
        /**
         * Not part of the payload: the JSON constructor never sets it, so it is false until
         * setCurrentCommunity is called.
         */
        private boolean isCurrentCommunity;

        private List<OwnersCommitteeMembers> ownersCommitteeMembers = new ArrayList<>();

        public CommunitiesBean(JSONObject item) {
            if (item != null) {
                this.setAddress(item.optString("address"));
                this.setState(item.optString("state"));
                this.setCommunityAddress(item.optString("communityAddress"));
                this.setName(item.optString("name"));
                this.setTemplate(item.optInt("template"));
                // buildings, id and reliability fall back to -1 when absent. template,
                // userCommunityId, buildingNoId and houseNoId fall back to 0. Here -1 rather than
                // 0 marks a missing id.
                this.setBuildings(item.optInt("buildings",-1));
                this.setId(item.optInt("id",-1));
                this.setReliability(item.optInt("reliability",-1));
                this.setUserCommunityId(item.optInt("userCommunityId"));
                this.setHxPassword(item.optString("hxPassword"));
                this.setHouseNo(item.optString("houseNo"));
                this.setIsPublic(item.optString("isPublic"));
                this.setIdentity(item.optString("identity"));
                this.setHxUsername(item.optString("hxUsername"));
                this.setBuildingNo(item.optString("buildingNo"));
                this.setBuildingNoId(item.optInt("buildingNoId"));
                this.setHouseNoId(item.optInt("houseNoId"));
                this.setConfinement(item.optBoolean("confinement"));

                // One OwnersCommitteeMembers per array index. An element that is not an object
                // yields a member whose ints are 0 and whose position is null.
                JSONArray members = item.optJSONArray("ownersCommitteeMembers");
                if (members != null) {
                    for (int i = 0, n = members.length(); i < n; i++) {
                        this.ownersCommitteeMembers.add(new OwnersCommitteeMembers(members.optJSONObject(i)));
                    }
                }

            }
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCommunityAddress() {
            return communityAddress;
        }

        public void setCommunityAddress(String communityAddress) {
            this.communityAddress = communityAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTemplate() {
            return template;
        }

        public void setTemplate(int template) {
            this.template = template;
        }

        public int getBuildings() {
            return buildings;
        }

        public void setBuildings(int buildings) {
            this.buildings = buildings;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReliability() {
            return reliability;
        }

        public void setReliability(int reliability) {
            this.reliability = reliability;
        }

        public int getUserCommunityId() {
            return userCommunityId;
        }

        public void setUserCommunityId(int userCommunityId) {
            this.userCommunityId = userCommunityId;
        }

        public String getHxPassword() {
            return hxPassword;
        }

        public void setHxPassword(String hxPassword) {
            this.hxPassword = hxPassword;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getHxUsername() {
            return hxUsername;
        }

        public void setHxUsername(String hxUsername) {
            this.hxUsername = hxUsername;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public void setBuildingNo(String buildingNo) {
            this.buildingNo = buildingNo;
        }

        public int getBuildingNoId() {
            return buildingNoId;
        }

        public void setBuildingNoId(int buildingNoId) {
            this.buildingNoId = buildingNoId;
        }

        public int getHouseNoId() {
            return houseNoId;
        }

        public void setHouseNoId(int houseNoId) {
            this.houseNoId = houseNoId;
        }

        public boolean isConfinement() {
            return confinement;
        }

        public void setConfinement(boolean confinement) {
            this.confinement = confinement;
        }

        public List<OwnersCommitteeMembers> getOwnersCommitteeMembers() {
            return ownersCommitteeMembers;
        }

        public void setOwnersCommitteeMembers(List<OwnersCommitteeMembers> ownersCommitteeMembers) {
            this.ownersCommitteeMembers = ownersCommitteeMembers;
        }

        public boolean isCurrentCommunity() {
            return isCurrentCommunity;
        }

        public void setCurrentCommunity(boolean currentCommunity) {
            isCurrentCommunity = currentCommunity;
        }

        /**
         * One committee member inside a community. With a non-null item, each numeric field
         * becomes 0 when its key is missing and position becomes "".
         */
        public static class OwnersCommitteeMembers implements Serializable {

            private int id;
            private int reliability;
            private int peopleInHouseNum;
            private int mutualHelpMessageNum;
            private int label;
            private int userId;
            private int communityId;
            private int positionId;
            private String position;
            private int ownersCommitteeId;

            public OwnersCommitteeMembers() {
            }

            public OwnersCommitteeMembers(JSONObject item) {
                if (item != null) {
                    this.setId(item.optInt("id"));
                    this.setReliability(item.optInt("reliability"));
                    this.setPeopleInHouseNum(item.optInt("peopleInHouseNum"));
                    this.setMutualHelpMessageNum(item.optInt("mutualHelpMessageNum"));
                    this.setLabel(item.optInt("label"));
                    this.setUserId(item.optInt("userId"));
                    this.setCommunityId(item.optInt("communityId"));
                    this.setPositionId(item.optInt("positionId"));
                    this.setPosition(item.optString("position"));
                    this.setOwnersCommitteeId(item.optInt("ownersCommitteeId"));
                }
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReliability() {
                return reliability;
            }

            public void setReliability(int reliability) {
                this.reliability = reliability;
            }

            public int getPeopleInHouseNum() {
                return peopleInHouseNum;
            }

            public void setPeopleInHouseNum(int peopleInHouseNum) {
                this.peopleInHouseNum = peopleInHouseNum;
            }

            public int getMutualHelpMessageNum() {
                return mutualHelpMessageNum;
            }

            public void setMutualHelpMessageNum(int mutualHelpMessageNum) {
                this.mutualHelpMessageNum = mutualHelpMessageNum;
            }

            public int getLabel() {
                return label;
            }

            public void setLabel(int label) {
                this.label = label;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getCommunityId() {
                return communityId;
            }

            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public int getPositionId() {
                return positionId;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getOwnersCommitteeId() {
                return ownersCommitteeId;
            }

            public void setOwnersCommitteeId(int ownersCommitteeId) {
                this.ownersCommitteeId = ownersCommitteeId;
            }
        }
    }

    /**
     * One vehicle. type starts at 1 and selected at false. Neither is read from JSON, so both
     * change only through their setters.
     */
    public static class VihiclesBean implements Serializable {

        public VihiclesBean() {
        }

        private int id;
        private String isPublic;
        private String photo;
        private BrandBean brand;
        private VehicleTypeBean vehicleType;
        private String vehicleNumber;
        private String parkingSpace;
        private int type = 1;
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public VihiclesBean(JSONObject item) {
            if (item != null) {
                this.setId(item.optInt("id"));
                this.setIsPublic(item.optString("isPublic"));
                this.setPhoto(item.optString("photo"));
                // brand and vehicleType are always built when item is non-null. With a missing
                // "brand" key, getBrand returns a BrandBean with id 0 and des null rather than
                // null.
                this.setBrand(new BrandBean(item.optJSONObject("brand")));
                this.setVehicleType(new VehicleTypeBean(item.optJSONObject("vehicleType")));
                this.setVehicleNumber(item.optString("vehicleNumber"));
                this.setParkingSpace(item.optString("parkingSpace"));
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public void setBrand(BrandBean brand) {
            this.brand = brand;
        }

        public VehicleTypeBean getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(VehicleTypeBean vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getParkingSpace() {
            return parkingSpace;
        }

        public void setParkingSpace(String parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        /**
         * The id and description of a vehicle brand. A null item leaves id 0 and des null.
         */
        public static class BrandBean implements Serializable {

            private int id;
            private String des;

            public BrandBean(JSONObject item) {
                if (item != null) {
                    this.setId(item.optInt("id"));
                    this.setDes(item.optString("des"));
                }
            }

            public BrandBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }

        /**
         * Same shape as BrandBean, but it assigns fields directly instead of calling the setters,
         * with the same result.
         */
        public static class VehicleTypeBean implements Serializable {

            private int id;
            private String des;

            public VehicleTypeBean(JSONObject item) {
                if (item != null) {
                    this.id = item.optInt("id");
                    this.des = item.optString("des");
                }
            }

            public VehicleTypeBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }

    /**
     * One skill as an id and a description. isSelected is a local flag that starts false and is
     * never taken from the payload.
     */
    public static class SkillsBean implements Serializable {

        public SkillsBean() {
        }

        private int id;
        private String des;

        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public SkillsBean(JSONObject item) {
            if (item != null) {
                this.setId(item.optInt("id"));
                this.setDes(item.optString("des"));
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * One pet. With a null item every field, including species and breed, stays at its default of
     * 0 or null.
     */
    public static class PetsBean implements Serializable {

        private int id;
        private String name;
        private String isPublic;
        private String photo;
        private SpeciesBean species;
        private BreedBean breed;

        public PetsBean() {
        }

        public PetsBean(JSONObject item) {
            if (item != null) {
                this.setId(item.optInt("id"));
                this.setName(item.optString("name"));
                this.setIsPublic(item.optString("isPublic"));
                this.setPhoto(item.optString("photo"));
                this.setSpecies(new SpeciesBean(item.optJSONObject("species")));
                this.setBreed(new BreedBean(item.optJSONObject("breed")));
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public SpeciesBean getSpecies() {
            return species;
        }

        public void setSpecies(SpeciesBean species) {
            this.species = species;
        }

        public BreedBean getBreed() {
            return breed;
        }

        public void setBreed(BreedBean breed) {
            this.breed = breed;
        }

        /**
         * The id and description of a pet species, read from the "species" object. A null item
         * leaves 0 and null.
         */
        public static class SpeciesBean implements Serializable {

            public SpeciesBean(JSONObject item) {
                if (item != null) {
                    this.setId(item.optInt("id"));
                    this.setDes(item.optString("des"));
                }
            }

            public SpeciesBean() {
            }

            private int id;
            private String des;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }

        /**
         * Identical in shape to SpeciesBean, but read from the "breed" object.
         */
        public static class BreedBean implements Serializable {

            public BreedBean(JSONObject item) {
                if (item != null) {
                    this.setId(item.optInt("id"));
                    this.setDes(item.optString("des"));
                }
            }

            public BreedBean() {
            }

            private int id;
            private String des;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }

    /**
     * The id and description of one interest, with the same locally held isSelected flag as
     * SkillsBean. The no-argument constructor keeps id 0, des null and isSelected false.
     */
    public static class InterestsBean implements Serializable {

        public InterestsBean() {

        }

        private int id;
        private String des;
        private boolean isSelected;

        public InterestsBean(JSONObject item) {
            if (item != null) {
                this.setId(item.optInt("id"));
                this.setDes(item.optString("des"));
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

}

/*
 * Holds a user's full profile parsed from one JSON object: scalar fields, an inviter, the current
 * community and lists of groups, roles, skills, pets, vehicles, interests and privileges. The JSON
 * constructor reads each key with opt methods and hands each nested object to the matching nested
 * class's constructor, each of which accepts null and then keeps its defaults. LoginResponse2
 * builds one from the login reply's "user" object, and getters expose part of the data, some under
 * a second name.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every nested type here is Serializable because serializing a UserDetail also writes its inviter,
 * community and list elements; a field type that is not serializable would make that throw
 * NotSerializableException.
 */
public class UserDetail implements Serializable {
    private int id;
    private String phoneNumber;
    private String name;
    private String avatar;
    private String state;
    private String address;
    private String realname;
    private String idnumber;
    /**
     * An int here, while InviterBean keeps reliability as a string.
     */
    private int reliability;
    private String hxUsername;
    private InviterBean inviter;
    private String sex;
    private String phoneNumberPublic;
    /**用户的兴趣ID*/
    private int interestId;
    /**用户的兴趣的描述*/
    private String interestDes;
    /**
     * Kept as a string, unlike the int ids elsewhere in this class.
     */
    private String currentCommunityId;
    private int peopleInHouseNum;
    private UserCommunity currentUserCommunity;

    /**
     * Each list starts empty and only the JSON constructor fills them.
     */
    private List<ChatGroup> groups = new ArrayList<ChatGroup>();
    private List<Role> roles = new ArrayList<Role>();
    private List<Skill> skills = new ArrayList<Skill>();
    private List<Pet> pets = new ArrayList<Pet>();
    private List<Vehicle> vehicles = new ArrayList<Vehicle>();
    private List<Interest> interests = new ArrayList<Interest>();
    private List<Privilege> privileges = new ArrayList<Privilege>();

    /**
     * Leaves id and interestId at 0, not the -1 the JSON constructor uses for missing keys, and
     * leaves inviter and currentUserCommunity null.
     */
    public UserDetail() {
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserCommunity getCurrentUserCommunity() {
        return currentUserCommunity;
    }

    public String getHxUsername() {
        return hxUsername;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Pet> getPets() {
        return pets;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public String getState() {
        return state;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Missing keys never throw: strings become empty, ints 0 except id and interestId which become
     * -1, and nested objects are built from null. For example {"name":"A"} gives id -1, interestId
     * -1, name A, an inviter and community whose fields keep defaults, and seven empty lists.
     */
    public UserDetail (JSONObject userJson) {
        if (userJson != null){
            // A missing id gives -1, while a null userJson leaves id at 0.
            this.id = userJson.optInt("id", -1);
            this.phoneNumber = userJson.optString("phoneNumber");
            this.name = userJson.optString("name");
            // The avatar is read from the "avator" key, as InviterBean does.
            this.avatar = userJson.optString("avator");
            this.state = userJson.optString("state");
            this.address = userJson.optString("address");
            this.realname = userJson.optString("realname");
            this.idnumber = userJson.optString("idnumber");
            this.reliability = userJson.optInt("reliability");
            this.hxUsername = userJson.optString("hxUsername");
            // Always a non-null InviterBean here; when "inviter" is absent its fields keep
            // defaults, such as id 0 and a null name.
            this.inviter = new InviterBean(userJson.optJSONObject("inviter"));
            this.sex = userJson.optString("sex");
            this.phoneNumberPublic = userJson.optString("phoneNumberPublic");
            // Like id, a missing interestId becomes -1.
            this.interestId = userJson.optInt("interestId", -1);
            this.interestDes = userJson.optString("interestDes");
            this.currentCommunityId = userJson.optString("currentCommunityId");
            this.peopleInHouseNum = userJson.optInt("peopleInHouseNum");
            // A non-object entry still adds a ChatGroup with defaults, so groups has one entry per
            // array element.
            JSONArray groupsJson = userJson.optJSONArray("groups");
            groups.clear();
            if (groupsJson != null) {
                for (int i = 0, len = groupsJson.length(); i < len; i++) {
                    JSONObject groupJson = groupsJson.optJSONObject(i);
                    groups.add(new ChatGroup(groupJson));
                }
            }

            roles.clear();
            JSONArray rolesJson = userJson.optJSONArray("roles");
            if (rolesJson != null) {
                for (int i = 0, len = rolesJson.length(); i < len; i++) {
                    JSONObject roleJson = rolesJson.optJSONObject(i);
                    // Roles skip non-object entries, so the list can be shorter than the array; an
                    // array holding one object and one JSON null gives a single role.
                    if (roleJson != null) {
                        roles.add(new Role(roleJson));
                    }
                }
            }

            skills.clear();
            JSONArray skillsJson = userJson.optJSONArray("skills");
            if (skillsJson != null) {
                for (int i = 0, len = skillsJson.length(); i < len; i++) {
                    // Unlike roles, a non-object entry adds a Skill with id 0 and a null
                    // description.
                    JSONObject skillJson = skillsJson.optJSONObject(i);
                    skills.add(new Skill(skillJson));
                }
            }

            pets.clear();
            JSONArray petsJson = userJson.optJSONArray("pets");
            if (petsJson != null) {
                for (int i = 0, len = petsJson.length(); i < len; i++) {
                    JSONObject petJson = petsJson.optJSONObject(i);
                    // A non-object entry adds a Pet whose species and breed stay null, while a pet
                    // object lacking them gets species and breed with null descriptions.
                    pets.add(new Pet(petJson));
                }
            }

            vehicles.clear();
            JSONArray vehiclesJson = userJson.optJSONArray("vehicles");
            if (vehiclesJson != null) {
                for (int i = 0, len = vehiclesJson.length(); i < len; i++) {
                    JSONObject vehicleJson = vehiclesJson.optJSONObject(i);
                    // Same rule as pets: a non-object entry adds a Vehicle whose brand and
                    // vehicleType are null.
                    vehicles.add(new Vehicle(vehicleJson));
                }
            }

            interests.clear();
            JSONArray interestsJson = userJson.optJSONArray("interests");
            if (interestsJson != null) {
                for (int i = 0, len = interestsJson.length(); i < len; i++) {
                    JSONObject interestJson = interestsJson.optJSONObject(i);
                    // Interests have the same shape as skills: an id and the "des" text.
                    interests.add(new Interest(interestJson));
                }
            }

            // When the key is absent this is a UserCommunity built from null, so its id, buildings
            // and reliability are 0, not the -1 a present object with those keys missing gives.
            this.currentUserCommunity = new UserCommunity(userJson.optJSONObject("currentUserCommunity"));

            privileges.clear();
            // Privileges come from the "allPrivileges" key and, like roles, skip non-object
            // entries.
            JSONArray privilegesJson = userJson.optJSONArray("allPrivileges");
            if (privilegesJson != null) {
                for (int i = 0; i < privilegesJson.length(); i++) {
                    JSONObject privilegeJson = privilegesJson.optJSONObject(i);
                    if (privilegeJson != null) {
                        privileges.add(new Privilege(privilegeJson));
                    }
                }
            }

        }else {
            // A null userJson sets no scalar: id and interestId stay 0, strings null, inviter and
            // currentUserCommunity null, and every list empty.
            privileges.clear();
            interests.clear();
            pets.clear();
            vehicles.clear();
            skills.clear();
            groups.clear();
        }
    }



    /**
     * One entry from "allPrivileges", holding its "privilege" string.
     */
    public static class Privilege implements Serializable {
        private String privilege;

        public Privilege() {
        }

        public Privilege(JSONObject privilegeJson) {
            if (privilegeJson != null) {
                privilege   = privilegeJson.optString("privilege");
            }
        }
    }

    /**
     * The user's membership in the current community: addresses, state, building and house
     * numbers, chat login fields, flags and the owners' committee members.
     */
    public static class UserCommunity implements Serializable {
        private String address;
        private String state;
        private String communityAddress;
        private String name;
        private int buildings;
        private int id;
        private int reliability;
        private int userCommunityId;
        private String hxPassword;
        private String houseNo;
        /**
         * Kept as the raw string from the JSON, not a boolean.
         */
        private String isPublic;
        private String identity;
        private String hxUsername;
        private String buildingNo;
        private int buildingNoId;
        private boolean confinement;
        private boolean admin;
        /**
         * Filled from the "ownersCommitteeMembers" key and empty when it is missing.
         */
        private List<CommitteeMember> committeeMembers = new ArrayList<>();

        public UserCommunity() {
        }
        public String getAddress() {
            return address;
        }

        public String getIdentity() {
            return identity;
        }

        public List<CommitteeMember> getCommitteeMembers() {
            return committeeMembers;
        }

        public String getState() {
            return state;
        }

        public boolean isAdmin() {
            return admin;
        }

        public boolean isConfinement() {
            return confinement;
        }

        public UserCommunity(JSONObject userCommunityJson) {
            if (userCommunityJson != null){
                address = userCommunityJson.optString("address");
                state = userCommunityJson.optString("state");
                communityAddress = userCommunityJson.optString("communityAddress");
                name = userCommunityJson.optString("name");
                // buildings, id and reliability fall back to -1 when their keys are missing, but
                // userCommunityId and buildingNoId fall back to 0.
                buildings = userCommunityJson.optInt("buildings", -1);
                id = userCommunityJson.optInt("id", -1);
                reliability = userCommunityJson.optInt("reliability", -1);
                userCommunityId = userCommunityJson.optInt("userCommunityId");
                hxPassword = userCommunityJson.optString("hxPassword");
                houseNo = userCommunityJson.optString("houseNo");
                isPublic = userCommunityJson.optString("isPublic");
                identity = userCommunityJson.optString("identity");
                hxUsername = userCommunityJson.optString("hxUsername");
                buildingNo = userCommunityJson.optString("buildingNo");
                buildingNoId = userCommunityJson.optInt("buildingNoId");
                confinement = userCommunityJson.optBoolean("confinement");
                admin = userCommunityJson.optBoolean("admin");
                JSONArray committeeMembersJson = userCommunityJson.optJSONArray("ownersCommitteeMembers");
                if (committeeMembersJson != null){
                    for (int i = 0, len = committeeMembersJson.length(); i < len; i++) {
                        // A non-object entry still adds a CommitteeMember with every int 0 and a
                        // null position.
                        JSONObject committeeMemberJson = committeeMembersJson.optJSONObject(i);
                        committeeMembers.add(new CommitteeMember(committeeMemberJson));
                    }
                }
            }
        }

        /**
         * One member of the owners' committee; of its fields only position has a getter.
         */
        public static class CommitteeMember implements Serializable {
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

            public CommitteeMember(JSONObject committeeMemberJson) {
                if (committeeMemberJson != null){
                    id = committeeMemberJson.optInt("id");
                    reliability = committeeMemberJson.optInt("reliability");
                    peopleInHouseNum = committeeMemberJson.optInt("peopleInHouseNum");
                    mutualHelpMessageNum = committeeMemberJson.optInt("mutualHelpMessageNum");
                    label = committeeMemberJson.optInt("label");
                    userId = committeeMemberJson.optInt("userId");
                    communityId = committeeMemberJson.optInt("communityId");
                    positionId = committeeMemberJson.optInt("positionId");
                    position = committeeMemberJson.optString("position");
                    ownersCommitteeId = committeeMemberJson.optInt("ownersCommitteeId");
                }
            }

            public String getPosition() {
                return position;
            }
        }
    }

    /**
     * One interest, with its id and the "des" text as description.
     */
    public static class Interest implements Serializable {
        private int id;
        private String description;

        public Interest() {
        }

        public Interest(JSONObject interestJson) {
            if (interestJson != null) {
                id = interestJson.optInt("id");
                description = interestJson.optString("des");
            }
        }
    }

    public static class Skill implements Serializable {
        private int id;
        private String description;

        public Skill() {
        }

        public String getDescription() {
            return description;
        }

        public Skill(JSONObject skillJson) {
            if (skillJson != null) {
                id = skillJson.optInt("id");
                description = skillJson.optString("des");
            }
        }
    }
    /**
     * A role code and name; within this class, roles are only built from non-null objects.
     */
    public static class Role implements Serializable {
        private String code;
        private String name;

        public Role() {
        }

        public Role(JSONObject roleJson) {
            if (roleJson != null) {
                code   = roleJson.optString("code");
                name   = roleJson.optString("name");
            }
        }
    }

    /**
     * A pet with its public flag, photo and nested species and breed.
     */
    public static class Pet implements Serializable {
        private int id;
        private String name;
        private String publicFlag;
        private String photo;
        private PetSpecies species;
        private PetBreed breed;

        public Pet(JSONObject petJson) {
            if (petJson != null) {
                id     = petJson.optInt("id");
                name   = petJson.optString("name");
                // Holds the "isPublic" value as sent, as a string.
                publicFlag = petJson.optString("isPublic");
                photo  = petJson.optString("photo");
                species = new PetSpecies(petJson.optJSONObject("species"));
                breed   = new PetBreed(petJson.optJSONObject("breed"));
            }
        }

        public PetBreed getBreed() {
            return breed;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public PetSpecies getSpecies() {
            return species;
        }

        public Pet() {
        }

        /**
         * getName and getDescription both return the "des" text.
         */
        public static class PetSpecies implements Serializable {
            private int id;
            private String description;

            public PetSpecies(JSONObject speciesJson) {
                if (speciesJson != null) {
                    id       = speciesJson.optInt("id");
                    description = speciesJson.optString("des");
                }
            }

            public String getDescription() {
                return description;
            }

            public PetSpecies() {
            }

            public String getName() {
                return description;
            }
        }

        public static class PetBreed implements Serializable {
            private int id;
            private String description;

            /**
             * Reads id and "des" from the "breed" object passed in; getName and getDescription
             * both return that text.
             */
            public PetBreed(JSONObject speciesJson) {
                if (speciesJson != null) {
                    id       = speciesJson.optInt("id");
                    description = speciesJson.optString("des");
                }
            }

            public String getDescription() {
                return description;
            }

            public PetBreed() {
            }

            public String getName() {
                return description;
            }
        }

        /** The breed, as the neighbour's pet detail names it. */
        public PetBreed getCategory() {
            return breed;
        }
    }

    /**
     * A vehicle with its public flag, photo, brand, type, plate number and parking space.
     */
    public static class Vehicle implements Serializable {
        private int id;
        private String publicFlag;
        private String photo;
        private VehicleBrand brand;
        private VehicleType vehicleType;
        private String vehicleNumber;
        private String parkingSpace;

        public Vehicle(JSONObject vehicleJson) {
            if (vehicleJson != null) {
                id        = vehicleJson.optInt("id");
                publicFlag    = vehicleJson.optString("isPublic");
                photo     = vehicleJson.optString("photo");
                // With a non-null vehicleJson, brand and vehicleType are always built, even if
                // their keys are missing.
                brand     = new VehicleBrand(vehicleJson.optJSONObject("brand"));
                vehicleType    = new VehicleType(vehicleJson.optJSONObject("vehicleType"));
                vehicleNumber     = vehicleJson.optString("vehicleNumber");
                parkingSpace= vehicleJson.optString("parkingSpace");
            }
        }

        public VehicleBrand getBrand() {
            return brand;
        }

        public String getParkingSpace() {
            return parkingSpace;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public VehicleType getVehicleType() {
            return vehicleType;
        }

        public Vehicle() {
        }

        /**
         * getName and getDescription both return the "des" text.
         */
        public static class VehicleType implements Serializable {
            private int id;
            private String description;

            public VehicleType(JSONObject speciesJson) {
                if (speciesJson != null) {
                    id       = speciesJson.optInt("id");
                    description = speciesJson.optString("des");
                }
            }

            public String getDescription() {
                return description;
            }

            public VehicleType() {
            }

            public String getName() {
                return description;
            }
        }

        /**
         * getName and getDescription both return the "des" text.
         */
        public static class VehicleBrand implements Serializable {
            private int id;
            private String description;

            public VehicleBrand(JSONObject speciesJson) {
                if (speciesJson != null) {
                    id       = speciesJson.optInt("id");
                    description = speciesJson.optString("des");
                }
            }

            public String getDescription() {
                return description;
            }

            public VehicleBrand() {
            }

            public String getName() {
                return description;
            }
        }
    }

    /**
     * A chat group from the "groups" array, with its ids, name, description, disturb flag, size
     * limit, type and avatar strings.
     */
    public static class ChatGroup implements Serializable {
        private String groupId;
        private String groupName;
        private String description;
        private int id;
        private boolean disturb;
        private int maxUsers;
        /**
         * Starts as an empty string so a group built from null or with the no-argument constructor
         * still has a non-null type.
         */
        private String type = "";
        private List<String> avatars = new ArrayList<>();

        public ChatGroup() {
        }

        public ChatGroup(JSONObject groupJson) {
            if (groupJson != null) {
                groupId        = groupJson.optString("groupId");
                // The keys here are lower-case "groupname" and "maxusers", and the description
                // comes from "desc".
                groupName = groupJson.optString("groupname");
                description    = groupJson.optString("desc");
                id= groupJson.optInt("id");
                disturb      = groupJson.optBoolean("disturb");
                maxUsers     = groupJson.optInt("maxusers");
                // optString gives an empty string for a missing key, so a group without "type"
                // also gets an empty type.
                type     = groupJson.optString("type") != null ? groupJson.optString("type") : "";
                JSONArray avatarsJson = groupJson.optJSONArray("avatars");
                if (avatarsJson != null) {
                    for (int i = 0, len = avatarsJson.length(); i < len; i++) {
                        // Each element is added as text, so avatars keeps one entry per array
                        // element.
                        String avatar = avatarsJson.optString(i);
                        avatars.add(avatar);
                    }
                }
            }
        }
    }

    /** The vehicles, as the neighbour's page names them. */
    public List<Vehicle> getCars() {
        return vehicles;
    }
}

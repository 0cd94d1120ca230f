/*
 * Builds the schema for ten stored chat entities and returns a store builder that holds both that
 * schema and each entity's runtime mapping. getModel describes every entity, property, index and
 * relation with a small local id paired with a long unique id, then serializes the whole model to
 * bytes. builder passes those bytes to a BoxStoreBuilder and registers the matching entity info
 * objects, so the names declared in getModel must match the registered entities. The returned
 * builder is not yet built, so no store exists until a caller builds it.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    /**
     * Each call creates a fresh builder and serializes the model again, so getModel runs once per
     * call.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go in first, and the ten registrations that follow match the ten
        // entities declared in getModel one for one.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(LTConversation_.__INSTANCE);
        builder.entity(LTDiscuss_.__INSTANCE);
        builder.entity(LTDiscussUser_.__INSTANCE);
        builder.entity(LTLoginAddress_.__INSTANCE);
        builder.entity(LTMAttachment_.__INSTANCE);
        builder.entity(LTMessage_.__INSTANCE);
        builder.entity(LTNameEntity_.__INSTANCE);
        builder.entity(LTReceiptUser_.__INSTANCE);
        builder.entity(LTServerProfile_.__INSTANCE);
        builder.entity(LTSilenceConfig_.__INSTANCE);
        return builder;
    }

    /**
     * Each entityDone closes the current entity before the next modelBuilder.entity call opens
     * another, and build runs only after all ten are closed.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last-id markers record the highest local id used so far, with its unique id: entity
        // 12 is LTReceiptUser below, and entities 1 and 2 are declared nowhere, so a new entity
        // would take 13 rather than fill a gap.
        modelBuilder.lastEntityId(12, 4054749327156722628L);
        // Index 7 is the messageId index of LTReceiptUser; the declared indexes use ids 2, 4, 5, 6
        // and 7.
        modelBuilder.lastIndexId(7, 7145059230897472627L);
        // Relation 3 is loginAddresses on LTServerProfile and relation 2 is userEntities on
        // LTDiscuss; each unique id here is repeated exactly at its declaration.
        modelBuilder.lastRelationId(3, 1548770181121104755L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LTConversation");
        // lastPropertyId 7 matches the extra property, which carries the same unique id, and
        // property id 5 is never declared, so property ids need not be contiguous.
        entityBuilder.id(7, 6193618583527271591L).lastPropertyId(7, 8453606494001443318L);
        // Every entity in this model sets the same entity flag value 1.
        entityBuilder.flags(1);
        // The number after each property name is a type code: every id property uses the same
        // code, and each to-one link property uses 11 and also names its target entity.
        entityBuilder.property("id", 6).id(1, 8900987946531461704L).flags(1);
        entityBuilder.property("name", 9).id(2, 4059534272735000436L);
        entityBuilder.property("uid", 9).id(3, 1101125093013207713L);
        entityBuilder.property("type", 9).id(4, 9000045661298329857L);
        entityBuilder.property("top", 1).id(6, 3737970433546138363L).flags(4);
        entityBuilder.property("extra", 9).id(7, 8453606494001443318L);
        entityBuilder.entityDone();

        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("LTDiscuss");
        // lastPropertyId 14 is syncState; ids 7 through 10 are absent, so a new property here
        // would continue at 15.
        entityBuilder2.id(3, 7222777497444538871L).lastPropertyId(14, 1430515081231373271L);
        entityBuilder2.flags(1);
        entityBuilder2.property("id", 6).id(1, 3895096785901427942L).flags(1);
        entityBuilder2.property("discussId", 9).id(2, 8439273830904921021L);
        entityBuilder2.property("name", 9).id(3, 2085764549497228565L);
        entityBuilder2.property("creator", 9).id(4, 2253032443660648830L);
        entityBuilder2.property("time", 6).id(5, 2230077760529312328L).flags(4);
        entityBuilder2.property("version", 5).id(6, 4619434902901235012L).flags(4);
        entityBuilder2.property("afp", 9).id(11, 4501701982482340846L);
        entityBuilder2.property("fp", 9).id(12, 1015686337755738158L);
        entityBuilder2.property("np", 9).id(13, 3709258261650605734L);
        entityBuilder2.property("syncState", 5).id(14, 1430515081231373271L).flags(4);
        // The arguments after the name are this relation's local and unique ids, then the target
        // entity's local and unique ids; 4 and its unique id are exactly the pair declared for
        // LTDiscussUser.
        entityBuilder2.relation("userEntities", 2, 7851396515894415451L, 4, 3527968720116383284L);
        entityBuilder2.entityDone();

        ModelBuilder.EntityBuilder entityBuilder3 = modelBuilder.entity("LTDiscussUser");
        // lastPropertyId 10 is johnTime, while property id 4 belongs to discussEntityId, which is
        // declared last.
        entityBuilder3.id(4, 3527968720116383284L).lastPropertyId(10, 2918365230949353977L);
        entityBuilder3.flags(1);
        entityBuilder3.property("id", 6).id(1, 6772440509416725530L).flags(1);
        entityBuilder3.property("uid", 9).id(2, 903696134154857381L);
        entityBuilder3.property("name", 9).id(3, 5350935480873108400L);
        entityBuilder3.property("nickName", 9).id(5, 62862180047156526L);
        entityBuilder3.property("afp", 9).id(6, 1106955364093250452L);
        entityBuilder3.property("fp", 9).id(7, 5734981245952816722L);
        entityBuilder3.property("np", 9).id(8, 1953814342665532202L);
        entityBuilder3.property("whoAdd", 9).id(9, 2863024545724031796L);
        entityBuilder3.property("johnTime", 6).id(10, 2918365230949353977L).flags(4);
        // discussEntityId ties each row to one LTDiscuss through the discussEntity target and has
        // index 2; its flag value 1548 is the same as on the other to-one link properties in
        // LTMessage and LTReceiptUser.
        entityBuilder3.property("discussEntityId", "LTDiscuss", "discussEntity", 11).id(4, 2334868405780288541L).flags(1548).indexId(2, 1589913829117685141L);
        entityBuilder3.entityDone();

        ModelBuilder.EntityBuilder entityBuilder4 = modelBuilder.entity("LTLoginAddress");
        entityBuilder4.id(9, 6027705801883624023L).lastPropertyId(4, 1862999723812844155L);
        entityBuilder4.flags(1);
        entityBuilder4.property("id", 6).id(1, 1439991002073778901L).flags(1);
        entityBuilder4.property("ip", 9).id(2, 1522579952244281274L);
        entityBuilder4.property("port", 5).id(3, 6178242721165758482L).flags(4);
        entityBuilder4.property("main", 1).id(4, 1862999723812844155L).flags(4);
        entityBuilder4.entityDone();

        ModelBuilder.EntityBuilder entityBuilder5 = modelBuilder.entity("LTMAttachment");
        // Declaration order differs from id order, since picWidth 12 and picHeight 13 come before
        // transSize 8, and lastPropertyId 13 follows the highest id rather than the last line.
        entityBuilder5.id(5, 8003239582914000917L).lastPropertyId(13, 4005793539861723903L);
        entityBuilder5.flags(1);
        entityBuilder5.property("id", 6).id(1, 6870178816885950179L).flags(1);
        entityBuilder5.property("guid", 9).id(2, 6505364739037919859L);
        entityBuilder5.property("format", 9).id(3, 328520266412274302L);
        entityBuilder5.property("name", 9).id(4, 5160549720839857779L);
        entityBuilder5.property("savePath", 9).id(5, 1286648501151726316L);
        entityBuilder5.property("size", 6).id(6, 8756118388323217842L).flags(4);
        entityBuilder5.property("duration", 5).id(7, 5134342887364297234L).flags(4);
        entityBuilder5.property("picWidth", 5).id(12, 7385379334479637940L).flags(4);
        entityBuilder5.property("picHeight", 5).id(13, 4005793539861723903L).flags(4);
        entityBuilder5.property("transSize", 6).id(8, 925505793328990767L).flags(4);
        entityBuilder5.property("percent", 5).id(9, 4595890788114678603L).flags(4);
        entityBuilder5.property("transferState", 5).id(10, 7670326305476421206L).flags(2);
        entityBuilder5.entityDone();

        ModelBuilder.EntityBuilder entityBuilder6 = modelBuilder.entity("LTMessage");
        // lastPropertyId 39 is receiptLifecycleEnd; LTMessage declares the most properties here,
        // and its ids skip 8, 9, 18, 25 and 26.
        entityBuilder6.id(6, 5533059501077576204L).lastPropertyId(39, 7940719060246438896L);
        entityBuilder6.flags(1);
        entityBuilder6.property("id", 6).id(1, 152572458722759383L).flags(1);
        entityBuilder6.property("content", 9).id(2, 1098874235935026158L);
        entityBuilder6.property("summary", 9).id(3, 2854469684673742143L);
        // ts has its own index with id 5, separate from the index on the attachmentId link.
        entityBuilder6.property("ts", 9).id(4, 6268817098954808717L).flags(2048).indexId(5, 6227662738598964212L);
        entityBuilder6.property("subject", 9).id(21, 7460879634640853268L);
        entityBuilder6.property("seq", 9).id(22, 8400389324748954446L);
        entityBuilder6.property("uuid", 9).id(36, 2567090031677116893L);
        entityBuilder6.property("messageType", 5).id(5, 7438937250499315920L).flags(2);
        entityBuilder6.property("chatType", 9).id(6, 4298091878600775092L);
        entityBuilder6.property("direction", 5).id(7, 1450743072492536617L).flags(2);
        entityBuilder6.property("toUid", 9).id(31, 7839330786699813723L);
        entityBuilder6.property("toName", 9).id(32, 1251988227249899653L);
        entityBuilder6.property("senderName", 9).id(27, 8692959201174068559L);
        entityBuilder6.property("time", 6).id(10, 2782689453156306434L).flags(4);
        entityBuilder6.property("read", 1).id(11, 3223776461296554836L).flags(4);
        entityBuilder6.property("unloadCount", 5).id(12, 4570926923054669431L).flags(4);
        entityBuilder6.property("from", 9).id(13, 107947337675440079L);
        entityBuilder6.property("fromClient", 9).id(14, 1126581572836117621L);
        entityBuilder6.property("extShareUrl", 9).id(28, 2985913671443501673L);
        entityBuilder6.property("sessionKey", 9).id(33, 4475671576205006950L);
        entityBuilder6.property("tsDigital", 6).id(34, 7006403092095299361L).flags(4);
        entityBuilder6.property("state", 5).id(29, 8296967868596601953L).flags(2);
        entityBuilder6.property("ltmAt", 9).id(15, 5524360689206944254L);
        entityBuilder6.property("extra", 9).id(16, 219821078828190526L);
        entityBuilder6.property("location", 9).id(35, 1843182539355986842L);
        entityBuilder6.property("fireMsg", 1).id(17, 5251170067306762651L).flags(4);
        entityBuilder6.property("destroy", 1).id(23, 966902468341494974L).flags(4);
        entityBuilder6.property("sendFireAck", 1).id(19, 408689338220271048L).flags(4);
        entityBuilder6.property("autoReply", 1).id(24, 9079318291942880269L).flags(4);
        entityBuilder6.property("extShare", 1).id(30, 3864316540394171929L).flags(4);
        entityBuilder6.property("receipt", 1).id(37, 5652629607643962317L).flags(4);
        entityBuilder6.property("receiptQuery", 1).id(38, 4534685493186015209L).flags(4);
        entityBuilder6.property("receiptLifecycleEnd", 1).id(39, 7940719060246438896L).flags(4);
        // attachmentId ties each message to one LTMAttachment through the attachment target, with
        // index 4.
        entityBuilder6.property("attachmentId", "LTMAttachment", "attachment", 11).id(20, 2054095065822535129L).flags(1548).indexId(4, 1787074732011041612L);
        entityBuilder6.entityDone();

        ModelBuilder.EntityBuilder entityBuilder7 = modelBuilder.entity("LTNameEntity");
        entityBuilder7.id(8, 1301767347809161684L).lastPropertyId(4, 8383051871211143335L);
        entityBuilder7.flags(1);
        entityBuilder7.property("id", 6).id(1, 1442101897992959265L).flags(1);
        entityBuilder7.property("uid", 9).id(2, 1951701118966111117L);
        entityBuilder7.property("name", 9).id(3, 7588965812900910755L);
        entityBuilder7.property("type", 9).id(4, 8383051871211143335L);
        entityBuilder7.entityDone();

        ModelBuilder.EntityBuilder entityBuilder8 = modelBuilder.entity("LTReceiptUser");
        // Entity 12 with this unique id is the same pair given to lastEntityId above.
        entityBuilder8.id(12, 4054749327156722628L).lastPropertyId(6, 5710337745197515121L);
        entityBuilder8.flags(1);
        entityBuilder8.property("id", 6).id(1, 7864848185118620867L).flags(1);
        entityBuilder8.property("userId", 9).id(2, 3962332224884456942L);
        entityBuilder8.property("imId", 9).id(3, 3038750870350240146L);
        entityBuilder8.property("uuid", 9).id(4, 7465269330397481856L);
        entityBuilder8.property("read", 1).id(5, 4717552259731681925L).flags(4);
        // messageId ties each receipt row to one LTMessage through the message target, and its
        // index 7 with this unique id is the pair given to lastIndexId.
        entityBuilder8.property("messageId", "LTMessage", "message", 11).id(6, 5710337745197515121L).flags(1548).indexId(7, 7145059230897472627L);
        entityBuilder8.entityDone();

        ModelBuilder.EntityBuilder entityBuilder9 = modelBuilder.entity("LTServerProfile");
        entityBuilder9.id(10, 2897288240309907952L).lastPropertyId(4, 6938123946916538193L);
        entityBuilder9.flags(1);
        entityBuilder9.property("id", 6).id(1, 6970243066824389692L).flags(1);
        entityBuilder9.property("webUrl", 9).id(2, 4138842013956385537L);
        entityBuilder9.property("fileIp", 9).id(3, 5001607609107366715L);
        entityBuilder9.property("filePort", 9).id(4, 6938123946916538193L);
        // Relation 3 targets entity 9 with the unique id declared for LTLoginAddress, linking a
        // server profile to its login addresses.
        entityBuilder9.relation("loginAddresses", 3, 1548770181121104755L, 9, 6027705801883624023L);
        entityBuilder9.entityDone();

        ModelBuilder.EntityBuilder entityBuilder10 = modelBuilder.entity("LTSilenceConfig");
        entityBuilder10.id(11, 4957900147309611141L).lastPropertyId(4, 1123126529323102068L);
        entityBuilder10.flags(1);
        entityBuilder10.property("id", 6).id(1, 8719797361647717129L).flags(1);
        entityBuilder10.property("uid", 9).id(2, 2619778990111581705L);
        entityBuilder10.property("type", 9).id(3, 57258134576908675L);
        // key has index 6 and a flag value, 2080, that no other property in this model uses.
        entityBuilder10.property("key", 9).id(4, 1123126529323102068L).flags(2080).indexId(6, 2430438266238460227L);
        entityBuilder10.entityDone();

        // These serialized bytes are what builder hands to the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

}

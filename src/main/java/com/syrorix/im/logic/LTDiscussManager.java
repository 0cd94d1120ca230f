/*
 * Keeps the local ObjectBox store of discussion groups and their members in step with the IM
 * server, and tells registered listeners what changed. Server data enters three ways. A full pull
 * (syncAllDiscuss) reconciles the whole group list and then requests members for each group whose
 * syncState is not 1. Per-group sync responses, triggered by push notices, go through saveDiscuss.
 * Change notifications that carry a group go straight to saveDiscussForNotification. The save
 * paths compare stored with incoming data and fire the matching notify method, while create,
 * add-user and quit calls only send requests and report the outcome to a per-call delegate.
 */
package com.syrorix.im.logic;

import android.text.TextUtils;

import com.syrorix.im.discuss.LTAddDiscussUserDelegate;
import com.syrorix.im.discuss.LTCreateDiscussDelegate;
import com.syrorix.im.discuss.LTQuitDiscussDelegate;
import com.syrorix.im.entity.LTDiscuss;
import com.syrorix.im.entity.LTDiscussUser;
import com.syrorix.im.entity.LTDiscussUser_;
import com.syrorix.im.entity.LTDiscuss_;
import com.syrorix.im.executor.LTThreadExecutor;
import com.syrorix.im.listener.LTIMPacketListener;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.LTSocketPacket;
import com.syrorix.im.net.notification.LTDiscussChangeNotification;
import com.syrorix.im.net.notification.LTDiscussQuitNotification;
import com.syrorix.im.net.notification.LTNoticeNotification;
import com.syrorix.im.net.protocal.LTAddDiscussUserRequest;
import com.syrorix.im.net.protocal.LTCreateDiscussRequest;
import com.syrorix.im.net.protocal.LTCreateDiscussResponse;
import com.syrorix.im.net.protocal.LTQuitDiscussRequest;
import com.syrorix.im.net.protocal.LTSyncAllDiscussRequest;
import com.syrorix.im.net.protocal.LTSyncAllDiscussResponse;
import com.syrorix.im.net.protocal.LTSyncDiscussRequest;
import com.syrorix.im.net.protocal.LTSyncDiscussResponse;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.Base64;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTLogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import io.objectbox.Box;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.dom4j.Element;

public class LTDiscussManager implements LTSocketManager.LTIMNotificationListener {

    private static final String TAG = "LTDiscussManager";

    /**
     * Action words compared with the second colon-separated part of a discuss_change notice, and
     * passed as the info argument of LTDiscussPushListener.onDiscussChange.
     */
    private static final String DELETE = "delete";
    private static final String ADD = "add";
    private static final String CHANGE = "change";

    /**
     * Single push listener, replaced by each setDiscussPushListener call; while it is null,
     * onNotification forwards nothing. It is read without the listener lock.
     */
    private LTDiscussPushListener mPushListener;

    /**
     * Replaces any earlier push listener; passing null stops push forwarding.
     */
    public void setDiscussPushListener(LTDiscussPushListener l) {
        mPushListener = l;
    }

    /**
     * Callbacks fired by the notify methods below, each on the Android main thread. onNewDiscuss
     * gets an empty user list when the group came from a full pull, and the full incoming member
     * list when it came from a single-group save.
     */
    public interface LTDiscussListener {

        //讨论组解散
        void onDiscussDisband(LTDiscuss discuss);

        //讨论组用户踢出
        void onDiscussKick(LTDiscuss discuss);

        //讨论组加入
        void onNewDiscuss(LTDiscuss discuss, List<LTDiscussUser> newUser);

        //讨论组用户加入
        void onDiscussUserJohn(LTDiscuss discuss, List<LTDiscussUser> newUser);

        //讨论组用户退出
        void onDiscussUserQuit(LTDiscuss discuss, List<LTDiscussUser> users);

        //讨论组用户信息变化
        void onDiscussUserChange(LTDiscuss discuss, List<LTDiscussUser> users);

        //讨论组自己退出
        void onDiscussQuit(LTDiscuss discuss);

        //拉取讨论组结束，包括没数据也会通知
        void onDiscussListLoad(List<LTDiscuss> discussList);

        //讨论组同步结束包括没有变化
        void onDiscussSyncEnd(LTDiscuss discuss, List<LTDiscussUser> users);

        //讨论组名字更改
        void onDiscussNameChange(LTDiscuss discuss, String oldName, String newName);
    }

    /**
     * Lazily created instance returned by getManager.
     */
    private static LTDiscussManager manager;

    /**
     * Creates the instance on the first call, re-checking inside the class lock before creating
     * it; creating it registers it with LTSocketManager.
     */
    public static LTDiscussManager getManager() {
        if (manager == null) {
            synchronized (LTDiscussManager.class) {
                if (manager == null) {
                    manager = new LTDiscussManager();
                }
            }
        }
        return manager;
    }

    /**
     * Listeners guarded by lock. Because this is a HashSet, adding the same listener twice keeps
     * one entry, so it is called once per event.
     */
    private Set<LTDiscussListener> mListeners = new HashSet<>();
    private final Object lock = new Object();

    /**
     * Registers this manager for four notification types. The constructor is private, so this runs
     * once for each instance getManager creates.
     */
    private LTDiscussManager() {
        LTSocketManager.getManager().addIMNotificationListener("discuss", this);
        LTSocketManager.getManager().addIMNotificationListener("discuss_change", this);
        LTSocketManager.getManager().addIMNotificationListener("discuss_add", this);
        LTSocketManager.getManager().addIMNotificationListener("discuss_delete", this);
    }

    /**
     * 添加监听
     *
     * @param listener
     */
    public void addListeners(LTDiscussListener listener) {
        synchronized (lock) {
            mListeners.add(listener);
        }
    }


    /**
     * 去除监听
     *
     * @param listener
     */
    public void removeListener(LTDiscussListener listener) {
        synchronized (lock) {
            mListeners.remove(listener);
        }
    }

    /**
     * 移除所有监听
     */
    public void clearListener() {
        synchronized (lock) {
            mListeners.clear();
        }
    }

    /**
     * 通知所有监听者讨论组解散
     *
     * @param discuss
     */
    private void notifyDiscussDisband(LTDiscuss discuss) {
        // The loop holds lock for the whole pass, so addListeners, removeListener and
        // clearListener wait until every listener has been called. A callback that adds or removes
        // a listener re-enters the same lock and changes the set, but the loop runs over a copy,
        // so the current pass still reaches every listener. The same rule holds for every notify method below.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussDisband(discuss);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * 通知所有监听者讨论组踢出
     *
     * @param discuss
     */
    private void notifyDiscussKick(LTDiscuss discuss) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussKick(discuss);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }


    /**
     * 通知所有监听者讨论组列表加载完成
     *
     * @param discussList
     */
    private void notifyDiscussListLoad(final List<LTDiscuss> discussList) {
        // Unlike the other notify methods, this emits the list with Observable.just and moves only
        // the delivery to the main thread with observeOn. RxJava 2 rejects a null item in just, so
        // discussList must not be null. Listeners get the same list object that was passed in.
        Observable.just(discussList).observeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<List<LTDiscuss>>() {
            @Override
            public void onNext(List<LTDiscuss> value) {
                super.onNext(value);
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussListLoad(value);
                    }
                }
            }
        });
    }

    /**
     * 通知所有监听者讨论组名称更改
     *
     * @param discuss
     */
    private void notifyDiscussNameChange(final LTDiscuss discuss, final String oldName, final String newName) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussNameChange(discuss, oldName, newName);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * 通知所有监听者新讨论组建立
     *
     * @param discuss
     */
    private void notifyDiscussNew(final LTDiscuss discuss, final List<LTDiscussUser> newUser) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onNewDiscuss(discuss, newUser);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * Fired when the server reports that this user left a group; it gets the row as it was read
     * before deletion.
     */
    private void notifyDiscussQuit(final LTDiscuss discuss) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussQuit(discuss);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }


    /**
     * Fired by saveDiscussForNotification when a stored group with syncState 0 or 1 is replaced
     * wholesale; it carries the complete incoming member list.
     */
    private void notifyDiscussSyncEnd(final LTDiscuss discuss, final List<LTDiscussUser> users) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussSyncEnd(discuss, users);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * 用户信息变化
     *
     * @param discuss
     */
    private void notifyDiscussUserChange(final LTDiscuss discuss, final List<LTDiscussUser> users) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussUserChange(discuss, users);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * 新用户加入
     *
     * @param discuss     讨论组
     * @param newUserList 新加入的人
     */
    private void notifyDiscussUserJohn(final LTDiscuss discuss, final List<LTDiscussUser> newUserList) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussUserJohn(discuss, newUserList);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * 原有的用户退出
     *
     * @param discuss      讨论组
     * @param quitUserList 退出的人
     */
    private void notifyDiscussUserQuit(final LTDiscuss discuss, final List<LTDiscussUser> quitUserList) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTDiscussListener l : new ArrayList<>(mListeners)) {
                        l.onDiscussUserQuit(discuss, quitUserList);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>());
    }


    /**
     * 保存所有讨论组到本地，并清理不在列表中的讨论组
     *
     * @param discussList
     */
    private void saveAllDiscuss(List<LTDiscuss> discussList) {
        // Reconciles the stored groups against the server's full list by discussId. Stored groups
        // missing from the list are deleted with their members and reported as kicks. Matched
        // groups carry over their local id, incoming groups not yet stored are saved and reported
        // as new, and the whole incoming list is then reported as loaded. Example: stored {A, B}
        // and incoming {B, C} give a kick for A, B matched, a new-group event for C, then a list
        // load with {B, C}.
        final Box<LTDiscuss> discussBox = LTRef.getBoxStore().boxFor(LTDiscuss.class);

        // Indexed by discussId; if the list repeats an id, the later entry wins. Matched entries
        // are removed in the loop below, so what remains afterwards is exactly the groups not yet
        // stored.
        final Map<String, LTDiscuss> newDiscuss = new HashMap<>();
        for (LTDiscuss discuss : discussList) {
            newDiscuss.put(discuss.discussId, discuss);
        }

        List<LTDiscuss> oldDiscuss = discussBox.getAll();

        // With nothing stored, every incoming group is written and the method returns after the
        // list-load event, so a first pull fires no onNewDiscuss or kick events.
        if (LTCheckUtils.isEmpty(oldDiscuss)) {
            discussBox.put(discussList);
            notifyDiscussListLoad(discussList);
            return;
        } else {
            LTLogUtil.i(TAG, "Save all discuss old: %s", Arrays.toString(oldDiscuss.toArray()));
            LTLogUtil.i(TAG, "Save all discuss new: %s", Arrays.toString(discussList.toArray()));
        }

        for (LTDiscuss discuss : oldDiscuss) {
            LTDiscuss newDiss = newDiscuss.get(discuss.discussId);
            if (newDiss == null) { //数据库中有了而更新中没有了，说明被踢出了
                // Detaches the group's members through the ToMany relation and writes that change
                // before the group row itself is removed.
                discuss.userEntities.clear();
                discuss.userEntities.applyChangesToDb();
                discussBox.remove(discuss);

                notifyDiscussKick(discuss);
            } else {
                newDiscuss.remove(discuss.discussId);
                // Puts the stored ObjectBox id on the incoming object. That object is the same one
                // held in discussList and handed to notifyDiscussListLoad, so listeners see the
                // local id.
                newDiss.id = discuss.id;
                //版本相同则保留原同步状态，版本不同则把本地讨论组标记为未同步
                if (newDiss.version == discuss.version) {
                    //更新syncState，把之前保存的值赋值回去
                    newDiss.syncState = discuss.syncState;
                } else {
                    // A version change writes syncState 0 back to the stored row.
                    // syncDiscussMembers selects rows whose syncState is not 1, so this group's
                    // members are requested again right after this method returns inside
                    // syncAllDiscuss.
                    discuss.syncState = 0;
                    discussBox.put(discuss);
                }
            }
        }
        //数据库中没有的讨论组
        if (!LTCheckUtils.isEmpty(newDiscuss)) {
            // New groups are reported with an empty member list and stored after their events are
            // scheduled; the events themselves run later on the main thread.
            for (LTDiscuss discuss : newDiscuss.values()) {
                notifyDiscussNew(discuss, new ArrayList<LTDiscussUser>());
            }
            discussBox.put(newDiscuss.values());
        }

        // Fires even when nothing changed, with the incoming list as received.
        notifyDiscussListLoad(discussList);
    }

    private void saveDiscuss(LTDiscuss discuss, List<LTDiscussUser> users) {
        // A response without a group is ignored.
        if (discuss == null) return;
        // isContent becomes true only when the current user's uid from LTRef.getUid() appears
        // among the incoming members, so an empty member list counts as the user no longer
        // belonging.
        boolean isContent = false;
        for (LTDiscussUser user : users) {
            if (TextUtils.equals(user.uid, LTRef.getUid())) {
                isContent = true;
                break;
            }
        }

        Box<LTDiscuss> discussBox = LTRef.getBoxStore().boxFor(LTDiscuss.class);
        Box<LTDiscussUser> discussUserBox = LTRef.getBoxStore().boxFor(LTDiscussUser.class);

        // When the user is not a member, the local group and its member rows are deleted and a
        // kick is reported. The kick is reported whether or not a stored row was found.
        if (!isContent) {
            LTDiscuss ltDiscuss = discussBox.query().equal(LTDiscuss_.discussId, discuss.discussId)
                    .build().findFirst();
            if (ltDiscuss != null) {
                discussBox.remove(ltDiscuss);
                // Member rows are removed by the stored group's ObjectBox id through
                // discussEntityId, not by discussId, so this step needs the row found above.
                discussUserBox.query().equal(LTDiscussUser_.discussEntityId, ltDiscuss.id)
                        .build().remove();
            } else {
                discussBox.query().equal(LTDiscuss_.discussId, discuss.discussId).build().remove();
            }
            notifyDiscussKick(discuss);
            return;
        }

        // Only groups that still contain the current user reach the comparison in
        // saveDiscussForNotification.
        saveDiscussForNotification(discuss, users);
    }

    /**
     * 保存讨论组及其用户到数据库，并通知相应的变化
     *
     * @param discuss 讨论组信息
     * @param users
     */
    private void saveDiscussForNotification(LTDiscuss discuss, List<LTDiscussUser> users) {
        //更新数据库
        Box<LTDiscuss> discussBox = LTRef.getBoxStore().boxFor(LTDiscuss.class);
        // Matches the stored copy by server discussId only.
        LTDiscuss currentDiscuss = discussBox.query().equal(LTDiscuss_.discussId, discuss.discussId)
                .build().findFirst();

        // Unknown group: it is stored with all incoming members and reported as new with that full
        // list.
        if (currentDiscuss == null) {
            discussBox.put(discuss);
            // The group is put before the relation changes are applied, so it already has an id
            // when its members are written.
            discuss.userEntities.addAll(users);
            discuss.userEntities.applyChangesToDb();

            notifyDiscussNew(discuss, users);
        } else {
            // Stored rows with syncState 0 or 1 are replaced wholesale and reported as a finished
            // sync, with no join, quit, change or rename diff. For instance, a group marked 0 by
            // saveAllDiscuss gets one onDiscussSyncEnd instead of a join event per member.
            if (currentDiscuss.syncState == 0
                    || currentDiscuss.syncState == 1) {
                currentDiscuss.userEntities.clear();
                currentDiscuss.userEntities.applyChangesToDb();
                // The old row is removed by id and the incoming object is put fresh; on this path
                // the incoming object keeps whatever id it arrived with.
                discussBox.remove(currentDiscuss.id);
                //重新保存
                discuss.userEntities.addAll(users);
                discussBox.put(discuss);

                notifyDiscussSyncEnd(discuss, users); //同步讨论组结束
                return;
            }

            // Incoming members keyed by uid; a repeated uid keeps the last entry. Each stored
            // member's uid is removed from this map when matched, so the leftovers are the users
            // who joined.
            Map<String, LTDiscussUser> discussMap = new HashMap<>();
            for (LTDiscussUser user : users) {
                discussMap.put(user.uid, user);
            }

            List<LTDiscussUser> addUserList = new ArrayList<>();
            List<LTDiscussUser> deletedUserList = new ArrayList<>();
            boolean isUserChanged = false;

            //数据库名字变更
            if (!TextUtils.equals(currentDiscuss.name, discuss.name)) {
                //使用原id
                discuss.id = currentDiscuss.id;
                // The incoming object takes the stored id only when the name differs. The event
                // carries the stored name as old and the incoming name as new.
                notifyDiscussNameChange(discuss, currentDiscuss.name, discuss.name);
            }

            // Walks the stored members. A uid absent from the incoming list counts as a quit, and
            // a uid present with a different name or nickName sets the change flag without being
            // listed. Example: stored {u1, u2} and incoming {u2 with a new nickName, u3} give quit
            // [u1], join [u3], and a change event carrying the whole incoming list.
            for (LTDiscussUser user : currentDiscuss.userEntities) {
                LTDiscussUser newUser = discussMap.remove(user.uid);
                if (newUser == null) {
                    deletedUserList.add(user);
                } else if (!TextUtils.equals(newUser.name, user.name)
                        || !TextUtils.equals(newUser.nickName, user.nickName)) {
                    isUserChanged = true;
                }
            }

            //如果存在新增用户，讨论组内用户发生变更
            if (!LTCheckUtils.isEmpty(discussMap)) {
                addUserList.addAll(discussMap.values());
            }

            //清空以前的数据
            currentDiscuss.userEntities.clear();
            // The stored group is cleared of members and deleted, then the incoming group is put
            // with the incoming members, so on this path the store ends with the server's member
            // list.
            currentDiscuss.userEntities.applyChangesToDb();
            discussBox.remove(currentDiscuss.id);
            //重新保存
            discuss.userEntities.addAll(users);
            discussBox.put(discuss);

            // Events are scheduled after the store is rewritten, in the order join, quit, change,
            // and each runs later on the main thread.
            if (!LTCheckUtils.isEmpty(addUserList)) {
                notifyDiscussUserJohn(discuss, addUserList); //用户加入
            }
            if (!LTCheckUtils.isEmpty(deletedUserList)) {
                notifyDiscussUserQuit(discuss, deletedUserList); //用户退出
            }

            if (isUserChanged) {
                notifyDiscussUserChange(discuss, users);
            }
        }
    }

    /**
     * 同步讨论组人员，请求所有同步状态不为1的讨论组
     */
    private void syncDiscussMembers() {
        final Box<LTDiscuss> discussBox = LTRef.getBoxStore().boxFor(LTDiscuss.class);

        // Selects every stored group whose syncState is not 1, including those saveAllDiscuss just
        // marked 0, and sends one sync request per group. Each response arrives on its own and
        // goes through saveDiscuss.
        List<LTDiscuss> discussList = discussBox.query()
                .notEqual(LTDiscuss_.syncState, 1L)
                .build()
                .find();

        LTSocketManager manager = LTSocketManager.getManager();
        for (final LTDiscuss discuss : discussList) {
            // Each anonymous listener captures its own discuss object, so its failure handlers
            // update the row that was queried for that request.
            manager.send(new LTSyncDiscussRequest(discuss.discussId), new LTIMPacketListener.LTIMSimplePacketListener() {

                @Override
                public void onSendPacketFailed(LTSocketPacket packetQueue) {
                    super.onSendPacketFailed(packetQueue);
                    // A send failure, like an error response, stores syncState 1 on the row loaded
                    // here, which keeps the group out of later runs of this query.
                    discuss.syncState = 1;
                    discussBox.put(discuss);
                }

                @Override
                public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                    super.onResponse(request, response);
                    // The cast expects the server to answer an LTSyncDiscussRequest with an
                    // LTSyncDiscussResponse.
                    LTSyncDiscussResponse dissResponse
                            = (LTSyncDiscussResponse) response;
                    //保存讨论组到本地
                    saveDiscuss(dissResponse.getDiscuss(), dissResponse.getUsers());
                }

                @Override
                public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
                    super.onResponseError(request, errorCode, errorMsg);
                    discuss.syncState = 1;
                    discussBox.put(discuss);
                }
            });
        }
    }

    /**
     * 拉取所有讨论组
     */
    public void syncAllDiscuss(final LTIMPacketListener delegate) {
        // Wraps the caller's delegate. Every transport and error callback is forwarded unchanged,
        // a null delegate simply drops them, and only onResponse does extra work before
        // forwarding.
        LTSocketManager.getManager().send(new LTSyncAllDiscussRequest(), new LTIMPacketListener() {
            @Override
            public void onSendPacketBegin(LTSocketPacket packetQueue) {
                if (delegate != null) {
                    delegate.onSendPacketBegin(packetQueue);
                }
            }

            @Override
            public void onSendingPacketInProgress(LTSocketPacket packetQueue, float progress, int total) {
                if (delegate != null) {
                    delegate.onSendingPacketInProgress(packetQueue, progress, total);
                }
            }

            @Override
            public void onSendPacketSuccess(LTSocketPacket packetQueue) {
                if (delegate != null) {
                    delegate.onSendPacketSuccess(packetQueue);
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packetQueue) {
                if (delegate != null) {
                    delegate.onSendPacketCancel(packetQueue);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packetQueue) {
                if (delegate != null) {
                    delegate.onSendPacketFailed(packetQueue);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packetQueue) {
                if (delegate != null) {
                    delegate.onSendPacketTimeout(packetQueue);
                }
            }

            @Override
            public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
                if (delegate != null) {
                    delegate.onResponseError(request, errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(final LTRequestPacket request, final LTResponsePacket response) {
                LTSyncAllDiscussResponse ltResponse = (LTSyncAllDiscussResponse) response;

                // saveAllDiscuss must run before syncDiscussMembers, because the member sync
                // selects groups by the syncState that saveAllDiscuss has just written. Both run
                // in the Function step, which is given LTThreadExecutor.EXECUTOR.
                Observable.just(ltResponse.getDatas())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.from(LTThreadExecutor.EXECUTOR))
                        .map(new Function<List<LTDiscuss>, List<LTDiscuss>>() {
                            @Override
                            public List<LTDiscuss> apply(List<LTDiscuss> discussList) throws Exception {
                                saveAllDiscuss(discussList);
                                syncDiscussMembers();

                                return discussList;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LTSimpleObserver<List<LTDiscuss>>() {
                            @Override
                            public void onNext(List<LTDiscuss> value) {
                                super.onNext(value);
                                // The original request and response reach the delegate on the main
                                // thread after the store is reconciled and the member requests are
                                // sent, not after those member responses arrive.
                                if (delegate != null) {
                                    delegate.onResponse(request, response);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 创建新讨论组
     *
     * @param name
     * @param invitedUids
     */
    public void createDiscuss(String name, final List<String> invitedUids, final LTCreateDiscussDelegate delegate) {
        // Creation takes two requests. This one makes the group by name, and its response starts
        // createWithAddUser for the invited uids, so onCreateSuccess is reported only after both
        // succeed. Either step reports failures the same way: "-1" on cancel, "-2" on timeout,
        // "-3" on send failure, or the server's code and message.
        LTSocketManager.getManager().send(new LTCreateDiscussRequest(name), new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onSendPacketBegin(LTSocketPacket packetQueue) {
                super.onSendPacketBegin(packetQueue);
                if (delegate != null) {
                    delegate.onCreateStart();
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packetQueue) {
                super.onSendPacketCancel(packetQueue);
                if (delegate != null) {
                    delegate.onCreateFailed("-1", null);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packetQueue) {
                super.onSendPacketFailed(packetQueue);
                if (delegate != null) {
                    delegate.onCreateFailed("-3", null);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packetQueue) {
                super.onSendPacketTimeout(packetQueue);
                if (delegate != null) {
                    delegate.onCreateFailed("-2", null);
                }
            }

            @Override
            public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                super.onResponse(request, response);

                LTCreateDiscussResponse createResponse = (LTCreateDiscussResponse) response;
                // The new group's discussId from the response is passed on; nothing is stored
                // locally here.
                createWithAddUser(createResponse.getDiscussId(), invitedUids, delegate);
            }

            @Override
            public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
                super.onResponseError(request, errorCode, errorMsg);
                if (delegate != null) {
                    delegate.onCreateFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 在创建讨论组时时立即把人加进去
     * @param discussId
     * @param uids
     * @param delegate
     */
    private void createWithAddUser(final String discussId, List<String> uids,
                                   final LTCreateDiscussDelegate delegate){
        // Sends the invited uids for the new group. onCreateStart is not fired again here, and the
        // id reported on success is the one the create response returned.
        LTAddDiscussUserRequest request = new LTAddDiscussUserRequest(discussId, uids);
        LTSocketManager.getManager().send(request, new LTIMPacketListener.LTIMSimplePacketListener(){
            @Override
            public void onSendPacketCancel(LTSocketPacket packetQueue) {
                super.onSendPacketCancel(packetQueue);
                if (delegate != null) {
                    delegate.onCreateFailed("-1", null);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packetQueue) {
                super.onSendPacketFailed(packetQueue);
                if (delegate != null) {
                    delegate.onCreateFailed("-3", null);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packetQueue) {
                super.onSendPacketTimeout(packetQueue);
                if (delegate != null) {
                    delegate.onCreateFailed("-2", null);
                }
            }

            @Override
            public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                super.onResponse(request, response);

                if (delegate != null) {
                    delegate.onCreateSuccess(discussId);
                }
            }
            @Override
            public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
                super.onResponseError(request, errorCode, errorMsg);
                if (delegate != null) {
                    delegate.onCreateFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 处理自己退出讨论组的通知
     *
     * @param discussId
     */
    private void onDiscussQuitNotification(final String discussId) {
        Box<LTDiscuss> discussBox = LTRef.getBoxStore().boxFor(LTDiscuss.class);
        // Reads the row before deleting it so listeners get the last stored copy; a group that is
        // not stored is ignored without any event.
        LTDiscuss oldDiscuss = discussBox.query().equal(LTDiscuss_.discussId, discussId).build().findFirst();
        if (oldDiscuss == null) return;

        discussBox.query().equal(LTDiscuss_.discussId, discussId).build().remove();

        notifyDiscussQuit(oldDiscuss);
    }

    @Override
    public void onNotification(String type, String id, Element element) throws IOException {
        // Two formats arrive here. "notice" elements carry an action and a data string whose first
        // part is a Base64-encoded discussId. Any other type is read by its type attribute as
        // either a quit or a full group change.
        if (TextUtils.equals("notice", type)) {
            LTNoticeNotification noticeNotification = new LTNoticeNotification(element);
            String action = noticeNotification.getEvent();
            if (TextUtils.equals("discuss_change", action)) {
                // The data is split on ':'. The first part is the encoded id, and an optional
                // second part names the delete, add or change action.
                String[] strings = noticeNotification.getData().split(":");

                String rawId = strings[0];
                String discussId;
                try {
                    // The id is Base64-decoded and then read as UTF-8; if decoding fails, the
                    // notice is dropped after the stack trace is printed.
                    discussId = new String(Base64.decode(rawId), "utf-8");

                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // With no second part, the group is re-synced and CHANGE is pushed. The early
                // return keeps the push after the if-chain from reading a missing strings[1].
                if (strings.length == 1) {
                    //更新讨论组
                    //保存讨论组到本地
                    LTSocketManager.getManager().send(new LTSyncDiscussRequest(discussId), new LTIMPacketListener.LTIMSimplePacketListener(){
                        @Override
                        public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                            super.onResponse(request, response);
                            LTSyncDiscussResponse dissResponse
                                    = (LTSyncDiscussResponse) response;
                            //保存讨论组到本地
                            saveDiscuss(dissResponse.getDiscuss(), dissResponse.getUsers());
                        }
                    });

                    if (mPushListener != null) {
                        mPushListener.onDiscussChange(CHANGE, discussId);
                    }
                    return;
                } else if (TextUtils.equals(DELETE, strings[1])) {
                    //删除该讨论组
                    LTDiscuss discuss =
                            LTRef.getBoxStore().boxFor(LTDiscuss.class)
                                    .query()
                                    .equal(LTDiscuss_.discussId, discussId)
                                    .build()
                                    .findFirst();
                    // Delete reports a disband only for a group that is stored.
                    if (discuss != null) notifyDiscussDisband(discuss);
                } else if (TextUtils.equals(ADD, strings[1])) {
                    //添加讨论组 需要拉取该讨论组信息
                    //保存讨论组到本地
                    LTSocketManager.getManager().send(new LTSyncDiscussRequest(discussId), new LTIMPacketListener.LTIMSimplePacketListener(){
                        @Override
                        public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                            super.onResponse(request, response);
                            LTSyncDiscussResponse dissResponse
                                    = (LTSyncDiscussResponse) response;
                            //保存讨论组到本地
                            saveDiscuss(dissResponse.getDiscuss(), dissResponse.getUsers());
                        }
                    });
                } else if (TextUtils.equals(CHANGE, strings[1])) {
                    //讨论组信息改变
                    //保存讨论组到本地
                    LTSocketManager.getManager().send(new LTSyncDiscussRequest(discussId), new LTIMPacketListener.LTIMSimplePacketListener(){
                        @Override
                        public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                            super.onResponse(request, response);
                            LTSyncDiscussResponse dissResponse
                                    = (LTSyncDiscussResponse) response;
                            //保存讨论组到本地
                            saveDiscuss(dissResponse.getDiscuss(), dissResponse.getUsers());
                        }
                    });
                }

                // Pushed for every two-part notice, including one whose second part matches none
                // of the three actions; in that case the raw word is passed as info.
                if (mPushListener != null) {
                    mPushListener.onDiscussChange(strings[1], discussId);
                }
            } else if (TextUtils.equals("discuss_add", action)) { //用户被添加了
                // Here the whole data string is the encoded id. The group is fetched and passed to
                // saveDiscuss, which reports it as new or, if the current user is absent from its
                // members, as a kick.
                String rawId = noticeNotification.getData();
                String discussId;
                try {
                    discussId = new String(Base64.decode(rawId), "utf-8");

                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                //保存讨论组到本地
                LTSocketManager.getManager().send(new LTSyncDiscussRequest(discussId), new LTIMPacketListener.LTIMSimplePacketListener(){
                    @Override
                    public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                        super.onResponse(request, response);
                        LTSyncDiscussResponse dissResponse
                                = (LTSyncDiscussResponse) response;
                        //保存讨论组到本地
                        saveDiscuss(dissResponse.getDiscuss(), dissResponse.getUsers());
                    }
                });

                if (mPushListener != null) {
                    mPushListener.onDiscussChange(ADD, discussId);
                }
            } else if (TextUtils.equals("discuss_delete", action)) { //讨论组被删除
                String rawId = noticeNotification.getData();
                String discussId;
                try {
                    discussId = new String(Base64.decode(rawId), "utf-8");

                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // As with the delete action of discuss_change, a disband is reported only if the
                // group is stored, and the push fires either way.
                LTDiscuss discuss =
                        LTRef.getBoxStore().boxFor(LTDiscuss.class)
                                .query()
                                .equal(LTDiscuss_.discussId, discussId)
                                .build()
                                .findFirst();

                if (discuss != null) notifyDiscussDisband(discuss);

                if (mPushListener != null) {
                    mPushListener.onDiscussChange(DELETE, discussId);
                }
            }
        } else {
            // For elements other than notices, type quit means the current user left. Every other
            // type is parsed as a full group with members and compared directly, skipping
            // saveDiscuss's membership check.
            String type_ = element.attributeValue("type");
            if (TextUtils.equals(type_, "quit")) {
                LTDiscussQuitNotification ltNotification = new LTDiscussQuitNotification(element);
                onDiscussQuitNotification(ltNotification.getDiscussId());
            }else {
                LTDiscussChangeNotification ltNotification = new LTDiscussChangeNotification(element);
                saveDiscussForNotification(ltNotification.getDiscuss(), ltNotification.getUsers());
            }
        }
    }

    /**
     * Receives one call per handled notice. info is ADD, DELETE, CHANGE or the raw second part of
     * a discuss_change notice, and discussId is the decoded id.
     */
    public interface LTDiscussPushListener {
        void onDiscussChange(String info, String discussId);
    }

    /**
     * 讨论组用户退出
     *
     * @param discussId
     * @param deleteUids
     * @param delegate
     */
    public void quitDiscuss(final String discussId, String deleteUids, final LTQuitDiscussDelegate delegate) {
        // deleteUids is sent as a single string. Failures use the same codes as createDiscuss:
        // "-1" on cancel, "-2" on timeout, "-3" on send failure.
        LTSocketManager.getManager().send(new LTQuitDiscussRequest(discussId, deleteUids), new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onSendPacketBegin(LTSocketPacket packetQueue) {
                super.onSendPacketBegin(packetQueue);
                if (delegate != null) {
                    delegate.onQuitStart();
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packetQueue) {
                super.onSendPacketCancel(packetQueue);
                if (delegate != null) {
                    delegate.onQuitFailed("-1", null);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packetQueue) {
                super.onSendPacketFailed(packetQueue);
                if (delegate != null) {
                    delegate.onQuitFailed("-3", null);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packetQueue) {
                super.onSendPacketTimeout(packetQueue);
                if (delegate != null) {
                    delegate.onQuitFailed("-2", null);
                }
            }

            @Override
            public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                super.onResponse(request, response);
                if (delegate != null) {
                    // On success the group's row is deleted by discussId before onQuitSuccess;
                    // this path fires no onDiscussQuit event.
                    LTRef.getBoxStore().boxFor(LTDiscuss.class).query()
                            .equal(LTDiscuss_.discussId, discussId).build().remove();
                    delegate.onQuitSuccess();
                }
            }

            @Override
            public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
                super.onResponseError(request, errorCode, errorMsg);
                if (delegate != null) {
                    delegate.onQuitFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 向讨论组添加人员
     *
     * @param discussId
     * @param addUidList
     */
    public void addUsers(final String discussId, List<String> addUidList, final LTAddDiscussUserDelegate delegate) {
        // Only sends the request and reports through the delegate, using the same codes as
        // createDiscuss; the store and the listeners are not updated here.
        LTAddDiscussUserRequest request = new LTAddDiscussUserRequest(discussId, addUidList);
        LTSocketManager.getManager().send(request, new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onSendPacketBegin(LTSocketPacket packetQueue) {
                super.onSendPacketBegin(packetQueue);
                if (delegate != null) {
                    delegate.onAddStart();
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packetQueue) {
                super.onSendPacketCancel(packetQueue);
                if (delegate != null) {
                    delegate.onAddFailed("-1", null);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packetQueue) {
                super.onSendPacketFailed(packetQueue);
                if (delegate != null) {
                    delegate.onAddFailed("-3", null);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packetQueue) {
                super.onSendPacketTimeout(packetQueue);
                if (delegate != null) {
                    delegate.onAddFailed("-2", null);
                }
            }

            @Override
            public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                super.onResponse(request, response);
                if (delegate != null) {
                    delegate.onAddSuccess(discussId);
                }
            }

            @Override
            public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
                super.onResponseError(request, errorCode, errorMsg);
                if (delegate != null) {
                    delegate.onAddFailed(errorCode, errorMsg);
                }
            }
        });
    }
}

/*
 * Keeps an ObjectBox table of conversations in step with the messages LTChatManager reports, and
 * pushes sorted conversation lists to registered listeners. A new message creates or updates a
 * row. Every message event then calls refreshConversation, which runs on the shared pool. It
 * passes each row through the type interceptor, which recomputes summary, time, unread count and
 * flags from the latest message. It then deletes rows whose time is 0, runs the extra
 * interceptors, sorts newest first and hands the list to listeners on the main thread. One lock
 * guards the listener and interceptor collections and each database pass.
 */
package com.syrorix.im.logic;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.entity.LTConversation_;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.interceptor.LTConversationExtraInterceptor;
import com.syrorix.im.interceptor.LTConversationTypeProcessInterceptor;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTStringUtils;

import io.objectbox.Box;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LTConversationManager implements LTChatManager.LTMessageListener {
    private static final String TAG = "LTConversationManager";
    private static LTConversationManager manager = null;
    private final Object lock = new Object();
    /**
     * A HashSet, so registering the same listener twice has no effect.
     */
    private Set<LTConversationListener> conversationListeners = new HashSet<>();
    /**
     * Replaced through setConversationTypeProcessInterceptor; passing null there restores this
     * default.
     */
    private LTConversationTypeProcessInterceptor typeProcessInterceptor = new LTDefaultConversationTypeProcessInterceptor();
    private List<LTConversationExtraInterceptor> extraProcessInterceptors = new ArrayList<>();
    /**
     * The queue is an unbounded LinkedBlockingQueue, so ThreadPoolExecutor never grows past its
     * core size of 2. Further tasks wait in the queue instead of starting threads up to 30.
     */
    private static ExecutorService CONVERSATIONPOOL = new ThreadPoolExecutor(2, 30, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private LTConversationManager() {
        // every message that the chat manager stores or receives updates the conversation list
        LTChatManager.getManager().addMessageListener(this);
    }

    public static LTConversationManager getManager() {
        if (manager == null) {
            synchronized (LTConversationManager.class) {
                if (manager == null) {
                    manager = new LTConversationManager();
                }
            }
        }
        return manager;
    }

    /**
     * Upserts the row matching both uid and type string. A new row gets an empty LTMExtra when
     * none is given. An existing row keeps its name when the new one is blank and keeps its extra
     * when the new one is null. Time, content and counts are not set here; the next refresh pass
     * fills them from the latest message.
     */
    private void addConversation(final String chatWithId, final String chatWithName, final String chatType, final LTMExtra extra) {
        synchronized (lock) {
            Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
            LTConversation conversation = box.query().equal(LTConversation_.uid, chatWithId)
                    .and().equal(LTConversation_.type, chatType)
                    .build().findUnique();
            if (conversation == null) {
                conversation = new LTConversation();
                conversation.setUid(chatWithId);
                conversation.setName(chatWithName);
                conversation.setType(chatType);
                conversation.setExtra(extra == null ? new LTMExtra() : extra);
                box.put(conversation);
            } else {
                if (!LTStringUtils.isBlank(chatWithName)) {
                    conversation.setName(chatWithName);
                }
                if (extra != null) {
                    conversation.setExtra(extra);
                }
                box.put(conversation);
            }
        }
    }

    private void notifyConversationDataChange(final List<LTConversation> conversations) {
        synchronized (lock) {
            // Iterates over a copy so a listener can add or remove listeners during its callback.
            // The emission runs later on the main thread, so the lock covers only the copy and
            // scheduling. Every listener receives the same list instance.
            Observable.fromIterable(new ArrayList<>(conversationListeners)).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LTSimpleObserver<LTConversationListener>() {
                        @Override
                        public void onNext(LTConversationListener ltConversationListener) {
                            super.onNext(ltConversationListener);
                            if (LTCheckUtils.isEmpty(conversations)) {
                                LTLogUtil.i(TAG, "notifyConversationDataChange Conversations is empty");
                            } else {
                                LTLogUtil.i(TAG, "notifyConversationDataChange Conversations: " + conversations);
                            }
                            ltConversationListener.onLTConversations(conversations);
                        }
                    });
        }
    }

    /**
     * Queries all rows on the pool under the lock, then passes the result to
     * notifyConversationDataChange, which switches to the main thread. Callers return before
     * listeners are notified.
     */
    private void refreshConversation() {
        Observable.fromCallable(new Callable<List<LTConversation>>() {
            @Override
            public List<LTConversation> call() throws Exception {
                synchronized (lock) {
                    Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
                    List<LTConversation> all = box.query().build().find();
                    List<LTConversation> noDelete = new ArrayList<>();
                    for (LTConversation ltConversation : all) {
                        // A false result leaves the row in the database but hides it from this
                        // list. The default interceptor returns false only for an unparseable
                        // type.
                        boolean process = typeProcessInterceptor.process(ltConversation);
                        if (process) {
                            // A time of 0 marks a conversation without any message left
                            if (ltConversation.getTime() == 0) {
                                // The default interceptor stores time 0 when no last message
                                // exists, so such a row is deleted in the same pass that detects
                                // it.
                                box.remove(ltConversation);
                                continue;
                            }
                            noDelete.add(ltConversation);
                            // Extra interceptors run in registration order on each kept
                            // conversation's extra, after the type interceptor has updated the
                            // row.
                            for (LTConversationExtraInterceptor interceptor : extraProcessInterceptors) {
                                interceptor.onProcessExtra(ltConversation.getExtra());
                            }
                        }
                    }
                    if (!LTCheckUtils.isEmpty(noDelete)) {
                        // Newest conversation first
                        Collections.sort(noDelete, new Comparator<LTConversation>() {
                            @Override
                            public int compare(LTConversation o1, LTConversation o2) {
                                // Descending by time, so times 5 and 9 give 9 first.
                                // Collections.sort is stable, so equal times keep their query
                                // order.
                                if (o1.getTime() > o2.getTime()) {
                                    return -1;
                                } else if (o1.getTime() < o2.getTime()) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    }
                    return noDelete;
                }
            }
        }).subscribeOn(Schedulers.from(CONVERSATIONPOOL)).subscribe(new LTSimpleObserver<List<LTConversation>>() {
            @Override
            public void onNext(List<LTConversation> ltConversations) {
                super.onNext(ltConversations);
                notifyConversationDataChange(ltConversations);
            }
        });
    }

    /**
     * The contains check skips duplicates, and the list order is the order in which the
     * interceptors later run.
     */
    public void addConversationExtrasProcessInterceptor(LTConversationExtraInterceptor interceptor) {
        synchronized (lock) {
            if (!extraProcessInterceptors.contains(interceptor)) {
                extraProcessInterceptors.add(interceptor);
            }
        }
    }

    public void addConversationListener(LTConversationListener conversationListener) {
        synchronized (lock) {
            conversationListeners.add(conversationListener);
        }
        // Registration triggers a full refresh so the new listener gets the current list; every
        // other registered listener is notified again as well.
        refreshConversation();
    }

    public Observable<List<LTConversation>> findAllConversations() {
        return findConversations(null);
    }

    /**
     * Runs the same pass as refreshConversation, but applies the filter after rows with time 0 are
     * deleted and before extra interceptors run. A filter returning false only skips the row and
     * never deletes it. Nothing runs until subscription; the query then runs on the pool and
     * results arrive on the main thread.
     */
    public Observable<List<LTConversation>> findConversations(final LTConversationTypeProcessInterceptor filter) {
        return Observable.fromCallable(new Callable<List<LTConversation>>() {
            @Override
            public List<LTConversation> call() throws Exception {
                synchronized (lock) {
                    Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
                    List<LTConversation> all = box.query().build().find();
                    List<LTConversation> noDelete = new ArrayList<>();
                    for (LTConversation ltConversation : all) {
                        boolean process = typeProcessInterceptor.process(ltConversation);
                        if (process) {
                            if (ltConversation.getTime() == 0) {
                                box.remove(ltConversation);
                                continue;
                            }
                            boolean keep = true;
                            if (filter != null) {
                                keep = filter.process(ltConversation);
                            }
                            if (keep) {
                                for (LTConversationExtraInterceptor interceptor : extraProcessInterceptors) {
                                    interceptor.onProcessExtra(ltConversation.getExtra());
                                }
                                noDelete.add(ltConversation);
                            }
                        }
                    }
                    if (!LTCheckUtils.isEmpty(noDelete)) {
                        Collections.sort(noDelete, new Comparator<LTConversation>() {
                            @Override
                            public int compare(LTConversation o1, LTConversation o2) {
                                if (o1.getTime() > o2.getTime()) {
                                    return -1;
                                } else if (o1.getTime() < o2.getTime()) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    }
                    return noDelete;
                }
            }
        }).subscribeOn(Schedulers.from(CONVERSATIONPOOL)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pass as findConversations, but run on the caller's thread, waiting for the lock. The
     * default interceptor makes several LTChatManager queries per row.
     */
    public List<LTConversation> findConversationsNoneRxjava(final LTConversationTypeProcessInterceptor filter) {
        synchronized (lock) {
            Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
            List<LTConversation> all = box.query().build().find();
            List<LTConversation> noDelete = new ArrayList<>();
            for (LTConversation ltConversation : all) {
                boolean process = typeProcessInterceptor.process(ltConversation);
                if (process) {
                    if (ltConversation.getTime() == 0) {
                        box.remove(ltConversation);
                        continue;
                    }
                    boolean keep = true;
                    if (filter != null) {
                        keep = filter.process(ltConversation);
                    }
                    if (keep) {
                        for (LTConversationExtraInterceptor interceptor : extraProcessInterceptors) {
                            interceptor.onProcessExtra(ltConversation.getExtra());
                        }
                        noDelete.add(ltConversation);
                    }
                }
            }
            if (!LTCheckUtils.isEmpty(noDelete)) {
                Collections.sort(noDelete, new Comparator<LTConversation>() {
                    @Override
                    public int compare(LTConversation o1, LTConversation o2) {
                        if (o1.getTime() > o2.getTime()) {
                            return -1;
                        } else if (o1.getTime() < o2.getTime()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
            return noDelete;
        }
    }

    /**
     * Deletions, state changes, withdrawals and reads all trigger a full refresh instead of
     * updating a single conversation.
     */
    @Override
    public void onMessageDelete(LTMessage message) {
        refreshConversation();
    }

    @Override
    public void onMessageSateChange(LTMessage message) {
        refreshConversation();
    }

    @Override
    public void onMessageWithDraw(LTMessage message) {
        refreshConversation();
    }

    @Override
    public void onMessagesRead(String ltChatId, LTChatType chatType) {
        refreshConversation();
    }

    @Override
    public void onNewMessage(final LTMessage message) {
        // Moves the upsert onto the pool. The upsert completes before refreshConversation is
        // called, so the refresh it queues sees the new or updated row.
        Observable.just(message).subscribeOn(Schedulers.from(CONVERSATIONPOOL)).subscribe(new LTSimpleObserver<LTMessage>() {
            @Override
            public void onNext(LTMessage message) {
                super.onNext(message);
                addConversation(message.getChatWithId(), message.getChatWithName(), message.getChatType().toString(), message.getExtra());
                refreshConversation();
            }
        });
    }

    @Override
    public void onNewMessages(LTChatManager.LTNewMsgType msgType, final LTChatType chatType, final String chatId, final String chatName, final List<LTMessage> messages) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The first message supplies the extra for the whole batch. An empty list makes
                // get(0) throw inside the callable, so no conversation is added or refreshed.
                LTMessage message = messages.get(0);
                addConversation(chatId, chatName, chatType.toString(), message.getExtra());
                refreshConversation();
                return true;
            }
        }).subscribeOn(Schedulers.from(CONVERSATIONPOOL)).subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * Deletes only the conversation row, without taking the lock; the messages stay. The next new
     * message in that chat recreates the row through addConversation.
     */
    public void removeConversation(LTConversation conversation) {
        Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
        box.remove(conversation);
        refreshConversation();
    }

    public void removeConversationExtraProcessInterceptor(LTConversationExtraInterceptor interceptor) {
        synchronized (lock) {
            extraProcessInterceptors.remove(interceptor);
        }
    }

    public void removeConversationListener(LTConversationListener conversationListener) {
        synchronized (lock) {
            conversationListeners.remove(conversationListener);
        }
    }

    /**
     * The refresh is only queued while the lock is held; its pass runs later on the pool with the
     * new interceptor.
     */
    public void setConversationTypeProcessInterceptor(final LTConversationTypeProcessInterceptor typeProcessFilter) {
        synchronized (lock) {
            if (typeProcessFilter != null) {
                this.typeProcessInterceptor = typeProcessFilter;
            } else {
                this.typeProcessInterceptor = new LTDefaultConversationTypeProcessInterceptor();
            }
            refreshConversation();
        }
    }

    /**
     * Matches on id and the chat type's string form. When no row matches, nothing is removed and
     * no refresh is triggered.
     */
    public void removeConversation(String chatId, LTChatType chatType) {
        Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
        LTConversation conversation = box.query()
                .equal(LTConversation_.uid, chatId)
                .and()
                .equal(LTConversation_.type, chatType.toString()).build().findUnique();
        if (conversation != null) {
            box.remove(conversation);
            refreshConversation();
        }
    }

    /**
     * Receives lists sorted newest first, called on the main thread.
     */
    public interface LTConversationListener {
        void onLTConversations(List<LTConversation> conversations);
    }

    /**
     * Recomputes a row from the newest message of its chat. Without a message it writes time 0 to
     * the box, which makes the caller delete the row. Otherwise it sets content from the
     * configured summary generator, time, unread count, the at-me flag for the current uid and the
     * sending flag. Those values are set on the object only and are not put back to the box by
     * this method.
     */
    private class LTDefaultConversationTypeProcessInterceptor implements LTConversationTypeProcessInterceptor {

        @Override
        public boolean process(LTConversation conversation) {
            LTChatType chatType = LTChatType.fromString(conversation.getType());
            if (chatType == null) {
                return false;
            }
            LTMessage lastMessage = LTChatManager.getManager().getLastLTMessage(conversation.getUid(), chatType);
            if (lastMessage == null) {
                Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
                conversation.setTime(0);
                box.put(conversation);
            } else {
                conversation.setContent(LTRef.getConfigure().getLtMsgSummaryGenerator().getSummary(lastMessage));
                conversation.setTime(lastMessage.getTime());
                conversation.setUnReadCount(LTChatManager.getManager().countUnRead(conversation.getUid(), chatType));
                conversation.setAtMe(LTChatManager.getManager().isAtSomeOne(conversation.getUid(), chatType, LTRef.getUid()));
                conversation.setSending(LTChatManager.getManager().isHasSendingMsg(conversation.getUid(), chatType));
            }
            return true;
        }
    }
}

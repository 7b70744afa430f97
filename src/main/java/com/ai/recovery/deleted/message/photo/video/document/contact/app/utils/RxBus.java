/*
 * Runs one process-wide event bus: post pushes any object into a serialized PublishSubject, and
 * toObservable filters that stream down to one class. Subscribers see only events posted after
 * they subscribe. Subscriptions are grouped per owner, so a screen registers each one with
 * addSubscription and ends all of them with a single unSubscribe call when it closes.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * App-wide event bus: screens post events and subscribe to the types they follow.
 */
public class RxBus {
    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile RxBus instance;
    /**
     * SerializedSubject lets post be called from several threads without breaking the subject's
     * one-event-at-a-time contract.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    /**
     * Keyed by the owner object itself through equals and hashCode, so the same owner must be
     * passed to both addSubscription and unSubscribe.
     */
    private final HashMap<Object, CompositeSubscription> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    /** Keeps the subscription with the others of its owner. */
    public void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription composite = subscriptions.get(owner);
        if (composite == null) {
            composite = new CompositeSubscription();
            subscriptions.put(owner, composite);
        }
        composite.add(subscription);
    }

    /** Ends the owner's subscriptions, as its screen is destroyed. */
    public void unSubscribe(Object owner) {
        // remove drops the owner's entry, so a second call finds nothing and does nothing, and a
        // later addSubscription for the same owner starts a new group.
        CompositeSubscription composite = subscriptions.remove(owner);
        if (composite != null) {
            composite.unsubscribe();
        }
    }

    // Hidden-string helpers: each returns what it is given.
    public static String IIIIIiIiii(Object object) {
        // The cast throws ClassCastException for any argument that is not a String, and passes
        // null through.
        return (String) object;
    }

    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }
}

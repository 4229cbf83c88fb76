package au.com.rendadex.pro.api;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: events sent here go to every current subscriber of toObservable, such
 * as an EventGetTerminalEvents from a polling service. Late subscribers do not see earlier events.
 */
public class RxBus {

    private static RxBus instance;

    /**
     * Serialized, so events may be sent from any thread.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static synchronized RxBus instanceOf() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}

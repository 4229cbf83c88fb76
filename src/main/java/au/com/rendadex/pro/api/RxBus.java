package au.com.rendadex.pro.api;

/**
 * Process-wide event bus that the polling service holds; one instance per process.
 */
public class RxBus {

    private static RxBus instance;

    private RxBus() {
    }

    public static synchronized RxBus instanceOf() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }
}

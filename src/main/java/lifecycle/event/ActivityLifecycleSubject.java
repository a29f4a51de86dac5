package lifecycle.event;

/**
 * Lifecycle events of an activity, in the order RxActivity emits them.
 */
public enum ActivityLifecycleSubject {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}

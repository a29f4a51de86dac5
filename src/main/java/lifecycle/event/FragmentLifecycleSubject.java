package lifecycle.event;

/**
 * Lifecycle events of a fragment, in the order RxFragment emits them.
 */
public enum FragmentLifecycleSubject {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}

package lifecycle.components.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import lifecycle.LifecycleProvider;
import lifecycle.event.ActivityLifecycleSubject;

/**
 * AppCompatActivity that emits its lifecycle events, so streams composed with bindToLifecycle end
 * at the matching event (CREATE ends at DESTROY, START at STOP, RESUME at PAUSE).
 */
public abstract class RxActivity extends AppCompatActivity implements LifecycleProvider<ActivityLifecycleSubject> {

    private final BehaviorSubject<ActivityLifecycleSubject> lifecycleEvents = BehaviorSubject.create();

    public LifecycleProvider<ActivityLifecycleSubject> getLifecycleProvider() {
        return this;
    }

    @Override
    public final Observable<ActivityLifecycleSubject> lifecycle() {
        return lifecycleEvents.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityLifecycleSubject event) {
        return RxLifecycle.bindUntilEvent(lifecycleEvents, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleEvents, new ActivityEndEvent());
    }

    @Override
    public final <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleEvents.onNext(ActivityLifecycleSubject.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleEvents.onNext(ActivityLifecycleSubject.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleEvents.onNext(ActivityLifecycleSubject.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleEvents.onNext(ActivityLifecycleSubject.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleEvents.onNext(ActivityLifecycleSubject.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleEvents.onNext(ActivityLifecycleSubject.DESTROY);
        super.onDestroy();
    }

    /**
     * The event that ends a stream bound while the given event was the last one.
     */
    public static class ActivityEndEvent implements Function<ActivityLifecycleSubject, ActivityLifecycleSubject> {

        @Override
        public ActivityLifecycleSubject apply(ActivityLifecycleSubject lastEvent) throws Exception {
            switch (lastEvent) {
                case CREATE:
                    return ActivityLifecycleSubject.DESTROY;
                case START:
                    return ActivityLifecycleSubject.STOP;
                case RESUME:
                    return ActivityLifecycleSubject.PAUSE;
                case PAUSE:
                    return ActivityLifecycleSubject.STOP;
                case STOP:
                    return ActivityLifecycleSubject.DESTROY;
                default:
                    throw new OutsideLifecycleException("Cannot bind to Activity lifecycle after it has been destroyed.");
            }
        }
    }
}

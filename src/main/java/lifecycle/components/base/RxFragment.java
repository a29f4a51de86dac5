package lifecycle.components.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import lifecycle.LifecycleProvider;
import lifecycle.event.FragmentLifecycleSubject;

/**
 * Support Fragment that emits its lifecycle events, so streams composed with bindToLifecycle end
 * at the matching event (CREATE_VIEW ends at DESTROY_VIEW, RESUME at PAUSE, and so on).
 */
public abstract class RxFragment extends Fragment implements LifecycleProvider<FragmentLifecycleSubject> {

    private final BehaviorSubject<FragmentLifecycleSubject> lifecycleEvents = BehaviorSubject.create();

    public LifecycleProvider<FragmentLifecycleSubject> getLifecycleProvider() {
        return this;
    }

    @Override
    public final Observable<FragmentLifecycleSubject> lifecycle() {
        return lifecycleEvents.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentLifecycleSubject event) {
        return RxLifecycle.bindUntilEvent(lifecycleEvents, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleEvents, new FragmentEndEvent());
    }

    @Override
    public final <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleEvents.onNext(FragmentLifecycleSubject.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleEvents.onNext(FragmentLifecycleSubject.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleEvents.onNext(FragmentLifecycleSubject.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleEvents.onNext(FragmentLifecycleSubject.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleEvents.onNext(FragmentLifecycleSubject.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleEvents.onNext(FragmentLifecycleSubject.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleEvents.onNext(FragmentLifecycleSubject.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleEvents.onNext(FragmentLifecycleSubject.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleEvents.onNext(FragmentLifecycleSubject.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleEvents.onNext(FragmentLifecycleSubject.DETACH);
        super.onDetach();
    }

    /**
     * The event that ends a stream bound while the given event was the last one.
     */
    public static class FragmentEndEvent implements Function<FragmentLifecycleSubject, FragmentLifecycleSubject> {

        @Override
        public FragmentLifecycleSubject apply(FragmentLifecycleSubject lastEvent) throws Exception {
            switch (lastEvent) {
                case ATTACH:
                    return FragmentLifecycleSubject.DETACH;
                case CREATE:
                    return FragmentLifecycleSubject.DESTROY;
                case CREATE_VIEW:
                    return FragmentLifecycleSubject.DESTROY_VIEW;
                case START:
                    return FragmentLifecycleSubject.STOP;
                case RESUME:
                    return FragmentLifecycleSubject.PAUSE;
                case PAUSE:
                    return FragmentLifecycleSubject.STOP;
                case STOP:
                    return FragmentLifecycleSubject.DESTROY_VIEW;
                case DESTROY_VIEW:
                    return FragmentLifecycleSubject.DESTROY;
                case DESTROY:
                    return FragmentLifecycleSubject.DETACH;
                default:
                    throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after it has been detached.");
            }
        }
    }
}

package app.helper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Calls a listener on the main thread every interval until disposed.
 */
public class IntervalTimer {

    public Disposable disposable;

    public interface TickListener {
        /**
         * tick counts from 0.
         */
        void onTick(long tick);
    }

    /**
     * The first tick comes one interval after start. Starting again stops the previous run.
     */
    public void start(long intervalMs, final TickListener listener) {
        dispose();
        disposable = Observable.interval(intervalMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        listener.onTick(tick);
                    }
                });
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

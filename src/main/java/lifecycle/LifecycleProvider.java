package lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * RxLifecycle's provider under the app's name. bindLifecycle is the second name some presenters
 * use for bindToLifecycle.
 */
public interface LifecycleProvider<E> extends com.trello.rxlifecycle2.LifecycleProvider<E> {

    <T> LifecycleTransformer<T> bindLifecycle();
}

package app.video.mvp;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支持继承的注解
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterBinding {

    /**
     * The presenter to bind to the annotated MVP View. {@link BasePresenter}.
     */
    Class<? extends BasePresenter> value();
}

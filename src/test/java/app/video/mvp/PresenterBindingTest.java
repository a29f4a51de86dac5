/*
 * Guards a cast the compiler cannot check. For each listed screen it reads the presenter class
 * from @PresenterBinding. It takes the first generic type argument of that presenter's direct
 * superclass as the view type. It then asserts the screen extends or implements that type.
 */
package app.video.mvp;

import static org.junit.Assert.assertTrue;

import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.ui.activity.AccountInfoActivity;
import com.zaldavan.video.ui.activity.BindPhoneActivity;
import com.zaldavan.video.ui.activity.ChangePhoneActivity;
import com.zaldavan.video.ui.activity.ChangePwdActivity;
import com.zaldavan.video.ui.activity.CollecttionActivity;
import com.zaldavan.video.ui.activity.LoginActivity;
import com.zaldavan.video.ui.activity.MoreVideoActivity;
import com.zaldavan.video.ui.activity.RechargeActivity;
import com.zaldavan.video.ui.activity.RegisterActivity;
import com.zaldavan.video.ui.activity.SearchActivity;
import com.zaldavan.video.ui.activity.SplashActivity;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.activity.VideoHistoryActivity;
import com.zaldavan.video.ui.fragment.FragmentVideoClassify;
import com.zaldavan.video.ui.fragment.HomeFragment;
import com.zaldavan.video.ui.fragment.MineFragment;
import com.zaldavan.video.ui.fragment.VideoSquareFragment;

import org.junit.Test;

import java.lang.reflect.ParameterizedType;

/**
 * The base classes attach each screen to the presenter its @PresenterBinding names, unchecked; the observers then
 * call the screen through the presenter's view type. Each screen must be that type.
 */
public class PresenterBindingTest {

    @Test
    public void everyBoundScreenIsItsPresentersView() {
        // The screens are listed by hand, so a new screen with a binding is covered only once it
        // is added here.
        Class<?>[] screens = {MainActivity.class, AccountInfoActivity.class, BindPhoneActivity.class,
                ChangePhoneActivity.class, ChangePwdActivity.class, CollecttionActivity.class, LoginActivity.class,
                MoreVideoActivity.class, RechargeActivity.class, RegisterActivity.class, SearchActivity.class,
                SplashActivity.class, VideoDetailActivity.class, VideoHistoryActivity.class,
                FragmentVideoClassify.class, HomeFragment.class, MineFragment.class, VideoSquareFragment.class};
        for (Class<?> screen : screens) {
            // getAnnotation returns null for a listed screen without @PresenterBinding, and the
            // test then fails with a NullPointerException rather than the assertion message.
            Class<?> presenter = screen.getAnnotation(PresenterBinding.class).value();
            // Assumes the presenter directly extends a parameterized base whose first type
            // argument is a plain class; a presenter one level further down, or a generic view
            // type, fails these casts.
            Class<?> view = (Class<?>) ((ParameterizedType) presenter.getGenericSuperclass())
                    .getActualTypeArguments()[0];
            assertTrue(screen.getSimpleName() + " is not a " + view.getName(), view.isAssignableFrom(screen));
        }
    }
}

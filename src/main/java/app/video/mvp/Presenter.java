package app.video.mvp;

/**
 *  业务层
 */
public interface Presenter {

}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface. ApiClient turns it into a live
 * service, and each method returns an RxJava2 Observable of HttpResult wrapping the parsed entity.
 * Reads use GET with @Query parameters, and writes use POST with @FormUrlEncoded @Field
 * parameters. The avatar upload posts multipart parts, and the two removals use DELETE with an id
 * query. Paths are relative, so they resolve against the base URL ApiClient set when it built the
 * service.
 */
package app.video.http;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.ChargeEntity;
import com.zaldavan.video.model.entity.CommentListEntity;
import com.zaldavan.video.model.entity.ConsumerEntity;
import com.zaldavan.video.model.entity.HistoryEntity;
import com.zaldavan.video.model.entity.HomeEntity;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.model.entity.MineEntity;
import com.zaldavan.video.model.entity.MyCollectEntity;
import com.zaldavan.video.model.entity.NoticeEntity;
import com.zaldavan.video.model.entity.SquareCategoryList;
import com.zaldavan.video.model.entity.SquareListEntity;
import com.zaldavan.video.model.entity.StartBean;
import com.zaldavan.video.model.entity.UpgradeEntity;
import com.zaldavan.video.model.entity.VideoDetailEntity;
import com.zaldavan.video.model.entity.WxEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * No request is sent until an Observable is subscribed. recharge/buy backs both bindWx and
 * requestCharge with the same fields; only the declared result differs, WxEntity or String.
 * user/info, video/comment, video/watch and video/collect each serve more than one method, told
 * apart by HTTP verb. Java parameter names sometimes differ from the wire names: for example,
 * title is sent as keyword and category as cate_id.
 */
public interface ApiService {

    /**
     * app启动信息
     */
    @GET("app/start")
    Observable<HttpResult<StartBean>> start();

    /**
     * app信息
     *
     * @return 服务器信息
     */
    @GET("app")
    Observable<HttpResult<String>> getUrlList();

    /**
     * 升级
     *
     * @param type    apk类型
     * @param version 当前apk版本
     */
    @FormUrlEncoded
    @POST("app/upgrade")
    Observable<HttpResult<UpgradeEntity>> checkUpgrade(
            @Field("platform") String type,
            @Field("version") int version
    );

    /**
     * 首页
     */
    @GET("index/index")
    Observable<HttpResult<HomeEntity>> getHomeData();

    /**
     * 通知
     */
    @GET("app/notice")
    Observable<HttpResult<NoticeEntity>> getNotice();

    /**
     * 统一登录
     *
     * @param type     登录方式
     * @param username 用户名
     * @param password 密码
     * @param phone    手机号
     * @param code     验证码
     * @param uuid     设备ID
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<LoginBean>> login(
            @Field("type") int type,
            @Field("username") String username,
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("uuid") String uuid
    );

    /**
     * 用户名注册
     *
     * @param username   用户名
     * @param password   密码
     * @param repassword 确认密码
     * @param uuid       设备ID
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<HttpResult<LoginBean>> register(@Field("username") String username,
                                      @Field("password") String password,
                                      @Field("re_password") String repassword,
                                      @Field("uuid") String uuid
    );

    /**
     * UUID登录
     *
     * @param uuid 设备ID
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("user/uuid")
    Observable<HttpResult<LoginBean>> loginByUuid(@Field("uuid") String uuid);

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @GET("user/info")
    Observable<HttpResult<LoginBean>> getUserProfile();

    /**
     * 获取广场列表
     *
     * @param title    搜索关键字
     * @param category 搜索分类
     * @param page     请求页码
     * @param limit    请求条数
     * @param order    排序
     * @return 广场列表
     */
    @GET("video/list")
    Observable<HttpResult<SquareListEntity>> getSquareList(
            @Query("keyword") String title,
            @Query("cate_id") String category,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("order") String order
    );

    /**
     * 上传图片到文件库
     *
     * @return 文件地址
     */
    @Multipart
    @POST("file/upload")
    Observable<HttpResult<String>> uploadAvatar(@Part List<MultipartBody.Part> parts);

    /**
     * 更改用户基本信息
     */

    @FormUrlEncoded
    @POST("user/info")
    Observable<HttpResult<Object>> updateNickName(
            @Field("nickname") String nickname,
            @Field("headimg") String headimg
    );

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<HttpResult<Object>> sendSms(
            @Field("phone") String phone
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/password")
    Observable<HttpResult<Object>> changePassword(
            @Field("type") int type,
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password_new") String passwordNew,
            @Field("re_password") String rePassword
    );

    /**
     * 更换手机号
     *
     * @param password 登录密码
     * @param phone    手机号
     * @param code     验证码
     */
    @FormUrlEncoded
    @POST("user/phone")
    Observable<HttpResult<Object>> changePhone(
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("phone_new") String phone_new,
            @Field("code_new") String code_new
    );

    /**
     * 获取我的
     */
    @GET("user")
    Observable<HttpResult<MineEntity>> getMine();

    /**
     * 获取广场分类
     */
    @GET("video")
    Observable<HttpResult<SquareCategoryList>> getSquareCategories();

    /**
     * 获取详情
     */
    @GET("video/detail")
    Observable<HttpResult<VideoDetailEntity>> getVideoDetail(
            @Query("vid") String vid
    );

    /**
     * 上报播放视频
     */
    @FormUrlEncoded
    @POST("video/play")
    Observable<HttpResult<Object>> reportPlay(
            @Field("vid") String vid // ID
    );

    /**
     * 购买视频
     */
    @FormUrlEncoded
    @POST("video/buy")
    Observable<HttpResult<String>> buyVideo(
            @Field("vid") String vid // ID
    );

    /**
     * 上报播放进度
     *
     * @param vid  视频ID
     * @param time 播放时间
     */
    @FormUrlEncoded
    @POST("video/watch")
    Observable<HttpResult<Object>> reportStatus(
            @Field("vid") String vid,
            @Field("time") int time
    );

    /**
     * 获取评论列表
     *
     * @param page  页码
     * @param limit 每页个数
     * @param vid   视频ID
     */
    @GET("video/comment")
    Observable<HttpResult<CommentListEntity>> getCommentList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("vid") String vid
    );

    /**
     * 评论
     *
     * @param vid     视频ID
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("video/comment")
    Observable<HttpResult<Object>> postComment(
            @Field("vid") String vid,
            @Field("content") String content
    );

    /**
     * 评论点赞
     *
     * @param vid        视频ID
     * @param comment_id 评论编号
     */
    @FormUrlEncoded
    @POST("video/zan")
    Observable<HttpResult<Object>> likeComment(
            @Field("vid") String vid,
            @Field("comment_id") String comment_id
    );

    /**
     * 收藏视频
     */
    @FormUrlEncoded
    @POST("video/collect")
    Observable<HttpResult<Object>> collectVideo(
            @Field("vid") String vid
    );


    /**
     * 我的看过的记录
     */
    @GET("video/watch")
    Observable<HttpResult<HistoryEntity>> getHistoryList(
            @Query("page") int page,
            @Query("limit") int limit
    );


    /**
     * 我的收藏记录
     */
    @GET("video/collect")
    Observable<HttpResult<MyCollectEntity>> getCollectList(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * 充值列表
     */
    @GET("recharge")
    Observable<HttpResult<ChargeEntity>> getCharges();

    /**
     * 领取奖励
     */
    @GET("user/reward")
    Observable<HttpResult<Integer>> claimReward();

    /**
     * 客服中心
     */
    @GET("app/customer")
    Observable<HttpResult<ConsumerEntity>> getConsumer();

    /**
     * 微信支付订单
     */
    @FormUrlEncoded
    @POST("recharge/buy")
    Observable<HttpResult<WxEntity>> bindWx(
            @Field("recharge_id") int rechargeId,
            @Field("pay_type") int payType
    );

    /**
     * 用户兑换码兑换
     */

    @FormUrlEncoded
    @POST("recharge/exchange")
    Observable<HttpResult<Object>> loadWx(
            @Field("code") String code
    );


    /**
     * 充值下单，返回订单字符串
     */

    @FormUrlEncoded
    @POST("recharge/buy")
    Observable<HttpResult<String>> requestCharge(
            @Field("recharge_id") int rechargeId,
            @Field("pay_type") int payType
    );


    /**
     * 删除观看记录
     */
    @DELETE("video/watch")
    Observable<HttpResult<Object>> deleteHistory(@Query("id") String id);

    /**
     * 删除收藏的记录
     */
    @DELETE("video/collect")
    Observable<HttpResult<Object>> deleteCollect(@Query("id") String id);
}

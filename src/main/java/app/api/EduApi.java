/*
 * Declares the app's server endpoints as a Retrofit interface. Each method is a POST to a path
 * relative to the base URL. Each returns an RxJava Observable of BaseResponse wrapping the
 * expected bean, List, Boolean, String or untyped Object. Most calls take a caller-built
 * RequestBody, so the caller decides the body's format. A few send multipart parts or one form
 * field, and several send no body at all. HOST is also the prefix that DocumentUrls builds its
 * links on, so both files always point at the same server.
 */
package app.api;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.appmsg.AppMsg;
import com.dradeza.zenbeza.bean.faq.FaqData;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.bean.homepager.CourseCategory;
import com.dradeza.zenbeza.bean.homepager.KindData;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.bean.kefu.KeFuData;
import com.dradeza.zenbeza.bean.main.login.InviteCodeData;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.bean.main.login.PosterData;
import com.dradeza.zenbeza.bean.mywallet.BillData;
import com.dradeza.zenbeza.bean.mywallet.BindAccountInfo;
import com.dradeza.zenbeza.bean.mywallet.ConsumeCheckData;
import com.dradeza.zenbeza.bean.mywallet.MyAccount;
import com.dradeza.zenbeza.bean.order.CourseOrder;
import com.dradeza.zenbeza.bean.search.HotSearchData;
import com.dradeza.zenbeza.bean.sign.SignData;
import com.dradeza.zenbeza.bean.splash.AdvertData;
import com.dradeza.zenbeza.bean.studyrecord.CollectRecord;
import com.dradeza.zenbeza.bean.studyrecord.HistoryRecord;
import com.dradeza.zenbeza.bean.teacher.MineQrData;
import com.dradeza.zenbeza.bean.teacher.TeacherData;
import com.dradeza.zenbeza.bean.update.UpDateData;
import com.dradeza.zenbeza.bean.view.LastViewData;

import d.o.a.m.model.CourseChapter;
import d.o.a.m.model.CourseFullDetail;
import d.o.a.m.model.CourseSimpleDetail;
import com.dradeza.zenbeza.pay.PayRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit can only return Observable from these methods if an RxJava call adapter is registered
 * on the Retrofit instance that creates this interface. With that adapter each request is made
 * when the returned Observable is subscribed, not when the method is called.
 */
public interface EduApi {
    /**
     * Both hosts end with a slash, which DocumentUrls relies on when it appends its paths straight
     * after HOST.
     */
    String TEST_HOST = "http://test.server.example/";
    String RELEASE_HOST = "https://server.example/";
    /**
     * HOST is fixed once, when the interface is first initialized; changing ZenbeZaApp.isProduct
     * later does not switch the host.
     */
    String HOST = ZenbeZaApp.isProduct ? RELEASE_HOST : TEST_HOST;

    /**
     * Like the other no-argument endpoints here, logout sends a POST with no body. Its data is
     * typed Object, so no bean mapping is attempted on the reply.
     */
    @POST("app/logout")
    Observable<BaseResponse<Object>> logout();

    //获取顶部栏目
    @POST("app/getCourseCategory")
    Observable<BaseResponse<List<CourseCategory>>> getCourseCategories();

    //根据顶部栏目,获取模块信息
    @POST("app/getAppModule")
    Observable<BaseResponse<List<ModuleData>>> getAppModules(@Body RequestBody requestBody);

    //教师讲堂 视频列表提交
    @POST("app/teacherList")
    Observable<BaseResponse<List<KindData>>> getTeacherList(@Body RequestBody requestBody);

    //专属老师
    @POST("app/user/getCompanyWx")
    Observable<BaseResponse<TeacherData>> getCompanyWx();

    //获取随机验证码
    @POST("app/sendLoginCode")
    Observable<BaseResponse<Object>> sendLoginCode(@Body RequestBody requestBody);

    //登录
    @POST("app/login")
    Observable<BaseResponse<LoginData>> login(@Body RequestBody requestBody);

    //微信登录检查
    @POST("app/wxLoginCheck")
    Observable<BaseResponse<Boolean>> checkWxLogin(@Body RequestBody requestBody);

    //微信登录
    @POST("app/wxLogin")
    Observable<BaseResponse<LoginData>> loginByWx(@Body RequestBody requestBody);

    //检查是否有电话号码或邀请码
    @POST("app/checkPhoneOrInviteCode")
    Observable<BaseResponse<Boolean>> checkPhoneOrInviteCode(@Body RequestBody requestBody);


    /**
     * Same app/user area as getCompanyWx but a different path, and the reply maps to MineQrData
     * rather than TeacherData.
     */
    @POST("app/user/getCompanyWxInfo")
    Observable<BaseResponse<MineQrData>> getCompanyWxInfo();

    //问题列表
    @POST("app/common/appQuestion")
    Observable<BaseResponse<List<FaqData>>> getAppQuestions();

    //某问题详情
    @POST("app/common/appQuestionDetail")
    Observable<BaseResponse<FaqData>> getAppQuestionDetail(@Body RequestBody requestBody);

    //充电海报
    @POST("app/user/poster")
    Observable<BaseResponse<List<PosterData>>> getPosters(@Body RequestBody requestBody);

    /***************课程详情部分****************/
    //根据课程试题获课程详情
    @POST("app/course/courseDetail")
    Observable<BaseResponse<CourseSimpleDetail>> getCourseDetail(@Body RequestBody requestBody);

    //课时详情
    @POST("app/course/hourDetail")
    Observable<BaseResponse<CourseFullDetail>> getHourDetail(@Body RequestBody requestBody);

    //检查是否收藏
    @POST("app/course/checkCollect")
    Observable<BaseResponse<Boolean>> checkCourseCollected(@Body RequestBody requestBody);

    //收藏课程
    @POST("app/course/collect")
    Observable<BaseResponse<Boolean>> collectCourse(@Body RequestBody requestBody);

    //取消收藏
    @POST("app/course/delResCollect")
    Observable<BaseResponse<Boolean>> deleteCollect(@Body RequestBody requestBody);

    //课程目录
    @POST("app/course/courseCateLog")
    Observable<BaseResponse<List<CourseChapter>>> getCourseCategoryLog(@Body RequestBody requestBody);

    /***************课程其他信息*******************/
    //广告
    @POST("app/advert")
    Observable<BaseResponse<AdvertData>> getAdvert(@Body RequestBody requestBody);

    /**
     * Same path, argument type and result type as getAppModules, so both methods send identical
     * requests for identical bodies and either can be used.
     */
    @POST("app/getAppModule")
    Observable<BaseResponse<List<ModuleData>>> getAppModuleList(@Body RequestBody requestBody);

    //签到
    @POST("app/jf/sign")
    Observable<BaseResponse<SignData>> sign();

    //海报积分
    @POST("app/jf/addJfByPoster")
    Observable<BaseResponse<Boolean>> addPosterPoints();

    //课程积分
    @POST("app/jf/courseJf")
    Observable<BaseResponse<Boolean>> addCourseScore(@Body RequestBody requestBody);

    //搜索课程
    @POST("app/course/searchList")
    Observable<BaseResponse<List<Course>>> searchCourses(@Body RequestBody requestBody);

    /**************我的信息****************/
    @POST("app/user/myAccount")
    Observable<BaseResponse<MyAccount>> getMyAccount();

    /**
     * The reply reuses LoginData, the bean the login endpoints return, so user fields arrive in
     * the same shape after login and on refresh.
     */
    @POST("app/user/userInfo")
    Observable<BaseResponse<LoginData>> getUserInfo();

    //检查app是否升级
    @POST("app/checkVersion")
    Observable<BaseResponse<UpDateData>> checkVersion();

    @Multipart
    @POST("app/user/updateHeadImg")
    Observable<BaseResponse<Boolean>> uploadHeadImg(@Part MultipartBody.Part file);

    /**
     * Takes a caller-built RequestBody, unlike uploadHeadImg, so a nickname change is sent as a
     * plain body rather than as multipart.
     */
    @POST("app/user/updateNickName")
    Observable<BaseResponse<Boolean>> updateNickName(@Body RequestBody requestBody);

    /**
     * The order data comes back as a plain String, whereas createWxAppPay returns a structured
     * PayRequest bean. Callers therefore handle the reply of each payment path differently.
     */
    @POST("app/order/aliPay")
    Observable<BaseResponse<String>> createAliPay(@Body RequestBody requestBody);

    @POST("app/order/wxAppPay")
    Observable<BaseResponse<PayRequest>> createWxAppPay(@Body RequestBody requestBody);

    /**
     * The two payment notifications differ in encoding: this one posts a caller-built body, while
     * notifyAliPay posts a single url-encoded form field.
     */
    @POST("app/order/wxAppPayNotify")
    Observable<BaseResponse<Object>> notifyWxPay(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("app/order/aliPayAppNotify")
    Observable<BaseResponse<Object>> notifyAliPay(@Field("resultInfo") String resultInfo);

    //设置公司微信
    @Multipart
    @POST("app/user/setCompanyWx")
    Observable<BaseResponse<Boolean>> setCompanyWx(@Part(("wxId")) String wxId);

    //设置公司微信,附带图片
    @Multipart
    @POST("app/user/setCompanyWx")
    Observable<BaseResponse<Boolean>> setCompanyWxWithImage(@Part MultipartBody.Part file, @Part("wxId") String wxId);

    /********************我的账户*********************/
    //收益账单列表
    @POST("app/wd/walletList")
    Observable<BaseResponse<List<BillData>>> getWalletBills(@Body RequestBody requestBody);

    //周期内消费检测
    @POST("app/wd/wdConsumeCheck")
    Observable<BaseResponse<ConsumeCheckData>> checkWithdrawConsume();

    //申请提现
    @POST("app/wd/wdWithdraw")
    Observable<BaseResponse<Object>> withdraw(@Body RequestBody body);

    /******************淘宝账号设置**************/
    //发送修改隐私设置的验证码
    @POST("app/userAccount/setAccountSendSms")
    Observable<BaseResponse<Boolean>> sendSetAccountSms();

    //发送修改手机号的验证码
    @POST("app/user/changePhoneSendSms")
    Observable<BaseResponse<Object>> sendChangePhoneSms(@Body RequestBody body);

    //校验修改隐私设置的验证码是否成功
    @POST("app/userAccount/checkSetAccountSms")
    Observable<BaseResponse<Boolean>> checkSetAccountSms(@Body RequestBody body);

    @POST("app/user/setAliAccount")
    Observable<BaseResponse<Boolean>> setAliAccount(@Body RequestBody body);

    /*******************消息中心*********************/
    //APP 消息
    @POST("app/user/appMsg")
    Observable<BaseResponse<List<AppMsg>>> getAppMessages(@Body RequestBody body);

    /*********************最后一节课*****************/
    //最后一节课
    @POST("app/course/lastView")
    Observable<BaseResponse<LastViewData>> getLastView();

    //查看历史列表
    @POST("app/course/viewList")
    Observable<BaseResponse<List<HistoryRecord>>> getViewHistory(@Body RequestBody body);

    //删除学习记录
    @POST("app/course/delView")
    Observable<BaseResponse<Boolean>> deleteView(@Body RequestBody body);

    //获取绑定账号信息
    @POST("app/userAccount/getAccountInfo")
    Observable<BaseResponse<BindAccountInfo>> getBindAccountInfo();

    //删除淘宝账号
    @POST("app/userAccount/delTbAccount")
    Observable<BaseResponse<Boolean>> deleteAccount(@Body RequestBody body);

    //获取收藏列表
    @POST("app/course/collectList")
    Observable<BaseResponse<List<CollectRecord>>> getCollectRecords(@Body RequestBody body);

    //获取收藏列表,不解析数据
    @POST("app/course/collectList")
    Observable<BaseResponse<Object>> getCollectList(@Body RequestBody body);

    /*******************************更改绑定信息**************************************/
    //检查是否允许更改
    @POST("app/user/checkChangeTime")
    Observable<BaseResponse<Object>> checkChangeTime(@Body RequestBody body);

    //更改绑定手机号
    @POST("app/user/changePhone")
    Observable<BaseResponse<Object>> changePhone(@Body RequestBody body);

    //更改微信
    @POST("app/user/changeWxInfo")
    Observable<BaseResponse<Object>> changeWxInfo(@Body RequestBody body);

    //热门搜索
    @POST("app/course/hotSearchList")
    Observable<BaseResponse<List<HotSearchData>>> getHotSearchList();

    /************************KeFuWx********************/
    @POST("app/common/kfWxList")
    Observable<BaseResponse<KeFuData>> getKefuWxList();

    //邀请码
    @POST("app/getInviteCode")
    Observable<BaseResponse<InviteCodeData>> fetchInviteCode(@Body RequestBody requestBody);

    /**************课程相关************/

    @POST("app/order/toPay")
    Observable<BaseResponse<CourseOrder>> payOrder(@Body RequestBody requestBody);

    /**
     * Shares the app/course prefix with viewList and delView, which getViewHistory and deleteView
     * call. Like them, it takes a caller-built body.
     */
    @POST("app/course/addView")
    Observable<BaseResponse<Boolean>> addCourseView(@Body RequestBody body);
}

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

import f.a.C;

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
 * Every endpoint is a POST with a path relative to the base URL; calls without parameters send no
 * body.
 */
public interface EduApi {
    /**
     * Both hosts end in a slash because DocumentUrls appends paths straight onto HOST.
     */
    String TEST_HOST = "http://test.server.example/";
    String RELEASE_HOST = "https://server.example/";
    /**
     * HOST is fixed once, when the interface is first initialized; changing ZenbeZaApp.isProduct
     * later does not switch the host.
     */
    String HOST = ZenbeZaApp.isProduct ? RELEASE_HOST : TEST_HOST;

    /**
     * The payload is typed as Object, so only the response wrapper is given a shape.
     */
    @POST("app/logout")
    C<BaseResponse<Object>> logout();

    //获取顶部栏目
    @POST("app/getCourseCategory")
    C<BaseResponse<List<CourseCategory>>> getCourseCategories();

    //根据顶部栏目,获取模块信息
    @POST("app/getAppModule")
    C<BaseResponse<List<ModuleData>>> getAppModules(@Body RequestBody requestBody);

    //教师讲堂 视频列表提交
    @POST("app/teacherList")
    C<BaseResponse<List<KindData>>> getTeacherList(@Body RequestBody requestBody);

    //专属老师
    @POST("app/user/getCompanyWx")
    C<BaseResponse<TeacherData>> getCompanyWx();

    //获取随机验证码
    @POST("app/sendLoginCode")
    C<BaseResponse<Object>> sendLoginCode(@Body RequestBody requestBody);

    //登录
    @POST("app/login")
    C<BaseResponse<LoginData>> login(@Body RequestBody requestBody);

    //微信登录检查
    @POST("app/wxLoginCheck")
    C<BaseResponse<Boolean>> checkWxLogin(@Body RequestBody requestBody);

    //微信登录
    @POST("app/wxLogin")
    C<BaseResponse<LoginData>> loginByWx(@Body RequestBody requestBody);

    //检查是否有电话号码或邀请码
    @POST("app/checkPhoneOrInviteCode")
    C<BaseResponse<Boolean>> checkPhoneOrInviteCode(@Body RequestBody requestBody);


    /**
     * This shares the app/user/getCompanyWx prefix with getCompanyWx but parses into MineQrData,
     * not TeacherData; keep the two paths apart.
     */
    @POST("app/user/getCompanyWxInfo")
    C<BaseResponse<MineQrData>> getCompanyWxInfo();

    //问题列表
    @POST("app/common/appQuestion")
    C<BaseResponse<List<FaqData>>> getAppQuestions();

    //某问题详情
    @POST("app/common/appQuestionDetail")
    C<BaseResponse<FaqData>> getAppQuestionDetail(@Body RequestBody requestBody);

    //充电海报
    @POST("app/user/poster")
    C<BaseResponse<List<PosterData>>> getPosters(@Body RequestBody requestBody);

    /***************课程详情部分****************/
    //根据课程试题获课程详情
    @POST("app/course/courseDetail")
    C<BaseResponse<CourseSimpleDetail>> getCourseDetail(@Body RequestBody requestBody);

    //课时详情
    @POST("app/course/hourDetail")
    C<BaseResponse<CourseFullDetail>> getHourDetail(@Body RequestBody requestBody);

    //检查是否收藏
    @POST("app/course/checkCollect")
    C<BaseResponse<Boolean>> checkCourseCollected(@Body RequestBody requestBody);

    //收藏课程
    @POST("app/course/collect")
    C<BaseResponse<Boolean>> collectCourse(@Body RequestBody requestBody);

    //取消收藏
    @POST("app/course/delResCollect")
    C<BaseResponse<Boolean>> deleteCollect(@Body RequestBody requestBody);

    //课程目录
    @POST("app/course/courseCateLog")
    C<BaseResponse<List<CourseChapter>>> getCourseCategoryLog(@Body RequestBody requestBody);

    /***************课程其他信息*******************/
    //广告
    @POST("app/advert")
    C<BaseResponse<AdvertData>> getAdvert(@Body RequestBody requestBody);

    /**
     * Same path and types as getAppModules above, so a change to one must be matched in the other.
     */
    @POST("app/getAppModule")
    C<BaseResponse<List<ModuleData>>> getAppModuleList(@Body RequestBody requestBody);

    //签到
    @POST("app/jf/sign")
    C<BaseResponse<SignData>> sign();

    //海报积分
    @POST("app/jf/addJfByPoster")
    C<BaseResponse<Boolean>> addPosterPoints();

    //课程积分
    @POST("app/jf/courseJf")
    C<BaseResponse<Boolean>> addCourseScore(@Body RequestBody requestBody);

    //搜索课程
    @POST("app/course/searchList")
    C<BaseResponse<List<Course>>> searchCourses(@Body RequestBody requestBody);

    /**************我的信息****************/
    @POST("app/user/myAccount")
    C<BaseResponse<MyAccount>> getMyAccount();

    /**
     * LoginData is reused here, so a field added for login also shapes this parse.
     */
    @POST("app/user/userInfo")
    C<BaseResponse<LoginData>> getUserInfo();

    //检查app是否升级
    @POST("app/checkVersion")
    C<BaseResponse<UpDateData>> checkVersion();

    @Multipart
    @POST("app/user/updateHeadImg")
    C<BaseResponse<Boolean>> uploadHeadImg(@Part MultipartBody.Part file);

    @POST("app/user/updateNickName")
    C<BaseResponse<Boolean>> updateNickName(@Body RequestBody requestBody);

    /**
     * This returns a plain String payload, while createWxAppPay returns a structured PayRequest.
     */
    @POST("app/order/aliPay")
    C<BaseResponse<String>> createAliPay(@Body RequestBody requestBody);

    @POST("app/order/wxAppPay")
    C<BaseResponse<PayRequest>> createWxAppPay(@Body RequestBody requestBody);

    /**
     * The result is sent back as a JSON body, unlike notifyAliPay below.
     */
    @POST("app/order/wxAppPayNotify")
    C<BaseResponse<Object>> notifyWxPay(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("app/order/aliPayAppNotify")
    C<BaseResponse<Object>> notifyAliPay(@Field("resultInfo") String resultInfo);

    //设置公司微信
    @Multipart
    @POST("app/user/setCompanyWx")
    C<BaseResponse<Boolean>> setCompanyWx(@Part(("wxId")) String wxId);

    //设置公司微信,附带图片
    @Multipart
    @POST("app/user/setCompanyWx")
    C<BaseResponse<Boolean>> setCompanyWxWithImage(@Part MultipartBody.Part file, @Part("wxId") String wxId);

    /********************我的账户*********************/
    //收益账单列表
    @POST("app/wd/walletList")
    C<BaseResponse<List<BillData>>> getWalletBills(@Body RequestBody requestBody);

    //周期内消费检测
    @POST("app/wd/wdConsumeCheck")
    C<BaseResponse<ConsumeCheckData>> checkWithdrawConsume();

    //申请提现
    @POST("app/wd/wdWithdraw")
    C<BaseResponse<Object>> withdraw(@Body RequestBody body);

    /******************淘宝账号设置**************/
    //发送修改隐私设置的验证码
    @POST("app/userAccount/setAccountSendSms")
    C<BaseResponse<Boolean>> sendSetAccountSms();

    //发送修改手机号的验证码
    @POST("app/user/changePhoneSendSms")
    C<BaseResponse<Object>> sendChangePhoneSms(@Body RequestBody body);

    //校验修改隐私设置的验证码是否成功
    @POST("app/userAccount/checkSetAccountSms")
    C<BaseResponse<Boolean>> checkSetAccountSms(@Body RequestBody body);

    @POST("app/user/setAliAccount")
    C<BaseResponse<Boolean>> setAliAccount(@Body RequestBody body);

    /*******************消息中心*********************/
    //APP 消息
    @POST("app/user/appMsg")
    C<BaseResponse<List<AppMsg>>> getAppMessages(@Body RequestBody body);

    /*********************最后一节课*****************/
    //最后一节课
    @POST("app/course/lastView")
    C<BaseResponse<LastViewData>> getLastView();

    //查看历史列表
    @POST("app/course/viewList")
    C<BaseResponse<List<HistoryRecord>>> getViewHistory(@Body RequestBody body);

    //删除学习记录
    @POST("app/course/delView")
    C<BaseResponse<Boolean>> deleteView(@Body RequestBody body);

    //获取绑定账号信息
    @POST("app/userAccount/getAccountInfo")
    C<BaseResponse<BindAccountInfo>> getBindAccountInfo();

    //删除淘宝账号
    @POST("app/userAccount/delTbAccount")
    C<BaseResponse<Boolean>> deleteAccount(@Body RequestBody body);

    //获取收藏列表
    @POST("app/course/collectList")
    C<BaseResponse<List<CollectRecord>>> getCollectRecords(@Body RequestBody body);

    //获取收藏列表,不解析数据
    @POST("app/course/collectList")
    C<BaseResponse<Object>> getCollectList(@Body RequestBody body);

    /*******************************更改绑定信息**************************************/
    //检查是否允许更改
    @POST("app/user/checkChangeTime")
    C<BaseResponse<Object>> checkChangeTime(@Body RequestBody body);

    //更改绑定手机号
    @POST("app/user/changePhone")
    C<BaseResponse<Object>> changePhone(@Body RequestBody body);

    //更改微信
    @POST("app/user/changeWxInfo")
    C<BaseResponse<Object>> changeWxInfo(@Body RequestBody body);

    //热门搜索
    @POST("app/course/hotSearchList")
    C<BaseResponse<List<HotSearchData>>> getHotSearchList();

    /************************KeFuWx********************/
    @POST("app/common/kfWxList")
    C<BaseResponse<KeFuData>> getKefuWxList();

    //邀请码
    @POST("app/getInviteCode")
    C<BaseResponse<InviteCodeData>> fetchInviteCode(@Body RequestBody requestBody);

    /**************课程相关************/

    @POST("app/order/toPay")
    C<BaseResponse<CourseOrder>> payOrder(@Body RequestBody requestBody);

    @POST("app/course/addView")
    C<BaseResponse<Boolean>> addCourseView(@Body RequestBody body);
}

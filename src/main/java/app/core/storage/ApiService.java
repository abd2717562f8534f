/*
 * Declares the remote calls used across the app as one interface. Every method returns an RxJava
 * Observable whose item is a BaseResponse wrapping the declared payload type, so callers subscribe
 * and then unwrap the payload. Parameters arrive either as loose values or as string-keyed maps,
 * and the map's value type decides what a caller may put in it.
 */
package app.core.storage;

import d.o.a.m.model.CourseChapter;
import d.o.a.m.model.CourseFullDetail;
import d.o.a.m.model.CourseSimpleDetail;
import com.dradeza.zenbeza.pay.PayRequest;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ApiService {

    Observable<BaseResponse<BindAccountInfo>> getBindAccountInfo();

    Observable<BaseResponse<Boolean>> markRead(Map<String, Object> params);

    Observable<BaseResponse<MyAccount>> getMyAccount();

    /**
     * Map<String, String> parameters, as here, accept only string values, so numeric fields must
     * be turned into text before they are put in; the Map<String, Object> calls take mixed values.
     */
    Observable<BaseResponse<Object>> sendSms(Map<String, String> params);

    Observable<BaseResponse<Boolean>> checkPhoneRegistered(String phone);

    Observable<BaseResponse<MineQrData>> getMineQr();

    Observable<BaseResponse<Object>> submitFeedback(Map<String, Object> params);

    Observable<BaseResponse<List<HistoryRecord>>> getHistoryRecords(Map<String, Object> params);

    /**
     * All three arguments are Strings, so the compiler cannot catch a swapped phone, password and
     * uuid; keep this order.
     */
    Observable<BaseResponse<LoginData>> loginByPassword(String phone, String password, String uuid);

    Observable<BaseResponse<List<BillData>>> getBills(Map<String, Object> params);

    Observable<BaseResponse<List<CollectRecord>>> getCollectRecords(Map<String, Object> params);

    Observable<BaseResponse<PayRequest>> getUploadData(Map<String, Object> params);

    Observable<BaseResponse<List<Course>>> getCourses(Map<String, Object> params);

    Observable<BaseResponse<String>> getUploadToken(Map<String, Object> params);

    Observable<BaseResponse<LoginData>> register(Map<String, String> inviteCode);

    Observable<BaseResponse<KeFuData>> getKefu();

    Observable<BaseResponse<FaqData>> getFaq(Map<String, Object> params);

    Observable<BaseResponse<List<HotSearchData>>> getHotSearch();

    /**
     * Takes the course id as a String, while setFavorite takes an int, so callers holding one form
     * must convert for the other call.
     */
    Observable<BaseResponse<Object>> removeFavorite(String courseId);

    Observable<BaseResponse<Boolean>> updateProfile(Map<String, Object> params);

    /**
     * Both arguments are Strings in the order data then code; checkCode and verifyCode pair a
     * first String with a code the same way.
     */
    Observable<BaseResponse<Boolean>> bindWechat(String data, String code);

    Observable<BaseResponse<List<CourseChapter>>> getFavoriteList(String id);

    Observable<BaseResponse<Boolean>> checkCode(String json, String code);

    Observable<BaseResponse<Boolean>> changePassword(Map<String, Object> params);

    Observable<BaseResponse<List<AppMsg>>> getAppMessages(Map<String, Object> params);

    Observable<BaseResponse<InviteCodeData>> getInviteCode(String userId);

    Observable<BaseResponse<List<CourseCategory>>> getCourseCategories();

    /**
     * The new password comes first and the phone second, the reverse of loginByPassword's
     * phone-first order. Both are Strings, so a swap still compiles.
     */
    Observable<BaseResponse<Object>> resetPassword(String newPass, String phone);

    Observable<BaseResponse<SignData>> sign();

    Observable<BaseResponse<List<FaqData>>> getFaqList();

    /**
     * Takes two int arguments, categoryId then id. getKindList has the same shape, so argument
     * order is the only guard against mixing them up.
     */
    Observable<BaseResponse<List<ModuleData>>> getModuleKinds(int categoryId, int id);

    Observable<BaseResponse<Object>> reportStudy(Map<String, Object> params);

    Observable<BaseResponse<Boolean>> checkAccount(String appOpenId);

    Observable<BaseResponse<Object>> submitWithdraw(Map<String, Object> params);

    Observable<BaseResponse<LastViewData>> getLastView();

    Observable<BaseResponse<Object>> logout();

    Observable<BaseResponse<CourseOrder>> createOrder(Map<String, Object> paramMap);

    /**
     * Takes a single int, delayPage, and yields one AdvertData rather than a list.
     */
    Observable<BaseResponse<AdvertData>> getAdvert(int delayPage);

    /**
     * Mixes two Strings with an int withdrawType; password comes before phone here.
     */
    Observable<BaseResponse<Boolean>> bindAccount(String password, String phone, int withdrawType);

    Observable<BaseResponse<TeacherData>> getCompanyWx();

    Observable<BaseResponse<List<KindData>>> getKindList(int categoryId, int id);

    Observable<BaseResponse<Object>> uploadFeedback(Map<String, String> params);

    Observable<BaseResponse<Boolean>> isRegistered(String account);

    Observable<BaseResponse<Boolean>> updateAccount(Map<String, Object> params);

    Observable<BaseResponse<Boolean>> updateSettings(Map<String, Object> params);

    Observable<BaseResponse<LoginData>> login();

    Observable<BaseResponse<ConsumeCheckData>> getConsumeCheck();

    Observable<BaseResponse<Object>> cancelOrder(Map<String, Object> params);

    /**
     * Takes three int arguments in the order categoryId, type, pageTemplateId. All share one type,
     * so each call site must keep this order.
     */
    Observable<BaseResponse<List<ModuleData>>> getModules(int categoryId, int type, int pageTemplateId);

    Observable<BaseResponse<UpDateData>> checkAppVersion();

    Observable<BaseResponse<Boolean>> verifyCode(String json, String code);

    /**
     * The payload here and in the other Boolean calls is a boxed Boolean, so unboxing it directly
     * would throw if the response carries null.
     */
    Observable<BaseResponse<Boolean>> isLoggedIn();

    Observable<BaseResponse<CourseSimpleDetail>> getStudyPlan(String courseId);

    Observable<BaseResponse<List<PosterData>>> getPosters(Map<String, Object> map);

    Observable<BaseResponse<Object>> saveData(Map<String, Object> map);

    /**
     * Returns a CourseFullDetail, while getStudyPlan returns a CourseSimpleDetail; both take a
     * String id.
     */
    Observable<BaseResponse<CourseFullDetail>> getWalletAccount(String id);

    Observable<BaseResponse<Boolean>> checkBind(Map<String, String> params);

    Observable<BaseResponse<Boolean>> isSignedToday();

    Observable<BaseResponse<Boolean>> setFavorite(int courseId);

    Observable<BaseResponse<Boolean>> deleteCollects(Map<String, Object> params);

    Observable<BaseResponse<Boolean>> deleteHistories(Map<String, Object> params);

    Observable<BaseResponse<Boolean>> sendSmsCode();

    Observable<BaseResponse<Boolean>> verifySmsCode(String code);

    Observable<BaseResponse<Object>> bindThirdParty(Map<String, String> params);

    /**
     * Takes an int type, while checkType and bindThirdParty take string maps.
     */
    Observable<BaseResponse<Boolean>> requestBind(int type);

    Observable<BaseResponse<Object>> checkType(Map<String, String> params);

    /**
     * Both arguments are Strings, in the order imagePath then wxId.
     */
    Observable<BaseResponse<Boolean>> saveWx(String imagePath, String wxId);
}

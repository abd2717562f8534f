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

import f.a.C;

import java.util.List;
import java.util.Map;

/**
 * Every payload comes wrapped in BaseResponse; maps typed String to String accept only text
 * values, the others take any object.
 */
public interface ApiService {

    C<BaseResponse<BindAccountInfo>> getBindAccountInfo();

    C<BaseResponse<Boolean>> markRead(Map<String, Object> params);

    C<BaseResponse<MyAccount>> getMyAccount();

    C<BaseResponse<Object>> sendSms(Map<String, String> params);

    C<BaseResponse<Boolean>> checkPhoneRegistered(String phone);

    C<BaseResponse<MineQrData>> getMineQr();

    C<BaseResponse<Object>> submitFeedback(Map<String, Object> params);

    C<BaseResponse<List<HistoryRecord>>> getHistoryRecords(Map<String, Object> params);

    /**
     * Arguments go phone, password, uuid in that order; all three are strings, so a swap still
     * compiles.
     */
    C<BaseResponse<LoginData>> loginByPassword(String phone, String password, String uuid);

    C<BaseResponse<List<BillData>>> getBills(Map<String, Object> params);

    C<BaseResponse<List<CollectRecord>>> getCollectRecords(Map<String, Object> params);

    C<BaseResponse<PayRequest>> getUploadData(Map<String, Object> params);

    C<BaseResponse<List<Course>>> getCourses(Map<String, Object> params);

    C<BaseResponse<String>> getUploadToken(Map<String, Object> params);

    C<BaseResponse<LoginData>> register(Map<String, String> inviteCode);

    C<BaseResponse<KeFuData>> getKefu();

    C<BaseResponse<FaqData>> getFaq(Map<String, Object> params);

    C<BaseResponse<List<HotSearchData>>> getHotSearch();

    /**
     * Takes the course id as a String, while setFavorite takes an int.
     */
    C<BaseResponse<Object>> removeFavorite(String courseId);

    C<BaseResponse<Boolean>> updateProfile(Map<String, Object> params);

    C<BaseResponse<Boolean>> bindWechat(String data, String code);

    C<BaseResponse<List<CourseChapter>>> getFavoriteList(String id);

    /**
     * Same signature as verifyCode; both take json first, then code.
     */
    C<BaseResponse<Boolean>> checkCode(String json, String code);

    C<BaseResponse<Boolean>> changePassword(Map<String, Object> params);

    C<BaseResponse<List<AppMsg>>> getAppMessages(Map<String, Object> params);

    C<BaseResponse<InviteCodeData>> getInviteCode(String userId);

    C<BaseResponse<List<CourseCategory>>> getCourseCategories();

    /**
     * The new password comes before the phone, the reverse of loginByPassword's order.
     */
    C<BaseResponse<Object>> resetPassword(String newPass, String phone);

    C<BaseResponse<SignData>> sign();

    C<BaseResponse<List<FaqData>>> getFaqList();

    /**
     * Same categoryId and id parameters as getKindList, but returns module data.
     */
    C<BaseResponse<List<ModuleData>>> getModuleKinds(int categoryId, int id);

    C<BaseResponse<Object>> reportStudy(Map<String, Object> params);

    C<BaseResponse<Boolean>> checkAccount(String appOpenId);

    C<BaseResponse<Object>> submitWithdraw(Map<String, Object> params);

    C<BaseResponse<LastViewData>> getLastView();

    C<BaseResponse<Object>> logout();

    C<BaseResponse<CourseOrder>> createOrder(Map<String, Object> paramMap);

    /**
     * Takes an int delayPage and returns a single AdvertData, not a list.
     */
    C<BaseResponse<AdvertData>> getAdvert(int delayPage);

    /**
     * Password precedes phone here too; withdrawType is a plain int.
     */
    C<BaseResponse<Boolean>> bindAccount(String password, String phone, int withdrawType);

    C<BaseResponse<TeacherData>> getCompanyWx();

    C<BaseResponse<List<KindData>>> getKindList(int categoryId, int id);

    C<BaseResponse<Object>> uploadFeedback(Map<String, String> params);

    C<BaseResponse<Boolean>> isRegistered(String account);

    C<BaseResponse<Boolean>> updateAccount(Map<String, Object> params);

    C<BaseResponse<Boolean>> updateSettings(Map<String, Object> params);

    C<BaseResponse<LoginData>> login();

    C<BaseResponse<ConsumeCheckData>> getConsumeCheck();

    C<BaseResponse<Object>> cancelOrder(Map<String, Object> params);

    /**
     * Three ints in the order categoryId, type, pageTemplateId; mixing them up still compiles.
     */
    C<BaseResponse<List<ModuleData>>> getModules(int categoryId, int type, int pageTemplateId);

    C<BaseResponse<UpDateData>> checkAppVersion();

    C<BaseResponse<Boolean>> verifyCode(String json, String code);

    C<BaseResponse<Boolean>> isLoggedIn();

    C<BaseResponse<CourseSimpleDetail>> getStudyPlan(String courseId);

    C<BaseResponse<List<PosterData>>> getPosters(Map<String, Object> map);

    C<BaseResponse<Object>> saveData(Map<String, Object> map);

    /**
     * Returns a CourseFullDetail for a String id.
     */
    C<BaseResponse<CourseFullDetail>> getWalletAccount(String id);

    C<BaseResponse<Boolean>> checkBind(Map<String, String> params);

    C<BaseResponse<Boolean>> isSignedToday();

    C<BaseResponse<Boolean>> setFavorite(int courseId);
}

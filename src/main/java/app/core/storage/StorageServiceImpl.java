/*
 * Turns each ApiService call into one EduApi request and hands back the Observable that EduApi
 * returns. Arguments are packed into a JSON body by the two body helpers, either from a caller's
 * map or from inline key and value pairs. Image paths become multipart parts through imagePart,
 * and calls with no server endpoint fail through unsupported. Instances keep nothing between calls
 * beyond the injected EduApi and one Gson.
 */
package app.core.storage;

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
import com.dradeza.zenbeza.pay.PayRequest;
import com.google.gson.Gson;

import app.api.EduApi;
import app.core.storage.exception.ApiException;
import d.o.a.m.model.CourseChapter;
import d.o.a.m.model.CourseFullDetail;
import d.o.a.m.model.CourseSimpleDetail;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ApiService over the server's EduApi: every call sends its parameters as one JSON body (files as
 * multipart parts) and returns the server's reply unchanged.
 */
public class StorageServiceImpl implements ApiService {
    /**
     * The charset parameter makes OkHttp encode the JSON string as UTF-8, so non-ASCII text
     * reaches the server intact.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final EduApi eduApi;
    /**
     * Gson is thread-safe, so this one instance can serialize every request body even when calls
     * overlap.
     */
    public final Gson gson = new Gson();

    @Inject
    public StorageServiceImpl(EduApi eduApi) {
        this.eduApi = eduApi;
    }

    /**
     * Callers that pass a Map land here rather than in the varargs overload, because Java tries
     * fixed-arity overloads before varargs ones. The map's entries become the top-level fields of
     * the JSON object.
     */
    private RequestBody body(Map<String, ?> params) {
        return RequestBody.create(JSON, gson.toJson(params));
    }

    /**
     * Reads its arguments as alternating keys and values. Example: body("categoryId", 3,
     * "moduleType", 1) gives {"categoryId":3,"moduleType":1}, and the numbers stay JSON numbers.
     * An odd count throws ArrayIndexOutOfBoundsException on the last key, a non-String key throws
     * ClassCastException, and a repeated key keeps its last value.
     */
    private RequestBody body(Object... keysAndValues) {
        // This is a HashMap, so the order of fields in the JSON does not follow the order of the
        // arguments.
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body(params);
    }

    /**
     * The part carries the file's own name as its filename and a generic image type. OkHttp reads
     * the file only when it writes the request, so a missing file fails at send time, not here.
     */
    private MultipartBody.Part imagePart(String name, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    /**
     * The server has no endpoint for this call.
     */
    private <T> Observable<BaseResponse<T>> unsupported(String name) {
        // Nothing is sent. A subscriber receives onError right away with an ApiException whose
        // code is 404.
        return Observable.error(new ApiException(404, name + " is not offered by the server"));
    }

    /**
     * Calls that take no parameters go straight to EduApi with no body.
     */
    @Override
    public Observable<BaseResponse<BindAccountInfo>> getBindAccountInfo() {
        return eduApi.getBindAccountInfo();
    }

    /**
     * There is no endpoint for this call: the caller's params are never read, and the returned
     * Observable fails at once.
     */
    @Override
    public Observable<BaseResponse<Boolean>> markRead(Map<String, Object> params) {
        return unsupported("markRead");
    }

    @Override
    public Observable<BaseResponse<MyAccount>> getMyAccount() {
        return eduApi.getMyAccount();
    }

    @Override
    public Observable<BaseResponse<Object>> sendSms(Map<String, String> params) {
        return eduApi.sendLoginCode(body(params));
    }

    /**
     * Sends only the phone field. verifyCode uses the same endpoint and adds an inviteCode.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkPhoneRegistered(String phone) {
        return eduApi.checkPhoneOrInviteCode(body("phone", phone));
    }

    @Override
    public Observable<BaseResponse<MineQrData>> getMineQr() {
        return eduApi.getCompanyWxInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(Map<String, Object> params) {
        return eduApi.changePhone(body(params));
    }

    /**
     * The paging or filter fields come entirely from the caller's map; nothing is added or renamed
     * here.
     */
    @Override
    public Observable<BaseResponse<List<HistoryRecord>>> getHistoryRecords(Map<String, Object> params) {
        return eduApi.getViewHistory(body(params));
    }

    @Override
    public Observable<BaseResponse<LoginData>> loginByPassword(String phone, String password, String uuid) {
        return eduApi.login(body("phone", phone, "smsCode", password, "inviteCode", uuid));
    }

    /**
     * The bill query is the caller's map, serialized as it is.
     */
    @Override
    public Observable<BaseResponse<List<BillData>>> getBills(Map<String, Object> params) {
        return eduApi.getWalletBills(body(params));
    }

    @Override
    public Observable<BaseResponse<List<CollectRecord>>> getCollectRecords(Map<String, Object> params) {
        return eduApi.getCollectRecords(body(params));
    }

    @Override
    public Observable<BaseResponse<PayRequest>> getUploadData(Map<String, Object> params) {
        return eduApi.createWxAppPay(body(params));
    }

    /**
     * The search fields come straight from params, so the caller chooses both the keys and the
     * value types.
     */
    @Override
    public Observable<BaseResponse<List<Course>>> getCourses(Map<String, Object> params) {
        return eduApi.searchCourses(body(params));
    }

    @Override
    public Observable<BaseResponse<String>> getUploadToken(Map<String, Object> params) {
        return eduApi.createAliPay(body(params));
    }

    @Override
    public Observable<BaseResponse<LoginData>> register(Map<String, String> inviteCode) {
        return eduApi.loginByWx(body(inviteCode));
    }

    @Override
    public Observable<BaseResponse<KeFuData>> getKefu() {
        return eduApi.getKefuWxList();
    }

    @Override
    public Observable<BaseResponse<FaqData>> getFaq(Map<String, Object> params) {
        return eduApi.getAppQuestionDetail(body(params));
    }

    @Override
    public Observable<BaseResponse<List<HotSearchData>>> getHotSearch() {
        return eduApi.getHotSearchList();
    }

    @Override
    public Observable<BaseResponse<Object>> removeFavorite(String courseId) {
        return eduApi.notifyAliPay(courseId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateProfile(Map<String, Object> params) {
        return eduApi.addCourseScore(body(params));
    }

    /**
     * Both arguments are dropped, and the call fails with the 404 ApiException before anything is
     * sent.
     */
    @Override
    public Observable<BaseResponse<Boolean>> bindWechat(String data, String code) {
        return unsupported("bindWechat");
    }

    @Override
    public Observable<BaseResponse<List<CourseChapter>>> getFavoriteList(String id) {
        return eduApi.getCourseCategoryLog(body("courseId", id));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkCode(String json, String code) {
        return eduApi.checkCourseCollected(body("courseId", json, "hourId", code));
    }

    @Override
    public Observable<BaseResponse<Boolean>> changePassword(Map<String, Object> params) {
        return eduApi.setAliAccount(body(params));
    }

    @Override
    public Observable<BaseResponse<List<AppMsg>>> getAppMessages(Map<String, Object> params) {
        return eduApi.getAppMessages(body(params));
    }

    @Override
    public Observable<BaseResponse<InviteCodeData>> getInviteCode(String userId) {
        return eduApi.fetchInviteCode(body("phone", userId));
    }

    @Override
    public Observable<BaseResponse<List<CourseCategory>>> getCourseCategories() {
        return eduApi.getCourseCategories();
    }

    @Override
    public Observable<BaseResponse<Object>> resetPassword(String newPass, String phone) {
        return eduApi.sendLoginCode(body("phone", newPass, "inviteCode", phone));
    }

    @Override
    public Observable<BaseResponse<SignData>> sign() {
        return eduApi.sign();
    }

    @Override
    public Observable<BaseResponse<List<FaqData>>> getFaqList() {
        return eduApi.getAppQuestions();
    }

    /**
     * The two ints are boxed to Integer and written as JSON numbers under categoryId and
     * moduleType.
     */
    @Override
    public Observable<BaseResponse<List<ModuleData>>> getModuleKinds(int categoryId, int id) {
        return eduApi.getAppModuleList(body("categoryId", categoryId, "moduleType", id));
    }

    @Override
    public Observable<BaseResponse<Object>> reportStudy(Map<String, Object> params) {
        return eduApi.sendChangePhoneSms(body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkAccount(String appOpenId) {
        return eduApi.updateNickName(body("nickName", appOpenId));
    }

    /**
     * The withdrawal body is built only from the caller's map.
     */
    @Override
    public Observable<BaseResponse<Object>> submitWithdraw(Map<String, Object> params) {
        return eduApi.withdraw(body(params));
    }

    @Override
    public Observable<BaseResponse<LastViewData>> getLastView() {
        return eduApi.getLastView();
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        return eduApi.logout();
    }

    /**
     * The order body is the caller's map, serialized as it is.
     */
    @Override
    public Observable<BaseResponse<CourseOrder>> createOrder(Map<String, Object> paramMap) {
        return eduApi.payOrder(body(paramMap));
    }

    /**
     * Example: getAdvert(2) posts {"position":2}.
     */
    @Override
    public Observable<BaseResponse<AdvertData>> getAdvert(int delayPage) {
        return eduApi.getAdvert(body("position", delayPage));
    }

    @Override
    public Observable<BaseResponse<Boolean>> bindAccount(String password, String phone, int withdrawType) {
        return eduApi.addCourseView(body("courseId", password, "hourId", phone, "isAudio", withdrawType));
    }

    @Override
    public Observable<BaseResponse<TeacherData>> getCompanyWx() {
        return eduApi.getCompanyWx();
    }

    @Override
    public Observable<BaseResponse<List<KindData>>> getKindList(int categoryId, int id) {
        return eduApi.getTeacherList(body("pageNo", categoryId, "pageSize", id));
    }

    @Override
    public Observable<BaseResponse<Object>> uploadFeedback(Map<String, String> params) {
        return eduApi.changeWxInfo(body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> isRegistered(String account) {
        return eduApi.uploadHeadImg(imagePart("file", account));
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateAccount(Map<String, Object> params) {
        return eduApi.addCourseView(body(params));
    }

    /**
     * Also answered locally with the 404 ApiException; the params never leave the device.
     */
    @Override
    public Observable<BaseResponse<Boolean>> updateSettings(Map<String, Object> params) {
        return unsupported("updateSettings");
    }

    @Override
    public Observable<BaseResponse<LoginData>> login() {
        return eduApi.getUserInfo();
    }

    @Override
    public Observable<BaseResponse<ConsumeCheckData>> getConsumeCheck() {
        return eduApi.checkWithdrawConsume();
    }

    @Override
    public Observable<BaseResponse<Object>> cancelOrder(Map<String, Object> params) {
        return eduApi.notifyWxPay(body(params));
    }

    @Override
    public Observable<BaseResponse<List<ModuleData>>> getModules(int categoryId, int type, int pageTemplateId) {
        // Example: getModules(3, 1, 7) posts {"categoryId":3,"moduleType":1,"pageTemplateId":7},
        // with the fields in whatever order the HashMap yields.
        return eduApi.getAppModules(body("categoryId", categoryId, "moduleType", type, "pageTemplateId", pageTemplateId));
    }

    @Override
    public Observable<BaseResponse<UpDateData>> checkAppVersion() {
        return eduApi.checkVersion();
    }

    /**
     * Sends both values, as phone and inviteCode, to the endpoint that checkPhoneRegistered calls
     * with phone alone.
     */
    @Override
    public Observable<BaseResponse<Boolean>> verifyCode(String json, String code) {
        return eduApi.checkPhoneOrInviteCode(body("phone", json, "inviteCode", code));
    }

    /**
     * Always fails with the 404 ApiException, so no login state can be read through this call.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isLoggedIn() {
        return unsupported("isLoggedIn");
    }

    @Override
    public Observable<BaseResponse<CourseSimpleDetail>> getStudyPlan(String courseId) {
        // The course id is wrapped as {"courseId": id} and stays a JSON string. setFavorite, by
        // contrast, passes an int and so sends a JSON number.
        return eduApi.getCourseDetail(body("courseId", courseId));
    }

    @Override
    public Observable<BaseResponse<List<PosterData>>> getPosters(Map<String, Object> map) {
        return eduApi.getPosters(body(map));
    }

    /**
     * The same local 404 failure; the map is not read.
     */
    @Override
    public Observable<BaseResponse<Object>> saveData(Map<String, Object> map) {
        return unsupported("saveData");
    }

    @Override
    public Observable<BaseResponse<CourseFullDetail>> getWalletAccount(String id) {
        return eduApi.getHourDetail(body("hourId", id));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkBind(Map<String, String> params) {
        // The caller's map is sent unchanged as the JSON body.
        return eduApi.checkWxLogin(body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> isSignedToday() {
        return eduApi.addPosterPoints();
    }

    @Override
    public Observable<BaseResponse<Boolean>> setFavorite(int courseId) {
        // courseId is an int here, so it is written as a JSON number.
        return eduApi.collectCourse(body("courseId", courseId));
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteCollects(Map<String, Object> params) {
        // The items to delete are named entirely by the caller's map; the reply carries a Boolean.
        return eduApi.deleteCollect(body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteHistories(Map<String, Object> params) {
        return eduApi.deleteView(body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendSmsCode() {
        // Takes no arguments and sends no body. verifySmsCode then posts a code under smsCode to
        // its own check endpoint.
        return eduApi.sendSetAccountSms();
    }

    @Override
    public Observable<BaseResponse<Boolean>> verifySmsCode(String code) {
        return eduApi.checkSetAccountSms(body("smsCode", code));
    }

    @Override
    public Observable<BaseResponse<Object>> bindThirdParty(Map<String, String> params) {
        return eduApi.changeWxInfo(body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> requestBind(int type) {
        return eduApi.deleteAccount(body("type", type));
    }

    @Override
    public Observable<BaseResponse<Object>> checkType(Map<String, String> params) {
        return eduApi.checkChangeTime(body(params));
    }

    /**
     * An absent path, either null or empty, picks the text-only endpoint. Otherwise the image goes
     * as the multipart part named file, together with the same wxId. The null test comes first, so
     * isEmpty() is never called on null.
     */
    @Override
    public Observable<BaseResponse<Boolean>> saveWx(String imagePath, String wxId) {
        if (imagePath == null || imagePath.isEmpty()) {
            return eduApi.setCompanyWx(wxId);
        }
        return eduApi.setCompanyWxWithImage(imagePart("file", imagePath), wxId);
    }
}

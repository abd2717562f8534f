/*
 * Provides one object that implements three interfaces at once: remote calls (ApiService), locally
 * kept history (HistoryStore) and stored settings (PrefStore). Each method forwards the call
 * unchanged to the delegate of the matching type given to the constructor. No method transforms
 * arguments, combines sources or caches results, so results, timing and failures are exactly those
 * of the delegate. Every Observable is returned as apiService produced it. This class applies no
 * scheduler, so any threading comes from the delegate or the caller.
 */
package app.core;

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

import app.core.storage.ApiService;
import app.core.network.HistoryStore;
import app.core.imaging.PrefStore;
import app.data.history.HistoryData;
import d.o.a.m.model.CourseSimpleDetail;
import d.o.a.m.model.CourseFullDetail;
import d.o.a.m.model.CourseChapter;
import com.dradeza.zenbeza.pay.PayRequest;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 数据仓库类
 */
public class DataRepository implements ApiService, HistoryStore, PrefStore {

    /**
     * Receives every call that returns an Observable. The field is public and not final, so
     * reassigning it after construction redirects all later network calls on this instance.
     */
    public ApiService apiService;
    /**
     * Backs only loadAll2, clearAll and addRecord. These return plain values, so each call blocks
     * the caller for as long as localCache takes.
     */
    public HistoryStore localCache;
    /**
     * Backs the settings getters and setters. A value set here is read back through the matching
     * getter on this same object, so replacing prefs changes which stored values callers see.
     */
    public PrefStore prefs;

    /**
     * The three delegates are stored without null checks. A null argument does not fail here; it
     * shows up as a NullPointerException on the first forwarded call that uses it.
     */
    public DataRepository(ApiService apiService, HistoryStore localCache, PrefStore prefs) {
        this.apiService = apiService;
        this.localCache = localCache;
        this.prefs = prefs;
    }

    @Override
    public Observable<BaseResponse<AdvertData>> getAdvert(int position) {
        // position goes through as given. No range is checked here, so which values are valid is
        // decided by the backend.
        return apiService.getAdvert(position);
    }

    @Override
    public Observable<BaseResponse<Object>> saveData(Map<String, Object> data) {
        // The map is not copied, so apiService receives the caller's own instance.
        return apiService.saveData(data);
    }

    @Override
    public void setFloatButton(String floatButton) {
        // The string is stored as given, with no validation, and getFloatButton reads it back
        // through prefs.
        prefs.setFloatButton(floatButton);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkBind(Map<String, String> map) {
        return apiService.checkBind(map);
    }

    @Override
    public void setAccount(String account) {
        prefs.setAccount(account);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isRegistered(String name) {
        // This is one of several existence checks, along with checkAccount and
        // checkPhoneRegistered. Each forwards to its own ApiService method, and this class does
        // not relate their results.
        return apiService.isRegistered(name);
    }

    @Override
    public Observable<BaseResponse<CourseSimpleDetail>> getStudyPlan(String courseId) {
        return apiService.getStudyPlan(courseId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> setFavorite(int courseChapterId) {
        return apiService.setFavorite(courseChapterId);
    }

    @Override
    public void setAgreeDocument(boolean isAgree) {
        prefs.setAgreeDocument(isAgree);
    }

    @Override
    public Observable<BaseResponse<KeFuData>> getKefu() {
        return apiService.getKefu();
    }

    @Override
    public List<HistoryData> loadAll2() {
        // The list from localCache is returned directly, not copied or sorted, so its order and
        // whether it can be changed follow the delegate.
        return localCache.loadAll2();
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkAccount(String s) {
        return apiService.checkAccount(s);
    }

    @Override
    public void setProduct(boolean isProduct) {
        prefs.setProduct(isProduct);
    }

    @Override
    public String getAccount() {
        // There is no default here. An unset account comes back exactly as prefs reports it, which
        // for a String may be null.
        return prefs.getAccount();
    }

    @Override
    public Observable<BaseResponse<CourseFullDetail>> getWalletAccount(String account) {
        return apiService.getWalletAccount(account);
    }

    @Override
    public void setJpushSwitch(boolean jpushSwitch) {
        prefs.setJpushSwitch(jpushSwitch);
    }

    @Override
    public String getFloatButton() {
        return prefs.getFloatButton();
    }

    @Override
    public Observable<BaseResponse<LoginData>> login() {
        return apiService.login();
    }

    @Override
    public void clearAll() {
        // Clears only the local history store. Settings such as the account and the stored times
        // are untouched, and so is any server-side data.
        localCache.clearAll();
    }

    @Override
    public String getPosterTime() {
        // Times are kept as text throughout this class, so any parsing or comparison of this value
        // happens in callers.
        return prefs.getPosterTime();
    }

    @Override
    public String getCourseTime() {
        return prefs.getCourseTime();
    }

    @Override
    public Observable<BaseResponse<UpDateData>> checkAppVersion() {
        return apiService.checkAppVersion();
    }

    @Override
    public String getSplashAdvert() {
        return prefs.getSplashAdvert();
    }

    @Override
    public String getSignTime() {
        return prefs.getSignTime();
    }

    @Override
    public Observable<BaseResponse<LoginData>> loginByPassword(String userName, String verifyCode, String equipmentId) {
        // The three Strings keep their order when forwarded. A call site that swaps them still
        // compiles, and nothing here detects it.
        return apiService.loginByPassword(userName, verifyCode, equipmentId);
    }

    @Override
    public void setSignTime(String signTime) {
        // Paired with getSignTime. The string is stored verbatim, so the format written here is
        // the format later read back and compared.
        prefs.setSignTime(signTime);
    }

    @Override
    public Observable<BaseResponse<List<FaqData>>> getFaqList() {
        return apiService.getFaqList();
    }

    @Override
    public Observable<BaseResponse<PayRequest>> getUploadData(Map<String, Object> map) {
        return apiService.getUploadData(map);
    }

    @Override
    public Observable<BaseResponse<List<HotSearchData>>> getHotSearch() {
        return apiService.getHotSearch();
    }

    @Override
    public Observable<BaseResponse<List<ModuleData>>> getModules(int key, int page, int size) {
        // key, page and size pass straight through. No bounds, zero or negative checks are applied
        // to paging here.
        return apiService.getModules(key, page, size);
    }

    @Override
    public void setCourseTime(String courseTime) {
        prefs.setCourseTime(courseTime);
    }

    @Override
    public Observable<BaseResponse<List<ModuleData>>> getModuleKinds(int key, int orderBy) {
        return apiService.getModuleKinds(key, orderBy);
    }

    @Override
    public boolean isProduct() {
        return prefs.isProduct();
    }

    @Override
    public Observable<BaseResponse<List<BillData>>> getBills(Map<String, Object> map) {
        return apiService.getBills(map);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isSignedToday() {
        // This class keeps no state between sign and isSignedToday. The only sign-related local
        // value it exposes is the string stored through setSignTime.
        return apiService.isSignedToday();
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateProfile(Map<String, Object> map) {
        return apiService.updateProfile(map);
    }

    @Override
    public Observable<BaseResponse<TeacherData>> getCompanyWx() {
        return apiService.getCompanyWx();
    }

    @Override
    public String getDate() {
        return prefs.getDate();
    }

    @Override
    public Observable<BaseResponse<Boolean>> changePassword(Map<String, Object> map) {
        return apiService.changePassword(map);
    }

    @Override
    public void setPosterTime(String posterTime) {
        prefs.setPosterTime(posterTime);
    }

    @Override
    public Observable<BaseResponse<ConsumeCheckData>> getConsumeCheck(){
        return apiService.getConsumeCheck();
    }

    @Override
    public boolean isAgreeDocument() {
        // Reads back the flag written by setAgreeDocument. Whether it defaults to true or false
        // when never set is decided by prefs.
        return prefs.isAgreeDocument();
    }

    @Override
    public Observable<BaseResponse<List<KindData>>> getKindList(int moduleId, int orderBy) {
        return apiService.getKindList(moduleId, orderBy);
    }

    @Override
    public Observable<BaseResponse<List<CourseChapter>>> getFavoriteList(String courseId) {
        // courseId is passed as a String with no null or empty check; the whole list comes from
        // apiService.
        return apiService.getFavoriteList(courseId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> markRead(Map<String, Object> map) {
        return apiService.markRead(map);
    }

    @Override
    public Observable<BaseResponse<InviteCodeData>> getInviteCode(String phone) {
        return apiService.getInviteCode(phone);
    }

    @Override
    public Observable<BaseResponse<MyAccount>> getMyAccount(){
        return apiService.getMyAccount();
    }

    @Override
    public Observable<BaseResponse<Object>> sendSms(Map<String, String> params) {
        // Unlike most requests here, this takes a map of String values; the map is forwarded by
        // reference.
        return apiService.sendSms(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkPhoneRegistered(String phone) {
        return apiService.checkPhoneRegistered(phone);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(Map<String, Object> params) {
        return apiService.submitFeedback(params);
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        // Forwards only the logout request. No local history or settings are cleared here, so a
        // caller wanting that must also call clearAll or reset the relevant settings.
        return apiService.logout();
    }

    @Override
    public Observable<BaseResponse<List<HistoryRecord>>> getHistoryRecords(Map<String, Object> params){
        return apiService.getHistoryRecords(params);
    }

    @Override
    public Observable<BaseResponse<List<Course>>> getCourses(Map<String, Object> params){
        return apiService.getCourses(params);
    }

    @Override
    public Observable<BaseResponse<List<CollectRecord>>> getCollectRecords(Map<String, Object> params){
        return apiService.getCollectRecords(params);
    }

    @Override
    public void setUpdateTime(String updateTime) {
        // This class exposes no matching getter, so a value stored here cannot be read back
        // through it.
        prefs.setUpdateTime(updateTime);
    }

    @Override
    public Observable<BaseResponse<LoginData>> register(Map<String, String> map) {
        // The String map goes over unchanged. Which keys registration needs is defined by the
        // caller and apiService, not checked here.
        return apiService.register(map);
    }

    @Override
    public void setSplashAdvert(String splashAdvert) {
        prefs.setSplashAdvert(splashAdvert);
    }

    @Override
    public Observable<BaseResponse<FaqData>> getFaq(Map<String, Object> params){
        return apiService.getFaq(params);
    }

    @Override
    public Observable<BaseResponse<List<CourseCategory>>> getCourseCategories(){
        return apiService.getCourseCategories();
    }

    @Override
    public Observable<BaseResponse<Object>> reportStudy(Map<String, Object> params){
        return apiService.reportStudy(params);
    }

    @Override
    public Observable<BaseResponse<Object>> removeFavorite(String id) {
        // Removal happens through apiService only; local history in localCache is not touched.
        return apiService.removeFavorite(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateSettings(Map<String, Object> params){
        return apiService.updateSettings(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> verifyCode(String phone, String code){
        // verifyCode, checkCode and verifySmsCode are separate ApiService calls. This class
        // neither chains them nor remembers which one succeeded.
        return apiService.verifyCode(phone, code);
    }

    @Override
    public String getDialogAdvert() {
        return prefs.getDialogAdvert();
    }

    @Override
    public Observable<BaseResponse<SignData>> sign(){
        return apiService.sign();
    }

    @Override
    public Observable<BaseResponse<List<AppMsg>>> getAppMessages(Map<String, Object> params){
        return apiService.getAppMessages(params);
    }

    @Override
    public Observable<BaseResponse<Object>> resetPassword(String phone, String newPassword){
        // The new password is forwarded as plain text. Any encoding is the delegate's job.
        return apiService.resetPassword(phone, newPassword);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkCode(String phone, String code){
        return apiService.checkCode(phone, code);
    }

    @Override
    public Observable<BaseResponse<Object>> uploadFeedback(Map<String, String> params) {
        return apiService.uploadFeedback(params);
    }

    @Override
    public Observable<BaseResponse<LastViewData>> getLastView() {
        return apiService.getLastView();
    }

    @Override
    public Observable<BaseResponse<BindAccountInfo>> getBindAccountInfo(){
        return apiService.getBindAccountInfo();
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateAccount(Map<String, Object> params){
        return apiService.updateAccount(params);
    }

    @Override
    public void setDialogAdvert(String dialogAdvert) {
        prefs.setDialogAdvert(dialogAdvert);
    }

    @Override
    public Observable<BaseResponse<Object>> submitWithdraw(Map<String, Object> params){
        return apiService.submitWithdraw(params);
    }

    @Override
    public Observable<BaseResponse<CourseOrder>> createOrder(Map<String, Object> map){
        return apiService.createOrder(map);
    }

    @Override
    public boolean isJpushSwitch() {
        return prefs.isJpushSwitch();
    }

    @Override
    public Observable<BaseResponse<List<PosterData>>> getPosters(Map<String, Object> params){
        return apiService.getPosters(params);
    }

    @Override
    public Observable<BaseResponse<MineQrData>> getMineQr(){
        return apiService.getMineQr();
    }

    @Override
    public List<HistoryData> addRecord(String exist) {
        // Both what gets stored for the given string and which list comes back are decided
        // entirely by localCache.
        return localCache.addRecord(exist);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isLoggedIn(){
        return apiService.isLoggedIn();
    }

    @Override
    public Observable<BaseResponse<Boolean>> bindAccount(String name, String password, int type){
        // type is an int passed through without interpretation. This class gives it no meaning or
        // range.
        return apiService.bindAccount(name, password, type);
    }

    @Override
    public Observable<BaseResponse<String>> getUploadToken(Map<String, Object> params){
        return apiService.getUploadToken(params);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelOrder(Map<String, Object> params){
        return apiService.cancelOrder(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> bindWechat(String openId, String code){
        // openId and code are both Strings, so their order at the call site must match this
        // signature.
        return apiService.bindWechat(openId, code);
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteCollects(Map<String, Object> params) {
        // Deletion here is remote only, like deleteHistories below. The local history store is not
        // affected.
        return apiService.deleteCollects(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteHistories(Map<String, Object> params) {
        return apiService.deleteHistories(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendSmsCode() {
        return apiService.sendSmsCode();
    }

    @Override
    public Observable<BaseResponse<Boolean>> verifySmsCode(String code) {
        return apiService.verifySmsCode(code);
    }

    @Override
    public Observable<BaseResponse<Object>> bindThirdParty(Map<String, String> params) {
        return apiService.bindThirdParty(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> requestBind(int type) {
        return apiService.requestBind(type);
    }

    @Override
    public Observable<BaseResponse<Object>> checkType(Map<String, String> params) {
        return apiService.checkType(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveWx(String imagePath, String wxId) {
        // Only the path string is forwarded. Reading or uploading the image file happens in
        // apiService, not here.
        return apiService.saveWx(imagePath, wxId);
    }
}

/*
 * Declares, for each fragment type, the module its injector uses. For each abstract method,
 * @ContributesAndroidInjector has Dagger create a subcomponent with the listed module, keyed in
 * the fragment-injector map by the method's return type. The methods are never called, and their
 * names do not affect the key. Installing this module in a component makes these fragments
 * injectable from it, as long as that component supplies what the listed modules need.
 */
package app.di.activity;

import app.di.FragmentSubcomponent;
import com.dradeza.zenbeza.ui.appmsg.MsgFragment;
import com.dradeza.zenbeza.ui.course.CoursePayFragment;
import com.dradeza.zenbeza.ui.faq.FaqFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;
import com.dradeza.zenbeza.ui.kefu.KeFuFragment;
import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;
import com.dradeza.zenbeza.ui.search.HotSearchFragment;
import com.dradeza.zenbeza.ui.search.SearchKeyFragment;
import com.dradeza.zenbeza.ui.setting.SettingFragment;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;
import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment;
import com.dradeza.zenbeza.ui.setting.person.NickNameFragment;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;
import com.dradeza.zenbeza.ui.sign.SignFragment;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.ui.teacher.MineQRFragment;
import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherContainerFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;
import com.dradeza.zenbeza.ui.wallet.BillFragment;
import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;
import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;
import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;
import com.dradeza.zenbeza.video.CategoryFragment;
import com.dradeza.zenbeza.video.IntroduceFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * FragmentSubcomponent becomes a child of whichever component installs this module and can use
 * that component's bindings.
 */
@Module(subcomponents = {FragmentSubcomponent.class})
public abstract class FragmentInjectorModule {
    // AccountSafe, Bill, BindAlipay, Category, Collection, CoursePay, Faq, HistoryRecord,
    // HomePager, HomeSubPager, HotSearch and Introduce fragments are also bound, with these same
    // modules, by classes such as AccountSafeFragmentModule. A map holds one entry per fragment
    // class, so a single component can install this module or those classes, but not both.
    @ContributesAndroidInjector(modules = AccountSafeDataModule.class)
    public abstract AccountSafeFragment accountSafeFragment();

    @ContributesAndroidInjector(modules = PhoneLoginHelperModule.class)
    public abstract BillFragment billFragment();

    @ContributesAndroidInjector(modules = Poster2HelperModule.class)
    public abstract BindAlipayFragment bindAlipayFragment();

    @ContributesAndroidInjector(modules = PosterHelperModule.class)
    public abstract CategoryFragment categoryFragment();

    @ContributesAndroidInjector(modules = SearchHelperModule.class)
    public abstract CollectionFragment collectionFragment();

    @ContributesAndroidInjector(modules = VideoPageHelperModule.class)
    public abstract CoursePayFragment coursePayFragment();

    @ContributesAndroidInjector(modules = BaseHelperModule.class)
    public abstract FaqFragment faqFragment();

    // HistoryRecordModule, HomePagerModule, HomeSubPagerModule, HotSearchModule, IntroduceModule
    // and KeFuModule hold no bindings, so these six fragments receive only what the parent
    // component provides.
    @ContributesAndroidInjector(modules = HistoryRecordModule.class)
    public abstract HistoryRecordFragment historyRecordFragment();

    // HomePagerFragment and HomeSubPagerFragment get sibling subcomponents, so a binding added to
    // HomePagerModule is not visible to HomeSubPagerFragment.
    @ContributesAndroidInjector(modules = HomePagerModule.class)
    public abstract HomePagerFragment homePagerFragment();

    @ContributesAndroidInjector(modules = HomeSubPagerModule.class)
    public abstract HomeSubPagerFragment homeSubPagerFragment();

    @ContributesAndroidInjector(modules = HotSearchModule.class)
    public abstract HotSearchFragment hotSearchFragment();

    @ContributesAndroidInjector(modules = IntroduceModule.class)
    public abstract IntroduceFragment introduceFragment();

    @ContributesAndroidInjector(modules = KeFuModule.class)
    public abstract KeFuFragment keFuFragment();

    // A contributed subcomponent inherits its parent's bindings, so a module listed here only has
    // to add what the parent lacks. A binding that neither side supplies is reported when Dagger
    // processes the graph at build time.
    @ContributesAndroidInjector(modules = EvneRioDataModule.class)
    public abstract EvneRioFragment evneRioFragment();

    @ContributesAndroidInjector(modules = MarketPagerDataModule.class)
    public abstract MarketPagerFragment marketPagerFragment();

    // The return type must be the class as declared, PrideRelFragent, or the injector key will
    // not match.
    @ContributesAndroidInjector(modules = PrideRelDataModule.class)
    public abstract PrideRelFragent prideRelFragment();

    @ContributesAndroidInjector(modules = TeacherQrCodeDataModule.class)
    public abstract TeacherQrCodeFragment teacherQrCodeFragment();

    @ContributesAndroidInjector(modules = ModifyPhoneDataModule.class)
    public abstract ModifyPhoneFragment modifyPhoneFragment();

    @ContributesAndroidInjector(modules = ModifyTeacherDataModule.class)
    public abstract ModifyTeacherFragment modifyTeacherFragment();

    @ContributesAndroidInjector(modules = MyWalletDataModule.class)
    public abstract MyWalletFragment myWalletFragment();

    @ContributesAndroidInjector(modules = NickNameFragmentDataModule.class)
    public abstract NickNameFragment nickNameFragment();

    @ContributesAndroidInjector(modules = PersonInfoFragmentDataModule.class)
    public abstract PersonInfoFragment personInfoFragment();

    @ContributesAndroidInjector(modules = PhoneBindDataModule.class)
    public abstract PhoneBindFragment phoneBindFragment();

    @ContributesAndroidInjector(modules = SearchKeyDataModule.class)
    public abstract SearchKeyFragment searchKeyFragment();

    @ContributesAndroidInjector(modules = SettingFragmentDataModule.class)
    public abstract SettingFragment settingFragment();

    @ContributesAndroidInjector(modules = SignDataModule.class)
    public abstract SignFragment signFragment();

    // MsgFragment is given EvneRioHelperModule, not a module of its own.
    @ContributesAndroidInjector(modules = EvneRioHelperModule.class)
    public abstract MsgFragment msgFragment();

    @ContributesAndroidInjector(modules = MainHelperModule.class)
    public abstract TeacherContainerFragment teacherContainerFragment();

    @ContributesAndroidInjector(modules = NickNameExtraModule.class)
    public abstract MineQRFragment mineQrFragment();

    // A new fragment needs its own method here with its module. The fragment must still request
    // injection at runtime, for example through AndroidSupportInjection.inject in onAttach, before
    // its injected fields are filled.
    @ContributesAndroidInjector(modules = Poster2ExtraModule.class)
    public abstract WithDrawFragment withDrawFragment();
}

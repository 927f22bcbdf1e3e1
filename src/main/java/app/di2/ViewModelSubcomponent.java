package app.di2;

import com.talsaria.money.android.core.bottomsheet.common.draggable.DraggableFragmentModule;
import com.talsaria.money.android.obvator.presentation.ObvaTorModule;
import com.talsaria.money.customer.account.ui.cropprofileimage.CropProfileImageModule;
import com.talsaria.money.customer.account.ui.detail.AccountDetailModule;
import com.talsaria.money.customer.account.ui.menu.AccountMenuModule;
import com.talsaria.money.customer.account.ui.merchants.ConnectedMerchantsModule;
import com.talsaria.money.customer.announcement.feature.detail.AnnouncementDetailModule;
import com.talsaria.money.customer.announcement.feature.list.AnnouncementListModule;
import com.talsaria.money.customer.auth.presentation.AuthBindModule;
import com.talsaria.money.customer.auth.presentation.AuthSingletonBindModule;
import com.talsaria.money.customer.auth.presentation.connecttruemoney.ConnectTrueMoneyBindingModule;
import com.talsaria.money.customer.auth.presentation.fingerprint.FingerprintBindingModule;
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinActivityModule;
import com.talsaria.money.customer.auth.presentation.otp.OtpActivityModule;
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinBindingModule;
import com.talsaria.money.customer.auth.presentation.registration.setuppin.PinSetupBindingModule;
import com.talsaria.money.customer.auth.presentation.scantopay.ScanToPayBindingModule;
import com.talsaria.money.customer.auth.presentation.welcome.WelcomeBindingModule;
import com.talsaria.money.customer.authsdk.presentation.AbstractPresentationModule;
import com.talsaria.money.customer.authsdk.presentation.AbstractPresentationBindingModule;
import com.talsaria.money.customer.authsdk.presentation.connecttruemoney.TrueMoneyWalletModule;
import com.talsaria.money.customer.authsdk.presentation.loginpin.LoginPinBindingModule;
import com.talsaria.money.customer.authsdk.presentation.otp.OtpSingletonModule;
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.PinConfirmSingletonModule;
import com.talsaria.money.customer.authsdk.presentation.registration.setuppin.PinSetupSingletonModule;
import com.talsaria.money.customer.b2b.presentation.consent.B2BConsentBindingModule;
import com.talsaria.money.customer.b2b.presentation.deeplinkHandler.B2BDeeplinkBindingModule;
import com.talsaria.money.customer.base.presentation.contactsList.ContactListBindingModule;
import com.talsaria.money.customer.base.presentation.main.MainBindingModule;
import com.talsaria.money.customer.base.presentation.registrationInformation.RegistrationInfoModule;
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailViewModelBindingsA;
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailViewModelBindingsB;
import com.talsaria.money.customer.billpayment.presentation.provider.ProviderListBindingModule;
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryDialogModule;
import com.talsaria.money.customer.bscanc.presentation.amountinput.AmountInputBindingModule;
import com.talsaria.money.customer.bscanc.presentation.myqr.MyQrBindingModule;
import com.talsaria.money.customer.bscanc.presentation.scanner.ScannerActivityModule;
import com.talsaria.money.customer.campaign.presentation.campaign.CampaignActivityModule;
import com.talsaria.money.customer.ccp.presentation.CcpSingletonModule;
import com.talsaria.money.customer.ccp.presentation.consent.ConsentSingletonModule;
import com.talsaria.money.customer.ccp.presentation.deeplinkHandler.CcpDeeplinkSingletonModule;
import com.talsaria.money.customer.ccp.presentation.payment.PaymentActivityModule;
import com.talsaria.money.customer.ccp.presentation.provider.ProviderActivityModule;
import com.talsaria.money.customer.ccp.presentation.subtype.SubtypeActivityModule;
import com.talsaria.money.customer.commondestination.webview.WebViewFragmentBindingsModule;
import com.talsaria.money.customer.commondestination.webviewFallback.WebViewFallbackBindingsModule;
import com.talsaria.money.customer.favorite.ui.add.AddFavoriteBindingModule;
import com.talsaria.money.customer.favorite.ui.edit.EditFavoriteBindingModule;
import com.talsaria.money.customer.favorite.ui.list.FavoriteListBindingModule;
import com.talsaria.money.customer.fundininstruction.presentation.FundInInstructionModule;
import com.talsaria.money.customer.fundinvn.presentation.choosebank.ChooseBankActivityModule;
import com.talsaria.money.customer.fundinvn.presentation.input.FundInInputActivityModule;
import com.talsaria.money.customer.fundinvn.presentation.DeeplinkHandlerActivityModule;
import com.talsaria.money.customer.valtavia.feature.input.ValtaViaDetailAbstractModule;
import com.talsaria.money.customer.help.feature.HelpFeatureModule;
import com.talsaria.money.customer.help.feature.category.HelpCategoryModule;
import com.talsaria.money.customer.help.feature.faqdetail.FaqDetailModule;
import com.talsaria.money.customer.help.feature.faqsearch.FaqSearchBindingModule;
import com.talsaria.money.customer.home.presentation.allservices.AllServicesBindingModule;
import com.talsaria.money.customer.home.presentation.home.HomeBindingModule;
import com.talsaria.money.customer.ir.feature.IrActivityBindingsModule;
import com.talsaria.money.customer.ir.feature.IrActivityModule;
import com.talsaria.money.customer.ir.feature.consent.IrConsentActivityModule;
import com.talsaria.money.customer.ir.feature.editbeneficiary.EditBeneficiaryActivityModule;
import com.talsaria.money.customer.ir.feature.selectbeneficiary.SelectBeneficiaryActivityModule;
import com.talsaria.money.customer.ir.feature.selectcountry.SelectCountryActivityModule;
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerActivityModule;
import com.talsaria.money.customer.ir.feature.sendMoney.SendMoneyActivityModule;
import com.talsaria.money.customer.kyc.feature.KycFeatureBindingModule;
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityBindingModule;
import com.talsaria.money.customer.kyc.feature.upgrade.KycUpgradeHiltModule;
import com.talsaria.money.customer.managecards.presentation.list.CardListModule;
import com.talsaria.money.customer.mmcashin.presentation.menulist.MenuListModule;
import com.talsaria.money.customer.mmcashout.presentation.directbank.linked.LinkedBankBindingModule;
import com.talsaria.money.customer.mmcashout.presentation.directbank.otp.OtpBindingModule;
import com.talsaria.money.customer.mmcashout.presentation.directbank.verify.VerifyBankModule;
import com.talsaria.money.customer.mmcashout.presentation.menulist.MenuListBindingModule;
import com.talsaria.money.customer.jalvazo.presentation.confirm.ConfirmBindsModule;
import com.talsaria.money.customer.jalvazo.presentation.loaddetail.LoadDetailBindingModule;
import com.talsaria.money.customer.mmfeescalculator.presentation.calculate.CalculateBindingModule;
import com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup.FragmentBindingModule;
import com.talsaria.money.customer.mmfeescalculator.presentation.service.ServiceBindingModule;
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.CashOutModule;
import com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel.MyVouchersViewModelModule;
import com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist.PrisaLorListModule;
import com.talsaria.money.customer.mmnearbyagents.presentation.province.ProvinceModule;
import com.talsaria.money.customer.mmnearbyagents.presentation.township.TownshipModule;
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.ContentsModule;
import com.talsaria.money.customer.mmrateagents.presentation.RateAgentsModule;
import com.talsaria.money.customer.mmtopup.presentation.confirm.ConfirmActivityModule;
import com.talsaria.money.customer.mmtopup.presentation.loaddetail.LoadDetailActivityModule;
import com.talsaria.money.customer.mmtopup.presentation.provider.ProviderListActivityModule;
import com.talsaria.money.customer.mmtransactionhistory.presentation.list.ListBindingModule;
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.RemittanceAbstractModule;
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels.RemittanceBindsModule;
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail.RemittanceDetailAbstractModule;
import com.talsaria.money.customer.mmupdateyourprofile.presentation.ProfileHiltModule;
import com.talsaria.money.customer.mmupdateyourprofile.presentation.province.ProvinceHiltModule;
import com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile.UpdateProfileModule;
import com.talsaria.money.customer.melvelia.presentation.confirm.ConfirmModule;
import com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel.MyVouchersViewModelBindsModule;
import com.talsaria.money.customer.melvelia.presentation.redeemdetail.RedeemDetailBindsModule;
import com.talsaria.money.customer.melvelia.presentation.voucherslist.VouchersListModule;
import com.talsaria.money.customer.renvatra.presentation.claimGift.ClaimGiftModule;
import com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftBindingModule;
import com.talsaria.money.customer.renvatra.presentation.history.TrueGiftHistoryBindingModule;
import com.talsaria.money.customer.renvatra.presentation.introduction.IntroductionBindingModule;
import com.talsaria.money.customer.renvatra.presentation.RenvaTraBindingModule;
import com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim.NoClaimHiltModule;
import com.talsaria.money.customer.renvatra.presentation.leaderboard.LeaderboardBindingModule;
import com.talsaria.money.customer.solvilix.presentation.amountinput.AmountInputSingletonModule;
import com.talsaria.money.customer.solvilix.presentation.PresentationModule;
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking.BankingSingletonModule;
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards.CardsBindingModule;
import com.talsaria.money.customer.onlinepayment.feature.OnlinePaymentBindingModule;
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailSingletonModule;
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.OrderConfirmSingletonModule;
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailSingletonModule;
import com.talsaria.money.customer.p2pwallet.feature.P2PWalletActivityModule;
import com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler.P2PDeeplinkActivityModule;
import com.talsaria.money.customer.p2pwallet.feature.inputphone.P2PWalletEnterPhoneActivityModule;
import com.talsaria.money.customer.p2pwallet.feature.nontrue.P2PWalletNonTrueActivityModule;
import com.talsaria.money.customer.p2pwallet.feature.receivemoney.ReceiveMoneyBindingModule;
import com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail.SendMoneyDetailBindingModule;
import com.talsaria.money.customer.splash.presentation.selectCountry.SelectCountryModule;
import com.talsaria.money.customer.splash.presentation.splash.SplashModule;
import com.talsaria.money.customer.superapp.presentation.PresentationActivityModule;
import com.talsaria.money.customer.topup.presentation.loaddetails.LoadDetailsModule;
import com.talsaria.money.customer.topup.presentation.provider.ProvidersModule;
import com.talsaria.money.customer.transactionhistory.feature.filter.date.DateFilterModule;
import com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist.TransactionListModule;
import com.talsaria.money.customer.zolozsdk.presentation.DrabelioViewModelModule;
import com.talsaria.money.customer.zolozsdk.presentation.upgrade.DrabelioUpgradeModule;
import app.di.components.AbstractActivityModule;
import app.di.modules.AbstractServiceModule;
import app.di.module2.ActivityModule;
import activitybinding.ActivityBindingModule;
import agentdetail.AgentDetailModule;
import agentmap.AgentMapModule;
import b2bentry.B2BEntryModule;
import b2bpayment.B2BPaymentModule;
import b2bresult.B2BResultModule;
import b2bstatus.B2BStatusModule;
import cardbinding.CardBindingModule;
import cardentry.CardEntryModule;
import cashin.CashInModule;
import di.hilt.modules.ComponentBindingModule;
import datapack.DataPackModule;
import feedback.FeedbackModule;
import feescalculator.FeesCalculatorModule;
import fundin.FundInModule;
import helpcontact.HelpContactModule;
import kycentry.KycEntryModule;
import kycresult.KycResultModule;
import linkedaccount.LinkedAccountModule;
import moneydropentry.RenvaTraEntryModule;
import nearbyentry.NearbyEntryModule;
import di.NetworkModule;
import onlinepaymentresult.OnlinePaymentResultModule;
import orderconfirmentry.OrderConfirmEntryModule;
import p2presult.P2PResultModule;
import pinsetupresult.PinSetupResultModule;
import v0.PrimaryEntryModule;
import remittance.RemittanceModule;
import di.scoped.ScopedBindingModule;
import v6.SecondaryEntryModule;
import subcategorylist.SubcategoryListModule;
import transactiondetail.TransactionDetailModule;
import truemoneyentry.TrueMoneyEntryModule;
import truemoneylink.TrueMoneyLinkModule;
import dravaren.DravaRenModule;
import app.di.repository.ViewModelBindingModule;
import voucherbinding.VoucherBindingModule;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;

/**
 * Hilt subcomponent holding the ViewModel-scoped bindings of every screen.
 */
@ViewModelScoped
@Subcomponent(modules = {
        AccountDetailModule.class,
        HelpFeatureModule.class,
        AccountMenuModule.class,
        PrimaryEntryModule.class,
        AddFavoriteBindingModule.class,
        AllServicesBindingModule.class,
        AmountInputSingletonModule.class,
        AnnouncementDetailModule.class,
        AnnouncementListModule.class,
        AuthBindModule.class,
        AbstractPresentationModule.class,
        AuthSingletonBindModule.class,
        AbstractPresentationBindingModule.class,
        NetworkModule.class,
        B2BEntryModule.class,
        B2BConsentBindingModule.class,
        B2BDeeplinkBindingModule.class,
        B2BPaymentModule.class,
        B2BResultModule.class,
        B2BStatusModule.class,
        ProfileHiltModule.class,
        CardBindingModule.class,
        CardEntryModule.class,
        PaymentActivityModule.class,
        ConsentSingletonModule.class,
        CcpDeeplinkSingletonModule.class,
        CcpSingletonModule.class,
        ProviderActivityModule.class,
        SubtypeActivityModule.class,
        CampaignActivityModule.class,
        CashoutDetailSingletonModule.class,
        ClaimGiftModule.class,
        DraggableFragmentModule.class,
        ConfirmPinBindingModule.class,
        PinConfirmSingletonModule.class,
        ConnectedMerchantsModule.class,
        ContactListBindingModule.class,
        CreateGiftBindingModule.class,
        CardsBindingModule.class,
        CropProfileImageModule.class,
        DateFilterModule.class,
        EditBeneficiaryActivityModule.class,
        EditFavoriteBindingModule.class,
        FingerprintBindingModule.class,
        FaqDetailModule.class,
        FaqSearchBindingModule.class,
        FavoriteListBindingModule.class,
        FeedbackModule.class,
        FundInModule.class,
        FundInInstructionModule.class,
        FundInInputActivityModule.class,
        ChooseBankActivityModule.class,
        DeeplinkHandlerActivityModule.class,
        ValtaViaDetailAbstractModule.class,
        AbstractActivityModule.class,
        HelpCategoryModule.class,
        HelpContactModule.class,
        dagger.hilt.android.internal.lifecycle.f.class,
        ActivityModule.class,
        HomeBindingModule.class,
        IrActivityBindingsModule.class,
        IrConsentActivityModule.class,
        IrActivityModule.class,
        SendMoneyActivityModule.class,
        KycEntryModule.class,
        MainBindingModule.class,
        KycIdentityBindingModule.class,
        KycUpgradeHiltModule.class,
        KycResultModule.class,
        KycFeatureBindingModule.class,
        LinkedBankBindingModule.class,
        LinkedAccountModule.class,
        LoginPinActivityModule.class,
        LoginPinBindingModule.class,
        VerifyBankModule.class,
        MenuListModule.class,
        CashInModule.class,
        MenuListBindingModule.class,
        OtpBindingModule.class,
        SecondaryEntryModule.class,
        ConfirmBindsModule.class,
        LoadDetailBindingModule.class,
        com.talsaria.money.customer.jalvazo.presentation.provider.ProviderListBindingModule.class,
        DataPackModule.class,
        CalculateBindingModule.class,
        FragmentBindingModule.class,
        ServiceBindingModule.class,
        FeesCalculatorModule.class,
        CashOutModule.class,
        com.talsaria.money.customer.mminternationalremittance.presentation.menulist.MenuListModule.class,
        RemittanceModule.class,
        MyVouchersViewModelModule.class,
        ActivityBindingModule.class,
        ProvinceModule.class,
        PrisaLorListModule.class,
        AgentDetailModule.class,
        AgentMapModule.class,
        TownshipModule.class,
        ContentsModule.class,
        RateAgentsModule.class,
        ViewModelBindingModule.class,
        ConfirmActivityModule.class,
        LoadDetailActivityModule.class,
        ProviderListActivityModule.class,
        ComponentBindingModule.class,
        ListBindingModule.class,
        TransactionDetailModule.class,
        RemittanceDetailAbstractModule.class,
        RemittanceBindsModule.class,
        RemittanceAbstractModule.class,
        DravaRenModule.class,
        ProvinceHiltModule.class,
        com.talsaria.money.customer.mmupdateyourprofile.presentation.township.TownshipModule.class,
        UpdateProfileModule.class,
        AbstractServiceModule.class,
        ConfirmModule.class,
        RedeemDetailBindsModule.class,
        VouchersListModule.class,
        MyVouchersViewModelBindsModule.class,
        VoucherBindingModule.class,
        PresentationActivityModule.class,
        RenvaTraEntryModule.class,
        RenvaTraBindingModule.class,
        NoClaimHiltModule.class,
        LeaderboardBindingModule.class,
        CardListModule.class,
        MyQrBindingModule.class,
        ScannerActivityModule.class,
        NearbyEntryModule.class,
        ObvaTorModule.class,
        PresentationModule.class,
        ScopedBindingModule.class,
        BankingSingletonModule.class,
        OnlinePaymentBindingModule.class,
        OnlinePaymentResultModule.class,
        OrderConfirmSingletonModule.class,
        OrderConfirmEntryModule.class,
        OrderDetailSingletonModule.class,
        OtpActivityModule.class,
        OtpSingletonModule.class,
        com.talsaria.money.customer.bscanc.presentation.otp.OtpBindingModule.class,
        P2PDeeplinkActivityModule.class,
        P2PWalletActivityModule.class,
        P2PWalletEnterPhoneActivityModule.class,
        P2PWalletNonTrueActivityModule.class,
        ReceiveMoneyBindingModule.class,
        SendMoneyDetailBindingModule.class,
        P2PResultModule.class,
        PaymentDetailViewModelBindingsA.class,
        PaymentDetailViewModelBindingsB.class,
        ProviderListBindingModule.class,
        RegistrationInfoModule.class,
        AmountInputBindingModule.class,
        ScanToPayBindingModule.class,
        SelectBeneficiaryActivityModule.class,
        SelectCountryActivityModule.class,
        SelectCountryModule.class,
        SelectPartnerActivityModule.class,
        PinSetupBindingModule.class,
        PinSetupSingletonModule.class,
        PinSetupResultModule.class,
        SplashModule.class,
        SubcategoryDialogModule.class,
        SubcategoryListModule.class,
        LoadDetailsModule.class,
        ProvidersModule.class,
        TransactionListModule.class,
        TrueGiftHistoryBindingModule.class,
        IntroductionBindingModule.class,
        TrueMoneyEntryModule.class,
        TrueMoneyLinkModule.class,
        ConnectTrueMoneyBindingModule.class,
        TrueMoneyWalletModule.class,
        WebViewFallbackBindingsModule.class,
        WebViewFragmentBindingsModule.class,
        WelcomeBindingModule.class,
        com.talsaria.money.customer.authsdk.presentation.welcome.WelcomeBindingModule.class,
        DrabelioUpgradeModule.class,
        DrabelioViewModelModule.class,

})


public abstract class ViewModelSubcomponent implements lp.e, HiltViewModelFactory.ViewModelFactoriesEntryPoint, rp.a_2 {
}

package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talsaria.money.android.core.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.android.obvator.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.account.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.announcement.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.base.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.bscanc.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.campaign.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.ccp.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.commondestination.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.fundininstruction.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.fundinvn.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.internationalremittance.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.managecards.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.melvelia.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.mminternationalremittance.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.mmmyvouchers.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.mmtopup.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.mmtransactionhistory.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.mmunclaimedremittance.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.network.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.onlinepayment.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.orderconfirmation.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.splash.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.superapp.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.valtavia.DataBinderMapperImpl());
        addMapper(new com.talsaria.money.customer.zolozsdk.DataBinderMapperImpl());
    }
}

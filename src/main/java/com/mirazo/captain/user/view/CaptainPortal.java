package com.mirazo.captain.user.view;

import com.orm.SugarRecord;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.CaptainPortalBinding;
import com.mirazo.captain.user.model.LanguagePreference;
import com.mirazo.captain.user.model.UserDetails;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.X509TrustManager;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponseHandler;
import unnamed.ApiService;
import unnamed.AppUtilsKt;
import unnamed.BaseActivity;
import unnamed.HostnameVerifiers;
import unnamed.NavigationClickListener;
import unnamed.NextClickListener;
import unnamed.PaymentTransactionsAdapter;
import unnamed.PreviousClickListener;

import unnamed.RequestBuilder;
import unnamed.RequestHandler;
import unnamed.RetrofitFactory;
import unnamed.SslFactory;
import unnamed.TabSelectedListener;
import unnamed.TransactionsAdapter;
import unnamed.ca0;
import unnamed.ci1;

import unnamed.s71;
import unnamed.v31;
import unnamed.zc0;

public final class CaptainPortal extends BaseActivity {
    public LinearLayoutManager layoutManager;
    public PaymentTransactionsAdapter transactionsAdapter;
    public TransactionsAdapter cycleAdapter;
    public CaptainPortalBinding binding;
    public UserDetails userDetails;

    public Calendar calendar;
    public int selectedWeek, currentWeek;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public final SimpleDateFormat arabicDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public String startDate = "";
    public String endDate = "";

    public static final CaptainPortalBinding getBinding(CaptainPortal portal) {
        return portal.binding;
    }

    //Either the data layout or the no data layout will be visible, the loader is hidden and the title message is set
    public final void showDataLayout(boolean hasData, String title) {
        LinearLayout dataLayout = binding.dataLayout;
        TextView errorTitle;
        if (hasData) {
            dataLayout.setVisibility(View.VISIBLE);
            binding.noDataFound.noDataFound.setVisibility(View.GONE);
        } else {
            dataLayout.setVisibility(View.GONE);
            binding.noDataFound.noDataFound.setVisibility(View.VISIBLE);
        }
        binding.loaderLayout.progressView.setVisibility(View.GONE);
        errorTitle = binding.noDataFound.errorTitle;
        errorTitle.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.captain_portal);
            binding = (CaptainPortalBinding) setContentView;
            userDetails = (UserDetails) SugarRecord.getRecord(UserDetails.class, 0, "UserDetails.listAll(UserDetails::class.java)[0]");
            setSupportActionBar((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar));


            ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
            ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationOnClickListener(new NavigationClickListener(this));

            layoutManager = new LinearLayoutManager(1, false);
            RecyclerView paymentTransactions = binding.paymentTransactions;
            //set layout manager for recycler view of history of portal
            paymentTransactions.setLayoutManager(layoutManager);
            transactionsAdapter = new PaymentTransactionsAdapter(this);
            cycleAdapter = new TransactionsAdapter(this);
            CollapsingToolbarLayout collapsingToolbarLayout = binding.appBarLayout.findViewById(R.id.collapsing_toolbar_layout);
            collapsingToolbarLayout.setTitle(getResources().getString(R.string.captain_portal));

            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
            TabLayout.g tabTransactions = binding.tabs.h();
            TabLayout.g tabCurrentCycle = binding.tabs.h();
            tabTransactions.b(getString(R.string.transaction_history));
            tabCurrentCycle.b(getString(R.string.current_cycle_details));

            binding.tabs.a(tabCurrentCycle, binding.tabs.f.isEmpty());
            binding.tabs.a(tabTransactions, binding.tabs.f.isEmpty());
            //register the tab selection listener only once
            TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
            if (!binding.tabs.L.contains(tabSelectedListener)) {
                binding.tabs.L.add(tabSelectedListener);
            }
            tabCurrentCycle.a();

            RecyclerView paymentTransactionsRecyclerView = binding.paymentTransactions;
            paymentTransactionsRecyclerView.setAdapter(transactionsAdapter);

            //current date time
            calendar = Calendar.getInstance(Locale.ENGLISH);

            binding.imgPrevious.setOnClickListener(new PreviousClickListener(this));

            binding.imgNext.setOnClickListener(new NextClickListener(this));

            currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            selectedWeek = currentWeek;

            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            startDate = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 6);
            endDate = dateFormat.format(calendar.getTime());

            LanguagePreference languagePreference;

            List languagePreferenceList = SugarRecord.listAll(LanguagePreference.class);

            if (languagePreferenceList != null && languagePreferenceList.size() != 0) {
                languagePreference = (LanguagePreference) languagePreferenceList.get(0);
            } else {
                languagePreference = new LanguagePreference();
            }

            if (languagePreference.language == 1) {
                TextView txtCycleDate = binding.txtCycleDate;

                txtCycleDate.setText(startDate + " - " + endDate);

            } else {
                String dateStart = arabicDateFormat.format(dateFormat.parse(startDate));
                String dateEnd = arabicDateFormat.format(dateFormat.parse(endDate));
                TextView txtCycleDate = binding.txtCycleDate;

                txtCycleDate.setText(dateStart + " - " + dateEnd);
            }

            //loading portal data
            loadPortalData();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void loadPortalData() {
        try {
            int RESPONSE_PORTAL_DATA = 100;

            if (!AppUtilsKt.isNetworkConnected(this)) {
                String textNoInternet = getString(R.string.check_internet_connection);
                showDataLayout(false, textNoInternet);
                return;
            }
            Animation animRotateAclk = AnimationUtils.loadAnimation(this, R.anim.clockwise);
            animRotateAclk.setRepeatCount(Animation.INFINITE);
            binding.loaderLayout.avi.startAnimation(animRotateAclk);
            java.util.Date dateObject = dateFormat.parse(startDate);
            String dateStart = apiDateFormat.format(dateObject);
            java.util.Date dateObject2 = dateFormat.parse(endDate);
            String dateEnd = apiDateFormat.format(dateObject2);
            RequestBuilder builder = new RequestBuilder(this);

            HashMap<String, String> params = new HashMap<>();
            params.put("start_date", dateStart);
            params.put("end_date", dateEnd);

            UserDetails userDetails = this.userDetails;

            String token = userDetails.getToken();

            RequestHandler request = builder.request;
            CaptainPortal context = builder.portal;
            request.context = context;
            request.listener = builder;
            HashMap<String, String> headers = AppUtilsKt.getAppHeaders(context);
            headers.put("Authorization", token);
            Context appContext = request.context;
            ApiResponseHandler responseHandler = new ApiResponseHandler(appContext);
            //build the shared api client on first use
            if (ApiClient.retrofit == null) {
                v31 client = new v31();
                new zc0().c = 4;
                try {
                    SslFactory sslFactory = new SslFactory();
                    if ((X509TrustManager) sslFactory.trustManagers[0] != null) {
                        v31.b clientBuilder = new v31.b();
                        clientBuilder.n = HostnameVerifiers.INSTANCE;
                        X509TrustManager trustManager = (X509TrustManager) sslFactory.trustManagers[0];
                        clientBuilder.l = sslFactory;
                        clientBuilder.m = s71.a.c(trustManager);
                        client = new v31(clientBuilder);
                    }
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyStoreException e) {
                    e.printStackTrace();
                }
                ci1.b retrofitBuilder = RetrofitFactory.newBuilder("https://api.example/");
                ca0 converterFactory = ca0.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.b = client;
                ApiClient.retrofit = retrofitBuilder.b();
            }
            ci1 retrofit = ApiClient.retrofit;
            retrofit.b(ApiService.class).fetchCaptainPortal("pricing/get_captain_portal", headers, params).n(new ApiCallback(responseHandler, RESPONSE_PORTAL_DATA, request));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //Rethrows checked exceptions such as ParseException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

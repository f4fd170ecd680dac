/*
 * Shows the captain's portal for the week that contains today, Sunday through Saturday. onCreate
 * sets up the toolbar, two tabs and the payment transaction list, works out the week's start and
 * end dates, shows that range in English or Arabic, and then calls loadPortalData. startDate and
 * endDate are stored as "dd MMM yyyy" text, and loadPortalData parses them back into "yyyy-MM-dd"
 * request parameters, so both fields must stay in that display format. The Retrofit instance in
 * ApiClient is built on the first request and reused after that. Results arrive through
 * ResponseCallback with request id 100, and showDataLayout switches between the data view and the
 * no-data view.
 */
package com.mirazo.captain.user.view;

import com.orm.SugarRecord;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiClient;
import unnamed.ApiHostnameVerifier;
import unnamed.ApiRequest;
import unnamed.ApiService;
import unnamed.AppUtilsKt;
import unnamed.BaseActivity;
import unnamed.NextClickListener;
import unnamed.PaymentTransactionsAdapter;
import unnamed.PreviousClickListener;

import unnamed.RequestBuilder;
import unnamed.RequestHandler;
import unnamed.ResponseCallback;
import unnamed.TlsSocketFactory;
import unnamed.TabSelectedListener;
import unnamed.TransactionsAdapter;

public final class CaptainPortal extends BaseActivity {
    /**
     * Lays out the payment transaction list vertically, top to bottom.
     */
    public LinearLayoutManager layoutManager;
    public PaymentTransactionsAdapter transactionsAdapter;
    public TransactionsAdapter cycleAdapter;
    public CaptainPortalBinding binding;
    public UserDetails userDetails;

    public Calendar calendar;
    /**
     * Both start as today's WEEK_OF_YEAR and are read before the calendar is moved to Sunday.
     */
    public int selectedWeek, currentWeek;
    /**
     * Formats the start and end dates stored in startDate and endDate. The fixed English locale
     * means text formatted here parses back with the same format on any device.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * Uses the same pattern but Arabic month names, and only for display when the language is not
     * 1.
     */
    public final SimpleDateFormat arabicDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
    /**
     * Formats dates for the request parameters, so "dd MMM yyyy" text becomes "yyyy-MM-dd".
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Set in onCreate before loadPortalData runs, which parses it with dateFormat.
     */
    public String startDate = "";
    public String endDate = "";

    /**
     * Returns null until onCreate has set the binding.
     */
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
        // The loader is hidden in both branches.
        binding.loaderLayout.progressView.setVisibility(View.GONE);
        // The error title is set even when the data layout is shown, where it simply stays hidden.
        errorTitle = binding.noDataFound.errorTitle;
        errorTitle.setText(title);
    }

    /**
     * The whole body is wrapped so that a checked exception, such as a ParseException from the
     * date parsing, escapes unchanged through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.captain_portal);
            // Needs at least one stored UserDetails record; with none, get(0) throws.
            userDetails = SugarRecord.listAll(UserDetails.class).get(0);
            setSupportActionBar((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar));


            ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
            ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));

            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            //set layout manager for recycler view of history of portal
            binding.paymentTransactions.setLayoutManager(layoutManager);
            transactionsAdapter = new PaymentTransactionsAdapter(this);
            cycleAdapter = new TransactionsAdapter(this);
            CollapsingToolbarLayout collapsingToolbarLayout = binding.appBarLayout.findViewById(R.id.collapsing_toolbar_layout);
            collapsingToolbarLayout.setTitle(getResources().getString(R.string.captain_portal));

            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
            TabLayout.Tab tabTransactions = binding.tabs.newTab();
            TabLayout.Tab tabCurrentCycle = binding.tabs.newTab();
            tabTransactions.setText(getString(R.string.transaction_history));
            tabCurrentCycle.setText(getString(R.string.current_cycle_details));

            // The current cycle tab is added first, so it sits at index 0 and the transaction
            // history tab sits at index 1.
            binding.tabs.addTab(tabCurrentCycle);
            binding.tabs.addTab(tabTransactions);
            //register the tab selection listener only once
            TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
            binding.tabs.addOnTabSelectedListener(tabSelectedListener);
            tabCurrentCycle.select();

            binding.paymentTransactions.setAdapter(transactionsAdapter);

            //current date time
            calendar = Calendar.getInstance(Locale.ENGLISH);

            binding.imgPrevious.setOnClickListener(new PreviousClickListener(this));

            binding.imgNext.setOnClickListener(new NextClickListener(this));

            // Read before DAY_OF_WEEK is changed, so it is today's week.
            currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            selectedWeek = currentWeek;

            // Moves the calendar to the Sunday of the current week, and adding 6 days then reaches
            // Saturday. For example, on a Wednesday the start is three days earlier and the end is
            // three days later.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            startDate = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 6);
            endDate = dateFormat.format(calendar.getTime());

            LanguagePreference languagePreference;

            List<LanguagePreference> languagePreferenceList = SugarRecord.listAll(LanguagePreference.class);

            // If no preference has been stored, a freshly built LanguagePreference supplies the
            // default language value.
            if (languagePreferenceList != null && languagePreferenceList.size() != 0) {
                languagePreference = languagePreferenceList.get(0);
            } else {
                languagePreference = new LanguagePreference();
            }

            // Language 1 shows the English strings as they are. Any other value re-parses them and
            // formats them with Arabic month names.
            if (languagePreference.language == 1) {
                binding.txtCycleDate.setText(startDate + " - " + endDate);

            } else {
                String dateStart = arabicDateFormat.format(dateFormat.parse(startDate));
                String dateEnd = arabicDateFormat.format(dateFormat.parse(endDate));
                binding.txtCycleDate.setText(dateStart + " - " + dateEnd);
            }

            //loading portal data
            loadPortalData();
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, not wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no network connection it shows the no-data view with a message and sends nothing.
     * Otherwise it starts the loader, converts the dates and sends the portal request
     * asynchronously.
     */
    public final void loadPortalData() {
        try {
            // Passed to ResponseCallback so the response handler can tell this request apart.
            int RESPONSE_PORTAL_DATA = 100;

            if (!AppUtilsKt.isNetworkConnected(this)) {
                String textNoInternet = getString(R.string.check_internet_connection);
                showDataLayout(false, textNoInternet);
                return;
            }
            Animation rotateClockwise = AnimationUtils.loadAnimation(this, R.anim.clockwise);
            // The rotation repeats with no limit, so the loader spins until something hides it.
            rotateClockwise.setRepeatCount(Animation.INFINITE);
            binding.loaderLayout.avi.startAnimation(rotateClockwise);
            String dateStart = apiDateFormat.format(dateFormat.parse(startDate));
            String dateEnd = apiDateFormat.format(dateFormat.parse(endDate));
            RequestBuilder builder = new RequestBuilder(this);

            HashMap<String, String> params = new HashMap<>();
            params.put("start_date", dateStart);
            params.put("end_date", dateEnd);

            String token = this.userDetails.getToken();

            // Routes responses back through the builder: the handler gets the builder's portal as
            // its context and the builder as its listener.
            RequestHandler request = builder.request;
            CaptainPortal context = builder.portal;
            request.context = context;
            request.listener = builder;
            HashMap<String, String> headers = AppUtilsKt.getAppHeaders(context);
            // The user's token is sent as it is in the Authorization header, added to the app's
            // standard headers.
            headers.put("Authorization", token);
            ApiRequest responseHandler = new ApiRequest(request.context);
            //build the shared api client on first use
            if (ApiClient.retrofit == null) {
                // This default client is kept if TLS setup throws one of the caught exceptions or
                // gives a null first trust manager. Those exceptions are only printed, and the
                // request still goes ahead.
                OkHttpClient client = new OkHttpClient();
                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                try {
                    TlsSocketFactory sslFactory = new TlsSocketFactory();
                    if ((X509TrustManager) sslFactory.getTrustManagers()[0] != null) {
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.hostnameVerifier(ApiHostnameVerifier.INSTANCE);
                        // The same first trust manager that was just checked is passed along with
                        // the socket factory.
                        X509TrustManager trustManager = (X509TrustManager) sslFactory.getTrustManagers()[0];
                        clientBuilder.sslSocketFactory(sslFactory, trustManager);
                        client = clientBuilder.build();
                    }
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyStoreException e) {
                    e.printStackTrace();
                }
                // The base address passes through AppUtilsKt.backendUrl before Retrofit uses it.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(AppUtilsKt.backendUrl("https://api.example/"));
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                retrofitBuilder.client(client);
                ApiClient.retrofit = retrofitBuilder.build();
            }
            // enqueue returns at once. The result reaches ResponseCallback later, together with
            // the handler, id 100 and the request.
            ApiClient.retrofit.create(ApiService.class).fetchWithExtra("pricing/get_captain_portal", headers, params).enqueue(new ResponseCallback(responseHandler, RESPONSE_PORTAL_DATA, request));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //Rethrows checked exceptions such as ParseException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the throwable is thrown
        // as it is. The RuntimeException return type is never actually returned; it only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}

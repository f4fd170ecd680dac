/*
 * Shows one content page (terms and conditions, privacy policy, help, service rules, or about us)
 * in a WebView, chosen by the "activity_name" intent extra. onCreate must run first because it
 * assigns the binding that every later callback reads. It also reads "accept_rules" and, when
 * online, starts a spinner and requests master data. onSuccess replaces the stored MasterData with
 * the response, picks one field, loads it and attaches LoadingWebViewClient, which reveals the
 * page and the agree button once loading ends. onError and the offline path both go through
 * setContentVisible(false, message), which shows a no-data panel with the text.
 */
package com.mirazo.captain.user.view;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.CmsPagesBinding;
import com.mirazo.captain.user.model.MasterData;
import com.mirazo.captain.user.model.UserDetails;

import unnamed.AgreeClickListener;
import androidx.databinding.DataBindingUtil;
import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import unnamed.BaseActivity;

import unnamed.ApiRequest;

import unnamed.AppUtilsKt;
import unnamed.ErrorListener;

/**
 * Receives the master-data request started in onCreate through the ErrorListener callbacks
 * onSuccess and onError.
 */
public final class CMSPage extends BaseActivity implements ErrorListener{
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onSuccess(String data, String message, int apiCode, int requestId) {
       
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(message, "message");
            // Deleting every MasterData row before saving leaves only one row stored, so a later
            // read gets this response and not an older copy.
            SugarRecord.deleteAll(MasterData.class);
            Gson gson = new Gson();
            // The TypeToken subclass supplies the MasterData type to Gson; the result is then cast
            // and saved.
            Object obj = gson.fromJson(data, (new MasterDataTypeToken()).getType());
            MasterData masterData = (MasterData) obj;
            masterData.save();
            // This hides the spinner and no-data panel, shows the WebView and hides agree;
            // onPageFinished shows agree again later if rules must be accepted.
            setContentVisible(true, "");
            String content;
            // The extra is compared with string resources. For example, an extra equal to the
            // privacy_policy string selects getPrivacyPolicy(). A missing or unmatched extra falls
            // through to about us.
            if (Intrinsics.areEqual(getIntent().getStringExtra("activity_name"), this.getString(R.string.terms_and_conditions))) {
                content = masterData.getTermsAndCondition();
            } else if (Intrinsics.areEqual(getIntent().getStringExtra("activity_name"), this.getString(R.string.privacy_policy))) {
                content = masterData.getPrivacyPolicy();
            } else if (Intrinsics.areEqual(getIntent().getStringExtra("activity_name"), this.getString(R.string.help))) {
                content = masterData.getHelp();
            } else if (Intrinsics.areEqual(getIntent().getStringExtra("activity_name"), this.getString(R.string.service_rules))) {
                content = masterData.getServiceRules();
            } else {
                content = masterData.getAboutUs();
            }

            // This throws if binding was never assigned, that is, if onCreate has not run yet.
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            WebView contentView = this.binding.content;
            Intrinsics.checkNotNullExpressionValue(contentView, "binding.content");
            WebSettings settings = contentView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.content.settings");
            settings.setJavaScriptEnabled(true);
            // The chosen field is passed to loadUrl, so it must hold a URL and not raw HTML.
            this.binding.content.loadUrl(content);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            WebView webView = this.binding.content;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.content");
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // acceptRules becomes showAgree, so the agree button reappears after loading only on a
            // page that must be accepted.
            webView.setWebViewClient(new LoadingWebViewClient( this.binding, this.acceptRules));
        }
   

    /**
     * With visible true, the message is ignored and the WebView is shown with agree hidden. With
     * false, the message fills the error title and the WebView is hidden. Both cases end by hiding
     * the spinner.
     */
    public final void setContentVisible(boolean visible, String message) {
        WebView contentView;
        if (visible) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            LinearLayout noDataFound = this.binding.noDataFound.noDataFound;
            Intrinsics.checkNotNullExpressionValue(noDataFound, "binding.noDataFound.noDataFound");
            noDataFound.setVisibility(View.GONE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            contentView = this.binding.content;
            Intrinsics.checkNotNullExpressionValue(contentView, "binding.content");
            contentView.setVisibility(View.VISIBLE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView agree = this.binding.agree;
            Intrinsics.checkNotNullExpressionValue(agree, "binding.agree");
            agree.setVisibility(View.GONE);
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            LinearLayout noDataFound = this.binding.noDataFound.noDataFound;
            Intrinsics.checkNotNullExpressionValue(noDataFound, "binding.noDataFound.noDataFound");
            noDataFound.setVisibility(View.VISIBLE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView errorTitle = this.binding.noDataFound.errorTitle;
            Intrinsics.checkNotNullExpressionValue(errorTitle, "binding.noDataFound.errorTitle");
            errorTitle.setText(message);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            contentView = this.binding.content;
            Intrinsics.checkNotNullExpressionValue(contentView, "binding.content");
            contentView.setVisibility(View.GONE);
        }

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayout progressView = this.binding.loaderLayout.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.loaderLayout.progressView");
        progressView.setVisibility(View.GONE);
    }

    /**
     * Failures from the request show their message in the no-data panel instead of the WebView.
     */
    @Override
    public void onError(String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.setContentVisible(false, message);
    }

    @Override
    public void onBackPressed() {
        // While the rules still have to be accepted, back only works on API 22 and below.
        if (this.acceptRules) {
            // On API 23 and above, a back press is dropped while acceptRules is set.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


/**
 * Keeps link navigation inside the same WebView and toggles the loader, content and agree views
 * from page-load events through the binding it holds.
 */
public static final class LoadingWebViewClient extends WebViewClient {
    public final CmsPagesBinding binding;
    public final boolean showAgree;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Returning true tells the WebView not to handle the URL itself; the explicit loadUrl then
        // opens it in this same view.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // The spinner is hidden and the page shown only after loading ends, so a half-drawn page
        // is not displayed.
        LinearLayout progressView = this.binding.loaderLayout.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.loaderLayout.progressView");
        progressView.setVisibility(View.GONE);
        WebView content = this.binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "binding.content");
        content.setVisibility(View.VISIBLE);
        if (this.showAgree) {
            TextView agree = this.binding.agree;
            Intrinsics.checkNotNullExpressionValue(agree, "binding.agree");
            agree.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // On API 22 and below, the content is revealed as soon as loading starts rather than
        // waiting for onPageFinished.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            LinearLayout progressView = this.binding.loaderLayout.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.loaderLayout.progressView");
            progressView.setVisibility(View.GONE);
            WebView content = this.binding.content;
            Intrinsics.checkNotNullExpressionValue(content, "binding.content");
            content.setVisibility(View.VISIBLE);
            if (this.showAgree) {
                TextView agree = this.binding.agree;
                Intrinsics.checkNotNullExpressionValue(agree, "binding.agree");
                agree.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * The binding must be the activity's, already inflated; showAgree is fixed for the client's
     * lifetime.
     */
    public LoadingWebViewClient(CmsPagesBinding binding, boolean showAgree) {
        super();
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.showAgree = showAgree;
    }
}

        public final Context context = (this);
    public CmsPagesBinding binding;

public UserDetails userDetails ;
public boolean acceptRules;

/**
 * This runs before onCreate and takes the first stored UserDetails row; get(0) throws
 * IndexOutOfBoundsException if none is stored.
 */
public CMSPage() {
        this.userDetails = SugarRecord.listAll(UserDetails.class).get(0);
        }

public static final int DEFAULT_VALUE = 0;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and binding assigned here, before any network callback can read
        // it.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.cms_pages);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.setConte…this, R.layout.cms_pages)");
        this.binding = (CmsPagesBinding) viewBinding;
        View appBarLayout = binding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
        Toolbar toolbar = (Toolbar) appBarLayout.findViewById(R.id.toolbar);
        // The toolbar is registered as the activity's bar, then given a back icon and a
        // BackClickListener.
        this.setToolbar(toolbar);
        View iconAppBarLayout = binding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(iconAppBarLayout, "binding.appBarLayout");
        Toolbar iconToolbar = (Toolbar) iconAppBarLayout.findViewById(R.id.toolbar);
        iconToolbar.setNavigationIcon(R.drawable.ic_back);
        View navAppBarLayout = binding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(navAppBarLayout, "binding.appBarLayout");
        Toolbar navToolbar = (Toolbar) navAppBarLayout.findViewById(R.id.toolbar);
        navToolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Defaults to false when the extra is missing, so back navigation and the toolbar icon
        // stay available.
        this.acceptRules = this.getIntent().getBooleanExtra("accept_rules", false);
        if (this.acceptRules) {
            View rulesAppBarLayout = binding.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(rulesAppBarLayout, "binding.appBarLayout");
            Toolbar rulesToolbar = (Toolbar) rulesAppBarLayout.findViewById(R.id.toolbar);
            // Removing the icon leaves no toolbar way back while rules await acceptance.
            rulesToolbar.setNavigationIcon((Drawable) null);
        }

        // The collapsing toolbar title is the same "activity_name" extra that onSuccess uses to
        // pick the content.
        View titleView = binding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.appBarLayout");
        titleView = titleView.findViewById(R.id.collapsing_toolbar_layout);
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.appBarLayout.collapsing_toolbar_layout");
        ((CollapsingToolbarLayout) titleView).setTitle(this.getIntent().getStringExtra("activity_name"));
        TextView agree = this.binding.agree;
        Intrinsics.checkNotNullExpressionValue(agree, "binding.agree");
        // Agree starts visible only on a page to accept. A successful fetch hides it until the
        // page loads, while the offline and error paths leave it as set here.
        agree.setVisibility(this.acceptRules ? View.VISIBLE : View.GONE);
        this.binding.agree.setOnClickListener(new AgreeClickListener(this));
        // When online, this shows an endlessly rotating spinner, hides the WebView and requests
        // "get_master_data". The result arrives in onSuccess or onError.
        if (AppUtilsKt.isNetworkConnected(this)) {
        Animation rotateClockwise = AnimationUtils.loadAnimation(this, R.anim.clockwise);
        Intrinsics.checkNotNullExpressionValue(rotateClockwise, "rotateClockwise");
        // The spinner repeats until setContentVisible or the web client hides the progress view.
        rotateClockwise.setRepeatCount(Animation.INFINITE);
        this.binding.loaderLayout.avi.startAnimation(rotateClockwise);
        LinearLayout progressView = this.binding.loaderLayout.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.loaderLayout.progressView");
        progressView.setVisibility(View.VISIBLE);
        WebView content = this.binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "binding.content");
        content.setVisibility(View.GONE);
        (new ApiRequest(this)).fetch("get_master_data", AppUtilsKt.getAppHeaders(this), this, 100);
        } else {
        // Offline, no request is made and the no-data panel shows the connection message at once.
        String errorMessage = this.getString(R.string.check_internet_connection);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.check_internet_connection)");
        this.setContentVisible(false, errorMessage);
        }


        }
        }

/*
 * Shows a consent screen with three linked policy texts and an acceptance note, and on accept
 * hands off to the next onboarding screen. The static extraclass reads the saved remote config
 * from ModelPrefrences and checks its flags in a fixed order: language, then permission, then
 * start button. The first flag set to "on" wins. When none is on, it records that the first run is
 * done and opens the given destination instead. Every route passes "show" true, the same extra
 * this screen reads in onCreate to decide whether to show an interstitial.
 */
package com.sdk.ads.Ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;
import com.sdk.ads.ads.TransferClass;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyAcitivty extends AppCompatActivity implements View.OnClickListener {
    public TextView tvAccept,textView,iv_close,tv_policy1,tv_policy2,tv_policy3,tv_diffaccept;
    public ModelPrefrences modelPrefrences;

    // Opens the next onboarding screen enabled in the remote config, or the destination when none is left
    public static void extraclass(Context context,Class <?> destination){
        ModelPrefrences modelPrefrences=new ModelPrefrences(context);
        Intent intent;
        // Each branch checks getMainRes() for null on its own, so with no saved config all three
        // screens are skipped. For example, a null config leads straight to the destination and
        // sets the first-run flag.
        if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getLanguage().equalsIgnoreCase("on"))
        {
            intent=new Intent(context, LanguageActivity.class).putExtra("show", true);
        }
        else if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getPermission().equalsIgnoreCase("on"))
        {
            intent=new Intent(context, PermissionActivity.class).putExtra("show", true);
        }
        else if (modelPrefrences.getMainRes()!= null && modelPrefrences.getMainRes().getData().getExtraFields().getStart_button().equalsIgnoreCase("on"))
        {
            intent=new Intent(context, StartButtonActivity.class).putExtra("show", true);
        }
        else
        {
            // The first-run flag is set only on this branch, once no onboarding screen is left.
            // VpnConnectActivity.extraclass reads the flag and goes directly to the destination
            // once it is true.
            modelPrefrences.setFirstTime(true);
            intent=new Intent(context,destination).putExtra("show", true);
        }
        // The context is cast to Activity and finished, so callers must pass an Activity.
        // Finishing it means Back does not return to this screen.
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    private void init() {
        iv_close=findViewById(R.id.iv_close);
        tvAccept=findViewById(R.id.tvText);
        textView=findViewById(R.id.textView);
        tv_policy1=findViewById(R.id.tv_policy1);
        tv_policy2=findViewById(R.id.tv_policy2);
        tv_policy3=findViewById(R.id.tv_policy3);
        tv_diffaccept=findViewById(R.id.tv_diffaccept);
    }

    @Override
    public void onBackPressed() {
        MoreAppUtils.exitDialog(PrivacyPolicyAcitivty.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // CallInterstitial runs on every create. Showing the ad depends on the "show" extra, which
        // defaults to false, so a launch without the extra shows none.
        IntertitialAdsEvent.CallInterstitial(PrivacyPolicyAcitivty.this);
        if (getIntent().getBooleanExtra("show", false))
            IntertitialAdsEvent.ShowInterstitialAdsOnCreate(PrivacyPolicyAcitivty.this);

        modelPrefrences=new ModelPrefrences(PrivacyPolicyAcitivty.this);
        init();

        // The anchor becomes tappable only because a LinkMovementMethod is set two lines below.
        // The link colour comes from colorPrimary.
        tv_policy1.setText(Html.fromHtml("Following link : <a href=\"https://app-policies.example/2022/02/terms-conditions.html\"> <b> Terms and conditions of use </b> </a> "));
        tv_policy1.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        tv_policy1.setMovementMethod(LinkMovementMethod.getInstance());

        tv_policy2.setText(Html.fromHtml("Following Link : <a href=\"https://app-policies.example/2022/01/privacy-policy-we-built-play-store-app.html\"> <b> Privacy policy </b> </a> "));
        tv_policy2.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        tv_policy2.setMovementMethod(LinkMovementMethod.getInstance());

        tv_policy3.setText(Html.fromHtml("Following Link : <a href=\"https://app-policies.example/2022/04/app-community-guidelines.html\"> <b> App Community Guidelines </b> </a> "));
        tv_policy3.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        tv_policy3.setMovementMethod(LinkMovementMethod.getInstance());

        tv_diffaccept.setText(Html.fromHtml("By pressing the <b> Accept </b> button, I declare I have read and accepted the following condition of use:"));
        tv_diffaccept.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        tv_diffaccept.setMovementMethod(LinkMovementMethod.getInstance());

        // Close goes through onBackPressed, so it opens the exit dialog rather than finishing the
        // screen.
        iv_close.setOnClickListener(v -> {
            onBackPressed();
        });
        // tvAccept is bound to the tvText view. Tapping it continues to TransferClass.Destination
        // through the config-driven chain above.
        tvAccept.setOnClickListener(v -> {
            extraclass(PrivacyPolicyAcitivty.this, TransferClass.Destination);
        });
    }

    @Override
    public void onClick(View v) {
    }
}

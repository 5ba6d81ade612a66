/*
 * Shows a two-column grid of six fixed countries, where a tap either starts a VPN connection for
 * that country or moves on at once. Connecting is skipped unless the "connect" extra is true and
 * the saved config has a non-empty VPN id. The connect path logs in anonymously, checks the VPN
 * state, starts a session with fallbacks and a domain traffic rule, then checks the state again.
 * Every success and failure path ends in extraclass, which routes through the onboarding screens
 * on the first run and straight to the destination after that. A progress dialog, guarded by
 * Showflag, covers the wait.
 */
package com.sdk.ads.Ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.SessionConfig;
import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.VpnModel;
import com.sdk.ads.adapter.VpnCountryAdapter;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;
import com.sdk.ads.ads.TransferClass;
import com.sdk.ads.client.vpnCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AuthMethod;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.Callback;
import unnamed.CompletableCallback;
import unnamed.TrafficRule;
import unnamed.User;
import unnamed.VpnException;
import unnamed.VpnSdk;
import unnamed.VpnState;

public class  VpnConnectActivity extends AppCompatActivity implements View.OnClickListener {
    public RecyclerView rvVpn;
    public ArrayList<VpnModel> vpnModels;
    /**
     * Set by the grid tap just before onConnectBtnClick, and passed to the session builder in
     * connectToVpn.
     */
    public String selectCountry;
    public ProgressDialog progressDialog;
    /**
     * Stops repeated taps from stacking dialogs. It is cleared only when hideConnectProgress
     * actually dismisses a showing dialog.
     */
    public boolean Showflag;
    public ModelPrefrences modelPrefrences;
    /**
     * Decides on each tap whether to connect or just move on.
     */
    public boolean setVPN;

    @Override
    public void onBackPressed() {
        MoreAppUtils.exitDialog(VpnConnectActivity.this);
    }

    // On the first run, walks through the onboarding screens enabled in the remote config; afterwards goes straight to the destination
    public static void extraclass(Context context,Class<?> destination){
        ModelPrefrences modelPrefrences=new ModelPrefrences(context);

        // While the first run is not yet marked done, this chain puts the privacy policy ahead of
        // the three screens that PrivacyPolicyAcitivty.extraclass checks. For example, with
        // privacy and language both on, the user sees the privacy screen first, and its accept
        // then leads to language.
        if (!modelPrefrences.getFirstTime())
        {
            if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getPrivacy_policy().equalsIgnoreCase("on"))
            {
                context.startActivity(new Intent(context, PrivacyPolicyAcitivty.class).putExtra("show", true));
                ((Activity)context).finish();
            }
            else if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getLanguage().equalsIgnoreCase("on"))
            {
                context.startActivity(new Intent(context, LanguageActivity.class).putExtra("show", true));
                ((Activity)context).finish();
            }
            else if (modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getPermission().equalsIgnoreCase("on"))
            {
                context.startActivity(new Intent(context, PermissionActivity.class).putExtra("show", true));
                ((Activity)context).finish();
            }
            else if (modelPrefrences.getMainRes()!= null && modelPrefrences.getMainRes().getData().getExtraFields().getStart_button().equalsIgnoreCase("on"))
            {
                context.startActivity(new Intent(context, StartButtonActivity.class).putExtra("show", true));
                ((Activity)context).finish();
            }
            else
            {
                modelPrefrences.setFirstTime(true);
                context.startActivity(new Intent(context,destination).putExtra("show", true));
                ((Activity)context).finish();
            }
        }
        else
        {
            // Once the first run is marked done, no onboarding screen is shown again. Setting the
            // flag once more changes nothing.
            modelPrefrences.setFirstTime(true);
            context.startActivity(new Intent(context,destination).putExtra("show", true));
            ((Activity)context).finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_connect);
        AllNativeAds.NativeBanner(VpnConnectActivity.this,findViewById(R.id.adsContainer));
        modelPrefrences=new ModelPrefrences(VpnConnectActivity.this);
        setVPN = getIntent().getBooleanExtra("connect", false);
        // An empty VPN id overrides the extra, so every tap just continues to the destination.
        if (modelPrefrences.getMainRes().getData().getExtraFields().getVpnId().isEmpty())
            setVPN = false;
        // addData must run before init, because the adapter is built with vpnModels. In the
        // reverse order the adapter would receive null.
        addData();
        init();
        setListener();
    }

    @Override
    public void onDestroy() {
        // Every path of the connect flow ends by finishing this screen, most with the progress
        // dialog still up; it goes with the screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void setListener() {

    }

    private void init() {
        rvVpn=findViewById(R.id.rvVpn);
        // A span of 2 lays the six entries out in three rows.
        GridLayoutManager manager=new GridLayoutManager(VpnConnectActivity.this,2);
        rvVpn.setLayoutManager(manager);
        VpnCountryAdapter adapter=new VpnCountryAdapter(VpnConnectActivity.this, vpnModels, new vpnCallback() {
            @Override
            public void callback(String country) {
                // setVPN is read at tap time, not when the adapter is built.
                if(setVPN) {
                    selectCountry = country;
                    onConnectBtnClick();
                } else extraclass(VpnConnectActivity.this, TransferClass.Destination);
            }
        });
        rvVpn.setAdapter(adapter);
    }

    private void addData() {
        vpnModels=new ArrayList<>();
        vpnModels.add(new VpnModel("United Kingdom","gb",R.drawable.uk));
        vpnModels.add(new VpnModel("United States","us",R.drawable.us));
        vpnModels.add(new VpnModel("Canada","ca",R.drawable.canada));
        vpnModels.add(new VpnModel("Australia","au",R.drawable.au));
        vpnModels.add(new VpnModel("Switzerland","ch",R.drawable.ch));
        vpnModels.add(new VpnModel("World Wide","all",R.drawable.globalcall));
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * The anonymous login runs on each tap that connects. If the VPN is already CONNECTED, the
     * flow moves on without starting a session. A failed login or state query also moves on,
     * leaving the dialog for onDestroy to dismiss.
     */
    public void onConnectBtnClick() {
        AuthMethod authMethod = AuthMethod.anonymous();
        showConnectProgress();
        VpnSdk.getInstance().backend().login(authMethod, new Callback<User>() {
            @Override
            public void success(User data) {
                VpnSdk.getVpnState(new Callback<VpnState>() {
                    @Override
                    public void success(VpnState vpnState) {
                        Log.e("state",vpnState.name());
                        if (vpnState == VpnState.CONNECTED){
                            extraclass(VpnConnectActivity.this, TransferClass.Destination);
                        } else connectToVpn();
                    }

                    @Override
                    public void failure(VpnException e) {
                        extraclass(VpnConnectActivity.this,TransferClass.Destination);
                    }
                });
            }

            @Override
            public void failure(VpnException e) {
                extraclass(VpnConnectActivity.this,TransferClass.Destination);
            }
        });
    }

    private void connectToVpn() {
           // The state is read again here, so a connection made between the two checks is not
           // restarted.
           VpnSdk.getVpnState(new Callback<VpnState>() {
            @Override
            public void success(VpnState vpnState) {
                if (vpnState == VpnState.CONNECTED){
                    extraclass(VpnConnectActivity.this, TransferClass.Destination);
                } else {
                    // These lists are built fresh on every attempt and handed to the session
                    // builder.
                    List<String> fallbacks = new ArrayList<>();
                    fallbacks.add("hydra");
                    fallbacks.add("openvpn_tcp");
                    fallbacks.add("openvpn_udp");

                    // The three strings go to TrafficRule.Builder.fromDomains to form the
                    // session's traffic rule.
                    List<String> myApps = new LinkedList<>();
                    myApps.add("hydra");
                    myApps.add("*facebook.com");
                    myApps.add("*wtfismyip.com");
                    VpnSdk.getInstance().vpn().start(new SessionConfig.Builder().t("m_ui").v(fallbacks).w(selectCountry).u("hydra").o(TrafficRule.Builder.create().fromDomains(myApps)).p(), new CompletableCallback() {
                        @Override
                        public void complete() {
                            // After start completes, the state is read once more. If it is not
                            // CONNECTED, connectToVpn runs again, which checks the state and may
                            // start another session. This repeats with no count limit until the
                            // state is CONNECTED or a failure path is hit.
                            VpnSdk.getVpnState(new Callback<VpnState>() {
                                @Override
                                public void success(VpnState vpnState) {
                                    if (vpnState == VpnState.CONNECTED) {
                                        // Interstitial state is cleared only after a confirmed
                                        // connection, before leaving.
                                        IntertitialAdsEvent.clearAll(VpnConnectActivity.this);
                                        extraclass(VpnConnectActivity.this, TransferClass.Destination);
                                    } else {
                                        connectToVpn();
                                    }
                                }

                                @Override
                                public void failure(VpnException e) {
                                    // This is the one path that hides the dialog before leaving.
                                    hideConnectProgress();
                                    extraclass(VpnConnectActivity.this, TransferClass.Destination);
                                }
                            });
                        }

                        @Override
                        public void error(VpnException error) {
                            Log.e("error", error.getMessage());
                            Log.e("datta", "dsas");
                            extraclass(VpnConnectActivity.this, TransferClass.Destination);
                        }
                    });
                }
            }

            @Override
            public void failure(VpnException e) {
                extraclass(VpnConnectActivity.this, TransferClass.Destination);
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so it stays up until hideConnectProgress or onDestroy
     * dismisses it.
     */
    public void showConnectProgress() {
        if(!Showflag) {
            Showflag = true;
            progressDialog = new ProgressDialog(VpnConnectActivity.this);
            progressDialog.setMessage("Please Wait !!");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public void hideConnectProgress() {
        // If the dialog is not showing, Showflag stays true and later calls to showConnectProgress
        // create no new dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            Showflag = false;
        }
    }
}

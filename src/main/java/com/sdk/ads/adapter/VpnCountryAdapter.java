/*
 * RecyclerView adapter for the VPN country grid. It inflates a cell per VpnModel, binds the flag
 * and name, and on a tap passes that entry's country code to the vpnCallback given by the screen.
 * The screen owns the list and reacts to the choice.
 */
package com.sdk.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.R;
import com.sdk.ads.ResModel.VpnModel;
import com.sdk.ads.client.vpnCallback;

import java.util.ArrayList;

/**
 * Country cells of the VPN grid: flag and name. A tap hands the country code to the callback.
 */
public class VpnCountryAdapter extends RecyclerView.Adapter<VpnCountryAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept by reference, not copied; changes to it show up once the adapter
     * is notified.
     */
    private final ArrayList<VpnModel> vpnModels;
    private final vpnCallback callback;

    public VpnCountryAdapter(Context context, ArrayList<VpnModel> vpnModels, vpnCallback callback) {
        this.context = context;
        this.vpnModels = vpnModels;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the cell its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sdk_vpn_country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VpnModel model = vpnModels.get(position);
        holder.ivFlag.setImageResource(model.getImage());
        holder.tvCountry.setText(model.getName());
        // Set again on every bind because holders are reused; the lambda captures the model of the
        // position being bound now, so a recycled cell reports its current country.
        holder.itemView.setOnClickListener(v -> callback.callback(model.getCountryCode()));
    }

    @Override
    public int getItemCount() {
        return vpnModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlag;
        TextView tvCountry;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the view tree again.
            ivFlag = itemView.findViewById(R.id.ivVpnFlag);
            tvCountry = itemView.findViewById(R.id.tvVpnCountry);
        }
    }
}

/*
 * Binds a list of app entries to a RecyclerView, one text cell per entry, and starts a
 * store-listing view intent for the entry's package when its cell is tapped. The adapter reads the
 * caller's list directly, so the count and contents follow that list.
 */
package com.telvevel.photomirror.Dortmund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvevel.photomirror.Bremen.Hanover;
import com.telvevel.photomirror.R;

import java.util.ArrayList;

/**
 * The More Apps grid: each entry shows its name and opens its store listing when tapped.
 */
public class Leipzig extends RecyclerView.Adapter<Leipzig.ViewHolder> {

    Context context;
    ArrayList<Hanover> appDataBeansArrayList;

    public Leipzig(Context context, ArrayList<Hanover> appDataBeansArrayList) {
        this.context = context;
        this.appDataBeansArrayList = appDataBeansArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must itself be a TextView, since the holder casts the whole item
        // view to one.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Hanover app = appDataBeansArrayList.get(position);
        holder.txtName.setText(app.name);
        // Set on every bind, so a recycled cell opens the entry now bound to it and not the one it
        // showed before.
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appDataBeansArrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView;
        }
    }
}
